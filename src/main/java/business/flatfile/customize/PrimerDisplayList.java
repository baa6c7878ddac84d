/*
 * Binds CustomizeManager to primer.properties and these five terms, which are also the default
 * lists. The String[] constructor gives what register_resultList saves, and the other
 * three-argument one the setting whose register list register_registerList saves.
 */
package business.flatfile.customize;

import vo.customize.DisplayListVO;

/**
 * The display setting of primers.
 */
public class PrimerDisplayList extends CustomizeManager {

	private static final String[] TERMS = {"name", "sequence", "target", "location", "comment"};

	public PrimerDisplayList(String home) {
		super(home, "primer", TERMS);
	}

	public PrimerDisplayList(String home, DisplayListVO current) {
		this(home);
		this.current = current;
	}

	public PrimerDisplayList(String home, String[] terms, DisplayListVO current) {
		this(home, current);
		this.resultTerms = terms;
	}

	public PrimerDisplayList(String home, DisplayListVO registList, DisplayListVO current) {
		this(home, current);
		this.registList = registList;
	}

}
