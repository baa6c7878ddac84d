package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The picture of a record of libraries.
 */
public class LibraryPicture extends Picture {

	public LibraryPicture(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.LIBRARY);
	}

}
