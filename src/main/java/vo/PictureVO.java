/*
 * Value object for one picture attached to a record. It adds the picture's own int key and its
 * uploaded file to the fields FileVO shares with documents.
 */
package vo;

import javax.sql.DataSource;
import org.apache.struts.upload.FormFile;

/**
 * A record's picture.
 */
public class PictureVO extends FileVO {

	private int picture_id;
	private FormFile picture_file;

	public PictureVO() {
	}

	public PictureVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getPicture_id() { return picture_id; }
	public void setPicture_id(int picture_id) { this.picture_id = picture_id; }

	public FormFile getPicture_file() { return picture_file; }
	public void setPicture_file(FormFile picture_file) { this.picture_file = picture_file; }

	/**
	 * Returns the picture file as FileVO's abstract upload, so shared file code can reach it
	 * without knowing the subclass.
	 */
	public FormFile getUpload() { return picture_file; }
}
