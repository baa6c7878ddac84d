package business;

import business.db.WhiteBoardDerbyDAO;

import vo.WhiteBoardVO;

/**
 * A search of white board messages by criteria.
 */
public class WhiteBoardListSearch extends DBSearch {

	public WhiteBoardListSearch(int pageFormat, String home, WhiteBoardVO criteria) {
		super(pageFormat, new WhiteBoardDerbyDAO(criteria));
	}

	public WhiteBoardVO getWhiteBoardVO() {
		return (WhiteBoardVO) criteria;
	}

}
