package business.db;

import java.sql.SQLException;
import java.util.Vector;

import vo.UserVO;
import vo.ValueObject;

/**
 * The users.
 */
public class UserDerbyDAO extends DerbyDAO {

	public UserDerbyDAO(ValueObject criteria) {
		super(criteria, "USERS", "user_id");
	}

	/**
	 * Whether a user has the criteria's logon id already.
	 */
	public boolean confirmUser() throws SQLException {
		return number("SELECT COUNT(*) FROM " + table + " WHERE LOGONID = ?", criteria.getLogonID()) > 0;
	}

	/**
	 * Whether a user has the criteria's name already.
	 */
	public boolean confirmUserName() throws SQLException {
		return number("SELECT COUNT(*) FROM " + table + " WHERE NAME = ?", ((UserVO) criteria).getName()) > 0;
	}

	/**
	 * Every registered user, by user id.
	 */
	public Vector selectRegisterdUserQuery() throws SQLException {
		return query("SELECT * FROM " + table + " ORDER BY USER_ID");
	}

}
