/*
 * Gives the value objects that extend it one base state: the DataSource passed to the constructor
 * or setter, and fields many records need, namely owner user_id, logonID, one attached PictureVO
 * and DocumentFileVO, inherit_handler and a sort key. Subclasses add their own columns and forward
 * the DataSource with super(dataSource). The no-argument constructor leaves it null until
 * setDataSource is called.
 */
package vo;

import javax.sql.DataSource;

/**
 * Base of the value objects: the data source that their DAOs connect through, and the fields that
 * many records share.
 */
public class ValueObject {

	private DataSource dataSource;
	private int user_id;
	private String logonID;
	private PictureVO picture;
	private DocumentFileVO document;
	private int inherit_handler;
	/**
	 * Tests set this on a fresh object passed to a sort call, with a column name such as title.
	 */
	private String sort;

	public ValueObject() {
	}

	public ValueObject(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public DataSource getDataSource() { return dataSource; }
	public void setDataSource(DataSource dataSource) { this.dataSource = dataSource; }

	public int getUser_id() { return user_id; }
	public void setUser_id(int user_id) { this.user_id = user_id; }

	public String getLogonID() { return logonID; }
	public void setLogonID(String logonID) { this.logonID = logonID; }

	public PictureVO getPicture() { return picture; }
	public void setPicture(PictureVO picture) { this.picture = picture; }

	public DocumentFileVO getDocument() { return document; }
	public void setDocument(DocumentFileVO document) { this.document = document; }

	public int getInherit_handler() { return inherit_handler; }
	public void setInherit_handler(int inherit_handler) { this.inherit_handler = inherit_handler; }

	public String getSort() { return sort; }
	public void setSort(String sort) { this.sort = sort; }
}
