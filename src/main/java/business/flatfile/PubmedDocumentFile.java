package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The document of a record of PubMed records.
 */
public class PubmedDocumentFile extends DocumentFile {

	public PubmedDocumentFile(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.PUBMED);
	}

}
