/*
 * A name/value pair for one search-screen setting, for example name cellSearch with value simple
 * or detailed, stored and read through the delegate.
 */
package vo;

import javax.sql.DataSource;

/**
 * One setting of the search screens.
 */
public class ScreenPropertiesVO extends ValueObject {

	private String name;
	private String value;

	public ScreenPropertiesVO() {
	}

	public ScreenPropertiesVO(DataSource dataSource) {
		super(dataSource);
	}

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
}
