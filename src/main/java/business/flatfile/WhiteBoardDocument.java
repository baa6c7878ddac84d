package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The document of a record of the white board.
 */
public class WhiteBoardDocument extends DocumentFile {

	public WhiteBoardDocument(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.WHITEBOARD);
	}

}
