package business;

import business.db.PubmedDerbyDAO;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.lucene.search.Hits;

import vo.PubmedElementsVO;

/**
 * The PubMed records that a full-text search hit, in the order of the hits.
 */
public class PubmedFullTextSearchListSearch extends DBSearch {

	private Hits hits;

	public PubmedFullTextSearchListSearch(int pageFormat, String home, PubmedElementsVO criteria, Hits hits) {
		super(pageFormat, new Vector(), criteria);
		this.hits = hits;
	}

	public PubmedElementsVO getPubmedElementsVO() {
		return (PubmedElementsVO) criteria;
	}

	/**
	 * Reads the hit records the first time they are asked for.
	 */
	protected Vector getResult() throws SQLException {
		try {
			for (int i = 0; hits != null && i < hits.length(); i++) {
				PubmedElementsVO vo = new PubmedElementsVO(criteria.getDataSource());
				vo.setJournal_id(Integer.parseInt(hits.doc(i).get("journal_id")));
				Object row = new PubmedDerbyDAO(vo).choose();
				if (row != null) result.add(row);
			}
			hits = null;
			return result;
		} catch (IOException e) {
			throw new SQLException(e);
		}
	}

}
