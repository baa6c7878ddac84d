package business;

import business.db.DerbyDAO;

/**
 * A search over any resource DAO, on its criteria.
 */
public class DefaultDBSearch extends DBSearch {

	public DefaultDBSearch(DerbyDAO dao) {
		super(0, dao);
	}

}
