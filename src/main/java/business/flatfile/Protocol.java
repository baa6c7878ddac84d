/*
 * Gives an experiment's protocol as a ProtocolVO holding the criteria's id and the text
 * Experiment.text reads, which is null when protocol.txt is missing.
 */
package business.flatfile;

import java.sql.SQLException;

import vo.ExperimentVO;
import vo.ProtocolVO;
import vo.ValueObject;

/**
 * An experiment's protocol text.
 */
public class Protocol extends FileManager {

	private ExperimentVO criteria;

	public Protocol(String home, ExperimentVO criteria) {
		super(home);
		this.criteria = criteria;
	}

	public ValueObject getFile() throws SQLException {
		ProtocolVO protocol = new ProtocolVO(criteria.getDataSource());
		protocol.setExperiment_id(criteria.getExperiment_id());
		protocol.setProtocol(Experiment.text(home, criteria.getExperiment_id(), "protocol"));
		return protocol;
	}

}
