package business.db;

import business.Resource;

import vo.ValueObject;

/**
 * The table of stored cells.
 */
public class CellStorageDerbyDAO extends DerbyDAO {

	public CellStorageDerbyDAO(ValueObject criteria) {
		super(criteria, Resource.CELL);
	}

}
