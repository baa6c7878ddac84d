/*
 * A record's attached file of a given type, passing false to AttachedFile where Picture passes
 * true.
 */
package business.flatfile;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * A record's document.
 */
public class DocumentFile extends AttachedFile {

	public DocumentFile(String home, ValueObject record, int type) throws SQLException {
		super(home, record, type, false);
	}

}
