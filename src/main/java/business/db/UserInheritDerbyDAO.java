package business.db;

import vo.ValueObject;

/**
 * The hand-overs of a previous manager's data to a new manager.
 */
public class UserInheritDerbyDAO extends DerbyDAO {

	public UserInheritDerbyDAO(ValueObject criteria) {
		super(criteria, "USER_INHERIT", "inherit_id");
	}

}
