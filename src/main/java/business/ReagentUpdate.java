/*
 * Binds DBUpdate to a ReagentStockDerbyDAO, either for one stock record with picture and document
 * under Resource.REAGENT, or for a CSV upload of ReagentVO lines.
 */
package business;

import business.db.ReagentStockDerbyDAO;

import vo.UploadVO;
import vo.ReagentVO;

/**
 * Registers, modifies and deletes the reagents in stock.
 */
public class ReagentUpdate extends DBUpdate {

	public ReagentUpdate(String home, ReagentVO vo) {
		super(home, new ReagentStockDerbyDAO(vo), Resource.REAGENT);
	}

	public ReagentUpdate(UploadVO upload) {
		super(upload, new ReagentStockDerbyDAO(new ReagentVO(upload.getDataSource())));
	}

}
