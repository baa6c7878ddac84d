/*
 * Pages library records matching the criteria through a LibraryDerbyDAO that DBSearch queries.
 */
package business;

import business.db.LibraryDerbyDAO;

import vo.LibraryVO;

/**
 * A search of libraries by criteria.
 */
public class LibraryListSearch extends DBSearch {

	public LibraryListSearch(int pageFormat, String home, LibraryVO criteria) {
		super(pageFormat, new LibraryDerbyDAO(criteria));
	}

	/**
	 * The criteria the DAO was built on, cast back to LibraryVO.
	 */
	public LibraryVO getLibraryVO() {
		return (LibraryVO) criteria;
	}

}
