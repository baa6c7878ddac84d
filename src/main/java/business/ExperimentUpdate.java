/*
 * Adds the protocol and result texts that flat files keep beside each experiment record to the
 * DBUpdate steps.
 */
package business;

import business.db.ExperimentDerbyDAO;
import business.flatfile.Experiment;

import java.sql.SQLException;

import vo.ExperimentVO;

/**
 * Registers, modifies and deletes experiments, with their protocol and result texts.
 */
public class ExperimentUpdate extends DBUpdate {

	public ExperimentUpdate(String home, ExperimentVO vo) {
		super(home, new ExperimentDerbyDAO(vo), Resource.EXPERIMENT);
	}

	public int register() throws SQLException {
		int id = super.register();
		// If the texts cannot be stored, the record just inserted is deleted again and 0 reports
		// that nothing was registered.
		if (id != 0 && !texts().store()) {
			super.delete();
			return 0;
		}
		return id;
	}

	public boolean modify() throws SQLException {
		return super.modify() && texts().store();
	}

	public boolean delete() throws SQLException {
		// The texts are deleted only after the record deletion succeeds, because && stops at the
		// first false.
		return super.delete() && texts().delete();
	}

	private Experiment texts() {
		return new Experiment(home, (ExperimentVO) dao.getCriteria());
	}

}
