package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The document of a record of the reagent history.
 */
public class ReagentHistoryDocumentFile extends DocumentFile {

	public ReagentHistoryDocumentFile(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.REAGENTHISTORY);
	}

}
