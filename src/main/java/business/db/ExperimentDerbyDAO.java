/*
 * Binds the common DerbyDAO queries to the experiment resource's table and key.
 */
package business.db;

import business.Resource;

import vo.ValueObject;

/**
 * The table of experiments.
 */
public class ExperimentDerbyDAO extends DerbyDAO {

	public ExperimentDerbyDAO(ValueObject criteria) {
		super(criteria, Resource.EXPERIMENT);
	}

}
