package vo;

import javax.sql.DataSource;

/**
 * What the licence check reads from the key file: the key and its last valid day (yyyyMMdd).
 */
public class LoginVO extends ValueObject {

	private String key;
	private int expireDay;

	public LoginVO() {
	}

	public LoginVO(DataSource dataSource) {
		super(dataSource);
	}

	public String getKey() { return key; }
	public void setKey(String key) { this.key = key; }

	public int getExpireDay() { return expireDay; }
	public void setExpireDay(int expireDay) { this.expireDay = expireDay; }
}
