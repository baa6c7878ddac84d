package business.flatfile;

import business.Resource;

import java.sql.SQLException;

import vo.ValueObject;

/**
 * The picture of a record of experiments.
 */
public class ExperimentPicture extends Picture {

	public ExperimentPicture(String home, ValueObject record) throws SQLException {
		super(home, record, Resource.EXPERIMENT);
	}

}
