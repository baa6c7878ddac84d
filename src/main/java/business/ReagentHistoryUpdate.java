/*
 * Binds DBUpdate to a ReagentHistoryDerbyDAO, either for one history record with picture and
 * document under Resource.REAGENTHISTORY, or for a CSV upload of ReagentVO lines.
 */
package business;

import business.db.ReagentHistoryDerbyDAO;

import vo.UploadVO;
import vo.ReagentVO;

/**
 * Registers, modifies and deletes the reagent history.
 */
public class ReagentHistoryUpdate extends DBUpdate {

	public ReagentHistoryUpdate(String home, ReagentVO vo) {
		super(home, new ReagentHistoryDerbyDAO(vo), Resource.REAGENTHISTORY);
	}

	public ReagentHistoryUpdate(UploadVO upload) {
		super(upload, new ReagentHistoryDerbyDAO(new ReagentVO(upload.getDataSource())));
	}

}
