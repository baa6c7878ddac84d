package support;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.struts.action.ActionServlet;
import org.junit.Before;
import org.junit.BeforeClass;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

/**
 * Runs requests through the real ActionServlet and struts-config.xml, with home as the web
 * application's real path, in a session that is not new and holds the logged-in delegate.
 */
public abstract class WebTestCase extends LabTestCase {

	protected static MockServletContext context;

	protected static ActionServlet servlet;

	protected MockHttpSession session;

	/** the last request, with the attributes the action set */
	protected MockHttpServletRequest request;

	@BeforeClass
	public static void startServlet() throws Exception {
		File webInf = new File(home, "WEB-INF");
		webInf.mkdirs();
		for (String name : new String[] {"web.xml", "struts-config.xml"}) {
			Files.copy(new File("src/main/webapp/WEB-INF", name).toPath(), new File(webInf, name).toPath(),
					StandardCopyOption.REPLACE_EXISTING);
		}
		context = new MockServletContext("file:" + path, new FileSystemResourceLoader());
		MockServletConfig config = new MockServletConfig(context, "action");
		config.addInitParameter("config", "/WEB-INF/struts-config.xml");
		servlet = new ActionServlet();
		servlet.init(config);
	}

	@Before
	public void openSession() {
		session = new MockHttpSession(context);
		session.setNew(false);
		session.setAttribute("delegate", delegate);
	}

	/**
	 * Posts the name and value pairs; the page forwarded to.
	 */
	protected String post(String path, String... params) throws Exception {
		newRequest(path);
		for (int i = 0; i < params.length; i += 2) request.addParameter(params[i], params[i + 1]);
		return run();
	}

	/**
	 * Posts a multipart form: name and value pairs, a value being text or a file(name, content).
	 */
	protected String upload(String path, Object... parts) throws Exception {
		newRequest(path);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (int i = 0; i < parts.length; i += 2) {
			String[] file = parts[i + 1] instanceof String[] ? (String[]) parts[i + 1] : null;
			body.write(("--BOUNDARY\r\nContent-Disposition: form-data; name=\"" + parts[i] + "\""
					+ (file == null ? "" : "; filename=\"" + file[0] + "\"\r\nContent-Type: application/octet-stream")
					+ "\r\n\r\n" + (file == null ? parts[i + 1] : file[1]) + "\r\n").getBytes(StandardCharsets.UTF_8));
		}
		body.write("--BOUNDARY--\r\n".getBytes(StandardCharsets.UTF_8));
		request.setContentType("multipart/form-data; boundary=BOUNDARY");
		request.setContent(body.toByteArray());
		return run();
	}

	protected static String[] file(String name, String content) {
		return new String[] {name, content};
	}

	private void newRequest(String path) {
		request = new MockHttpServletRequest(context, "POST", path) {
			public String getCharacterEncoding() {
				return "UTF-8"; // as web.xml's request-character-encoding sets it
			}
		};
		request.setServletPath(path);
		request.setSession(session);
	}

	private String run() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response.getForwardedUrl();
	}

}
