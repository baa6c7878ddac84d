package business.db;

import business.Resource;

import java.sql.SQLException;
import java.util.Vector;

import vo.ReagentVO;
import vo.ValueObject;

/**
 * The reagents the lab holds, as its stock and the history of its use show them.
 */
public class ReagentLabDerbyDAO extends DerbyDAO {

	public ReagentLabDerbyDAO(ValueObject criteria) {
		super(criteria, Resource.REAGENT);
	}

	/**
	 * The stocks that match the criteria.
	 */
	public Vector selectLabReagent() throws SQLException {
		return select(0, 0);
	}

	public Vector selectAllLabReagent() throws SQLException {
		return query("SELECT * FROM " + table + " ORDER BY NAME, STOCK_ID");
	}

	/**
	 * The stocks accepted from term_from to term_to, both days included; an open end is unbounded.
	 */
	public Vector selectReagentAcceptedInTerm() throws SQLException {
		ReagentVO reagent = (ReagentVO) criteria;
		return query("SELECT * FROM " + table + " WHERE ACCEPTED_DATE >= ? AND ACCEPTED_DATE <= ? ORDER BY ACCEPTED_DATE, STOCK_ID",
				reagent.getTerm_from() == null ? "" : reagent.getTerm_from(),
				reagent.getTerm_to() == null || reagent.getTerm_to().length() == 0 ? "9999-99-99" : reagent.getTerm_to());
	}

	/**
	 * The stocks that match the criteria, each with the day it was last used, from the history.
	 */
	public Vector selectLastUsedDate() throws SQLException {
		Vector params = new Vector();
		return query("SELECT S.*, (SELECT MAX(USED_DATE) FROM REAGENT_HISTORY H WHERE H.STOCK_ID = S.STOCK_ID) AS USED_DATE FROM "
				+ table + " S" + where(params) + " ORDER BY NAME, STOCK_ID", params.toArray());
	}

}
