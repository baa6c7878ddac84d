package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The picture of a record of primers.
 */
public class PrimerPicture extends Picture {

	public PrimerPicture(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.PRIMER);
	}

}
