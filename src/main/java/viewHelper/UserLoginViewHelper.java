package viewHelper;

import vo.UserVO;

/**
 * Holds the user that the last login found: null when the logon id and password matched none.
 */
public class UserLoginViewHelper {

	private UserVO user;

	public UserVO getUser() {
		return user;
	}

	public void setUser(UserVO user) {
		this.user = user;
	}

	public boolean authentication() {
		return user != null;
	}

}
