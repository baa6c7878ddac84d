package business.db;

import business.Resource;

import java.sql.SQLException;
import java.util.Vector;

import vo.CellStorageVO;
import vo.ValueObject;

/**
 * Stored cells by name.
 */
public class CellDerbyDAO extends DerbyDAO {

	public CellDerbyDAO(ValueObject criteria) {
		super(criteria, Resource.CELL);
	}

	/**
	 * The first cell stored under the criteria's name, or null.
	 */
	public Object choose() throws SQLException {
		Vector rows = query("SELECT * FROM " + table + " WHERE NAME = ? ORDER BY CELL_ID", ((CellStorageVO) criteria).getName());
		return rows.isEmpty() ? null : rows.get(0);
	}

}
