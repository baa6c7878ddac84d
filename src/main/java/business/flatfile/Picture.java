package business.flatfile;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * A record's picture, kept once at its full size.
 */
public class Picture extends AttachedFile {

	public Picture(String home, ValueObject record, int type) throws SQLException {
		super(home, record, type, true);
	}

	/**
	 * The picture for the zoom page: the stored file itself.
	 */
	public ValueObject getOriginalFile() throws SQLException {
		return getFile();
	}

}
