/*
 * Tests three reagent areas through the delegate: the reagent list with its types, reagents in
 * stock, and the history of use of a stock. Each area follows the same pattern: fill a ReagentVO,
 * turn it into a handler id, then register, modify or delete through that id with the home path.
 * Search handlers are paged one row at a time, sorted through a second VO that carries only a sort
 * key, and finally handed over to another user. CSV uploads report registered rows separately from
 * refused ones.
 */
package business;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

import support.Files;
import support.LabTestCase;
import vo.PictureVO;
import vo.ReagentVO;
import vo.UploadVO;

/**
 * J14 to J16: reagents in stock, the reagent list and types, and the history of use.
 */
public class ReagentTest extends LabTestCase {

	/**
	 * One VO serves as a list entry, a stock entry or a use: the same date fills both accepted and
	 * used dates, and the same number fills amount and used amount; the owner is user 1.
	 */
	private static ReagentVO reagent(String name, String type, int amount, int alert, String date) {
		ReagentVO vo = new ReagentVO(dataSource);
		vo.setUser_id(1);
		vo.setName(name);
		vo.setType(type);
		vo.setAmount(amount);
		vo.setAlert(alert);
		vo.setAccepted_date(date);
		vo.setUsed_date(date);
		vo.setUsed_amount(amount);
		return vo;
	}

	private static String name(Vector list, int i) {
		return ((ReagentVO) list.get(i)).getName();
	}

	@Test
	public void reagentListAndTypes() throws Exception {
		ReagentVO salt = reagent(null, "salt", 0, 0, null);
		// The generated type id is written back into the VO, so the later modify and delete
		// address that row.
		salt.setType_id(delegate.addReagentType(salt));
		ReagentVO solvent = reagent(null, "solvent", 0, 0, null);
		solvent.setType_id(delegate.addReagentType(solvent));
		salt.setType("buffer salt");
		assertTrue(delegate.modifyReagentType(salt));
		ReagentVO ethanol = reagent("Ethanol", null, 0, 0, null);
		// Ethanol is linked to solvent by id only; Acetone below gets no type.
		ethanol.setType_id(solvent.getType_id());
		int handler = delegate.getReagentRegistrationListHandler(ethanol);
		assertTrue(delegate.registerNewReagent2List(handler) > 0);
		delegate.registerNewReagent2List(delegate.getReagentRegistrationListHandler(reagent("Acetone", null, 0, 0, null)));
		ethanol.setName("Ethanol 99%");
		assertTrue(delegate.modifyReagentList(delegate.getReagentModifyHandler(ethanol)));
		Vector all = delegate.getAllReagent(new ReagentVO(dataSource));
		assertEquals("Acetone", name(all, 0));
		// Names come back sorted, with the type in brackets when one is linked, so an entry
		// without a type such as Acetone has no suffix.
		assertEquals("Ethanol 99% (solvent)", name(all, 1));
		// The renamed type is listed first: "buffer salt" sorts before "solvent".
		assertEquals("buffer salt", ((ReagentVO) delegate.getReagentTypes(new ReagentVO(dataSource)).get(0)).getType());
		assertTrue(delegate.deleteReagentType(solvent));
		assertEquals(1, delegate.getReagentTypes(new ReagentVO(dataSource)).size());
		delegate.addReagentType(reagent(null, "sugar", 0, 0, null));
		// After solvent is deleted the suffix is gone, and it stays gone after a new type is
		// added, so sugar does not take over Ethanol's link.
		assertEquals("Ethanol 99%", name(delegate.getAllReagent(new ReagentVO(dataSource)), 1));
	}

	@Test
	public void reagentsInStock() throws Exception {
		// An amount of 5 is below the alert level of 10, so Tris is the only reagent that should
		// raise an alert; Agarose holds 50.
		ReagentVO tris = reagent("Tris", "buffer", 5, 10, "2026-01-10");
		int first = delegate.registerReagent(delegate.getReagentRegistrationListHandler(tris), path);
		int second = delegate.registerReagent(delegate.getReagentRegistrationListHandler(reagent("Agarose", null, 50, 10, "2026-03-01")), path);
		ReagentVO term = new ReagentVO(dataSource);
		// January 2026 holds Tris, accepted on the 10th, but not Agarose, accepted in March.
		term.setTerm_from("2026-01-01");
		term.setTerm_to("2026-01-31");
		assertEquals(1, delegate.selectReagentAcceptedInTerm(term).size());
		assertEquals("Tris", name(delegate.selectReagentAcceptedInTerm(term), 0));
		Vector alert = delegate.selectAlertReagent(new ReagentVO(dataSource));
		assertEquals(1, alert.size());
		assertEquals("Tris", name(alert, 0));
		assertEquals("Agarose", name(delegate.getAllLabReagent(new ReagentVO(dataSource)), 0));
		assertEquals("Tris (buffer)", name(delegate.getAllLabReagent(new ReagentVO(dataSource)), 1));

		ReagentVO criteria = new ReagentVO(dataSource);
		// A bare year is enough to match both stocks accepted in 2026.
		criteria.setAccepted_date("2026");
		// One row per page: next from 1 gives the second stock, previous from 2 the first.
		int handler = delegate.getReagentHandler(1, path, criteria);
		assertSame(criteria, delegate.getReagentListHandlerContents(handler));
		assertEquals(2, delegate.getReagentCount(handler));
		assertEquals(second, ((ReagentVO) delegate.getReagentResult_next(handler, 1).get(0)).getStock_id());
		assertEquals(first, ((ReagentVO) delegate.getReagentResult_previous(handler, 2).get(0)).getStock_id());
		// Built without a data source; only its sort key is read.
		ReagentVO byName = new ReagentVO();
		byName.setSort("name");
		assertEquals("Agarose", name(delegate.sortReagentStock(handler, 1, byName), 0));
		// The latest list puts the newest stock first.
		assertEquals(second, ((ReagentVO) delegate.getReagentStockLatest10Result(new ReagentVO(dataSource)).get(0)).getStock_id());

		assertEquals("Tris", name(delegate.getReagent(tris), 0));
		assertEquals(5, delegate.getLabReagent(tris).getAmount());
		ReagentVO stored = delegate.getReagentStock(tris);
		// Raising the amount to 20, above the alert level, must empty the alert list.
		stored.setAmount(20);
		int modify = delegate.getReagentModifyHandler(stored);
		assertTrue(delegate.modifyReagent(modify, path));
		assertEquals(0, delegate.selectAlertReagent(new ReagentVO(dataSource)).size());
		PictureVO picture = new PictureVO(dataSource);
		picture.setPicture_file(Files.upload("label.png", "image"));
		stored.setPicture(picture);
		// No document was set, so adding one still succeeds but leaves nothing to read back.
		assertTrue(delegate.addReagentPicture(path, stored) && delegate.addReagentDocument(path, stored));
		assertEquals("label.png", delegate.getZoomPicture(path, stored).getFile_name());
		assertNull(delegate.getReagentDocument(path, stored));
		assertTrue(delegate.deleteReagentPicture(path, stored) && delegate.deleteReagentDocument(path, stored));
		assertNull(delegate.getReagentPicture(path, stored));
		// The modify handler also identifies the stock to delete.
		assertTrue(delegate.deleteReagent(modify, path));
		assertNull(delegate.getReagentStock(tris));

		UploadVO upload = new UploadVO(dataSource);
		// The header names the columns; the second data row has an empty name and only three
		// fields, so only NaCl is expected to register.
		upload.setFile(Files.upload("stock.csv", "name,amount,alert,accepted_date\nNaCl,100,10,2026-02-01\n,1,1\n"));
		assertEquals(1, delegate.uploadReagentFile(upload).getRegistered().size());
		// The handler still covers Agarose after Tris was deleted, so the hand-over is checked on
		// that stock; user 7 is only an id stored on the row.
		handOver(criteria, 7);
		assertTrue(delegate.inheritReagentData(handler, path));
		ReagentVO key = new ReagentVO(dataSource);
		key.setStock_id(second);
		assertEquals(7, delegate.getReagentStock(key).getUser_id());
	}

	@Test
	public void historyOfUse() throws Exception {
		ReagentVO stock = reagent("Xylose", null, 100, 10, "2025-12-01");
		// The stock id is written back so both uses below can refer to it.
		stock.setStock_id(delegate.registerReagent(delegate.getReagentRegistrationListHandler(stock), path));
		int[] uses = new int[2];
		for (int i = 0; i < 2; i++) {
			// Uses of 5 on the 1st and the 2nd of February 2026, so the later date is the last
			// use.
			ReagentVO use = reagent("Xylose", null, 5, 0, "2026-02-0" + (i + 1));
			use.setStock_id(stock.getStock_id());
			uses[i] = delegate.registerReagentHistory(delegate.getReagentHistoryRegistrationListHandler(use), path);
		}
		assertEquals("2026-02-02", ((ReagentVO) delegate.selectLastUsedDate(stock).get(0)).getUsed_date());

		ReagentVO criteria = new ReagentVO(dataSource);
		criteria.setStock_id(stock.getStock_id());
		// Paged one use at a time, with the same next and previous positions as for stock.
		int handler = delegate.getReagentHistoryHandler(1, path, criteria);
		assertSame(criteria, delegate.getReagentHistoryListHandlerContents(handler));
		assertEquals(2, delegate.getReagentHistoryCount(handler));
		assertEquals(uses[1], ((ReagentVO) delegate.getReagentHistoryResult_next(handler, 1).get(0)).getHistory_id());
		assertEquals(uses[0], ((ReagentVO) delegate.getReagentHistoryResult_previous(handler, 2).get(0)).getHistory_id());
		ReagentVO byDate = new ReagentVO();
		byDate.setSort("used_date");
		// Sorting by used_date puts the earlier use first.
		assertEquals(uses[0], ((ReagentVO) delegate.sortReagentHistory(handler, 1, byDate).get(0)).getHistory_id());
		assertEquals(uses[1], ((ReagentVO) delegate.getReagentHistoryLatest10Result(criteria).get(0)).getHistory_id());

		ReagentVO key = new ReagentVO(dataSource);
		key.setHistory_id(uses[0]);
		ReagentVO stored = delegate.getReagentHistory(key);
		// Only the used amount changes; reading it back must give 8.
		stored.setUsed_amount(8);
		int modify = delegate.getReagentHistoryModifyHandler(stored);
		assertTrue(delegate.modifyReagentHistory(modify, path));
		assertEquals(8, delegate.getReagentHistory(key).getUsed_amount());
		PictureVO picture = new PictureVO(dataSource);
		picture.setPicture_file(Files.upload("scale.png", "image"));
		stored.setPicture(picture);
		// As with stock, the document add succeeds with no document set and reads back as null.
		assertTrue(delegate.addReagentHistoryPicture(path, stored) && delegate.addReagentHistoryDocument(path, stored));
		assertEquals("scale.png", delegate.getZoomReagentHistoryPicture(path, stored).getFile_name());
		assertNull(delegate.getReagentHistoryDocument(path, stored));
		assertTrue(delegate.deleteReagentHistoryPicture(path, stored) && delegate.deleteReagentHistoryDocument(path, stored));
		assertNull(delegate.getReagentHistoryPicture(path, stored));
		assertTrue(delegate.deleteReagentHistory(modify, path));
		assertNull(delegate.getReagentHistory(key));

		UploadVO upload = new UploadVO(dataSource);
		// A use given only by name, with no stock id, still registers.
		upload.setFile(Files.upload("uses.csv", "name,used_amount,used_date\nGlucose,2,2026-03-01\n"));
		assertEquals(1, delegate.uploadReagentHistoryFile(upload).getRegistered().size());
		// uses[0] was deleted, so the hand-over to user 9 is checked on the remaining use.
		handOver(criteria, 9);
		assertTrue(delegate.inheritReagentHistoryData(handler, path));
		key.setHistory_id(uses[1]);
		assertEquals(9, delegate.getReagentHistory(key).getUser_id());
	}

}
