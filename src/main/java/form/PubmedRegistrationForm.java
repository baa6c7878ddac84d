/*
 * Struts form bean that carries one PubMed registration request. It holds bibliographic fields
 * typed by hand, an uploaded file with an integer type, a PMID, an optional picture and document
 * that each have their own comment, and the key and type of the record at the link's from end.
 * Each property is a plain getter and setter pair with no checks or conversion of its own. Struts
 * fills the properties by name from the request parameters, and the handling code reads them
 * afterwards.
 */
package form;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * The PubMed registration form: the manual fields, the uploaded file with its type, the PMID,
 * the picture and document, and the resource that a new record is linked to.
 */
public class PubmedRegistrationForm extends ActionForm {

	private int handler;
	private String code;
	private String action;
	/**
	 * The uploaded file travels with fileType, an int whose values are given meaning only by the
	 * code that reads this form.
	 */
	private FormFile file;
	private int fileType;
	/**
	 * An int, so it reads as 0 until a value is bound; an absent PMID and a PMID of zero look the
	 * same here.
	 */
	private int pmid;
	private String title;
	private String author;
	private String journal;
	/**
	 * Also an int that starts at 0. PubmedViewHelper omits a year of 0 when it builds a record's
	 * citation.
	 */
	private int year;
	/**
	 * Kept as a free string; this form checks no format.
	 */
	private String date;
	private String volume;
	private String issue;
	/**
	 * The pages are strings, so values that are not numbers pass through unchanged.
	 */
	private String firstPage;
	private String lastPage;
	private String article;
	private String comment;
	private String user;
	/**
	 * The picture and the document each pair a FormFile with its own comment string, so either can
	 * be sent without the other.
	 */
	private FormFile picture_file;
	private String pic_comment;
	private FormFile document_file;
	private String doc_comment;
	/**
	 * The key and the resource type of the record at the from end of the link. Both are ints that
	 * stay 0 when the request does not set them.
	 */
	private int link_resource_id_from;
	private int link_type_from;

	public int getHandler() { return handler; }
	public void setHandler(int handler) { this.handler = handler; }

	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }

	public String getAction() { return action; }
	public void setAction(String action) { this.action = action; }

	public FormFile getFile() { return file; }
	public void setFile(FormFile file) { this.file = file; }

	public int getFileType() { return fileType; }
	public void setFileType(int fileType) { this.fileType = fileType; }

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

	public FormFile getPicture_file() { return picture_file; }
	public void setPicture_file(FormFile picture_file) { this.picture_file = picture_file; }

	public String getPic_comment() { return pic_comment; }
	public void setPic_comment(String pic_comment) { this.pic_comment = pic_comment; }

	public FormFile getDocument_file() { return document_file; }
	public void setDocument_file(FormFile document_file) { this.document_file = document_file; }

	public String getDoc_comment() { return doc_comment; }
	public void setDoc_comment(String doc_comment) { this.doc_comment = doc_comment; }

	public int getLink_resource_id_from() { return link_resource_id_from; }
	public void setLink_resource_id_from(int link_resource_id_from) { this.link_resource_id_from = link_resource_id_from; }

	public int getLink_type_from() { return link_type_from; }
	public void setLink_type_from(int link_type_from) { this.link_type_from = link_type_from; }
}
