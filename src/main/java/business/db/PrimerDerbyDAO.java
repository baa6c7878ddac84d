/*
 * Binds the common DerbyDAO queries to the primer resource's table and key.
 */
package business.db;

import business.Resource;

import vo.ValueObject;

/**
 * The table of primers.
 */
public class PrimerDerbyDAO extends DerbyDAO {

	public PrimerDerbyDAO(ValueObject criteria) {
		super(criteria, Resource.PRIMER);
	}

}
