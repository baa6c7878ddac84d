/*
 * Binds the common DerbyDAO queries to the antibody resource's table and key.
 */
package business.db;

import business.Resource;

import vo.ValueObject;

/**
 * The table of antibodies.
 */
public class AntibodyDerbyDAO extends DerbyDAO {

	public AntibodyDerbyDAO(ValueObject criteria) {
		super(criteria, Resource.ANTIBODY);
	}

}
