/*
 * Checks the login gate and the licence-key check through WebTestCase's session, delegate and
 * path. With no key file, the login action forwards to the licence message and leaves no delegate
 * in the session. The seeded admin keeps user id 1 and license 1, and a wrong password gives no
 * delegate.
 */
package action;

import static org.junit.Assert.*;

import org.junit.Test;

import support.WebTestCase;
import vo.LoginVO;
import vo.UserVO;

/**
 * J1 and J23: the login behind the licence check, and the check itself.
 */
public class StartTest extends WebTestCase {

	@Test
	public void loginIsRefusedWithoutAKey() throws Exception {
		session.removeAttribute("delegate");
		assertEquals("/pages/message.jsp?m=licence", post("/login.do", "logonID", "admin", "password", "admin"));
		assertNull(session.getAttribute("delegate"));
	}

	@Test
	public void seedAdministratorAuthenticates() throws Exception {
		UserVO user = delegate.getUser();
		assertEquals("admin", user.getLogonID());
		assertEquals(1, user.getUserID());
		assertEquals(1, user.getLicense());
		assertNull(login("admin", "wrong"));
	}

	@Test
	public void licenceCheckRefusesWithoutKeyOrAfterItsLastDay() throws Exception {
		// With no key file readKeyFile gives null and expireDay 0; isExpired returns 1 both with
		// no key and with a key whose expire day 20000101 has passed.
		assertNull(delegate.readKeyFile(path));
		assertEquals(0, delegate.expireDay(path));
		LoginVO login = new LoginVO(dataSource);
		assertEquals(1, delegate.isExpired(login));
		login.setKey("key");
		login.setExpireDay(20000101);
		assertEquals(1, delegate.isExpired(login));
		// Must be true only on a Mac whose architecture is x86_64.
		assertEquals(System.getProperty("os.name").startsWith("Mac") && System.getProperty("os.arch").equals("x86_64"),
				delegate.confirmIntelMac(path));
	}

}
