/*
 * Binds DBUpdate to a LibraryDerbyDAO, either for one record with picture and document under
 * Resource.LIBRARY, or for a CSV upload.
 */
package business;

import business.db.LibraryDerbyDAO;

import vo.UploadVO;
import vo.LibraryVO;

/**
 * Registers, modifies and deletes libraries.
 */
public class LibraryUpdate extends DBUpdate {

	public LibraryUpdate(String home, LibraryVO vo) {
		super(home, new LibraryDerbyDAO(vo), Resource.LIBRARY);
	}

	public LibraryUpdate(UploadVO upload) {
		super(upload, new LibraryDerbyDAO(new LibraryVO(upload.getDataSource())));
	}

}
