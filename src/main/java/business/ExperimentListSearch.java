package business;

import business.db.ExperimentDerbyDAO;

import java.util.Vector;

import vo.ExperimentVO;

/**
 * A search of experiments by criteria, or the experiments that a simple search found.
 */
public class ExperimentListSearch extends DBSearch {

	public ExperimentListSearch(int pageFormat, String home, ExperimentVO criteria) {
		super(pageFormat, new ExperimentDerbyDAO(criteria));
	}

	public ExperimentListSearch(int pageFormat, Vector result, ExperimentVO criteria) {
		super(pageFormat, result, criteria);
	}

	public ExperimentVO getExperimentVO() {
		return (ExperimentVO) criteria;
	}

}
