/*
 * Gives an experiment's result as a ResultVO holding the criteria's id and the text
 * Experiment.text reads, which is null when result.txt is missing.
 */
package business.flatfile;

import java.sql.SQLException;

import vo.ExperimentVO;
import vo.ResultVO;
import vo.ValueObject;

/**
 * An experiment's result text.
 */
public class Result extends FileManager {

	private ExperimentVO criteria;

	public Result(String home, ExperimentVO criteria) {
		super(home);
		this.criteria = criteria;
	}

	public ValueObject getFile() throws SQLException {
		ResultVO result = new ResultVO(criteria.getDataSource());
		result.setExperiment_id(criteria.getExperiment_id());
		result.setResult(Experiment.text(home, criteria.getExperiment_id(), "result"));
		return result;
	}

}
