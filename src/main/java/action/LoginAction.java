/*
 * Handles the login request. It reads the licence key and its last valid day from the
 * application's real path, and sends to "licence" when there is no key or it has expired. It then
 * checks the logon id and password against the database and, on success, loads the settings. The
 * finally block calls DBAccess.disconect on every return, the licence one included.
 */
package action;

import business.BusinessDelegate;
import business.db.DBAccess;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import vo.LoginVO;
import vo.UserVO;

/**
 * The start: checks the licence, then the logon id and password, loads the display settings and
 * keeps the delegate in the session as "delegate".
 */
public class LoginAction extends BaseAction {

	public ActionForward executeAction(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		String home = getServlet().getServletContext().getRealPath("");
		DataSource dataSource = getDataSource(request);
		BusinessDelegate delegate = new BusinessDelegate();
		try {
			LoginVO login = new LoginVO(dataSource);
			login.setKey(delegate.readKeyFile(home));
			login.setExpireDay(delegate.expireDay(home));
			// Any nonzero result from isExpired counts as expired, so login stops here before the
			// database is touched.
			if (login.getKey() == null || delegate.isExpired(login) != 0) {
				return mapping.findForward("licence");
			}

			DBAccess.connect();
			UserVO user = new UserVO(dataSource);
			user.setLogonID(request.getParameter("logonID"));
			user.setPassword(request.getParameter("password"));
			if (!delegate.authentication(user)) {
				return mapping.findForward("failure");
			}
			delegate.getAllSetting(home);
			// The delegate is stored only after authentication and the settings both succeed; a
			// failed login stores none.
			request.getSession().setAttribute("delegate", delegate);
			return mapping.findForward("success");
		} catch (Exception e) {
			e.printStackTrace();
			return mapping.findForward("failure");
		} finally {
			DBAccess.disconect();
		}
	}

}
