/*
 * Pages stored-cell records matching the criteria through a CellStorageDerbyDAO that DBSearch
 * queries.
 */
package business;

import business.db.CellStorageDerbyDAO;

import vo.CellStorageVO;

/**
 * A search of stored cells by criteria.
 */
public class CellStorageSearch extends DBSearch {

	public CellStorageSearch(int pageFormat, String home, CellStorageVO criteria) {
		super(pageFormat, new CellStorageDerbyDAO(criteria));
	}

	/**
	 * The criteria the DAO was built on, cast back to CellStorageVO.
	 */
	public CellStorageVO getCellVO() {
		return (CellStorageVO) criteria;
	}

}
