package business;

import business.db.ReagentDerbyDAO;

import vo.ReagentVO;

/**
 * Registers and modifies the names of the reagent list.
 */
public class ReagentListUpdate extends DBUpdate {

	public ReagentListUpdate(ReagentVO reagent) {
		super(null, new ReagentDerbyDAO(reagent), 0);
	}

}
