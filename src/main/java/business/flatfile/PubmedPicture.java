package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The picture of a record of PubMed records.
 */
public class PubmedPicture extends Picture {

	public PubmedPicture(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.PUBMED);
	}

}
