package business;

import business.db.LinkDerbyDAO;

import vo.LinkVO;

/**
 * The links from the record that the criteria names.
 */
public class LinkListSearch extends DBSearch {

	public LinkListSearch(int pageFormat, LinkVO criteria) {
		super(pageFormat, new LinkDerbyDAO(criteria));
	}

}
