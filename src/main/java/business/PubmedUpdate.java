package business;

import business.db.PubmedDerbyDAO;

import vo.PubmedElementsVO;

/**
 * The picture, document and hand-over of PubMed records; PubmedManualRegister registers,
 * modifies and deletes them.
 */
public class PubmedUpdate extends DBUpdate {

	public PubmedUpdate(String home, PubmedElementsVO vo) {
		super(home, new PubmedDerbyDAO(vo), Resource.PUBMED);
	}

}
