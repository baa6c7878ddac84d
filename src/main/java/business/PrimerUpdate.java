/*
 * Binds DBUpdate to a PrimerDerbyDAO, either for one record with picture and document under
 * Resource.PRIMER, or for a CSV upload.
 */
package business;

import business.db.PrimerDerbyDAO;

import vo.UploadVO;
import vo.PrimerVO;

/**
 * Registers, modifies and deletes primers.
 */
public class PrimerUpdate extends DBUpdate {

	public PrimerUpdate(String home, PrimerVO vo) {
		super(home, new PrimerDerbyDAO(vo), Resource.PRIMER);
	}

	public PrimerUpdate(UploadVO upload) {
		super(upload, new PrimerDerbyDAO(new PrimerVO(upload.getDataSource())));
	}

}
