/*
 * Exercises experiments and the white board through the shared BusinessDelegate, where each
 * create, search, page, sort, modify, attach, hand-over and delete goes through integer handlers.
 * A handler from a get...Handler call must be passed to the matching register, modify, delete,
 * count, next, previous or sort call, and the criteria given to a list handler come back as the
 * same instance. Files attached with Files.upload land under home, and deleting an experiment also
 * removes its experiment/<id> directory.
 */
package business;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import support.Files;
import support.LabTestCase;
import vo.DocumentFileVO;
import vo.ExperimentVO;
import vo.PictureVO;
import vo.WhiteBoardVO;

/**
 * J13 and J17: experiments and the white board through the delegate.
 */
public class ExperimentWhiteBoardTest extends LabTestCase {

	/**
	 * Returns only a registration handler for an experiment owned by user 1; the record is stored
	 * when registerExperiment is called with it, which returns the new experiment_id.
	 */
	private static int experiment(String title, String protocol, String result) throws Exception {
		ExperimentVO vo = new ExperimentVO(dataSource);
		vo.setUser_id(1);
		vo.setTitle(title);
		vo.setProtocol(protocol);
		vo.setResult(result);
		return delegate.getExperimentRegistrationHandler(vo);
	}

	@Test
	public void experiments() throws Exception {
		int pending = experiment("Kinase assay", "Centrifuge at 3000 g.", "Activity doubled.");
		int later = experiment("Binding assay", "Incubate overnight.", "No binding.");
		// Registered in this order, so second is the newer experiment.
		int first = delegate.registerExperiment(pending, path);
		int second = delegate.registerExperiment(later, path);
		// Both words of 'centrifuge doubled' occur, in another case, only in the first
		// experiment's protocol and result, so the simple search finds exactly that one.
		ExperimentVO simple = new ExperimentVO(dataSource);
		simple.setSimpleSearch(true);
		simple.setKeyword("centrifuge doubled");
		int handler = delegate.getExperimentHandler(path, 10, simple);
		assertSame(simple, delegate.getExperimentListHandlerContents(handler));
		assertEquals(1, delegate.getExperimentCount(handler));
		assertEquals(first, ((ExperimentVO) delegate.getExperiment_next(handler, 0).get(0)).getExperiment_id());
		// The literal keyword 'null' matches no experiment.
		simple.setKeyword("null");
		assertEquals(0, delegate.getExperimentCount(delegate.getExperimentHandler(path, 10, simple)));

		// Title ' assay ' finds both; the handler built with 1 instead of 10 gives one row per
		// call, so next at 1 yields the second experiment and previous at 2 the first.
		ExperimentVO detailed = new ExperimentVO(dataSource);
		detailed.setTitle(" assay ");
		handler = delegate.getExperimentHandler(path, 1, detailed);
		assertEquals(2, delegate.getExperimentCount(handler));
		assertEquals(second, ((ExperimentVO) delegate.getExperiment_next(handler, 1).get(0)).getExperiment_id());
		assertEquals(first, ((ExperimentVO) delegate.getExperiment_previous(handler, 2).get(0)).getExperiment_id());
		// The sort column comes from a separate object: by title, Binding assay precedes Kinase
		// assay, and the latest-ten list starts with the newer second experiment.
		ExperimentVO byTitle = new ExperimentVO();
		byTitle.setSort("title");
		assertEquals(second, ((ExperimentVO) delegate.sortExperiment(handler, 1, byTitle).get(0)).getExperiment_id());
		assertEquals(second, ((ExperimentVO) delegate.getExperimentLatest10Result(new ExperimentVO(dataSource)).get(0)).getExperiment_id());

		// Protocol and result can be read alone or with the record; a modify handler built from
		// the fetched record writes the changed result back.
		ExperimentVO key = new ExperimentVO(dataSource);
		key.setExperiment_id(first);
		ExperimentVO stored = delegate.getExperiment(path, key);
		assertEquals("Centrifuge at 3000 g.", stored.getProtocol());
		assertEquals("Centrifuge at 3000 g.", delegate.getProtocol(path, key).getProtocol());
		assertEquals("Activity doubled.", delegate.getResult(path, key).getResult());
		stored.setResult("Activity tripled.");
		int modify = delegate.getExperimentModifyHandler(stored);
		assertTrue(delegate.modifyExperiment(modify, path));
		assertEquals("Activity tripled.", delegate.getExperimentAllResult(path, key).getResult());

		// Picture and document ride on the record's inherited fields; getZoomPicture gives a path
		// relative to home.
		PictureVO picture = new PictureVO(dataSource);
		picture.setPicture_file(Files.upload("plate.png", "image"));
		stored.setPicture(picture);
		DocumentFileVO document = new DocumentFileVO(dataSource);
		document.setDocument_file(Files.upload("notes.pdf", "%PDF"));
		stored.setDocument(document);
		assertTrue(delegate.addExperimentPicture(path, stored) && delegate.addExperimentDocument(path, stored));
		// An empty ExperimentVO finds no picture and cannot be deleted.
		ExperimentVO none = new ExperimentVO(dataSource);
		assertNull(delegate.getPicture(path, none));
		assertFalse(delegate.deleteExperiment(delegate.getExperimentModifyHandler(none), path));
		assertEquals("plate.png", delegate.getPicture(path, stored).getFile_name());
		assertEquals("notes.pdf", delegate.getExperimentDocument(path, stored).getFile_name());
		assertTrue(new File(home, delegate.getZoomPicture(path, stored).getPath()).isFile());
		assertTrue(delegate.deleteExperimentPicture(path, stored) && delegate.deleteExperimentDocument(path, stored));
		assertNull(delegate.getExperimentDocument(path, stored));

		// After handOver with 5 on the handler's criteria, inheritExperimentData moves the first
		// experiment to user_id 5.
		handOver(delegate.getExperimentListHandlerContents(handler), 5);
		assertTrue(delegate.inheritExperimentData(handler, path));
		assertEquals(5, delegate.getExperiment(path, key).getUser_id());

		// Deleting through the modify handler removes the row and the experiment/<id> directory
		// under home.
		assertTrue(delegate.deleteExperiment(modify, path));
		assertNull(delegate.getExperiment(path, key));
		assertFalse(new File(home, "experiment/" + first).exists());
	}

	@Test
	public void whiteBoard() throws Exception {
		// Two posts share the message 'on Friday'; the second registered is the newer.
		int[] ids = new int[2];
		for (int i = 0; i < 2; i++) {
			WhiteBoardVO vo = new WhiteBoardVO(dataSource);
			vo.setTitle(i == 0 ? "Seminar" : "Autoclave");
			vo.setMessage("on Friday");
			ids[i] = delegate.registerWhiteBoard(delegate.getwhiteBoardRegisterHandler(vo), path);
		}
		// Lower-case 'friday' matches both posts; paging and title sort work as for experiments,
		// Autoclave sorting before Seminar.
		WhiteBoardVO criteria = new WhiteBoardVO(dataSource);
		criteria.setMessage("friday");
		int handler = delegate.getwhiteBoardListHandler(1, path, criteria);
		assertSame(criteria, delegate.getWhiteBoardListHandlerContents(handler));
		assertEquals(2, delegate.getWhiteBoardCount(handler));
		assertEquals(ids[1], ((WhiteBoardVO) delegate.getWhiteBoardResult_next(handler, 1).get(0)).getBoard_id());
		assertEquals(ids[0], ((WhiteBoardVO) delegate.getWhiteBoardResult_previous(handler, 2).get(0)).getBoard_id());
		WhiteBoardVO byTitle = new WhiteBoardVO();
		byTitle.setSort("title");
		assertEquals("Autoclave", ((WhiteBoardVO) delegate.sortWhiteBoard(handler, 0, byTitle).get(0)).getTitle());
		assertEquals(ids[1], ((WhiteBoardVO) delegate.getWhiteBoardLatest10Result(new WhiteBoardVO(dataSource)).get(0)).getBoard_id());

		// Modify, attach, detach and delete one post; after deletion getWhiteBoard returns null
		// for its key.
		WhiteBoardVO key = new WhiteBoardVO(dataSource);
		key.setBoard_id(ids[0]);
		WhiteBoardVO stored = delegate.getWhiteBoard(key);
		stored.setMessage("moved to Monday");
		int modify = delegate.getWhiteBoardModifyHandler(stored);
		assertTrue(delegate.modifyWhiteBoard(modify, path));
		assertEquals("moved to Monday", delegate.getWhiteBoard(key).getMessage());
		PictureVO picture = new PictureVO(dataSource);
		picture.setPicture_file(Files.upload("map.png", "image"));
		stored.setPicture(picture);
		DocumentFileVO document = new DocumentFileVO(dataSource);
		document.setDocument_file(Files.upload("slides.pdf", "%PDF"));
		stored.setDocument(document);
		assertTrue(delegate.addWhiteBoardPicture(path, stored) && delegate.addWhiteBoardDocument(path, stored));
		assertEquals("map.png", delegate.getZoomPicture(path, stored).getFile_name());
		assertEquals("slides.pdf", delegate.getWhiteBoardDocument(path, stored).getFile_name());
		assertTrue(delegate.deleteWhiteBoardPicture(path, stored) && delegate.deleteWhiteBoardDocument(path, stored));
		assertNull(delegate.getWhiteBoardPicture(path, stored));
		assertTrue(delegate.deleteWhiteBoard(modify, path));
		assertNull(delegate.getWhiteBoard(key));
	}

}
