/*
 * Writes the content as UTF-8 to a temp file deleted on exit, then wraps it in a Struts DiskFile
 * carrying the given name and byte size, as an uploaded file.
 */
package support;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.struts.upload.DiskFile;
import org.apache.struts.upload.FormFile;

/**
 * Uploaded files for the delegate's calls, as Struts hands them on.
 */
public class Files {

	public static FormFile upload(String name, String content) throws Exception {
		// The name becomes the suffix, so the extension is kept.
		File file = File.createTempFile("upload", name);
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(content.getBytes("UTF-8"));
		}
		DiskFile upload = new DiskFile(file.getPath());
		upload.setFileName(name);
		upload.setFileSize((int) file.length());
		return upload;
	}

}
