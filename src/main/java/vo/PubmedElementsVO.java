/*
 * Value object for one PubMed record. It holds bibliographic fields, the user and comment, a
 * derived citation string, an uploaded file with its type and path, and an optional link and
 * proxy. The DataSource constructor hands the data source to the ValueObject base.
 */
package vo;

import javax.sql.DataSource;
import org.apache.struts.upload.FormFile;

/**
 * One PubMed record. The article (the abstract) is also kept as a file and in the full-text index.
 */
public class PubmedElementsVO extends ValueObject {

	private int journal_id;
	private int pmid;
	private String title;
	private String author;
	private String journal;
	/**
	 * A year of 0 means there is none. PubmedViewHelper then leaves the year out of the citation.
	 */
	private int year;
	private String date;
	/**
	 * Volume, issue and page strings feed the citation. Null or blank values are skipped, and
	 * lastPage appears only after a firstPage.
	 */
	private String volume;
	private String issue;
	private String firstPage;
	private String lastPage;
	private String article;
	private String comment;
	private String user;
	/**
	 * Not entered by the user; PubmedViewHelper fills it. For example, journal "J" with year 0,
	 * volume 5, issue 2 and pages 10 to 20 gives "J;5(2):10-20".
	 */
	private String source;
	/**
	 * Mirrors the registration form's fileType; its values are given meaning by the code that
	 * reads it.
	 */
	private int fileType;
	private FormFile file;
	private String filePath;
	/**
	 * An optional link and proxy carried with the record; both stay null unless set.
	 */
	private LinkVO link;
	private ProxyVO proxy;

	public PubmedElementsVO() {
	}

	public PubmedElementsVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getJournal_id() { return journal_id; }
	public void setJournal_id(int journal_id) { this.journal_id = journal_id; }

	public int getPmid() { return pmid; }
	public void setPmid(int pmid) { this.pmid = pmid; }

	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }

	public String getAuthor() { return author; }
	public void setAuthor(String author) { this.author = author; }

	public String getJournal() { return journal; }
	public void setJournal(String journal) { this.journal = journal; }

	public int getYear() { return year; }
	public void setYear(int year) { this.year = year; }

	public String getDate() { return date; }
	public void setDate(String date) { this.date = date; }

	public String getVolume() { return volume; }
	public void setVolume(String volume) { this.volume = volume; }

	public String getIssue() { return issue; }
	public void setIssue(String issue) { this.issue = issue; }

	public String getFirstPage() { return firstPage; }
	public void setFirstPage(String firstPage) { this.firstPage = firstPage; }

	public String getLastPage() { return lastPage; }
	public void setLastPage(String lastPage) { this.lastPage = lastPage; }

	public String getArticle() { return article; }
	public void setArticle(String article) { this.article = article; }

	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }

	public String getUser() { return user; }
	public void setUser(String user) { this.user = user; }

	public String getSource() { return source; }
	public void setSource(String source) { this.source = source; }

	public int getFileType() { return fileType; }
	public void setFileType(int fileType) { this.fileType = fileType; }

	public FormFile getFile() { return file; }
	public void setFile(FormFile file) { this.file = file; }

	public String getFilePath() { return filePath; }
	public void setFilePath(String filePath) { this.filePath = filePath; }

	public LinkVO getLink() { return link; }
	public void setLink(LinkVO link) { this.link = link; }

	public ProxyVO getProxy() { return proxy; }
	public void setProxy(ProxyVO proxy) { this.proxy = proxy; }
}
