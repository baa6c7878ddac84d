package business.db;

import business.Resource;

import java.sql.SQLException;
import java.util.Vector;

import vo.ValueObject;

/**
 * The reagents in stock.
 */
public class ReagentStockDerbyDAO extends DerbyDAO {

	public ReagentStockDerbyDAO(ValueObject criteria) {
		super(criteria, Resource.REAGENT);
	}

	/**
	 * The stocks at or below their alert level.
	 */
	public Vector selectAlertReagent() throws SQLException {
		return query("SELECT * FROM " + table + " WHERE AMOUNT <= ALERT ORDER BY NAME, STOCK_ID");
	}

}
