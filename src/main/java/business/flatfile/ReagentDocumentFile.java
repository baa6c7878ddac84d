package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The document of a record of reagents in stock.
 */
public class ReagentDocumentFile extends DocumentFile {

	public ReagentDocumentFile(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.REAGENT);
	}

}
