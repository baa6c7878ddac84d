/*
 * Builds one backup zip: createZip has the database copy itself into home/backup/database, then
 * add walks that copy and each folder in FOLDERS, writing every regular file as an entry named by
 * its path under that folder. remove then deletes the database copy, even when zipping failed.
 */
package business.backup;

import business.db.DBAccess;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Backs up what a restore needs into one zip, home/backup/backup(date and time).zip: a copy of the
 * database under database/, and the folders the program writes under home.
 */
public class DataBackUp {

	/**
	 * A folder missing under home adds nothing, since add skips it.
	 */
	private static final String[] FOLDERS = {"pubmed", "picture", "document", "experiment", "setting", "log"};

	private String home;

	public DataBackUp(String home) {
		this.home = home;
	}

	public void createZip() throws IOException {
		File backup = new File(home, "backup");
		File database = new File(backup, "database");
		try {
			DBAccess.backup(database.getPath());
		} catch (SQLException e) {
			// No zip is started when the database copy fails.
			throw new IOException(e);
		}
		String name = "backup" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".zip";
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(backup, name)));
		try {
			add(out, database, "database");
			for (int i = 0; i < FOLDERS.length; i++) add(out, new File(home, FOLDERS[i]), FOLDERS[i]);
		} finally {
			out.close();
			// Runs even after a failure, so the database copy is not left beside the zips.
			remove(database);
		}
	}

	private static void add(ZipOutputStream out, File file, String name) throws IOException {
		// Null for a plain file or a missing path; that is what separates folders from files here.
		File[] files = file.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) add(out, files[i], name + "/" + files[i].getName());
		} else if (file.isFile()) {
			out.putNextEntry(new ZipEntry(name));
			InputStream in = new FileInputStream(file);
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) out.write(buffer, 0, n);
			in.close();
			out.closeEntry();
		}
	}

	private static void remove(File file) {
		File[] files = file.listFiles();
		for (int i = 0; files != null && i < files.length; i++) remove(files[i]);
		file.delete();
	}

}
