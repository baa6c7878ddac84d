package business;

import java.text.SimpleDateFormat;
import java.util.Date;

import vo.LoginVO;

/**
 * Checks the licence that the key file gives.
 */
public class ExpirationChecker {

	private LoginVO login;

	public ExpirationChecker(LoginVO login) {
		this.login = login;
	}

	/**
	 * 0 while the key is valid, 1 when there is none or its last valid day has passed.
	 */
	public int isExpired() {
		if (login.getKey() == null || login.getKey().length() == 0) return 1;
		int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
		return today > login.getExpireDay() ? 1 : 0;
	}

}
