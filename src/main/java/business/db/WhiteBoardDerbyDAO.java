package business.db;

import business.Resource;

import vo.ValueObject;

/**
 * The table of white board messages.
 */
public class WhiteBoardDerbyDAO extends DerbyDAO {

	public WhiteBoardDerbyDAO(ValueObject criteria) {
		super(criteria, Resource.WHITEBOARD);
	}

}
