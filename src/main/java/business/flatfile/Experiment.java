/*
 * Keeps each experiment's protocol and result texts under home/experiment/(id) and joins them to
 * the row ExperimentDerbyDAO chooses. search(vo) needs only home, while getFile, store and delete
 * act on the criteria set by the two-argument constructor. text is also used by Protocol and
 * Result.
 */
package business.flatfile;

import business.ListComparator;
import business.db.ExperimentDerbyDAO;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Objects;
import java.util.Vector;

import vo.ExperimentVO;
import vo.ValueObject;

/**
 * The experiments' protocol and result texts, home/experiment/(experiment id)/protocol.txt and
 * result.txt, and the searches through them.
 */
public class Experiment extends FileManager {

	/**
	 * Null unless the two-argument constructor ran; store and delete read its id directly.
	 */
	private ExperimentVO criteria;

	public Experiment(String home) {
		super(home);
	}

	public Experiment(String home, ExperimentVO criteria) {
		this(home);
		this.criteria = criteria;
	}

	/**
	 * The simple search: the experiments whose title, purpose, comment, protocol and result
	 * together hold every term of vo's keyword.
	 */
	public Vector search(ExperimentVO vo) throws SQLException {
		Vector hits = new Vector();
		// Folder names are the experiment ids; list() is null when the folder is missing, which
		// gives an empty result.
		String[] ids = new File(home, "experiment").list();
		for (int i = 0; ids != null && i < ids.length; i++) {
			if (!ids[i].matches("[0-9]+")) continue;
			ExperimentVO experiment = new ExperimentVO(vo.getDataSource());
			experiment.setExperiment_id(Integer.parseInt(ids[i]));
			ExperimentVO row = (ExperimentVO) new ExperimentDerbyDAO(experiment).choose();
			// A folder whose id has no row is left out.
			if (row == null) continue;
			// A missing purpose, comment or text counts as an empty string, so the word "null" is
			// never matched from them.
			String text = row.getTitle() + " " + Objects.toString(row.getPurpose(), "") + " " + Objects.toString(row.getComment(), "")
					+ " " + Objects.toString(text(home, row.getExperiment_id(), "protocol"), "") + " "
					+ Objects.toString(text(home, row.getExperiment_id(), "result"), "");
			// A null keyword becomes "", which splits into one empty term that indexOf always
			// finds, so every experiment with a row is a hit.
			if (contains(text, vo.getKeyword() == null ? "" : vo.getKeyword())) hits.add(row);
		}
		Collections.sort(hits, new ListComparator("experiment_id"));
		return hits;
	}

	/**
	 * The detailed search's criteria for the database: vo's fields with their blanks trimmed.
	 */
	public ExperimentVO search(String home, ExperimentVO vo) {
		// Copies only user, inheritance, sort and the four trimmed fields; the home parameter, the
		// id and the keyword are not used.
		ExperimentVO criteria = new ExperimentVO(vo.getDataSource());
		criteria.setUser_id(vo.getUser_id());
		criteria.setInherit_handler(vo.getInherit_handler());
		criteria.setSort(vo.getSort());
		criteria.setTitle(trim(vo.getTitle()));
		criteria.setPurpose(trim(vo.getPurpose()));
		criteria.setDate(trim(vo.getDate()));
		criteria.setComment(trim(vo.getComment()));
		return criteria;
	}

	/**
	 * The criteria's experiment with its protocol and result texts.
	 */
	public ValueObject getFile() throws SQLException {
		ExperimentVO row = (ExperimentVO) new ExperimentDerbyDAO(criteria).choose();
		if (row != null) {
			row.setProtocol(text(home, row.getExperiment_id(), "protocol"));
			row.setResult(text(home, row.getExperiment_id(), "result"));
		}
		return row;
	}

	/**
	 * Writes the criteria's protocol and result texts.
	 */
	public boolean store() {
		try {
			// A null protocol or result is written as an empty file; if the protocol write fails,
			// the result is not written.
			write(file(home, criteria.getExperiment_id(), "protocol"), criteria.getProtocol());
			write(file(home, criteria.getExperiment_id(), "result"), criteria.getResult());
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean delete() {
		File directory = file(home, criteria.getExperiment_id(), "protocol").getParentFile();
		String[] files = directory.list();
		// Only direct children are removed, and failed deletions are ignored, so true comes back
		// regardless.
		for (int i = 0; files != null && i < files.length; i++) new File(directory, files[i]).delete();
		directory.delete();
		return true;
	}

	/**
	 * One of an experiment's texts, or null.
	 */
	static String text(String home, int experiment_id, String name) throws SQLException {
		File file = file(home, experiment_id, name);
		try {
			// A missing file gives null, not an empty string.
			return file.exists() ? read(file) : null;
		} catch (IOException e) {
			throw new SQLException(e);
		}
	}

	private static File file(String home, int experiment_id, String name) {
		// For example home "/data", id 7 and "result" give /data/experiment/7/result.txt.
		return new File(home, "experiment" + File.separator + experiment_id + File.separator + name + ".txt");
	}

	private static String trim(String value) {
		return value == null ? null : value.trim();
	}

}
