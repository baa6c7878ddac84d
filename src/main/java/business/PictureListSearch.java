package business;

import business.db.DerbyDAO;

import vo.PictureVO;

/**
 * The pictures that match the criteria, such as a user's or a resource's.
 */
public class PictureListSearch extends DBSearch {

	public PictureListSearch(int pageFormat, PictureVO criteria) {
		super(pageFormat, new DerbyDAO(criteria, "PICTURES", "picture_id"));
	}

}
