/*
 * Loads, stores and deletes one Properties file under home/setting, named at construction;
 * CustomizeManager keeps its display settings here.
 */
package business.flatfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A settings file, home/setting/(name).properties.
 */
public class SettingFile {

	private File file;

	public SettingFile(String home, String name) {
		file = new File(new File(home, "setting"), name + ".properties");
	}

	public boolean exists() {
		return file.exists();
	}

	/**
	 * The settings, none when the file is missing.
	 */
	public Properties load() throws IOException {
		Properties setting = new Properties();
		if (!file.exists()) return setting;
		InputStream in = new FileInputStream(file);
		try {
			setting.load(in);
		} finally {
			in.close();
		}
		return setting;
	}

	public void store(Properties setting) throws IOException {
		// The setting folder is made on the first store.
		file.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(file);
		try {
			// With a null comment, Properties.store writes only its date line above the entries.
			setting.store(out, null);
		} finally {
			out.close();
		}
	}

	public boolean delete() {
		// True when the file is already gone, so deleting twice succeeds.
		return !file.exists() || file.delete();
	}

}
