package business.db;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.derby.jdbc.EmbeddedDataSource;

/**
 * Opens and closes the embedded database around each request. The database lies under
 * derby.system.home under the name that struts-config.xml gives its data source.
 */
public class DBAccess {

	public static final String DATABASE = "labdb";

	private static int holders;

	/**
	 * Creates the database and its tables from schema.sql when they are missing.
	 */
	public static synchronized void connect() throws SQLException, IOException {
		EmbeddedDataSource dataSource = dataSource();
		dataSource.setCreateDatabase("create");
		Connection connection = dataSource.getConnection();
		try {
			if (!connection.getMetaData().getTables(null, null, "USERS", null).next()) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(
						DBAccess.class.getResourceAsStream("/schema.sql"), "UTF-8"));
				StringBuffer schema = new StringBuffer();
				for (String line; (line = reader.readLine()) != null;) {
					if (!line.trim().startsWith("--")) schema.append(line).append("\n");
				}
				reader.close();
				Statement statement = connection.createStatement();
				String[] sql = schema.toString().split(";");
				for (int i = 0; i < sql.length; i++) {
					if (sql[i].trim().length() > 0) statement.execute(sql[i]);
				}
				statement.close();
			}
		} finally {
			connection.close();
		}
		holders++;
	}

	/**
	 * Shuts the database down once no request holds it; a request that did not connect holds none.
	 */
	public static synchronized void disconect() {
		if (holders == 0 || --holders > 0) return;
		EmbeddedDataSource dataSource = dataSource();
		dataSource.setShutdownDatabase("shutdown");
		try {
			dataSource.getConnection();
		} catch (SQLException e) {
			// Derby reports a completed shutdown as an exception
		}
	}

	/**
	 * Copies the database, as it stands, into the directory.
	 */
	public static void backup(String directory) throws SQLException {
		Connection connection = dataSource().getConnection();
		try {
			CallableStatement statement = connection.prepareCall("CALL SYSCS_UTIL.SYSCS_BACKUP_DATABASE(?)");
			statement.setString(1, directory);
			statement.execute();
			statement.close();
		} finally {
			connection.close();
		}
	}

	private static EmbeddedDataSource dataSource() {
		EmbeddedDataSource dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName(DATABASE);
		return dataSource;
	}

}
