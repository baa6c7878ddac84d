package business;

import business.db.ReagentHistoryDerbyDAO;

import vo.ReagentVO;

/**
 * A search of the reagent history by criteria.
 */
public class ReagentHistoryListSearch extends DBSearch {

	public ReagentHistoryListSearch(int pageFormat, String home, ReagentVO criteria) {
		super(pageFormat, new ReagentHistoryDerbyDAO(criteria));
	}

	public ReagentVO getReagentVO() {
		return (ReagentVO) criteria;
	}

}
