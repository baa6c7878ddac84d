package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The document of a record of libraries.
 */
public class LibraryDocumentFile extends DocumentFile {

	public LibraryDocumentFile(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.LIBRARY);
	}

}
