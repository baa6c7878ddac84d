package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The picture of a record of cell storage.
 */
public class CellPicture extends Picture {

	public CellPicture(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.CELL);
	}

}
