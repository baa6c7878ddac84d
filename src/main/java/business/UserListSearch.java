package business;

import business.db.UserDerbyDAO;

import vo.UserVO;

/**
 * A search of users by criteria.
 */
public class UserListSearch extends DBSearch {

	public UserListSearch(int pageFormat, UserVO criteria) {
		super(pageFormat, new UserDerbyDAO(criteria));
	}

}
