package vo;

import javax.sql.DataSource;
import org.apache.struts.upload.FormFile;

/**
 * A picture or document attached to one record: the resource type, the record's key, and the
 * stored file (path relative to home) with its original name.
 */
public abstract class FileVO extends ValueObject {

	private int type;
	private int resource_id;
	private String comment;
	private String file_name;
	private String path;

	public FileVO() {
	}

	public FileVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getType() { return type; }
	public void setType(int type) { this.type = type; }

	public int getResource_id() { return resource_id; }
	public void setResource_id(int resource_id) { this.resource_id = resource_id; }

	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }

	public String getFile_name() { return file_name; }
	public void setFile_name(String file_name) { this.file_name = file_name; }

	public String getPath() { return path; }
	public void setPath(String path) { this.path = path; }

	/** the uploaded file, if any */
	public abstract FormFile getUpload();
}
