/*
 * Tests PubMed records end to end through the delegate on the class's own database. Three records
 * registered once are searched by journal, by simple word search and by full-text search, then
 * paged, sorted and handed over to another user. Each search returns an int handler, which later
 * calls pass back to count, page, sort or act on the same result set. Other tests add their own
 * records to check that modify and delete keep the row, the article and both searches in step, and
 * that a record keeps only its latest picture and document.
 */
package business;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import support.Files;
import support.LabTestCase;
import vo.DocumentFileVO;
import vo.PictureVO;
import vo.PubmedElementsVO;

/**
 * J8: PubMed records through the delegate.
 */
public class PubmedRecordsTest extends LabTestCase {

	/**
	 * Journal ids returned at registration, so assertions can name rows without knowing the
	 * generated keys.
	 */
	private static int kinase, primer;

	private static PubmedElementsVO criteria() {
		return new PubmedElementsVO(dataSource);
	}

	/**
	 * The year is 2000 plus pmid, so pmid 1 gives 2001, the year expected in the "Cell Res. 2001"
	 * source below; the owner is user 1, the seed administrator.
	 */
	private static int register(int pmid, String title, String journal, String article) throws Exception {
		PubmedElementsVO vo = criteria();
		vo.setPmid(pmid);
		vo.setTitle(title);
		vo.setJournal(journal);
		vo.setYear(2000 + pmid);
		vo.setArticle(article);
		vo.setUser_id(1);
		// The VO is first parked under a registration handler, then registerPubmed stores it under
		// the home path and returns the new journal id.
		return delegate.registerPubmed(delegate.getPubmedRegistrationListHandler(vo), path);
	}

	/**
	 * Runs once per class, so every test sees these three records; the third is found later as
	 * kinase + 2, which relies on consecutive ids.
	 */
	@BeforeClass
	public static void registerRecords() throws Exception {
		kinase = register(1, "Kinase assay", "Cell Res", "kinase activity in fibroblasts");
		primer = register(2, "A primer design", "Cell Methods", "primers for PCR 1995");
		register(3, "Staining", "Neuro", "antibody staining");
	}

	private static PubmedElementsVO record(int journal_id) throws Exception {
		PubmedElementsVO vo = criteria();
		vo.setJournal_id(journal_id);
		return delegate.getPubmed(vo);
	}

	@Test
	public void searchesPageTheirResultsThroughTheViewHelper() throws Exception {
		PubmedElementsVO byJournal = criteria();
		// "cell" matches "Cell Res" and "Cell Methods" but not "Neuro", so the test expects a
		// case-insensitive partial match and a count of 2.
		byJournal.setJournal("cell");
		int handler = delegate.getPubmedHandler(1, path, byJournal);
		// The handler gives back the very criteria object it was built from, not a copy.
		assertSame(byJournal, delegate.getPubmedListHandlerContents(handler));
		assertEquals(2, delegate.getPubmedCount(handler));
		// With one row per page, next from 0 gives the first row, next from 1 the second, and
		// previous from 2 goes back to the first.
		PubmedElementsVO first = (PubmedElementsVO) delegate.getPubmedResult_next(handler, 0, byJournal).get(0);
		assertEquals("Cell Res. 2001", first.getSource());
		assertEquals(primer, ((PubmedElementsVO) delegate.getPubmedResult_next(handler, 1, byJournal).get(0)).getJournal_id());
		assertEquals(kinase, ((PubmedElementsVO) delegate.getPubmedResult_previous(handler, 2, byJournal).get(0)).getJournal_id());

		PubmedElementsVO words = criteria();
		// The double space and the upper case must not stop both words matching the kinase record.
		words.setArticle("fibroblasts  KINASE");
		handler = delegate.getPubmedHandler_SimpleSearch(10, path, words);
		assertEquals(kinase, ((PubmedElementsVO) delegate.getPubmedResult_next(handler, 0, words).get(0)).getJournal_id());
		assertEquals(1, delegate.getPubmedCount(handler));

		handler = delegate.getPubmedHandler_FullText(10, path, words);
		assertEquals(1, delegate.getPubmedCount(handler));
		assertSame(words, delegate.getPubmedListHandlerContents(handler));
		PubmedElementsVO numbers = criteria();
		numbers.setArticle("1995 2");
		// Numbers are searched as words too; the test expects all three class records to match.
		assertEquals(3, delegate.getPubmedCount(delegate.getPubmedHandler_FullText(10, path, numbers)));
	}

	@Test
	public void modifyAndDeleteKeepRowArticleFileAndIndexInStep() throws Exception {
		// A fourth record made only for this test, so deleting it leaves the shared records
		// untouched.
		PubmedElementsVO vo = record(register(4, "Zebrafish", "Dev", "zebrafish fins"));
		vo.setArticle("regeneration of medaka fins");
		int handler = delegate.getPubmedModifyHandler(vo);
		assertTrue(delegate.modifyPubmed(handler, path));
		assertEquals("regeneration of medaka fins", record(vo.getJournal_id()).getArticle());
		PubmedElementsVO query = criteria();
		query.setArticle("zebrafish");
		// The title still reads Zebrafish, so a count of 0 shows that full-text search looks at
		// the article, which must now hold only the new text.
		assertEquals(0, delegate.getPubmedCount(delegate.getPubmedHandler_FullText(10, path, query)));
		query.setArticle("medaka");
		assertEquals(1, delegate.getPubmedCount(delegate.getPubmedHandler_FullText(10, path, query)));
		assertEquals(1, delegate.getPubmedCount(delegate.getPubmedHandler_SimpleSearch(10, path, query)));

		assertTrue(delegate.deletePubmed(handler, path));
		assertNull(record(vo.getJournal_id()));
		assertEquals(0, delegate.getPubmedCount(delegate.getPubmedHandler_FullText(10, path, query)));
		assertEquals(0, delegate.getPubmedCount(delegate.getPubmedHandler_SimpleSearch(10, path, query)));
	}

	@Test
	public void aRecordKeepsOnePictureAndOneDocument() throws Exception {
		PubmedElementsVO vo = record(primer);
		// Two pictures are added in turn; only the last, blot, may remain, and the gel file must
		// be gone from disk.
		for (String name : new String[] {"gel.png", "blot.png"}) {
			PictureVO picture = new PictureVO(dataSource);
			picture.setComment(name);
			picture.setPicture_file(Files.upload(name, "image " + name));
			vo.setPicture(picture);
			assertTrue(delegate.addPubmedPicture(path, vo));
		}
		PictureVO zoom = delegate.getZoomPicture(path, vo);
		assertEquals("blot.png", zoom.getComment());
		assertTrue(new File(home, zoom.getPath()).isFile());
		assertFalse(new File(home, zoom.getPath().replace("blot", "gel")).exists());
		DocumentFileVO document = new DocumentFileVO(dataSource);
		document.setDocument_file(Files.upload("paper.pdf", "%PDF"));
		vo.setDocument(document);
		assertTrue(delegate.addPubmedDocument(path, vo));
		assertEquals("paper.pdf", delegate.getPubmedDocument(path, vo).getFile_name());

		// && stops at the first false, so the document is deleted only if the picture delete
		// succeeded.
		assertTrue(delegate.deletePubmedPicture(path, vo) && delegate.deletePubmedDocument(path, vo));
		assertNull(delegate.getPubmedPicture(path, vo));
		assertNull(delegate.getPubmedDocument(path, vo));
		assertFalse(new File(home, zoom.getPath()).exists());
	}

	@Test
	public void latestSortAndHandOver() throws Exception {
		Vector latest = delegate.getPubmedLatest10Result(criteria());
		assertEquals(kinase + 2, ((PubmedElementsVO) latest.get(0)).getJournal_id());
		PubmedElementsVO all = criteria();
		int handler = delegate.getPubmedHandler(2, path, all);
		PubmedElementsVO byTitle = criteria();
		byTitle.setSort("title");
		// Sorting by title reorders the handler itself: reading page 0 afterwards gives A primer
		// design, then Kinase assay.
		assertEquals("A primer design", ((PubmedElementsVO) delegate.sortPubmed(handler, 0, byTitle).get(0)).getTitle());
		assertEquals("Kinase assay", ((PubmedElementsVO) delegate.getPubmedResult_next(handler, 0, all).get(1)).getTitle());

		// Registers a hand-over from user 1 to user 2 on this handler; the count check then
		// expects all of the handler's records under user 2, with their articles unchanged.
		handOver(all, 2);
		assertTrue(delegate.inheritPubmedData(handler, path));
		PubmedElementsVO ofNext = criteria();
		ofNext.setUser_id(2);
		assertEquals(delegate.getPubmedCount(handler), delegate.getPubmedCount(delegate.getPubmedHandler(10, path, ofNext)));
		assertEquals("kinase activity in fibroblasts", record(kinase).getArticle());
	}

}
