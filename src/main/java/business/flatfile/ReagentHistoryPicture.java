package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The picture of a record of the reagent history.
 */
public class ReagentHistoryPicture extends Picture {

	public ReagentHistoryPicture(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.REAGENTHISTORY);
	}

}
