package business.db;

import business.Resource;

import java.sql.SQLException;
import java.util.Vector;

import vo.ValueObject;

/**
 * The PubMed record registered last, whose journal id the article file and index entry take.
 */
public class PubmedDerbyFullTextSearchDAO extends DerbyDAO {

	public PubmedDerbyFullTextSearchDAO(ValueObject criteria) {
		super(criteria, Resource.PUBMED);
	}

	public Object choose() throws SQLException {
		Vector rows = query("SELECT * FROM " + table + " WHERE JOURNAL_ID = (SELECT MAX(JOURNAL_ID) FROM " + table + ")");
		return rows.isEmpty() ? null : rows.get(0);
	}

}
