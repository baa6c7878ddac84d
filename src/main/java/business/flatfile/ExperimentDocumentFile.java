package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The document of a record of experiments.
 */
public class ExperimentDocumentFile extends DocumentFile {

	public ExperimentDocumentFile(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.EXPERIMENT);
	}

}
