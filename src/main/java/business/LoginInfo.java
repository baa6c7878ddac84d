/*
 * Appends each login as one tab-separated line to a log file under home, and reads back the most
 * recent ones. Writes are synchronized so that concurrent logins do not interleave their lines.
 * Reading and writing both use UTF-8, and I/O errors are printed rather than thrown.
 */
package business;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import vo.LogVO;

/**
 * The login log, home/log/login.log: one line a login, date, logon id and address.
 */
public class LoginInfo {

	private File file;

	private LogVO log;

	public LoginInfo(String home) {
		// The path is relative to home, so write creates the log directory when it is missing.
		file = new File(home, "log" + File.separator + "login.log");
	}

	public LoginInfo(String home, LogVO log) {
		this(home);
		this.log = log;
	}

	/**
	 * Appends the login, dated now when it has no date.
	 */
	public synchronized void write() {
		String date = log.getDate() != null ? log.getDate() : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		file.getParentFile().mkdirs();
		try {
			Writer out = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
			out.write(date + "\t" + log.getLogonID() + "\t" + log.getAddress() + "\n");
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The last number logins, newest first.
	 */
	public Vector read(int number) {
		Vector logs = new Vector();
		if (!file.exists()) return logs;
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			for (String line; (line = in.readLine()) != null;) {
				// The limit -1 keeps trailing empty fields, so a line with an empty address still
				// splits into three fields.
				String[] fields = line.split("\t", -1);
				LogVO log = new LogVO();
				log.setDate(fields[0]);
				log.setLogonID(fields[1]);
				log.setAddress(fields[2]);
				// Each line goes to the front, so the newest comes first. Once more than number
				// entries are held, the oldest one at index number drops. For example, with number
				// 2 and lines a, b, c, the list grows [a], [b,a], [c,b,a] and ends as [c,b].
				logs.add(0, log);
				if (logs.size() > number) logs.remove(number);
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return logs;
	}

}
