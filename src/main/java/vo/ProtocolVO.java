/*
 * Value object that pairs an experiment's int key with its protocol text. The key stays 0 until it
 * is set.
 */
package vo;

import javax.sql.DataSource;

/**
 * An experiment's protocol text.
 */
public class ProtocolVO extends ValueObject {

	private int experiment_id;
	private String protocol;

	public ProtocolVO() {
	}

	public ProtocolVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getExperiment_id() { return experiment_id; }
	public void setExperiment_id(int experiment_id) { this.experiment_id = experiment_id; }

	public String getProtocol() { return protocol; }
	public void setProtocol(String protocol) { this.protocol = protocol; }
}
