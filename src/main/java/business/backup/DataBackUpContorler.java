package business.backup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The backups that exist under home/backup.
 */
public class DataBackUpContorler {

	private File backup;

	public DataBackUpContorler(String home) {
		backup = new File(home, "backup");
	}

	/**
	 * The names of the backup zips, newest first.
	 */
	public List getBackupList() {
		String[] names = backup.list();
		List list = names == null ? new ArrayList() : new ArrayList(Arrays.asList(names));
		for (int i = list.size() - 1; i >= 0; i--) {
			if (!((String) list.get(i)).endsWith(".zip")) list.remove(i);
		}
		Collections.sort(list, Collections.reverseOrder());
		return list;
	}

}
