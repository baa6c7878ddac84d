/*
 * Binds CustomizeManager to cell.properties and these five terms, which are also the default
 * lists. The String[] constructor gives what register_resultList saves, and the other
 * three-argument one the setting whose register list register_registerList saves.
 */
package business.flatfile.customize;

import vo.customize.DisplayListVO;

/**
 * The display setting of cell storage.
 */
public class CellDisplayList extends CustomizeManager {

	private static final String[] TERMS = {"name", "species", "tissue", "location", "comment"};

	public CellDisplayList(String home) {
		super(home, "cell", TERMS);
	}

	public CellDisplayList(String home, DisplayListVO current) {
		this(home);
		this.current = current;
	}

	public CellDisplayList(String home, String[] terms, DisplayListVO current) {
		this(home, current);
		this.resultTerms = terms;
	}

	public CellDisplayList(String home, DisplayListVO registList, DisplayListVO current) {
		this(home, current);
		this.registList = registList;
	}

}
