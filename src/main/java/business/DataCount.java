package business;

import business.db.DerbyDAO;

import java.sql.SQLException;

import javax.sql.DataSource;

import vo.ValueObject;

/**
 * The number of records of each resource.
 */
public class DataCount {

	private DataSource dataSource;

	private int[] counts = new int[Resource.TABLE.length];

	public DataCount(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void dataCount() throws SQLException {
		for (int i = 1; i < counts.length; i++) counts[i] = new DerbyDAO(new ValueObject(dataSource), i).count();
	}

	/**
	 * The number of records of a resource, by its number in Resource.
	 */
	public int getCount(int resource) {
		return counts[resource];
	}

}
