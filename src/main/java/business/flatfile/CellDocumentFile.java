package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The document of a record of cell storage.
 */
public class CellDocumentFile extends DocumentFile {

	public CellDocumentFile(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.CELL);
	}

}
