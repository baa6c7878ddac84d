/*
 * Handles the main PubMed registration form, copying its fields into a PubmedElementsVO with
 * picture, document and proxy attached, then branching on the action name. Uploading parses a
 * PubMed XML file, and register runs in two steps where "confirm" gets a handler stored on the
 * form and "execute" registers with it. Auto registration works from a PMID, "advanced" forwards
 * to the batch screen and "customize" is open only to license 1. All branches run between
 * DBAccess.connect and a finally-block disconnect.
 */
package action;

import business.BusinessDelegate;
import business.db.DBAccess;

import form.PubmedRegistrationForm;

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
import vo.PictureVO;
import vo.ProxyVO;
import vo.PubmedElementsVO;
import vo.UserVO;

public class PubmedRegistrationAction extends BaseAction
{
	public PubmedRegistrationAction()
	{
		super();
	}

	public ActionForward executeAction(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		HttpSession session =request.getSession();
		// a new session means the previous one has expired
		if(session.isNew()){ return mapping.findForward("timeout");	}

		ServletContext context=this.getServlet().getServletContext();
		DataSource dataSource= getDataSource(request);

		String home = context.getRealPath("");

		BusinessDelegate delegate =(BusinessDelegate)session.getAttribute("delegate");
		UserVO userVO =delegate.getUser();

		PubmedRegistrationForm registrationForm =(PubmedRegistrationForm)form;
		int handler = registrationForm.getHandler();
		String code = registrationForm.getCode();

		String actionName = registrationForm.getAction();

		PubmedElementsVO pbmdEle = new PubmedElementsVO(dataSource);
		FormFile file = registrationForm.getFile();

		pbmdEle.setYear(registrationForm.getYear());
		pbmdEle.setVolume(registrationForm.getVolume());
		pbmdEle.setArticle(registrationForm.getArticle());
		pbmdEle.setAuthor(registrationForm.getAuthor());

		pbmdEle.setDate(registrationForm.getDate());

		// An empty journal name is replaced by the fixed label "未登録"; getJournal must not be null
		// here.
		if(registrationForm.getJournal().equals(""))
		{
			pbmdEle.setJournal("未登録");
		}
		else
		{
			pbmdEle.setJournal(registrationForm.getJournal());
		}

		pbmdEle.setFirstPage(registrationForm.getFirstPage());
		pbmdEle.setIssue(registrationForm.getIssue());
		pbmdEle.setLastPage(registrationForm.getLastPage());
		pbmdEle.setPmid(registrationForm.getPmid());
		pbmdEle.setTitle(registrationForm.getTitle());
		pbmdEle.setComment(registrationForm.getComment());
		pbmdEle.setUser_id(userVO.getUserID());
		pbmdEle.setLogonID(userVO.getLogonID());
		pbmdEle.setUser(registrationForm.getUser());
		pbmdEle.setFileType(registrationForm.getFileType());

		PictureVO picvo = new PictureVO(dataSource);
		picvo.setComment(registrationForm.getPic_comment());
		picvo.setPicture_file(registrationForm.getPicture_file());
		picvo.setUser_id(userVO.getUserID());
		picvo.setType(business.Resource.PUBMED);
		picvo.setLogonID(userVO.getLogonID());
		pbmdEle.setPicture(picvo);

		DocumentFileVO document = new DocumentFileVO(dataSource);
		document.setUser_id(userVO.getUserID());
		document.setComment(registrationForm.getDoc_comment());
		document.setDocument_file(registrationForm.getDocument_file());
		document.setType(business.Resource.PUBMED);
		document.setLogonID(userVO.getLogonID());
		pbmdEle.setDocument(document);

		ProxyVO proxy = delegate.getProxySetting(home);
		pbmdEle.setProxy(proxy);

		if(file!=null)
		{
			pbmdEle.setFile(file);
		}

		try
		{
			DBAccess.connect();

			// The action name is checked first here, unlike the linked variant, so code matters
			// only inside the "登録" branch.
			if(actionName.equals("アップロード"))
			{
				delegate.registPubmedXML(home, pbmdEle);
				return mapping.findForward("register");
			}

			else if(actionName.equals("登録"))
			{
				if(code.equals("confirm"))
				{
					handler = delegate.getPubmedRegistrationListHandler(pbmdEle);
					registrationForm.setHandler(handler);
					request.setAttribute("result" , pbmdEle);
					return mapping.findForward("register_confirm");
				}

				else if(code.equals("execute"))
				{

					// A zero result is reported as a duplicate PMID and sent to the "samePMID"
					// page; non-zero is the new journal id.
					int register = delegate.registerPubmed(handler,home);
					registrationForm.setHandler(handler);
					if(register !=0)
					{
						request.setAttribute("journal_id" , String.valueOf(register));
						return mapping.findForward("register_complete");
					}
					else
					{
						return mapping.findForward("samePMID");
					}
				}
			}

			else if(actionName.equals("autoRegist"))
			{
				PubmedElementsVO result = delegate.registPubmedByPMID(home, pbmdEle);
				// A PMID of 0 on the result means the lookup failed.
				if(result.getPmid()!=0)
				{
					request.setAttribute("journal_id", String.valueOf(result.getJournal_id()));
					return mapping.findForward("register_complete");
				}
				else
				{
					return mapping.findForward("autoFailure");
				}
			}
			else if(actionName.equals("advanced"))
			{
				return mapping.findForward("advanced");
			}
			else if(actionName.equals("customize"))
			{
				// Any license value other than 1 is refused before the display page is reached.
				if(userVO.getLicense()!=1)
				{
					return mapping.findForward("accessDenied");
				}
				return mapping.findForward("display");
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
		// Reached only when the action is "登録" and the code is neither "confirm" nor "execute";
		// the finally block has already disconnected by then.
		return mapping.findForward("success");
	}
}
