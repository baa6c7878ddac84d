/*
 * Tests user accounts, hand-over of one user's data to another, and administration through the
 * delegate. Users are registered, checked by logon id and name, searched with paged handlers,
 * modified and deleted, and registered in batches where one clash refuses the whole batch.
 * Hand-overs are registered through a handler, listed, checked, redirected and removed.
 * Administration covers data counts, server info, the login log and a backup zip.
 */
package business;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Vector;
import java.util.zip.ZipFile;

import org.junit.Test;

import support.LabTestCase;
import vo.CellStorageVO;
import vo.LogVO;
import vo.UserInheritVO;
import vo.UserVO;

/**
 * J18, J19 and J24: users, handing a user's data on, administration.
 */
public class UserAdministrationTest extends LabTestCase {

	/**
	 * The password is always "pw"; a null logon id or name leaves that field empty for lookups.
	 */
	private static UserVO user(String logonID, String name) {
		UserVO user = new UserVO(dataSource);
		user.setLogonID(logonID);
		user.setName(name);
		user.setPassword("pw");
		return user;
	}

	private static String logon(Vector users, int i) {
		return ((UserVO) users.get(i)).getLogonID();
	}

	@Test
	public void users() throws Exception {
		int zeta = delegate.registUser(delegate.getUserRegistrationListHandler(user("zeta", "Zeta Lab")));
		delegate.registUser(delegate.getUserRegistrationListHandler(user("beta", "Beta Lab")));
		// confirmUser checks that a logon id exists; confirmUserName does the same for a name.
		assertTrue(delegate.confirmUser(user("beta", null)));
		assertFalse(delegate.confirmUser(user("gamma", null)));
		assertTrue(delegate.confirmUserName(user(null, "Zeta Lab")));

		// The password is cleared so the criteria carry only the partial name "lab", which matches
		// the two new users and not the administrator.
		UserVO criteria = user(null, "lab");
		criteria.setPassword(null);
		int handler = delegate.getUserListHandler(1, criteria);
		assertEquals(2, delegate.getUserListCount(handler));
		// Users come back ordered by logon id, so beta comes before zeta.
		assertEquals("beta", logon(delegate.getUserList_next(handler, 1), 0));
		assertEquals("zeta", logon(delegate.getUserList_previous(handler, 2), 0));
		Vector page = delegate.getUserList_next(delegate.getUserListHandler(10, criteria), 0);
		assertEquals("beta", logon(page, 0));
		assertEquals("zeta", logon(page, 1));

		UserVO key = new UserVO(dataSource);
		key.setUserID(zeta);
		UserVO stored = delegate.getUserInfo(key);
		stored.setName("Zeta Group");
		int modify = delegate.getUserModifyHandler(stored);
		assertTrue(delegate.modifyUser(modify));
		assertTrue(delegate.confirmUserName(user(null, "Zeta Group")));
		assertTrue(delegate.deleteUser(modify));
		assertFalse(delegate.confirmUser(user("zeta", null)));

		Vector rows = new Vector();
		rows.add(user("eta", "Eta"));
		rows.add(user("beta", "Beta again"));
		// The second row reuses the logon id beta, so the batch fails, and eta is not registered
		// either: all rows or none.
		assertFalse(delegate.excelUserRegistration(delegate.excelUserRegistrationHandler(rows), user(null, null)));
		assertFalse(delegate.confirmUser(user("eta", null)));
		rows.set(1, user("theta", "Theta"));
		assertTrue(delegate.excelUserRegistration(delegate.excelUserRegistrationHandler(rows), user(null, null)));
		assertTrue(delegate.confirmUser(user("theta", null)) && delegate.confirmUser(user("eta", null)));
	}

	@Test
	public void handingDataOn() throws Exception {
		int heir = delegate.registUser(delegate.getUserRegistrationListHandler(user("heir", "Heir")));
		// The newest user is the last element of the registered list.
		assertEquals(heir, ((UserVO) delegate.getRegisteredUser(user(null, null)).lastElement()).getUserID());
		UserInheritVO inherit = new UserInheritVO(dataSource);
		inherit.setPrevious_manage_user_id(1);
		inherit.setNew_manage_user_id(heir);
		int handler = delegate.getRegisteredInheritUserHandler(inherit);
		assertTrue(delegate.registerInheritUser(handler));
		// The handler gives back the very VO it was built from.
		assertSame(inherit, delegate.getRegisteredInheritUser(handler));

		UserInheritVO ofAdmin = new UserInheritVO(dataSource);
		ofAdmin.setPrevious_manage_user_id(1);
		// Loads the list for user 1; the no-argument call then returns what was loaded, so the two
		// calls must run in this order.
		delegate.getInheritUserList(ofAdmin);
		assertEquals(1, delegate.getInheritUserList().size());
		assertTrue(delegate.isUserInherited(inherit));
		UserInheritVO other = new UserInheritVO();
		other.setPrevious_manage_user_id(1);
		other.setNew_manage_user_id(heir + 1);
		assertFalse(delegate.isUserInherited(other));

		UserInheritVO stored = delegate.getInheritUser(inherit);
		stored.setNew_manage_user_id(heir + 1);
		assertTrue(delegate.modifyInheritUser(delegate.getModifyInheritUserListHandler(stored)));
		assertEquals(heir + 1, delegate.getInheritUser(inherit).getNew_manage_user_id());
		// Setting the new id to -1 and modifying removes the hand-over, so it can no longer be
		// read back.
		stored.setNew_manage_user_id(-1);
		assertTrue(delegate.modifyInheritUser(delegate.getModifyInheritUserListHandler(stored)));
		assertNull(delegate.getInheritUser(inherit));
	}

	@Test
	public void administration() throws Exception {
		// The count is taken first, so the check holds whatever other tests have registered.
		int cells = delegate.getDataCount(dataSource).getCount(Resource.CELL);
		CellStorageVO cell = new CellStorageVO(dataSource);
		cell.setName("Jurkat");
		delegate.registerCellStorage(delegate.getCellStorageRegistrationHandler(cell), path);
		assertEquals(cells + 1, delegate.getDataCount(dataSource).getCount(Resource.CELL));
		assertTrue(delegate.getServerInfo().getOs().startsWith(System.getProperty("os.name")));

		for (String logonID : new String[] {"first", "second", "third"}) {
			LogVO log = new LogVO();
			log.setLogonID(logonID);
			log.setAddress("127.0.0.1");
			delegate.writeLog(path, log);
		}
		// Three entries are written, but only the newest two come back, newest first.
		Vector logs = delegate.readLog(path, 2);
		assertEquals(2, logs.size());
		assertEquals("third", ((LogVO) logs.get(0)).getLogonID());
		assertEquals("second", ((LogVO) logs.get(1)).getLogonID());

		delegate.dataBackUp(path);
		delegate.dataBackUpState(path);
		// The backup list's first entry names the zip under home/backup.
		String zip = (String) delegate.getBackup().getBackupList().get(0);
		try (ZipFile backup = new ZipFile(new File(home, "backup/" + zip))) {
			assertNotNull(backup.getEntry("database/labdb/service.properties"));
			assertNotNull(backup.getEntry("log/login.log"));
		}
	}

}
