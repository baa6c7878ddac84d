/*
 * Binds CustomizeManager to antibody.properties and these five terms, which are also the default
 * lists. The String[] constructor gives the terms register_resultList saves, the other
 * three-argument one the setting whose register list register_registerList saves.
 */
package business.flatfile.customize;

import vo.customize.DisplayListVO;

/**
 * The display setting of antibodies.
 */
public class AntibodyDisplayList extends CustomizeManager {

	private static final String[] TERMS = {"name", "antigen", "host", "location", "comment"};

	public AntibodyDisplayList(String home) {
		super(home, "antibody", TERMS);
	}

	public AntibodyDisplayList(String home, DisplayListVO current) {
		this(home);
		this.current = current;
	}

	public AntibodyDisplayList(String home, String[] terms, DisplayListVO current) {
		this(home, current);
		this.resultTerms = terms;
	}

	public AntibodyDisplayList(String home, DisplayListVO registList, DisplayListVO current) {
		this(home, current);
		this.registList = registList;
	}

}
