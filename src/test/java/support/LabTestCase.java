/*
 * Base class for the delegate tests. A class rule sets the static home, path, data source and
 * logged-in delegate before any test of the class runs. Helpers log a user in, register a
 * hand-over and delete a directory tree.
 */
package support;

import business.BusinessDelegate;
import business.db.DBAccess;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

import vo.UserInheritVO;
import vo.UserVO;
import vo.ValueObject;

/**
 * Each test class gets a fresh database and home under target/lab/(class), and a delegate on
 * which the seed administrator has logged in, as the login action leaves it.
 */
public abstract class LabTestCase {

	protected static File home;

	protected static String path;

	protected static EmbeddedDataSource dataSource;

	protected static BusinessDelegate delegate;

	/**
	 * The order matters: old files are removed first, and derby.system.home must be set before
	 * DBAccess.connect, so the database is built under this class's root.
	 */
	@ClassRule
	public static TestRule lab = (base, description) -> new Statement() {
		public void evaluate() throws Throwable {
			File root = new File("target/lab/" + description.getTestClass().getSimpleName()).getAbsoluteFile();
			remove(root.toPath());
			home = new File(root, "home");
			home.mkdirs();
			path = home.getPath();
			System.setProperty("derby.system.home", root.getPath());
			DBAccess.connect();
			dataSource = new EmbeddedDataSource();
			dataSource.setDatabaseName(DBAccess.DATABASE);
			delegate = login("admin", "admin");
			base.evaluate();
		}
	};

	protected static BusinessDelegate login(String logonID, String password) throws Exception {
		BusinessDelegate delegate = new BusinessDelegate();
		UserVO user = new UserVO(dataSource);
		user.setLogonID(logonID);
		user.setPassword(password);
		// Returns null if authentication fails, so a wrong login shows up as a
		// NullPointerException in the test.
		return delegate.authentication(user) ? delegate : null;
	}

	/**
	 * Registers a hand-over of the administrator's data to heir, as the criteria's inherit handler.
	 */
	protected static void handOver(ValueObject criteria, int heir) {
		UserInheritVO inherit = new UserInheritVO(dataSource);
		inherit.setPrevious_manage_user_id(1);
		inherit.setNew_manage_user_id(heir);
		criteria.setInherit_handler(delegate.getRegisteredInheritUserHandler(inherit));
	}

	protected static void remove(Path path) throws IOException {
		if (!Files.exists(path)) return;
		try (Stream<Path> files = Files.walk(path)) {
			// Reverse order puts children before their parent directory, so each directory is
			// empty by the time it is deleted.
			files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
		}
	}

}
