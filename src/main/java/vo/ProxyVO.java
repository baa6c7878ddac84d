/*
 * Value object for the proxy address and port, both strings, with a check for whether a proxy is
 * configured.
 */
package vo;

import javax.sql.DataSource;

/**
 * The proxy through which PubMed is reached.
 */
public class ProxyVO extends ValueObject {

	private String address;
	private String port;

	public ProxyVO() {
	}

	public ProxyVO(DataSource dataSource) {
		super(dataSource);
	}

	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }

	public String getPort() { return port; }
	public void setPort(String port) { this.port = port; }

	/**
	 * The proxy counts as set only when the address is non-null and non-empty. The port is not
	 * checked, and an address made only of spaces still counts.
	 */
	public boolean isSet() { return address != null && address.length() > 0; }
}
