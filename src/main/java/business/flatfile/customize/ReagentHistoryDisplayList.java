/*
 * Binds CustomizeManager to reagentHistory.properties and these four terms, which are also the
 * default result and register lists. The String[] constructor gives what register_resultList
 * saves, and the other three-argument one the setting whose register list register_registerList
 * saves.
 */
package business.flatfile.customize;

import vo.customize.DisplayListVO;

/**
 * The display setting of the reagent history.
 */
public class ReagentHistoryDisplayList extends CustomizeManager {

	private static final String[] TERMS = {"name", "used_amount", "used_date", "comment"};

	public ReagentHistoryDisplayList(String home) {
		super(home, "reagentHistory", TERMS);
	}

	public ReagentHistoryDisplayList(String home, DisplayListVO current) {
		this(home);
		this.current = current;
	}

	public ReagentHistoryDisplayList(String home, String[] terms, DisplayListVO current) {
		this(home, current);
		this.resultTerms = terms;
	}

	public ReagentHistoryDisplayList(String home, DisplayListVO registList, DisplayListVO current) {
		this(home, current);
		this.registList = registList;
	}

}
