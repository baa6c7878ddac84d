/*
 * Handles a form submission that registers a PubMed article linked from another resource. It
 * copies the form fields into a PubmedElementsVO, attaches picture, document and link value
 * objects plus the proxy settings, then opens the static DBAccess connection. A "confirm" code
 * gets a handler from the delegate and stores it on the form, and a later "execute" request reads
 * that handler back to perform the registration. Otherwise the "autoRegist" action registers by
 * PMID alone. Every path after connect, including exceptions, closes the connection in the finally
 * block.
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
import vo.LinkVO;
import vo.PictureVO;
import vo.ProxyVO;
import vo.PubmedElementsVO;
import vo.UserVO;

public class Link2PubmedRegisterAction extends BaseAction{
	
    public Link2PubmedRegisterAction(){
        super();
    }
    
    public ActionForward executeAction(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    {
        HttpSession session =request.getSession();

        // a new session means the previous one has expired
        if(session.isNew()){ return mapping.findForward("timeout");   }

        ServletContext context=this.getServlet().getServletContext();
        DataSource dataSource= getDataSource(request);
        // The real filesystem path of the web application root; it is passed to the proxy lookup
        // and to both registration calls.
        String home = context.getRealPath("");
 
        // Expects a BusinessDelegate stored in the session under "delegate"; its user supplies the
        // id and logon id stamped on every value object below.
        BusinessDelegate delegate =(BusinessDelegate)session.getAttribute("delegate");
        UserVO userVO =delegate.getUser();

        PubmedRegistrationForm registrationForm =(PubmedRegistrationForm)form;
        // The handler comes back from the form on the execute step, after the confirm step stored
        // it there.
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
        pbmdEle.setJournal(registrationForm.getJournal());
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
		
        // Only the source resource id and type are set on the link; the same two form values later
        // build the parent-window reload attribute.
        LinkVO link = new LinkVO(dataSource);
        link.setResource_id_from(registrationForm.getLink_resource_id_from());
        link.setType_from(registrationForm.getLink_type_from());
        
        pbmdEle.setLink(link);
        
        // The upload is attached only when one was sent, so a null file leaves the element without
        // one.
        if(file!=null)
        {
            pbmdEle.setFile(file);
        }

        ProxyVO proxy = delegate.getProxySetting(home);
        pbmdEle.setProxy(proxy);

        try
        {
            DBAccess.connect();

            // The code is tested before the action name, so a "confirm" or "execute" code wins
            // whatever the action is; code and action must be non-null because equals is called on
            // them.
            if(code.equals("confirm"))
            {
                handler = delegate.getPubmedRegistrationListHandler(pbmdEle);
                registrationForm.setHandler(handler);
                // The confirm page gets both the filled element and the link it carries.
                request.setAttribute("result" , pbmdEle);
                request.setAttribute("link", link);
                return mapping.findForward("register_confirm");
            }
            else if(code.equals("execute"))
            {
                // A non-zero result is used as the new journal id; zero means nothing was
                // registered and the request goes to "failure".
                int register = delegate.registerPubmed(handler,home);
                registrationForm.setHandler(handler);
                if(register !=0)
                {
                    request.setAttribute("journal_id" , String.valueOf(register));
                    // Tells the page to reload the window it was opened from, using the link
                    // source id and type from the form.
                    request.setAttribute("reload", reloadParentWindow(registrationForm.getLink_resource_id_from(), registrationForm.getLink_type_from()));
                    return mapping.findForward("register_complete");
                }
                else
                {
                    return mapping.findForward("failure");
                }
            }
            else if(actionName.equals("autoRegist"))
            {
                PubmedElementsVO result = delegate.registPubmedByPMID(home, pbmdEle);
                // A PMID of 0 on the returned element marks a failed lookup, which gets its own
                // "autoFailure" page.
                if(result.getPmid()!=0)
                {
                    request.setAttribute("journal_id", String.valueOf(result.getJournal_id()));
                    request.setAttribute("reload", reloadParentWindow(registrationForm.getLink_resource_id_from(), registrationForm.getLink_type_from()));
                    return mapping.findForward("register_complete");
                }
                else
                {
                    return mapping.findForward("autoFailure");
                }
            }
            else
            {
                return mapping.findForward("failure");
            }
      

        }
        catch (Exception e)
        {
            // Any exception, from the delegate or from a null field, ends on the "failure" page.
            e.printStackTrace();
            return mapping.findForward("failure");
        }
        finally
        {
            // Runs after each return above, so the connection opened at the start of the try is
            // closed on every outcome.
            DBAccess.disconect();
        }
    }

}
