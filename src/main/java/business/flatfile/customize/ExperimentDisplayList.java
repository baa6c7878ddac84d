/*
 * Binds CustomizeManager to experiment.properties and these four terms, which are also the default
 * lists. The String[] constructor gives what register_resultList saves, and the other
 * three-argument one the setting whose register list register_registerList saves.
 */
package business.flatfile.customize;

import vo.customize.DisplayListVO;

/**
 * The display setting of experiments.
 */
public class ExperimentDisplayList extends CustomizeManager {

	private static final String[] TERMS = {"title", "purpose", "date", "comment"};

	public ExperimentDisplayList(String home) {
		super(home, "experiment", TERMS);
	}

	public ExperimentDisplayList(String home, DisplayListVO current) {
		this(home);
		this.current = current;
	}

	public ExperimentDisplayList(String home, String[] terms, DisplayListVO current) {
		this(home, current);
		this.resultTerms = terms;
	}

	public ExperimentDisplayList(String home, DisplayListVO registList, DisplayListVO current) {
		this(home, current);
		this.registList = registList;
	}

}
