package action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The actions' base: Struts' execute runs executeAction.
 */
public abstract class BaseAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return executeAction(mapping, form, request, response);
	}

	public abstract ActionForward executeAction(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response);

	/**
	 * The reload value for the parent window that shows the record a new entry was linked to:
	 * the query that names that record.
	 */
	protected String reloadParentWindow(int resource_id, int type) {
		return "resource_id=" + resource_id + "&type=" + type;
	}

}
