/*
 * Value object for one login entry: when it happened and from which address. Both are strings with
 * no format enforced here.
 */
package vo;

import javax.sql.DataSource;

/**
 * One login, as the login log keeps it.
 */
public class LogVO extends ValueObject {

	private String date;
	private String address;

	public LogVO() {
	}

	public LogVO(DataSource dataSource) {
		super(dataSource);
	}

	public String getDate() { return date; }
	public void setDate(String date) { this.date = date; }

	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
}
