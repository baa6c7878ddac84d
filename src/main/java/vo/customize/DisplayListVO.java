package vo.customize;

/**
 * A resource's display setting: its terms, those shown in the result list and on the register
 * page, and its menu display mode.
 */
public class DisplayListVO {

	private String[] terms;
	private String[] resultList;
	private String[] registerList;
	private boolean displayMode;

	public String[] getTerms() { return terms; }
	public void setTerms(String[] terms) { this.terms = terms; }

	public String[] getResultList() { return resultList; }
	public void setResultList(String[] resultList) { this.resultList = resultList; }

	public String[] getRegisterList() { return registerList; }
	public void setRegisterList(String[] registerList) { this.registerList = registerList; }

	public boolean isDisplayMode() { return displayMode; }
	public void setDisplayMode(boolean displayMode) { this.displayMode = displayMode; }
}
