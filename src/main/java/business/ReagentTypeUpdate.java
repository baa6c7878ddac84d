package business;

import business.db.ReagentTypeDerbyDAO;

import vo.ReagentVO;

/**
 * Registers, modifies and deletes reagent types.
 */
public class ReagentTypeUpdate extends DBUpdate {

	public ReagentTypeUpdate(ReagentVO type) {
		super(null, new ReagentTypeDerbyDAO(type), 0);
	}

}
