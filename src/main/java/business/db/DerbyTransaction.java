package business.db;

import java.sql.Connection;
import java.sql.SQLException;

import vo.ValueObject;

/**
 * One connection, taken from the value object's data source, on which the DAOs given this
 * transaction work until it is committed or rolled back.
 */
public class DerbyTransaction {

	private Connection connection;

	public DerbyTransaction(ValueObject criteria) throws SQLException {
		connection = criteria.getDataSource().getConnection();
		connection.setAutoCommit(false);
	}

	public Connection getConnection() {
		return connection;
	}

	public void setIsolationLevel_Serealizable() throws SQLException {
		connection.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
	}

	public void beginTransaction() throws SQLException {
		connection.setAutoCommit(false);
	}

	public void commitTransaction() throws SQLException {
		connection.commit();
		connection.close();
	}

	public void rollbackTransaction() throws SQLException {
		connection.rollback();
		connection.close();
	}

}
