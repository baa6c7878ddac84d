/*
 * Builds one PubmedElementsVO for each non-empty uploaded file and collects them in a Vector, then
 * sends the whole batch to the delegate in one call. A separate element carries only the proxy
 * setting for that call. The delegate returns the elements that failed; an empty result forwards
 * to "register", otherwise the failures go to the request for the "advancedFailure" page. The
 * getPMID helper reduces a file name to a digit string that the loop parses.
 */
package action;

import business.BusinessDelegate;
import business.db.DBAccess;

import form.PubmedAdvancedRegisterForm;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import vo.DocumentFileVO;
import vo.ProxyVO;
import vo.PubmedElementsVO;
import vo.UserVO;

/**
 * Registers several uploaded PubMed documents at once, taking each PMID from the file name.
 */
public class PubmedAdvancedRegisterAction extends BaseAction
{
	public ActionForward executeAction(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		HttpSession session =request.getSession();

		// a new session means the previous one has expired
		if(session.isNew()){ return mapping.findForward("timeout");   }

		ServletContext context=	this.getServlet().getServletContext();
		DataSource dataSource=   getDataSource(request);
		String home = context.getRealPath("");
		BusinessDelegate delegate =(BusinessDelegate)session.getAttribute("delegate");
		UserVO userVO=	delegate.getUser();


		PubmedAdvancedRegisterForm advancedForm =(PubmedAdvancedRegisterForm)form;
		String actionName =advancedForm.getAction();
		// Never gets per-file data; it only carries the proxy into the batch call.
		PubmedElementsVO dummy = new PubmedElementsVO(dataSource);
		FormFile[] documentFiles = advancedForm.getDocument_file();
		Vector registerElement = new Vector();

		for(int i=0;i<documentFiles.length;i++)
		{
			// Empty file inputs (size 0) are skipped, so they neither register nor count as
			// failures.
			if(documentFiles[i].getFileSize()==0) continue;
			PubmedElementsVO pbmdEle = new PubmedElementsVO(dataSource);
			pbmdEle.setUser_id(userVO.getUserID());
			pbmdEle.setLogonID(userVO.getLogonID());
			pbmdEle.setUser(advancedForm.getUser());

			// Only the digits in the name before the first dot are used: "ab12-3.pdf" gives 123. A
			// name with no digits, or with more than an int holds, gives 0 and so fails alone.
			try { pbmdEle.setPmid(Integer.parseInt(getPMID(documentFiles[i].getFileName()))); }
			catch (NumberFormatException e) { pbmdEle.setPmid(0); }

			DocumentFileVO document = new DocumentFileVO(dataSource);
			document.setUser_id(userVO.getUserID());
			document.setDocument_file(documentFiles[i]);
			document.setType(business.Resource.PUBMED);
			document.setLogonID(userVO.getLogonID());
			pbmdEle.setDocument(document);

			registerElement.addElement(pbmdEle);
		}

		ProxyVO proxy = delegate.getProxySetting(home);
		// The proxy is set on the carrier element alone, not on each batch element.
		dummy.setProxy(proxy);

		try
		{
			DBAccess.connect();

			// Only the button label "登録" runs the batch; any other action forwards to "failure"
			// without registering.
			if(actionName.equals("登録"))
			{
				// The returned Vector lists the elements that could not be registered; size 0
				// means every file succeeded.
				Vector failure = delegate.registPubmedDocumentsAndAbstract(home,dummy,registerElement);
				if(failure.size()==0)
				{
					return mapping.findForward("register");
				}
				else
				{
					request.setAttribute("failure",failure);
					return mapping.findForward("advancedFailure");
				}
			}

			else
			{
				return mapping.findForward("failure");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return mapping.findForward("failure");
		}
		finally
		{
			DBAccess.disconect();
		}
	}

	/**
	 * Cuts the name at its first dot and keeps only the digits: "report.v2.pdf" becomes "report",
	 * which has no digits, so "0" is returned.
	 */
	private String getPMID(String pdfname)
	{
		String pmid=null;

		if(pdfname.indexOf(".")!=-1)
		{
			pmid = pdfname.substring(0,pdfname.indexOf("."));
		}
		else pmid = pdfname;
		StringBuffer pmid_sb = new StringBuffer();
		for(int i=0;i<pmid.length();i++)
		{
			char c = pmid.charAt(i);
			if(Character.isDigit(c))
			{
				pmid_sb.append(c);
			}
		}
		// Returning "0" rather than an empty string keeps Integer.parseInt from throwing for names
		// with no digits.
		if(pmid_sb.toString().equals(""))
		{
			return "0";
		}
		else
			return pmid_sb.toString();
	}
}
