/*
 * Binds CustomizeManager to library.properties and these five terms, which are also the default
 * lists. The String[] constructor gives what register_resultList saves, and the other
 * three-argument one the setting whose register list register_registerList saves.
 */
package business.flatfile.customize;

import vo.customize.DisplayListVO;

/**
 * The display setting of libraries.
 */
public class LibraryDisplayList extends CustomizeManager {

	private static final String[] TERMS = {"name", "vector", "host", "location", "comment"};

	public LibraryDisplayList(String home) {
		super(home, "library", TERMS);
	}

	public LibraryDisplayList(String home, DisplayListVO current) {
		this(home);
		this.current = current;
	}

	public LibraryDisplayList(String home, String[] terms, DisplayListVO current) {
		this(home, current);
		this.resultTerms = terms;
	}

	public LibraryDisplayList(String home, DisplayListVO registList, DisplayListVO current) {
		this(home, current);
		this.registList = registList;
	}

}
