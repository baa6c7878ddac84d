/*
 * Binds DBUpdate to an AntibodyDerbyDAO, either for one record with picture and document under
 * Resource.ANTIBODY, or for a CSV upload.
 */
package business;

import business.db.AntibodyDerbyDAO;

import vo.UploadVO;
import vo.AntibodyVO;

/**
 * Registers, modifies and deletes antibodies.
 */
public class AntibodyUpdate extends DBUpdate {

	public AntibodyUpdate(String home, AntibodyVO vo) {
		super(home, new AntibodyDerbyDAO(vo), Resource.ANTIBODY);
	}

	public AntibodyUpdate(UploadVO upload) {
		super(upload, new AntibodyDerbyDAO(new AntibodyVO(upload.getDataSource())));
	}

}
