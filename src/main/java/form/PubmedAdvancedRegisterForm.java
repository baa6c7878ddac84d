/*
 * Struts form bean for registering PubMed documents in bulk. It carries the handler, code, action
 * and user of the request, plus an array of uploaded files that Struts fills by property name from
 * the request parameters.
 */
package form;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * The advanced registration form: up to five PDF documents, each named by its PMID.
 */
public class PubmedAdvancedRegisterForm extends ActionForm {

	private int handler;
	private String code;
	private String action;
	private String user;
	/**
	 * Starts with five null slots, and the getter hands out this same array, so indexed binding
	 * writes straight into it. A setter call replaces the whole array, length included.
	 */
	private FormFile[] document_file = new FormFile[5];

	public int getHandler() { return handler; }
	public void setHandler(int handler) { this.handler = handler; }

	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }

	public String getAction() { return action; }
	public void setAction(String action) { this.action = action; }

	public String getUser() { return user; }
	public void setUser(String user) { this.user = user; }

	public FormFile[] getDocument_file() { return document_file; }
	public void setDocument_file(FormFile[] document_file) { this.document_file = document_file; }
}
