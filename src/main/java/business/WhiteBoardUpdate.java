package business;

import business.db.WhiteBoardDerbyDAO;

import vo.WhiteBoardVO;

/**
 * Registers, modifies and deletes white board messages.
 */
public class WhiteBoardUpdate extends DBUpdate {

	public WhiteBoardUpdate(String home, WhiteBoardVO vo) {
		super(home, new WhiteBoardDerbyDAO(vo), Resource.WHITEBOARD);
	}

}
