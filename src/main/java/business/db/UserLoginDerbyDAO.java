package business.db;

import java.sql.SQLException;
import java.util.Vector;

import vo.UserVO;
import vo.ValueObject;

/**
 * The user who logs in.
 */
public class UserLoginDerbyDAO extends DerbyDAO {

	public UserLoginDerbyDAO(ValueObject criteria) {
		super(criteria, "USERS", "user_id");
	}

	/**
	 * The user with the criteria's logon id and password, or null.
	 */
	public Object choose() throws SQLException {
		UserVO user = (UserVO) criteria;
		Vector rows = query("SELECT * FROM " + table + " WHERE LOGONID = ? AND PASSWORD = ?", user.getLogonID(), user.getPassword());
		return rows.isEmpty() ? null : rows.get(0);
	}

}
