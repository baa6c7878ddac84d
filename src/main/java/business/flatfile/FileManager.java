/*
 * Base for what is kept under home: subclasses give getFile, and the static helpers copy streams
 * into files, read and write whole UTF-8 texts, and test term matches.
 */
package business.flatfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

import vo.ValueObject;

/**
 * What is kept as files under home: getFile() gives a record's file as a value object.
 */
public abstract class FileManager {

	protected String home;

	protected FileManager(String home) {
		this.home = home;
	}

	public abstract ValueObject getFile() throws SQLException;

	protected static void copy(InputStream in, File file) throws IOException {
		// Parent folders are made first, and both streams are closed even on failure, so the
		// caller's stream is consumed by this call.
		file.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) out.write(buffer, 0, n);
		} finally {
			out.close();
			in.close();
		}
	}

	protected static String read(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			byte[] data = new byte[(int) file.length()];
			// read may return fewer bytes than asked, so it loops until the buffer, sized by the
			// file's length, is full.
			for (int n = 0; n < data.length;) n += in.read(data, n, data.length - n);
			return new String(data, "UTF-8");
		} finally {
			in.close();
		}
	}

	protected static void write(File file, String text) throws IOException {
		copy(new java.io.ByteArrayInputStream(String.valueOf(text == null ? "" : text).getBytes("UTF-8")), file);
	}

	/**
	 * Whether the text holds every blank-separated term of the query, case aside.
	 */
	protected static boolean contains(String text, String query) {
		text = text.toLowerCase();
		// Splits on an ASCII or ideographic space; "PCR  gene" gives "pcr", "", "gene", and the
		// empty term always matches.
		String[] terms = query.toLowerCase().split(" |\u3000");
		for (int i = 0; i < terms.length; i++) {
			if (text.indexOf(terms[i]) == -1) return false;
		}
		return true;
	}

}
