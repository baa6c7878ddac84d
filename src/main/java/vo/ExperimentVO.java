/*
 * Value object for one experiment: an int key, title, purpose, date, comment, and the protocol and
 * result texts as strings. It also carries a keyword and a simpleSearch flag as plain properties.
 * The DataSource constructor hands the data source to the ValueObject base.
 */
package vo;

import javax.sql.DataSource;

/**
 * An experiment. Its protocol and result texts are kept as files; keyword is the simple search's
 * query.
 */
public class ExperimentVO extends ValueObject {

	private int experiment_id;
	private String title;
	private String purpose;
	/**
	 * The date is a free string; nothing here checks its format.
	 */
	private String date;
	private String comment;
	/**
	 * Here the protocol and result are ordinary string properties, no matter how they are stored
	 * elsewhere.
	 */
	private String protocol;
	private String result;
	private String keyword;
	/**
	 * Starts false until it is set, and it sits beside keyword.
	 */
	private boolean simpleSearch;

	public ExperimentVO() {
	}

	public ExperimentVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getExperiment_id() { return experiment_id; }
	public void setExperiment_id(int experiment_id) { this.experiment_id = experiment_id; }

	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }

	public String getPurpose() { return purpose; }
	public void setPurpose(String purpose) { this.purpose = purpose; }

	public String getDate() { return date; }
	public void setDate(String date) { this.date = date; }

	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }

	public String getProtocol() { return protocol; }
	public void setProtocol(String protocol) { this.protocol = protocol; }

	public String getResult() { return result; }
	public void setResult(String result) { this.result = result; }

	public String getKeyword() { return keyword; }
	public void setKeyword(String keyword) { this.keyword = keyword; }

	public boolean isSimpleSearch() { return simpleSearch; }
	public void setSimpleSearch(boolean simpleSearch) { this.simpleSearch = simpleSearch; }
}
