/*
 * Tests four resource kinds through the delegate, namely stored cells, antibodies, libraries and
 * primers, which all run the same cycle. Two items owned by user 1, each with a picture and a
 * document, are registered, then found through a handler paged one row at a time, sorted by name
 * and listed newest first. One item is modified, its attachments removed and added again, and it
 * is deleted. A CSV upload and a hand-over to user 2 close each cycle. The cell test goes further,
 * checking CSV parsing details and the heir's count after the hand-over.
 */
package business;

import static org.junit.Assert.*;

import org.junit.Test;

import support.Files;
import support.LabTestCase;
import vo.AntibodyVO;
import vo.CellStorageVO;
import vo.DocumentFileVO;
import vo.LibraryVO;
import vo.PictureVO;
import vo.PrimerVO;
import vo.UploadVO;
import vo.ValueObject;

/**
 * J9 to J12: stored cells, antibodies, libraries and primers through the delegate.
 */
public class ResourcesTest extends LabTestCase {

	/**
	 * ValueObject has no common setName, so the setter is found by reflection; a type without a
	 * public setName(String) throws here. The picture and document are named after the item, which
	 * is why tests expect names such as "HeLa.png".
	 */
	private static <T extends ValueObject> T owned(T vo, String name) throws Exception {
		vo.setUser_id(1);
		vo.getClass().getMethod("setName", String.class).invoke(vo, name);
		PictureVO picture = new PictureVO(dataSource);
		picture.setPicture_file(Files.upload(name + ".png", "image"));
		vo.setPicture(picture);
		DocumentFileVO document = new DocumentFileVO(dataSource);
		document.setDocument_file(Files.upload(name + ".pdf", "%PDF"));
		vo.setDocument(document);
		return vo;
	}

	/**
	 * Uploads are owned by user 1 and always named list.csv; only the content differs.
	 */
	private static UploadVO upload(String csv) throws Exception {
		UploadVO upload = new UploadVO(dataSource);
		upload.setUser_id(1);
		upload.setFile(Files.upload("list.csv", csv));
		return upload;
	}

	@Test
	public void cellStorage() throws Exception {
		CellStorageVO hela = owned(new CellStorageVO(dataSource), "HeLa");
		hela.setSpecies("human");
		int first = delegate.registerCellStorage(delegate.getCellStorageRegistrationHandler(hela), path);
		int second = delegate.registerCellStorage(delegate.getCellStorageRegistrationHandler(owned(new CellStorageVO(dataSource), "HEK293")), path);
		// The picture and document set on the VO are stored at registration and can be read back
		// by its key.
		assertEquals("HeLa.png", delegate.getCellPicture(path, hela).getFile_name());
		assertEquals("HeLa.pdf", delegate.getCellDocument(path, hela).getFile_name());

		CellStorageVO criteria = new CellStorageVO(dataSource);
		// "he" must match both HeLa and HEK293, so the match ignores case.
		criteria.setName("he");
		int handler = delegate.getCellStorageHandler(1, path, criteria);
		assertSame(criteria, delegate.getCellListHandlerContents(handler));
		assertEquals(2, delegate.getCellStorageCount(handler));
		// One row per page: next from 1 gives the second cell, previous from 2 the first.
		assertEquals(second, ((CellStorageVO) delegate.getCellStroageResult_next(handler, 1).get(0)).getCell_id());
		assertEquals(first, ((CellStorageVO) delegate.getCellStroageResult_previous(handler, 2).get(0)).getCell_id());
		CellStorageVO byName = new CellStorageVO();
		byName.setSort("name");
		// HEK293 sorts before HeLa.
		assertEquals("HEK293", ((CellStorageVO) delegate.sortCell(handler, 0, byName).get(0)).getName());
		assertEquals(second, ((CellStorageVO) delegate.getCellLatest10Result(new CellStorageVO(dataSource)).get(0)).getCell_id());

		CellStorageVO stored = delegate.getCellStorage(hela);
		assertEquals("human", stored.getSpecies());
		stored.setLocation("tank 2");
		int modify = delegate.getCellStorageModifyHandler(stored);
		assertTrue(delegate.modifyCellStorage(modify, path));
		assertEquals("tank 2", delegate.getCellStorage(hela).getLocation());
		// The zoomed path is kept so it can be compared once the same attachments are added again.
		PictureVO zoom = delegate.getZoomPicture(path, stored);
		assertTrue(delegate.deleteCellPicture(path, stored) && delegate.deleteCellDocument(path, stored));
		assertNull(delegate.getCellPicture(path, stored));
		// The original hela VO still holds the uploaded files, so they are reused for the new add.
		stored.setPicture(hela.getPicture());
		stored.setDocument(hela.getDocument());
		assertTrue(delegate.addCellPicture(path, stored) && delegate.addCellDocument(path, stored));
		assertEquals(zoom.getPath(), delegate.getZoomPicture(path, stored).getPath());
		assertTrue(delegate.deleteCellStorage(modify, path));
		assertNull(delegate.getCellStorage(hela));
		// Deleting the cell must also remove its picture.
		assertNull(delegate.getCellPicture(path, hela));

		// The content opens with a byte order mark, uses CRLF line endings and quotes a comment
		// holding a comma and a line break; the quoted break must come back as a plain \n, and the
		// two-field line must be refused as its raw text.
		UploadVO result = delegate.uploadCellFile(upload("\uFEFFname,species,comment\r\nCHO,hamster,\"ovary, adult\r\nthawed\"\r\nbroken,row\r\n"));
		assertEquals("ovary, adult\nthawed", ((CellStorageVO) result.getRegistered().get(0)).getComment());
		assertEquals("broken,row", result.getRefused().get(0));
		handOver(criteria, 2);
		assertTrue(delegate.inheritCellData(handler, path));
		CellStorageVO ofHeir = new CellStorageVO(dataSource);
		ofHeir.setUser_id(2);
		// The test expects two cells under user 2 once the hand-over has run.
		assertEquals(2, delegate.getCellStorageCount(delegate.getCellStorageHandler(10, path, ofHeir)));
	}

	@Test
	public void antibodies() throws Exception {
		AntibodyVO gfp = owned(new AntibodyVO(dataSource), "anti-GFP");
		int first = delegate.registerAntibody(delegate.getAntibodyRegistrationListHandler(gfp), path);
		int second = delegate.registerAntibody(delegate.getAntibodyRegistrationListHandler(owned(new AntibodyVO(dataSource), "anti-Actin")), path);
		AntibodyVO criteria = new AntibodyVO(dataSource);
		// Empty criteria, so both antibodies are found.
		int handler = delegate.getAntibodyHandler(1, path, criteria);
		assertSame(criteria, delegate.getAntibodyListHandlerContents(handler));
		assertEquals(2, delegate.getAntibodyCount(handler));
		assertEquals(second, ((AntibodyVO) delegate.getAntibodyResult_next(handler, 1).get(0)).getAntibody_id());
		assertEquals(first, ((AntibodyVO) delegate.getAntibodyResult_previous(handler, 2).get(0)).getAntibody_id());
		AntibodyVO byName = new AntibodyVO();
		byName.setSort("name");
		// anti-Actin sorts before anti-GFP.
		assertEquals("anti-Actin", ((AntibodyVO) delegate.sortAntibody(handler, 1, byName).get(0)).getName());
		assertEquals(second, ((AntibodyVO) delegate.getAntibodyLatest10Result(criteria).get(0)).getAntibody_id());
		AntibodyVO stored = delegate.getAntibody(gfp);
		stored.setHost("goat");
		int modify = delegate.getAntibodyModifyHandler(stored);
		assertTrue(delegate.modifyAntibody(modify, path));
		assertEquals("goat", delegate.getAntibody(gfp).getHost());
		assertEquals("anti-GFP.png", delegate.getZoomPicture(path, stored).getFile_name());
		assertTrue(delegate.deleteAntibodyPicture(path, stored) && delegate.deleteAntibodyDocument(path, stored));
		assertNull(delegate.getAntibodyPicture(path, stored));
		// Only the document is put back from the original VO before both adds.
		stored.setDocument(gfp.getDocument());
		assertTrue(delegate.addAntibodyPicture(path, stored) && delegate.addAntibodyDocument(path, stored));
		assertNotNull(delegate.getAntibodyDocument(path, stored));
		assertTrue(delegate.deleteAntibody(modify, path));
		assertNull(delegate.getAntibody(gfp));
		// The second data row has only empty fields, so one antibody is expected to register.
		assertEquals(1, delegate.uploadAntibodyFile(upload("name,host\nanti-HA,mouse\n,,\n")).getRegistered().size());
		handOver(criteria, 2);
		assertTrue(delegate.inheritAntibodyData(handler, path));
	}

	@Test
	public void libraries() throws Exception {
		// The name holds a space, which is kept in the attachment names, as "brain cDNA.png" below
		// shows.
		LibraryVO brain = owned(new LibraryVO(dataSource), "brain cDNA");
		int first = delegate.registerLibrary(delegate.getLibraryRegistrationListHandler(brain), path);
		int second = delegate.registerLibrary(delegate.getLibraryRegistrationListHandler(owned(new LibraryVO(dataSource), "BAC")), path);
		LibraryVO criteria = new LibraryVO(dataSource);
		int handler = delegate.getLibraryHandler(1, path, criteria);
		assertSame(criteria, delegate.getLibraryListHandlerContents(handler));
		assertEquals(2, delegate.getLibraryCount(handler));
		assertEquals(second, ((LibraryVO) delegate.getLibraryResult_next(handler, 1).get(0)).getLibrary_id());
		assertEquals(first, ((LibraryVO) delegate.getLibraryResult_previous(handler, 2).get(0)).getLibrary_id());
		LibraryVO byName = new LibraryVO();
		byName.setSort("name");
		// BAC sorts before brain cDNA.
		assertEquals("BAC", ((LibraryVO) delegate.sortLibrary(handler, 1, byName).get(0)).getName());
		assertEquals(second, ((LibraryVO) delegate.getLibraryLatest10Result(criteria).get(0)).getLibrary_id());
		LibraryVO stored = delegate.getLibrary(brain);
		stored.setVector("pUC19");
		int modify = delegate.getLibraryModifyHandler(stored);
		assertTrue(delegate.modifyLibrary(modify, path));
		assertEquals("pUC19", delegate.getLibrary(brain).getVector());
		assertEquals("brain cDNA.png", delegate.getZoomPicture(path, stored).getFile_name());
		assertTrue(delegate.deleteLibraryPicture(path, stored) && delegate.deleteLibraryDocument(path, stored));
		assertNull(delegate.getLibraryDocument(path, stored));
		// Here only the picture is put back before both adds.
		stored.setPicture(brain.getPicture());
		assertTrue(delegate.addLibraryPicture(path, stored) && delegate.addLibraryDocument(path, stored));
		assertNotNull(delegate.getLibraryPicture(path, stored));
		assertTrue(delegate.deleteLibrary(modify, path));
		assertNull(delegate.getLibrary(brain));
		// A CSV with just a name column is enough to register a library.
		assertEquals(1, delegate.uploadLibraryFile(upload("name\nfosmid\n")).getRegistered().size());
		handOver(criteria, 2);
		assertTrue(delegate.inheritLibraryData(handler, path));
	}

	@Test
	public void primers() throws Exception {
		PrimerVO forward = owned(new PrimerVO(dataSource), "GAPDH-F");
		int first = delegate.registerPrimer(delegate.getPrimerRegistrationListHandler(forward), path);
		int second = delegate.registerPrimer(delegate.getPrimerRegistrationListHandler(owned(new PrimerVO(dataSource), "ACTB-R")), path);
		PrimerVO criteria = new PrimerVO(dataSource);
		int handler = delegate.getPrimerHandler(1, path, criteria);
		assertSame(criteria, delegate.getPrimerListHandlerContents(handler));
		assertEquals(2, delegate.getPrimerCount(handler));
		assertEquals(second, ((PrimerVO) delegate.getPrimerResult_next(handler, 1).get(0)).getPrimer_id());
		assertEquals(first, ((PrimerVO) delegate.getPrimerResult_previous(handler, 2).get(0)).getPrimer_id());
		PrimerVO byName = new PrimerVO();
		byName.setSort("name");
		// ACTB-R sorts before GAPDH-F.
		assertEquals("ACTB-R", ((PrimerVO) delegate.sortPrimer(handler, 1, byName).get(0)).getName());
		assertEquals(second, ((PrimerVO) delegate.getPrimerLatest10Result(criteria).get(0)).getPrimer_id());
		PrimerVO stored = delegate.getPrimer(forward);
		stored.setSequence("ACGTACGT");
		int modify = delegate.getPrimerModifyHandler(stored);
		assertTrue(delegate.modifyPrimer(modify, path));
		assertEquals("ACGTACGT", delegate.getPrimer(forward).getSequence());
		assertEquals("GAPDH-F.png", delegate.getZoomPicture(path, stored).getFile_name());
		assertTrue(delegate.deletePrimerPicture(path, stored) && delegate.deletePrimerDocument(path, stored));
		assertNull(delegate.getPrimerPicture(path, stored));
		stored.setDocument(forward.getDocument());
		assertTrue(delegate.addPrimerPicture(path, stored) && delegate.addPrimerDocument(path, stored));
		assertNotNull(delegate.getPrimerDocument(path, stored));
		assertTrue(delegate.deletePrimer(modify, path));
		assertNull(delegate.getPrimer(forward));
		// The sequence column is stored along with the name.
		assertEquals(1, delegate.uploadPrimerFile(upload("name,sequence\nU6,GTGGAAAGGACGAAACACCG\n")).getRegistered().size());
		handOver(criteria, 2);
		assertTrue(delegate.inheritPrimerData(handler, path));
	}

}
