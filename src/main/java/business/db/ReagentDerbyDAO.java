package business.db;

import java.sql.SQLException;
import java.util.Vector;

import vo.ValueObject;

/**
 * The reagent list: the names of the reagents a lab can hold, each with its type.
 */
public class ReagentDerbyDAO extends DerbyDAO {

	public ReagentDerbyDAO(ValueObject criteria) {
		super(criteria, "REAGENT", "reagent_id");
	}

	/**
	 * The reagents by name, with the names of their types; count 0 means all.
	 */
	public Vector selectAllReagent(int start, int count) throws SQLException {
		Vector params = new Vector();
		return query("SELECT R.*, T.\"TYPE\" FROM REAGENT R LEFT JOIN REAGENT_TYPE T ON R.TYPE_ID = T.TYPE_ID"
				+ " ORDER BY R.NAME, R.REAGENT_ID" + page(start, count, params), params.toArray());
	}

}
