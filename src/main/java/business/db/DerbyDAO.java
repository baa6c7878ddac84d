package business.db;

import business.Resource;

import java.beans.PropertyDescriptor;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

import vo.ValueObject;

/**
 * The common DAO: one table with an integer key. A column is read from and written to the value
 * object's property of the same name, case aside, so a DAO names only its table and key. Without a
 * transaction each call takes its own connection from the value object's data source.
 */
public class DerbyDAO {

	/** the columns of each table, as the database names them */
	private static Map columns = new Hashtable();

	protected ValueObject criteria;

	protected String table;

	protected String key;

	protected DerbyTransaction transaction;

	/**
	 * A DAO over the table of a resource, by its number in business.Resource.
	 */
	public DerbyDAO(ValueObject criteria, int resource) {
		this(criteria, Resource.TABLE[resource], Resource.KEY[resource]);
	}

	public DerbyDAO(ValueObject criteria, String table, String key) {
		this.criteria = criteria;
		this.table = table;
		this.key = key.toUpperCase();
	}

	public ValueObject getCriteria() {
		return criteria;
	}

	public void setTransaction(DerbyTransaction transaction) {
		this.transaction = transaction;
	}

	/**
	 * The row whose key is the criteria's, or null.
	 */
	public Object choose() throws SQLException {
		Vector rows = query("SELECT * FROM " + table + " WHERE \"" + key + "\" = ?", get(criteria, key));
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * The rows that match the criteria, ordered by its sort key; count 0 means all.
	 */
	public Vector select(int start, int count) throws SQLException {
		Vector params = new Vector();
		String sql = "SELECT * FROM " + table + where(params) + " ORDER BY " + order();
		return query(sql + page(start, count, params), params.toArray());
	}

	/**
	 * The rows start to start + count of a query, whose numbers join its parameters; count 0 means all.
	 */
	protected static String page(int start, int count, Vector params) {
		params.add(new Integer(start));
		if (count > 0) params.add(new Integer(count));
		return " OFFSET ? ROWS" + (count > 0 ? " FETCH NEXT ? ROWS ONLY" : "");
	}

	public Vector selectLatest10() throws SQLException {
		Vector params = new Vector();
		return query("SELECT * FROM " + table + where(params) + " ORDER BY \"" + key + "\" DESC FETCH FIRST 10 ROWS ONLY",
				params.toArray());
	}

	public int count() throws SQLException {
		Vector params = new Vector();
		return number("SELECT COUNT(*) FROM " + table + where(params), params.toArray());
	}

	public boolean insert() throws SQLException {
		return insert(criteria);
	}

	/**
	 * The criteria's key.
	 */
	public int getId() throws SQLException {
		return ((Number) get(criteria, key)).intValue();
	}

	/**
	 * Inserts the value object; a key of 0 is replaced by a new one from the sequence RECORD_KEY,
	 * which never gives a key twice. False when the database refuses the row.
	 */
	public boolean insert(ValueObject vo) throws SQLException {
		int id = ((Number) get(vo, key)).intValue();
		if (id == 0) {
			set(vo, key, new Integer(number("VALUES NEXT VALUE FOR RECORD_KEY")));
		} else {
			// a key given, as insert_all gives them, is drawn past, so the sequence never gives it again
			while (number("VALUES NEXT VALUE FOR RECORD_KEY") < id) {
			}
		}
		StringBuffer names = new StringBuffer();
		StringBuffer marks = new StringBuffer();
		Vector params = new Vector();
		for (int i = 0; i < columns().length; i++) {
			String column = columns()[i];
			if (property(vo, column) == null) continue;
			names.append(names.length() == 0 ? "\"" : ", \"").append(column).append("\"");
			marks.append(marks.length() == 0 ? "?" : ", ?");
			params.add(get(vo, column));
		}
		try {
			return update("INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")", params.toArray()) == 1;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean modify() throws SQLException {
		StringBuffer sets = new StringBuffer();
		Vector params = new Vector();
		for (int i = 0; i < columns().length; i++) {
			String column = columns()[i];
			if (column.equals(key) || property(criteria, column) == null) continue;
			sets.append(sets.length() == 0 ? "\"" : ", \"").append(column).append("\" = ?");
			params.add(get(criteria, column));
		}
		params.add(get(criteria, key));
		return update("UPDATE " + table + " SET " + sets + " WHERE \"" + key + "\" = ?", params.toArray()) > 0;
	}

	public boolean delete() throws SQLException {
		return update("DELETE FROM " + table + " WHERE \"" + key + "\" = ?", get(criteria, key)) > 0;
	}

	/**
	 * Hands every row of the previous manager on to the new one.
	 */
	public boolean inherit(int previous, int next) throws SQLException {
		update("UPDATE " + table + " SET USER_ID = ? WHERE USER_ID = ?", new Integer(next), new Integer(previous));
		return true;
	}

	/**
	 * The criteria as a condition: a text matches where it is contained, case aside; a number
	 * other than 0 matches where it is equal. Empty fields match anything.
	 */
	protected String where(Vector params) throws SQLException {
		StringBuffer where = new StringBuffer();
		for (int i = 0; i < columns().length; i++) {
			String column = columns()[i];
			Object value = property(criteria, column) == null || !filtered(column) ? null : get(criteria, column);
			if (value == null || "".equals(value) || value instanceof Number && ((Number) value).intValue() == 0) continue;
			where.append(where.length() == 0 ? " WHERE " : " AND ");
			if (value instanceof String) {
				where.append("UPPER(\"").append(column).append("\") LIKE ?");
				params.add("%" + ((String) value).toUpperCase() + "%");
			} else {
				where.append("\"").append(column).append("\" = ?");
				params.add(value);
			}
		}
		return where.toString();
	}

	/**
	 * Whether the criteria's value for this column narrows a search.
	 */
	protected boolean filtered(String column) {
		return true;
	}

	private String order() throws SQLException {
		for (int i = 0; i < columns().length; i++) {
			if (columns()[i].equalsIgnoreCase(criteria.getSort())) return "\"" + columns()[i] + "\", \"" + key + "\"";
		}
		return "\"" + key + "\"";
	}

	protected String[] columns() throws SQLException {
		String[] names = (String[]) columns.get(table);
		if (names == null) {
			Connection connection = open();
			try {
				ResultSetMetaData meta = connection.createStatement().executeQuery(
						"SELECT * FROM " + table + " WHERE 1 = 0").getMetaData();
				names = new String[meta.getColumnCount()];
				for (int i = 0; i < names.length; i++) names[i] = meta.getColumnName(i + 1);
				columns.put(table, names);
			} finally {
				close(connection);
			}
		}
		return names;
	}

	/**
	 * The rows of a query, each as a new value object of the criteria's class.
	 */
	protected Vector query(String sql, Object... params) throws SQLException {
		Connection connection = open();
		try {
			ResultSet rs = prepare(connection, sql, params).executeQuery();
			ResultSetMetaData meta = rs.getMetaData();
			Vector rows = new Vector();
			while (rs.next()) {
				ValueObject row = (ValueObject) criteria.getClass().newInstance();
				row.setDataSource(criteria.getDataSource());
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					String name = property(row, meta.getColumnLabel(i));
					if (name != null && rs.getObject(i) != null) BeanUtils.copyProperty(row, name, rs.getObject(i));
				}
				rows.add(row);
			}
			rs.getStatement().close();
			return rows;
		} catch (ReflectiveOperationException e) {
			throw new SQLException(e);
		} finally {
			close(connection);
		}
	}

	protected int update(String sql, Object... params) throws SQLException {
		Connection connection = open();
		try {
			PreparedStatement statement = prepare(connection, sql, params);
			int count = statement.executeUpdate();
			statement.close();
			return count;
		} finally {
			close(connection);
		}
	}

	/**
	 * The first column of the first row of a query, as a number.
	 */
	protected int number(String sql, Object... params) throws SQLException {
		Connection connection = open();
		try {
			ResultSet rs = prepare(connection, sql, params).executeQuery();
			int number = rs.next() ? rs.getInt(1) : 0;
			rs.getStatement().close();
			return number;
		} finally {
			close(connection);
		}
	}

	private PreparedStatement prepare(Connection connection, String sql, Object[] params) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			if (params[i] == null) {
				statement.setNull(i + 1, statement.getParameterMetaData().getParameterType(i + 1));
			} else {
				statement.setObject(i + 1, params[i]);
			}
		}
		return statement;
	}

	private Connection open() throws SQLException {
		return transaction != null ? transaction.getConnection() : criteria.getDataSource().getConnection();
	}

	private void close(Connection connection) throws SQLException {
		if (transaction == null) connection.close();
	}

	/**
	 * The name of the bean's property for a column, or null.
	 */
	public static String property(Object bean, String column) {
		PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(bean);
		for (int i = 0; i < descriptors.length; i++) {
			if (descriptors[i].getName().equalsIgnoreCase(column) && descriptors[i].getReadMethod() != null
					&& descriptors[i].getWriteMethod() != null) return descriptors[i].getName();
		}
		return null;
	}

	protected static Object get(Object bean, String column) throws SQLException {
		try {
			return PropertyUtils.getSimpleProperty(bean, property(bean, column));
		} catch (ReflectiveOperationException e) {
			throw new SQLException(e);
		}
	}

	protected static void set(Object bean, String column, Object value) throws SQLException {
		try {
			BeanUtils.copyProperty(bean, property(bean, column), value);
		} catch (ReflectiveOperationException e) {
			throw new SQLException(e);
		}
	}

}
