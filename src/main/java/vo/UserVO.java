/*
 * Holds a user's password, name and license level, where the seeded administrator has license 1.
 * There is no id field of its own: getUserID and setUserID read and write the user_id inherited
 * from ValueObject.
 */
package vo;

import javax.sql.DataSource;

/**
 * A user; license 1 is an administrator. The user id is the shared user_id.
 */
public class UserVO extends ValueObject {

	private String password;
	private String name;
	private int license;

	public UserVO() {
	}

	public UserVO(DataSource dataSource) {
		super(dataSource);
	}

	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public int getLicense() { return license; }
	public void setLicense(int license) { this.license = license; }

	public int getUserID() { return getUser_id(); }
	public void setUserID(int userID) { setUser_id(userID); }
}
