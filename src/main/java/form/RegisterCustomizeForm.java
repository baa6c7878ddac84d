package form;

import org.apache.struts.action.ActionForm;

/**
 * The display customization form of a resource: the terms of its result list and register page,
 * and its menu display mode.
 */
public class RegisterCustomizeForm extends ActionForm {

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
