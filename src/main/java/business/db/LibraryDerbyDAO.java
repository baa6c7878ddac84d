/*
 * Binds the common DerbyDAO queries to the library resource's table and key.
 */
package business.db;

import business.Resource;

import vo.ValueObject;

/**
 * The table of libraries.
 */
public class LibraryDerbyDAO extends DerbyDAO {

	public LibraryDerbyDAO(ValueObject criteria) {
		super(criteria, Resource.LIBRARY);
	}

}
