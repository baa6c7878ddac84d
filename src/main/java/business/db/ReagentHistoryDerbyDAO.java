package business.db;

import business.Resource;

import vo.ValueObject;

/**
 * The table of the uses of the reagents in stock.
 */
public class ReagentHistoryDerbyDAO extends DerbyDAO {

	public ReagentHistoryDerbyDAO(ValueObject criteria) {
		super(criteria, Resource.REAGENTHISTORY);
	}

}
