/*
 * Binds CustomizeManager to reagent.properties and these six terms, which are also the default
 * result and register lists. The String[] constructor gives what register_resultList saves, and
 * the other three-argument one the setting whose register list register_registerList saves.
 */
package business.flatfile.customize;

import vo.customize.DisplayListVO;

/**
 * The display setting of reagents in stock.
 */
public class ReagentDisplayList extends CustomizeManager {

	private static final String[] TERMS = {"name", "type", "amount", "alert", "accepted_date", "comment"};

	public ReagentDisplayList(String home) {
		super(home, "reagent", TERMS);
	}

	public ReagentDisplayList(String home, DisplayListVO current) {
		this(home);
		this.current = current;
	}

	public ReagentDisplayList(String home, String[] terms, DisplayListVO current) {
		this(home, current);
		this.resultTerms = terms;
	}

	public ReagentDisplayList(String home, DisplayListVO registList, DisplayListVO current) {
		this(home, current);
		this.registList = registList;
	}

}
