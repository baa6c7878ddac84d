package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The picture of a record of reagents in stock.
 */
public class ReagentPicture extends Picture {

	public ReagentPicture(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.REAGENT);
	}

}
