package business.db;

import business.Resource;

import java.sql.SQLException;
import java.util.Vector;

import vo.PubmedElementsVO;
import vo.ValueObject;

/**
 * Which PubMed records are registered already, by PMID.
 */
public class PubmedRegisterDerbyDAO extends DerbyDAO {

	private Vector elements;

	public PubmedRegisterDerbyDAO(ValueObject criteria) {
		super(criteria, Resource.PUBMED);
	}

	public PubmedRegisterDerbyDAO(ValueObject criteria, Vector elements) {
		this(criteria);
		this.elements = elements;
	}

	/**
	 * The PMIDs, as text, of those of the elements start to start + count that are registered.
	 */
	public Vector select(int start, int count) throws SQLException {
		Vector registered = new Vector();
		for (int i = start; i < elements.size() && i < start + count; i++) {
			int pmid = ((PubmedElementsVO) elements.get(i)).getPmid();
			if (pmid != 0 && number("SELECT COUNT(*) FROM " + table + " WHERE PMID = ?", new Integer(pmid)) > 0) {
				registered.add(String.valueOf(pmid));
			}
		}
		return registered;
	}

	/**
	 * The record registered under the criteria's PMID, or an empty one.
	 */
	public Object choose() throws SQLException {
		Vector rows = query("SELECT * FROM " + table + " WHERE PMID = ?", new Integer(((PubmedElementsVO) criteria).getPmid()));
		return rows.isEmpty() ? new PubmedElementsVO() : rows.get(0);
	}

}
