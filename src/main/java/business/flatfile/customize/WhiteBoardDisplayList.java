/*
 * Builds the white board's display setting on the shared customization base, named "whiteBoard"
 * with the terms title, message and comment. Each longer constructor chains through a shorter one,
 * so the base is set up before current, resultTerms or registList is assigned.
 */
package business.flatfile.customize;

import vo.customize.DisplayListVO;

/**
 * The display setting of the white board.
 */
public class WhiteBoardDisplayList extends CustomizeManager {

	private static final String[] TERMS = {"title", "message", "comment"};

	public WhiteBoardDisplayList(String home) {
		super(home, "whiteBoard", TERMS);
	}

	public WhiteBoardDisplayList(String home, DisplayListVO current) {
		this(home);
		this.current = current;
	}

	public WhiteBoardDisplayList(String home, String[] terms, DisplayListVO current) {
		this(home, current);
		this.resultTerms = terms;
	}

	public WhiteBoardDisplayList(String home, DisplayListVO registList, DisplayListVO current) {
		this(home, current);
		this.registList = registList;
	}

}
