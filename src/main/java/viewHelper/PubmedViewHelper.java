package viewHelper;

import java.util.Vector;

import vo.PubmedElementsVO;

/**
 * Prepares PubMed records for display: each gets its citation as source, "Journal. Year;
 * Volume(Issue):FirstPage-LastPage", leaving out the parts it lacks.
 */
public class PubmedViewHelper {

	private Vector list;

	private PubmedElementsVO pubmed;

	public PubmedViewHelper(Vector list) {
		this.list = list;
	}

	public PubmedViewHelper(PubmedElementsVO pubmed) {
		this.pubmed = pubmed;
	}

	/**
	 * The list of records, each edited, found with the criteria vo.
	 */
	public Vector editList(PubmedElementsVO vo) {
		for (int i = 0; i < list.size(); i++) edit((PubmedElementsVO) list.get(i));
		return list;
	}

	/**
	 * The one record, edited; null stays null.
	 */
	public PubmedElementsVO edit() {
		return pubmed == null ? null : edit(pubmed);
	}

	private static PubmedElementsVO edit(PubmedElementsVO vo) {
		StringBuffer source = new StringBuffer(blank(vo.getJournal()));
		if (vo.getYear() != 0) source.append(source.length() > 0 ? ". " : "").append(vo.getYear());
		if (!blank(vo.getVolume()).equals("")) source.append(";").append(vo.getVolume());
		if (!blank(vo.getIssue()).equals("")) source.append("(").append(vo.getIssue()).append(")");
		if (!blank(vo.getFirstPage()).equals("")) {
			source.append(":").append(vo.getFirstPage());
			if (!blank(vo.getLastPage()).equals("")) source.append("-").append(vo.getLastPage());
		}
		vo.setSource(source.toString());
		return vo;
	}

	private static String blank(String value) {
		return value == null ? "" : value.trim();
	}

}
