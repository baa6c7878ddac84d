/*
 * Value object for one document attached to a record. It adds the document's own int key and its
 * uploaded file to the fields FileVO shares with pictures.
 */
package vo;

import javax.sql.DataSource;
import org.apache.struts.upload.FormFile;

/**
 * A record's document.
 */
public class DocumentFileVO extends FileVO {

	private int document_id;
	private FormFile document_file;

	public DocumentFileVO() {
	}

	public DocumentFileVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getDocument_id() { return document_id; }
	public void setDocument_id(int document_id) { this.document_id = document_id; }

	public FormFile getDocument_file() { return document_file; }
	public void setDocument_file(FormFile document_file) { this.document_file = document_file; }

	/**
	 * Returns the document file as the upload that FileVO declares abstract, so shared file code
	 * can reach it without knowing the subclass.
	 */
	public FormFile getUpload() { return document_file; }
}
