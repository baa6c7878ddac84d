package business;

import business.db.PubmedDerbyDAO;

import java.util.Vector;

import vo.PubmedElementsVO;

/**
 * A search of PubMed records by criteria, or the records that a simple search found.
 */
public class PubmedListSearch extends DBSearch {

	public PubmedListSearch(int pageFormat, String home, PubmedElementsVO criteria) {
		super(pageFormat, new PubmedDerbyDAO(criteria));
	}

	public PubmedListSearch(int pageFormat, Vector result, PubmedElementsVO criteria) {
		super(pageFormat, result, criteria);
	}

	public PubmedElementsVO getPubmedElementsVO() {
		return (PubmedElementsVO) criteria;
	}

}
