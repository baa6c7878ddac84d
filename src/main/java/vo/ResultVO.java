/*
 * Pairs an experiment_id with its result text, so the result can be read or written apart from the
 * rest of the experiment record.
 */
package vo;

import javax.sql.DataSource;

/**
 * An experiment's result text.
 */
public class ResultVO extends ValueObject {

	private int experiment_id;
	private String result;

	public ResultVO() {
	}

	public ResultVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getExperiment_id() { return experiment_id; }
	public void setExperiment_id(int experiment_id) { this.experiment_id = experiment_id; }

	public String getResult() { return result; }
	public void setResult(String result) { this.result = result; }
}
