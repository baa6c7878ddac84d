/*
 * Binds DBUpdate to a CellStorageDerbyDAO, either for one record with picture and document under
 * Resource.CELL, or for a CSV upload.
 */
package business;

import business.db.CellStorageDerbyDAO;

import vo.UploadVO;
import vo.CellStorageVO;

/**
 * Registers, modifies and deletes stored cells.
 */
public class CellStorageUpdate extends DBUpdate {

	public CellStorageUpdate(String home, CellStorageVO vo) {
		super(home, new CellStorageDerbyDAO(vo), Resource.CELL);
	}

	public CellStorageUpdate(UploadVO upload) {
		super(upload, new CellStorageDerbyDAO(new CellStorageVO(upload.getDataSource())));
	}

}
