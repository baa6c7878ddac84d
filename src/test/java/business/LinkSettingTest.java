/*
 * Covers the delegate's links between resources, picture and document lists, per-resource display
 * customization and stored settings for search screens and the proxy. Changes are written through
 * path and then checked on a second delegate from fresh(), which logs in anew and loads the
 * settings, so a check passes only when the value was stored and not merely held by the first
 * delegate.
 */
package business;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

import support.Files;
import support.LabTestCase;
import vo.AntibodyVO;
import vo.CellStorageVO;
import vo.LinkVO;
import vo.PictureVO;
import vo.DocumentFileVO;
import vo.ProxyVO;
import vo.ScreenPropertiesVO;
import vo.customize.DisplayListVO;

/**
 * J20 to J22: links and attachment lists, display customization, settings.
 */
public class LinkSettingTest extends LabTestCase {

	/**
	 * getAllSetting runs before any display or setting getter, as the tests also do on the shared
	 * delegate.
	 */
	private static BusinessDelegate fresh() throws Exception {
		BusinessDelegate fresh = login("admin", "admin");
		fresh.getAllSetting(path);
		return fresh;
	}

	@Test
	public void linksAndAttachmentLists() throws Exception {
		delegate.getAllSetting(path);
		CellStorageVO cell = new CellStorageVO(dataSource);
		cell.setName("HeLa");
		cell.setSpecies("human");
		PictureVO picture = new PictureVO(dataSource);
		picture.setPicture_file(Files.upload("hela.png", "image"));
		cell.setPicture(picture);
		delegate.registerCellStorage(delegate.getCellStorageRegistrationHandler(cell), path);
		AntibodyVO antibody = new AntibodyVO(dataSource);
		antibody.setName("anti-GFP");
		delegate.registerAntibody(delegate.getAntibodyRegistrationListHandler(antibody), path);

		// Links from white-board 9 are created per target type from a one-element result, each
		// call returning 1.
		LinkVO from = new LinkVO(dataSource);
		from.setResource_id_from(9);
		from.setType_from(Resource.WHITEBOARD);
		from.setType_to(Resource.CELL);
		assertEquals(1, delegate.createLinkFromSearchResult(from, new Vector(Arrays.asList(cell))));
		from.setType_to(Resource.ANTIBODY);
		assertEquals(1, delegate.createLinkFromSearchResult(from, new Vector(Arrays.asList(antibody))));
		// With no type_to both links list; a cell's contents join its fields with ' / ', unset
		// ones left empty.
		from = new LinkVO(dataSource);
		from.setResource_id_from(9);
		from.setType_from(Resource.WHITEBOARD);
		Vector links = delegate.getLinkList(from);
		assertEquals(2, links.size());
		assertEquals("HeLa / human /  /  / ", ((LinkVO) links.get(0)).getContents());
		assertTrue(((LinkVO) links.get(1)).getContents().startsWith("anti-GFP / "));

		// After one deletion a single link remains, and no link runs out from the cell itself.
		assertTrue(delegate.deleteLink((LinkVO) links.get(0)));
		assertEquals(1, delegate.getLinkList(from).size());
		LinkVO fromCell = new LinkVO(dataSource);
		fromCell.setResource_id_from(cell.getCell_id());
		fromCell.setType_from(Resource.CELL);
		assertEquals(0, delegate.getLinkList(fromCell).size());

		// The cell's picture appears in the CELL picture list, and no documents were attached.
		PictureVO pictures = new PictureVO(dataSource);
		pictures.setType(Resource.CELL);
		assertEquals("hela.png", ((PictureVO) delegate.getPictureList(pictures).get(0)).getFile_name());
		assertEquals(0, delegate.getDocumentList(new DocumentFileVO(dataSource)).size());
	}

	@Test
	public void displayCustomization() throws Exception {
		// Result and register columns are stored per resource; the Excel template is the register
		// list as one CSV line ending in CRLF.
		delegate.getAllSetting(path);
		String[] terms = {"name", "location"};
		assertTrue(delegate.registerCellResultCustomize(path, terms));
		DisplayListVO register = new DisplayListVO();
		register.setRegisterList(new String[] {"name", "species"});
		assertTrue(delegate.registerCellRegisterCustomize(path, register));
		assertEquals("name,species\r\n", delegate.getExcelTemplate(Resource.CELL, path));
		BusinessDelegate fresh = fresh();
		assertArrayEquals(terms, fresh.getCellDisplay().getResultList());
		assertArrayEquals(terms, fresh.getCellForm().getResultList());
		// Cell defaults hold five result columns, and writing them back shows on a fresh login;
		// the default result list and the list-form terms together count 10.
		String[] all = delegate.gobackCellDefaultSetting(path).getResultList();
		assertEquals(5, all.length);
		assertTrue(delegate.registerCellResultCustomize(path, all));
		assertArrayEquals(all, fresh().getCellDisplay().getResultList());
		assertEquals(10, delegate.gobackDefaultSetting(path).getResultList().length + delegate.getLform().getTerms().length);
		assertTrue(delegate.getExcelTemplate(Resource.PRIMER, path).startsWith("name,sequence"));

		// Resource numbers run from 1 to TABLE.length - 1; turning off each menu display mode must
		// leave all nine displays and the white-board form off.
		for (int resource = 1; resource < Resource.TABLE.length; resource++) delegate.setMenuDisplayMode(path, resource, false);
		fresh = fresh();
		DisplayListVO[] displays = {fresh.getPubmedDisplay(), fresh.getCellDisplay(), fresh.getAntibodyDisplay(),
			fresh.getLibraryDisplay(), fresh.getPrimerDisplay(), fresh.getExperimentDisplay(), fresh.getReagentDisplay(),
			fresh.getReagentHistoryDisplay(), fresh.getWhiteBoardDisplay()};
		for (DisplayListVO display : displays) assertFalse(display.isDisplayMode());
		assertFalse(fresh.getWhiteBoardForm().isDisplayMode());
	}

	@Test
	public void settings() throws Exception {
		// Returns 'simple' here; once 'detailed' is stored, a fresh login asking with a null value
		// gets 'detailed'.
		ScreenPropertiesVO screen = new ScreenPropertiesVO();
		screen.setName("cellSearch");
		screen.setValue("simple");
		assertEquals("simple", delegate.getSearchScreenProperty(path, screen));
		screen.setValue("detailed");
		delegate.setSearchScreenProperty(screen);
		screen.setValue(null);
		assertEquals("detailed", fresh().getSearchScreenProperty(path, screen));

		// No proxy at start; one set here is seen by a fresh login, and deleteProxySetting clears
		// it again.
		assertFalse(delegate.getProxySetting(path).isSet());
		ProxyVO proxy = new ProxyVO();
		proxy.setAddress("localhost");
		proxy.setPort("8089");
		delegate.modifyProxySetting(proxy);
		BusinessDelegate fresh = fresh();
		assertEquals("8089", fresh.getProxySetting(path).getPort());
		fresh.deleteProxySetting();
		assertFalse(fresh().getProxySetting(path).isSet());
	}

}
