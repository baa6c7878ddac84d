/*
 * Binds CustomizeManager to pubmed.properties and these ten terms, which are also the default
 * result and register lists. The String[] constructor gives what register_resultList saves, and
 * the other three-argument one the setting whose register list register_registerList saves.
 */
package business.flatfile.customize;

import vo.customize.DisplayListVO;

/**
 * The display setting of PubMed records.
 */
public class PubmedDisplayList extends CustomizeManager {

	private static final String[] TERMS = {"pmid", "title", "author", "journal", "year", "volume", "issue", "firstPage", "lastPage", "comment"};

	public PubmedDisplayList(String home) {
		super(home, "pubmed", TERMS);
	}

	public PubmedDisplayList(String home, DisplayListVO current) {
		this(home);
		this.current = current;
	}

	public PubmedDisplayList(String home, String[] terms, DisplayListVO current) {
		this(home, current);
		this.resultTerms = terms;
	}

	public PubmedDisplayList(String home, DisplayListVO registList, DisplayListVO current) {
		this(home, current);
		this.registList = registList;
	}

}
