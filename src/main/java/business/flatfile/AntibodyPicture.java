package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The picture of a record of antibodies.
 */
public class AntibodyPicture extends Picture {

	public AntibodyPicture(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.ANTIBODY);
	}

}
