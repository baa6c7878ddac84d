package business;

import business.db.DerbyTransaction;
import business.db.UserDerbyDAO;

import java.sql.SQLException;
import java.util.Vector;

import vo.UserVO;

/**
 * Registers, modifies and deletes users.
 */
public class UserUpdate extends DBUpdate {

	public UserUpdate(UserVO user) {
		super(null, new UserDerbyDAO(user), 0);
	}

	/**
	 * Registers every user of the list in one transaction: all of them, or none.
	 */
	public boolean excelUserRegistration(Vector users) throws SQLException {
		DerbyTransaction transaction = new DerbyTransaction(dao.getCriteria());
		dao.setTransaction(transaction);
		try {
			for (int i = 0; i < users.size(); i++) {
				UserVO user = (UserVO) users.get(i);
				if (!dao.insert(user)) {
					transaction.rollbackTransaction();
					return false;
				}
			}
			transaction.commitTransaction();
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			transaction.rollbackTransaction();
			return false;
		}
	}

}
