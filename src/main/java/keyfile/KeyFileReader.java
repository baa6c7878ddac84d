package keyfile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the licence key file, home/WEB-INF/license.key: the key on its first line, its last valid
 * day (yyyyMMdd) on the second. No key file ships with the program.
 */
public class KeyFileReader {

	private File file;

	public KeyFileReader(String home) {
		file = new File(home, "WEB-INF" + File.separator + "license.key");
	}

	/**
	 * The key, or null without a key file.
	 */
	public String readKeyFile() {
		return line(1);
	}

	/**
	 * The key's last valid day, or 0 when it has none.
	 */
	public int expireDay() {
		try {
			return Integer.parseInt(line(2));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private String line(int number) {
		if (!file.exists()) return null;
		try {
			BufferedReader reader = new BufferedReader(new FileReader(file));
			try {
				String line = null;
				for (int i = 0; i < number; i++) line = reader.readLine();
				return line == null ? null : line.trim();
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

}
