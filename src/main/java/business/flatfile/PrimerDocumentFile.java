package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The document of a record of primers.
 */
public class PrimerDocumentFile extends DocumentFile {

	public PrimerDocumentFile(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.PRIMER);
	}

}
