/*
 * Drives the PubMed registration actions end to end through WebTestCase's post and upload helpers,
 * which return the forward path of each request. Before any test, the shared proxy setting is
 * pointed at a local HTTP server started by EfetchStandIn over stubs/efetch/records, so
 * registration by PMID reaches that server; it is stopped after the last test. Each test checks
 * the forward path, then reads the database back through the Derby DAOs, and registered() also
 * demands that a PMID is stored exactly once. File upload, manual confirm-then-execute entry,
 * fetch by PMID, linked registration, the advanced document upload and the admin-only customize
 * screen are each covered.
 */
package action;

import static org.junit.Assert.*;

import business.BusinessDelegate;
import business.Resource;
import business.db.LinkDerbyDAO;
import business.db.PubmedDerbyDAO;
import business.db.PubmedRegisterDerbyDAO;
import business.flatfile.Pubmed;

import com.sun.net.httpserver.HttpServer;

import efetch.EfetchStandIn;

import form.PubmedRegistrationForm;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import support.WebTestCase;
import vo.LinkVO;
import vo.ProxyVO;
import vo.PubmedElementsVO;
import vo.UserVO;

/**
 * J2 to J7: the three PubMed registration actions, PubMed reached through the proxy setting at
 * the efetch stand-in.
 */
public class PubmedRegistrationTest extends WebTestCase {

	private static HttpServer efetch;

	@BeforeClass
	public static void startEfetch() throws Exception {
		// Port 0 lets the system choose a free port; the real port is read back from getAddress
		// for the proxy setting.
		efetch = EfetchStandIn.start(0, new File("stubs/efetch/records"));
		ProxyVO proxy = new ProxyVO();
		proxy.setAddress("localhost");
		proxy.setPort(String.valueOf(efetch.getAddress().getPort()));
		// The setting is read through path first; modifyProxySetting, which takes no path, then
		// replaces it.
		delegate.getProxySetting(path);
		delegate.modifyProxySetting(proxy);
	}

	@AfterClass
	public static void stopEfetch() {
		// stop(0) closes the server without waiting for open exchanges.
		efetch.stop(0);
	}

	/**
	 * Asserts exactly one row carries this pmid, so a duplicate registration fails the test, then
	 * loads the full record through PubmedRegisterDerbyDAO.choose.
	 */
	private static PubmedElementsVO registered(int pmid) throws Exception {
		PubmedElementsVO criteria = new PubmedElementsVO(dataSource);
		criteria.setPmid(pmid);
		assertEquals(1, new PubmedDerbyDAO(criteria).count());
		return (PubmedElementsVO) new PubmedRegisterDerbyDAO(criteria).choose();
	}

	/**
	 * The confirm step leaves a handler on the form; the execute step must send that same number
	 * back to complete the pending registration.
	 */
	private String handler() {
		return String.valueOf(((PubmedRegistrationForm) request.getAttribute("pubmedRegistrationForm")).getHandler());
	}

	@Test
	public void uploadRegistersEveryRecordOfAPubmedXmlOrMedlineFileOnce() throws Exception {
		// Two XML records are joined into one file and uploaded twice; both uploads return the
		// register message and registered() then proves neither PMID was stored twice.
		String xml = "";
		for (String pmid : new String[] {"10000001", "10000002"}) {
			xml += new String(Files.readAllBytes(new File("stubs/efetch/records/" + pmid + ".xml").toPath()), "UTF-8");
		}
		for (int i = 0; i < 2; i++) {
			assertEquals("/pages/message.jsp?m=register", upload("/pubmedRegistration.do", "action", "アップロード",
					"journal", "", "fileType", "1", "file", file("two.xml", xml)));
		}
		registered(10000001);
		PubmedElementsVO second = registered(10000002);
		assertEquals("A primer design method for long amplicons.", second.getTitle());
		assertEquals("Yumi Suzuki", second.getAuthor());
		assertEquals(2006, second.getYear());

		// A MEDLINE file (fileType 2) whose first record has only PMID and TI and whose second has
		// 700 author lines; after its upload pmid 20000004 has no row.
		String refused = "PMID- 20000004\nTI  - Partial.\n\nPMID- 20000003\n";
		for (int i = 0; i < 700; i++) refused += "AU  - Author" + i + " AB\n";
		assertEquals("/pages/message.jsp?m=register", upload("/pubmedRegistration.do", "action", "アップロード",
				"journal", "", "fileType", "2", "file", file("refused.txt", refused)));
		PubmedElementsVO partial = new PubmedElementsVO(dataSource);
		partial.setPmid(20000004);
		assertEquals(0, new PubmedDerbyDAO(partial).count());
		// Lines indented by six spaces continue the previous field: the two TI lines become 'Cell
		// culture media compared.', the AU lines join as 'Mori K, Abe T', DP 2010 Jun gives year
		// 2010 and PG 11-19 gives last page 19.
		String medline = "PMID- 20000001\nTI  - Cell culture media\n      compared.\nAU  - Mori K\nAU  - Abe T\n"
				+ "DP  - 2010 Jun\nPG  - 11-19\nAB  - Seven media were compared.\n\nPMID- 20000002\nTI  - Freezing.\n";
		assertEquals("/pages/message.jsp?m=register", upload("/pubmedRegistration.do", "action", "アップロード",
				"journal", "", "fileType", "2", "file", file("two.txt", medline)));
		PubmedElementsVO first = registered(20000001);
		assertEquals("Cell culture media compared.", first.getTitle());
		assertEquals("Mori K, Abe T", first.getAuthor());
		assertEquals(2010, first.getYear());
		assertEquals("19", first.getLastPage());
		registered(20000002);

		// The registered records are searchable; the two searches together must yield a combined
		// length of 2.
		Pubmed pubmed = new Pubmed(path, new PubmedElementsVO(dataSource));
		assertEquals(2, pubmed.search("+amplicons +designed").length() + pubmed.search("media").length());
	}

	@Test
	public void manualRegistrationConfirmsThenRegistersAPmidOnce() throws Exception {
		// Confirm step with a PMID, title, empty journal and a picture with its comment; with the
		// journal empty, the confirmed result reports journal 未登録.
		assertEquals("/pages/registerConfirm.jsp", upload("/pubmedRegistration.do", "action", "登録", "code", "confirm",
				"pmid", "30000001", "title", "Hand entry", "journal", "", "pic_comment", "gel", "picture_file", file("gel.png", "PNG")));
		assertEquals("未登録", ((PubmedElementsVO) request.getAttribute("result")).getJournal());
		// Execute replays the confirm handler; the record then exists once, its journal_id reaches
		// the complete page and the picture comment is stored. Sending the same execute again
		// returns samePMID rather than a second row.
		String[] execute = {"action", "登録", "code", "execute", "handler", handler(), "journal", "J"};
		assertEquals("/pages/registerComplete.jsp", post("/pubmedRegistration.do", execute));
		PubmedElementsVO record = registered(30000001);
		assertEquals(String.valueOf(record.getJournal_id()), request.getAttribute("journal_id"));
		assertEquals("gel", delegate.getPubmedPicture(path, record).getComment());
		assertEquals("/pages/message.jsp?m=samePMID", post("/pubmedRegistration.do", execute));
	}

	@Test
	public void registrationByPmidFetchesThroughTheProxy() throws Exception {
		// autoRegist fetches by PMID through the proxy: 10000003 registers and its journal_id
		// reaches the page, while 99999999 yields autoFailure.
		assertEquals("/pages/registerComplete.jsp", post("/pubmedRegistration.do", "action", "autoRegist", "journal", "", "pmid", "10000003"));
		assertEquals(String.valueOf(registered(10000003).getJournal_id()), request.getAttribute("journal_id"));
		assertEquals("/pages/message.jsp?m=autoFailure", post("/pubmedRegistration.do", "action", "autoRegist", "journal", "", "pmid", "99999999"));
	}

	/**
	 * Lists the links stored from one resource, given its id and Resource type, passing 0, 0 to
	 * select.
	 */
	private static Vector linksFrom(int id, int type) throws Exception {
		LinkVO criteria = new LinkVO(dataSource);
		criteria.setResource_id_from(id);
		criteria.setType_from(type);
		return new LinkDerbyDAO(criteria).select(0, 0);
	}

	@Test
	public void linkedRegistrationStoresTheLinkBothWays() throws Exception {
		// Both routes of link2PubmedRegister, manual confirm/execute and autoRegist, must link
		// cell 7 to the new record, and the reload attribute points back at cell 7.
		String cell = String.valueOf(Resource.CELL);
		assertEquals("/pages/registerConfirm.jsp", post("/link2PubmedRegister.do", "link_resource_id_from", "7",
				"link_type_from", cell, "code", "confirm", "title", "Linked"));
		assertNotNull(request.getAttribute("link"));
		assertEquals("/pages/registerComplete.jsp", post("/link2PubmedRegister.do", "link_resource_id_from", "7",
				"link_type_from", cell, "code", "execute", "handler", handler()));
		assertEquals("resource_id=7&type=" + cell, request.getAttribute("reload"));
		int manual = Integer.parseInt((String) request.getAttribute("journal_id"));
		assertEquals("/pages/registerComplete.jsp", post("/link2PubmedRegister.do", "link_resource_id_from", "7",
				"link_type_from", cell, "code", "", "action", "autoRegist", "pmid", "10000004"));
		int fetched = registered(10000004).getJournal_id();

		// Two forward links from cell 7 in registration order, and one reverse link from the
		// fetched record back to cell 7 with type CELL.
		Vector links = linksFrom(7, Resource.CELL);
		assertEquals(2, links.size());
		assertEquals(manual, ((LinkVO) links.get(0)).getResource_id_to());
		assertEquals(fetched, ((LinkVO) links.get(1)).getResource_id_to());
		LinkVO back = (LinkVO) linksFrom(fetched, Resource.PUBMED).get(0);
		assertEquals(7, back.getResource_id_to());
		assertEquals(Resource.CELL, back.getType_to());
	}

	@Test
	public void advancedRegistrationReturnsTheDocumentsThatFailed() throws Exception {
		// Five document slots with two filled and the PMID taken from the file name: 10000005.pdf
		// registers with its file attached, and pmid99999999.pdf is the only failure, so empty
		// slots are not counted as failures.
		assertEquals("/pages/advancedFailure.jsp", upload("/pubmedAdvancedRegister.do", "action", "登録",
				"document_file[0]", file("10000005.pdf", "%PDF one"), "document_file[1]", file("", ""),
				"document_file[2]", file("pmid99999999.pdf", "%PDF two"), "document_file[3]", file("", ""),
				"document_file[4]", file("", "")));
		Vector failure = (Vector) request.getAttribute("failure");
		assertEquals(1, failure.size());
		assertEquals(99999999, ((PubmedElementsVO) failure.get(0)).getPmid());
		assertEquals("10000005.pdf", delegate.getPubmedDocument(path, registered(10000005)).getFile_name());
	}

	@Test
	public void customizationIsOpenToAnAdministratorOnly() throws Exception {
		// The seeded admin reaches advanced and customize.
		assertEquals("/pages/advanced.jsp", post("/pubmedRegistration.do", "action", "advanced", "journal", ""));
		assertEquals("/pages/customize.jsp", post("/pubmedRegistration.do", "action", "customize", "journal", ""));
		// A license-2 user is registered and its delegate put in the session, after which
		// customize answers accessDenied.
		UserVO user = new UserVO(dataSource);
		user.setLogonID("member");
		user.setPassword("secret");
		user.setLicense(2);
		delegate.registUser(delegate.getUserRegistrationListHandler(user));
		BusinessDelegate member = login("member", "secret");
		session.setAttribute("delegate", member);
		assertEquals("/pages/message.jsp?m=accessDenied", post("/pubmedRegistration.do", "action", "customize", "journal", ""));
	}

}
