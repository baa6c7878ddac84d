package business;

import business.db.ReagentStockDerbyDAO;

import vo.ReagentVO;

/**
 * A search of the reagents in stock by criteria.
 */
public class ReagentListSearch extends DBSearch {

	public ReagentListSearch(int pageFormat, String home, ReagentVO criteria) {
		super(pageFormat, new ReagentStockDerbyDAO(criteria));
	}

	public ReagentVO getReagentVO() {
		return (ReagentVO) criteria;
	}

}
