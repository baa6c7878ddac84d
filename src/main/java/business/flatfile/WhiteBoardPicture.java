package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The picture of a record of the white board.
 */
public class WhiteBoardPicture extends Picture {

	public WhiteBoardPicture(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.WHITEBOARD);
	}

}
