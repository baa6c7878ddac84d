/*
 * Pages antibody records matching the criteria through an AntibodyDerbyDAO, which DBSearch asks
 * for counts and pages.
 */
package business;

import business.db.AntibodyDerbyDAO;

import vo.AntibodyVO;

/**
 * A search of antibodies by criteria.
 */
public class AntibodyListSearch extends DBSearch {

	public AntibodyListSearch(int pageFormat, String home, AntibodyVO criteria) {
		super(pageFormat, new AntibodyDerbyDAO(criteria));
	}

	/**
	 * The criteria the DAO was built on, cast back to AntibodyVO.
	 */
	public AntibodyVO getAntibodyVO() {
		return (AntibodyVO) criteria;
	}

}
