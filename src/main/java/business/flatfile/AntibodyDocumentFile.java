package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The document of a record of antibodies.
 */
public class AntibodyDocumentFile extends DocumentFile {

	public AntibodyDocumentFile(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.ANTIBODY);
	}

}
