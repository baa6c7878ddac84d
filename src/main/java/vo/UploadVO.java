package vo;

import java.util.Vector;
import javax.sql.DataSource;
import org.apache.struts.upload.FormFile;

/**
 * An uploaded comma-separated file, and after the upload the records registered and the lines
 * refused.
 */
public class UploadVO extends ValueObject {

	private FormFile file;
	private Vector registered = new Vector();
	private Vector refused = new Vector();

	public UploadVO() {
	}

	public UploadVO(DataSource dataSource) {
		super(dataSource);
	}

	public FormFile getFile() { return file; }
	public void setFile(FormFile file) { this.file = file; }

	public Vector getRegistered() { return registered; }
	public void setRegistered(Vector registered) { this.registered = registered; }

	public Vector getRefused() { return refused; }
	public void setRefused(Vector refused) { this.refused = refused; }
}
