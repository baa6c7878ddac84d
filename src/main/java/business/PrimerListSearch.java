/*
 * Pages primer records matching the criteria through a PrimerDerbyDAO that DBSearch queries.
 */
package business;

import business.db.PrimerDerbyDAO;

import vo.PrimerVO;

/**
 * A search of primers by criteria.
 */
public class PrimerListSearch extends DBSearch {

	public PrimerListSearch(int pageFormat, String home, PrimerVO criteria) {
		super(pageFormat, new PrimerDerbyDAO(criteria));
	}

	/**
	 * The criteria the DAO was built on, cast back to PrimerVO.
	 */
	public PrimerVO getPrimerVO() {
		return (PrimerVO) criteria;
	}

}
