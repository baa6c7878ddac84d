/*
 * Sits between the presentation layer and storage: most public methods build a new DAO, update
 * object, flat-file manager, list search or view helper for one call and return its result.
 * Multi-step screens use handlers: a get...Handler call stores criteria or a search object in a
 * per-resource Vector and returns a 1-based number that later count, paging, sort, register,
 * modify, delete or inherit calls look up. Display lists and forms are cached per resource by the
 * ...DisplayList loaders or getAllSetting, and customize, link, Excel-template and menu calls
 * build on them. Screen and proxy settings are created on first read and reused.
 */
package business;

import business.backup.DataBackUp;
import business.backup.DataBackUpContorler;
import business.db.AntibodyDerbyDAO;
import business.db.CellDerbyDAO;
import business.db.CellStorageDerbyDAO;
import business.db.DerbyTransaction;
import business.db.ExperimentDerbyDAO;
import business.db.LibraryDerbyDAO;
import business.db.PrimerDerbyDAO;
import business.db.PubmedDerbyDAO;
import business.db.PubmedRegisterDerbyDAO;
import business.db.ReagentDerbyDAO;
import business.db.ReagentHistoryDerbyDAO;
import business.db.ReagentLabDerbyDAO;
import business.db.ReagentStockDerbyDAO;
import business.db.ReagentTypeDerbyDAO;
import business.db.UserDerbyDAO;
import business.db.UserInheritDerbyDAO;
import business.db.UserLoginDerbyDAO;
import business.db.WhiteBoardDerbyDAO;
import business.flatfile.AntibodyDocumentFile;
import business.flatfile.AntibodyPicture;
import business.flatfile.CellDocumentFile;
import business.flatfile.CellPicture;
import business.flatfile.Experiment;
import business.flatfile.ExperimentDocumentFile;
import business.flatfile.ExperimentPicture;
import business.flatfile.FileManager;
import business.flatfile.LibraryDocumentFile;
import business.flatfile.LibraryPicture;
import business.flatfile.PrimerDocumentFile;
import business.flatfile.PrimerPicture;
import business.flatfile.Protocol;
import business.flatfile.Pubmed;
import business.flatfile.PubmedAdvancedRegister;
import business.flatfile.PubmedDocumentFile;
import business.flatfile.PubmedManualRegister;
import business.flatfile.PubmedMedline;
import business.flatfile.PubmedPicture;
import business.flatfile.PubmedXML;
import business.flatfile.ReagentDocumentFile;
import business.flatfile.ReagentHistoryDocumentFile;
import business.flatfile.ReagentHistoryPicture;
import business.flatfile.ReagentPicture;
import business.flatfile.Result;
import business.flatfile.WhiteBoardDocument;
import business.flatfile.WhiteBoardPicture;
import business.flatfile.customize.AntibodyDisplayList;
import business.flatfile.customize.CellDisplayList;
import business.flatfile.customize.CustomizeManager;
import business.flatfile.customize.ExperimentDisplayList;
import business.flatfile.customize.LibraryDisplayList;
import business.flatfile.customize.PrimerDisplayList;
import business.flatfile.customize.PubmedDisplayList;
import business.flatfile.customize.ReagentDisplayList;
import business.flatfile.customize.ReagentHistoryDisplayList;
import business.flatfile.customize.WhiteBoardDisplayList;

import form.AntibodyRegisterCustomizeForm;
import form.CellRegisterCustomizeForm;
import form.ExperimentRegisterCustomizeForm;
import form.LibraryRegisterCustomizeForm;
import form.PrimerRegisterCustomizeForm;
import form.PubmedRegisterCustomizeForm;
import form.ReagentHistoryRegisterCustomizeForm;
import form.ReagentRegisterCustomizeForm;
import form.WhiteBoardRegisterCustomizeForm;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.sql.DataSource;

import keyfile.KeyFileReader;

import org.apache.lucene.search.Hits;
import org.apache.struts.upload.DiskFile;
import org.apache.struts.upload.FormFile;

import viewHelper.AntibodyHelper;
import viewHelper.CellHelper;
import viewHelper.ExperimentHelper;
import viewHelper.LibraryHelper;
import viewHelper.LinkViewHelper;
import viewHelper.PrimerHelper;
import viewHelper.PubmedHelper;
import viewHelper.PubmedViewHelper;
import viewHelper.ReagentHelper;
import viewHelper.ReagentHistoryHelper;
import viewHelper.ReagentSelectionHelper;
import viewHelper.UserLoginViewHelper;
import viewHelper.WhiteBoardViewHelper;

import vo.AntibodyVO;
import vo.CellStorageVO;
import vo.DocumentFileVO;
import vo.ExperimentVO;
import vo.LibraryVO;
import vo.LinkVO;
import vo.LogVO;
import vo.LoginVO;
import vo.ModificationVO;
import vo.PictureVO;
import vo.PrimerVO;
import vo.ProtocolVO;
import vo.ProxyVO;
import vo.PubmedElementsVO;
import vo.ReagentVO;
import vo.ResultVO;
import vo.ScreenPropertiesVO;
import vo.UploadVO;
import vo.UserInheritVO;
import vo.UserVO;
import vo.WhiteBoardVO;
import vo.customize.DisplayListVO;

/**
 * Per-instance facade over the DAOs, update objects and flat-file managers. It keeps state between
 * calls: handler lists, cached display lists and forms, the last authenticated user, the
 * inheritance list, and lazily built screen and proxy settings. A handler number therefore means
 * something only on the instance that issued it.
 */
public class BusinessDelegate{

	/**
	 * Holds the user loaded by the last authentication call; getUser reads it back.
	 */
	private UserLoginViewHelper userLoginHelper = new UserLoginViewHelper();

	/**
	 * Null until dataBackUpState runs; getBackup returns the controller created there most
	 * recently.
	 */
	private DataBackUpContorler backup;

	/**
	 * Handler lists: each get...Handler method appends an entry and returns the new size, so
	 * handlers are 1-based and handler n reads element n - 1. A handler of 0, or one above the
	 * size, makes Vector.get throw ArrayIndexOutOfBoundsException. No entry is ever removed (the
	 * experiment registration list only clears a registered one), so each list grows with each call.
	 */
	private List storageListHandler = new Vector();

	/**
	 * Holds one AntibodyListSearch per getAntibodyHandler call. getAntibodyCount, the two paging
	 * methods, sortAntibody, getAntibodyListHandlerContents and inheritAntibodyData all read the
	 * entry back by handler.
	 */
	private List antibodyListHandler = new Vector();

	/**
	 * Holds one LibraryListSearch per getLibraryHandler call. Count, paging, sortLibrary,
	 * getLibraryListHandlerContents and inheritLibraryData read it back.
	 */
	private List libraryListHandler = new Vector();

	/**
	 * Holds two kinds of entry. getPubmedHandler, the simple search and the fallback branch of the
	 * full-text search add a PubmedListSearch; a full-text search with a non-empty keyword adds a
	 * PubmedFullTextSearchListSearch. Count, paging and sort treat both as DBSearch.
	 */
	private List pubmedListHandler = new Vector();

	/**
	 * Each entry is a ModificationVO whose cell slot holds the record; modifyCellStorage and
	 * deleteCellStorage read it.
	 */
	private List cellStorageModifyListHandler = new Vector();

	/**
	 * Holds bare CellStorageVO entries, with no ModificationVO wrapper; registerCellStorage casts
	 * them back directly.
	 */
	private List cellStorageRegistrationListHandler = new Vector();

	/**
	 * ModificationVO entries with the antibody slot set, shared by modifyAntibody and
	 * deleteAntibody.
	 */
	private List antibodyModifyListHandler = new Vector();

	/**
	 * Bare AntibodyVO entries read by registerAntibody.
	 */
	private List antibodyRegistrationListHandler = new Vector();

	/**
	 * ModificationVO entries with the library slot set, shared by modifyLibrary and deleteLibrary.
	 */
	private List libraryModifyListHandler = new Vector();

	/**
	 * Bare LibraryVO entries read by registerLibrary.
	 */
	private List libraryRegistrationListHandler = new Vector();

	/**
	 * Bare PubmedElementsVO entries, which registerPubmed hands to PubmedManualRegister.
	 */
	private List pubmedRegistrationListHandler = new Vector();

	/**
	 * ModificationVO entries with the pubmed slot set, shared by modifyPubmed and deletePubmed.
	 */
	private List pubmedModifyListHandler = new Vector();

	/**
	 * Bare UserVO entries read by registUser.
	 */
	private List userRegistrationListHandler = new Vector();

	/**
	 * Holds UserListSearch objects; they are read back through the DBSearch type only.
	 */
	private List userListHandler = new Vector();

	/**
	 * ModificationVO entries with the user slot set, shared by modifyUser and deleteUser.
	 */
	private List userModifyHandler = new Vector();

	/**
	 * Bare ExperimentVO entries. This is the only list where registration sets an entry to null
	 * after a non-zero register result.
	 */
	private List experimentRegisterHandler = new Vector();

	/**
	 * Holds ExperimentListSearch objects built in one of two ways by getExperimentHandler: from
	 * full-text hits or from criteria that the detailed search returns.
	 */
	private List experimentListHandler = new Vector();

	/**
	 * ModificationVO entries with the experiment slot set, shared by modifyExperiment and
	 * deleteExperiment.
	 */
	private List experimentModifyListHandler = new Vector();

	/**
	 * Holds PrimerListSearch objects for count, paging, sortPrimer, contents lookup and
	 * inheritPrimerData.
	 */
	private List primerListHandler = new Vector();

	/**
	 * Bare PrimerVO entries read by registerPrimer.
	 */
	private List primerRegistrationListHandler = new Vector();

	/**
	 * ModificationVO entries with the primer slot set, shared by modifyPrimer and deletePrimer.
	 */
	private List primerModifyListHandler = new Vector();

	private List linkRegisterListHandler = new Vector();

	/**
	 * Each entry is itself a Vector of user rows, added whole by excelUserRegistrationHandler and
	 * passed whole to UserUpdate.excelUserRegistration.
	 */
	private List excelUserRegistrationHandler = new Vector();

	/**
	 * Holds ReagentListSearch objects for count, paging, sortReagentStock, contents lookup and
	 * inheritReagentData.
	 */
	private List reagentListHandler = new Vector();

	/**
	 * ModificationVO entries with the reagent slot set. modifyReagent, deleteReagent and
	 * modifyReagentList all read this one list.
	 */
	private List reagentModifyListHandler = new Vector();

	/**
	 * Bare ReagentVO entries, read both by registerReagent and by registerNewReagent2List.
	 */
	private List reagentRegistrationListHandler = new Vector();

	/**
	 * Holds ReagentHistoryListSearch objects for count, paging, sortReagentHistory, contents
	 * lookup and inheritReagentHistoryData.
	 */
	private List reagentHistoryListHandler = new Vector();

	/**
	 * ModificationVO entries whose reagent slot carries a history record.
	 */
	private List reagentHistoryModifyListHandler = new Vector();

	/**
	 * Bare ReagentVO entries read by registerReagentHistory.
	 */
	private List reagentHistoryRegistrationListHandler = new Vector();

	/**
	 * Bare UserInheritVO entries. registerInheritUser writes them to the database, and
	 * getRegisteredInheritUser returns them to the inherit...Data methods.
	 */
	private List inheritUserRegistrationListHandler = new Vector();

	/**
	 * Bare UserInheritVO entries read by modifyInheritUser, which deletes or modifies depending on
	 * the new manager id.
	 */
	private List userInheritModifyListHandler = new Vector();

	/**
	 * Holds WhiteBoardListSearch objects for count, paging, sortWhiteBoard and
	 * getWhiteBoardListHandlerContents.
	 */
	private List whiteBoardListHandler = new Vector();

	/**
	 * ModificationVO entries with the whiteboard slot set, shared by modifyWhiteBoard and
	 * deleteWhiteBoard.
	 */
	private List whiteBoardmodifyListHandler = new Vector();

	/**
	 * Bare WhiteBoardVO entries read by registerWhiteBoard.
	 */
	private List whiteBoardRegisterHandler = new Vector();

	// display list settings
	private DisplayListVO libraryDisplay;

	/**
	 * Null until cellDisplayList runs. The cell customize calls, the cell Excel template,
	 * setMenuDisplayMode and getLinkList read it.
	 */
	private DisplayListVO cellDisplay;

	/**
	 * Null until antibodyDisplayList runs. The antibody customize calls, the antibody Excel
	 * template, setMenuDisplayMode and getLinkList read it.
	 */
	private DisplayListVO antibodyDisplay;

	/**
	 * Null until primerDisplayList runs; read by the primer customize calls, the primer Excel
	 * template, setMenuDisplayMode and getLinkList.
	 */
	private DisplayListVO primerDisplay;

	/**
	 * Null until pubmedDisplayList runs; read by the pubmed customize calls, setMenuDisplayMode
	 * and getLinkList.
	 */
	private DisplayListVO pubmedDisplay;

	/**
	 * Null until experimentDisplayList runs; read by the experiment customize calls,
	 * setMenuDisplayMode and getLinkList.
	 */
	private DisplayListVO experimentDisplay;

	/**
	 * Null until reagentDisplayList runs; read by the reagent customize calls, setMenuDisplayMode
	 * and getLinkList.
	 */
	private DisplayListVO reagentDisplay;

	/**
	 * Null until reagentHistoryDisplayList runs; read by the reagent history customize calls,
	 * setMenuDisplayMode and getLinkList.
	 */
	private DisplayListVO reagentHistoryDisplay;

	/**
	 * Null until whiteBoardDisplayList runs; read by registerWhiteBoardRegisterCustomize,
	 * setMenuDisplayMode and getLinkList.
	 */
	private DisplayListVO whiteBoardDisplay;

	// display form
	private LibraryRegisterCustomizeForm libraryForm;

	/**
	 * Rebuilt from cellDisplay on every cellDisplayList call and returned by getCellForm. The
	 * default-setting method builds a separate form and leaves this one alone.
	 */
	private CellRegisterCustomizeForm cellForm;

	/**
	 * Rebuilt from antibodyDisplay on every antibodyDisplayList call; getAntibodyForm returns it.
	 */
	private AntibodyRegisterCustomizeForm antibodyForm;

	/**
	 * Rebuilt from primerDisplay on every primerDisplayList call; getPrimerForm returns it.
	 */
	private PrimerRegisterCustomizeForm primerForm;

	/**
	 * Rebuilt from pubmedDisplay on every pubmedDisplayList call; getPubmedForm returns it.
	 */
	private PubmedRegisterCustomizeForm pubmedForm;

	/**
	 * Rebuilt from experimentDisplay on every experimentDisplayList call; getExperimentForm
	 * returns it.
	 */
	private ExperimentRegisterCustomizeForm experimentForm;

	/**
	 * Rebuilt from reagentDisplay on every reagentDisplayList call; getReagentForm returns it.
	 */
	private ReagentRegisterCustomizeForm reagentForm;

	/**
	 * Rebuilt from reagentHistoryDisplay on every reagentHistoryDisplayList call;
	 * getReagentHistoryForm returns it.
	 */
	private ReagentHistoryRegisterCustomizeForm reagentHistoryForm;

	/**
	 * Rebuilt from whiteBoardDisplay on every whiteBoardDisplayList call; getWhiteBoardForm
	 * returns it.
	 */
	private WhiteBoardRegisterCustomizeForm whiteBoardForm;

	// login user inherit data list
	private Vector inheritUserList;

	// to manage search screen serch keys
	private ScreenSettingProperties screenProperties;

	// to manage proxy setting
	private ProxySetting proxySetting;

	/**
	 * A new KeyFileReader is built for home on each call and is not kept, so readKeyFile and
	 * expireDay never share a reader.
	 */
	public String readKeyFile(String home){
		KeyFileReader keyFile = new KeyFileReader(home);
		return keyFile.readKeyFile();
	}

	//for getting expire day
	public int expireDay(String home){

		// Uses its own reader, like readKeyFile, and returns the int from expireDay unchanged.
		KeyFileReader keyFile = new KeyFileReader(home);
		return keyFile.expireDay();

	}

	/**
	 * Loads the user matching the criteria, stores it in the helper, then asks the helper to
	 * authenticate. The stored user is replaced on every call, even when authentication fails, so
	 * getUser reflects the last attempt.
	 */
	public boolean authentication(UserVO criteria) throws SQLException{

		// The DAO is built around the login criteria; choose returns the matching record, which is
		// cast to UserVO.
		UserLoginDerbyDAO dao = new UserLoginDerbyDAO(criteria);

		UserVO user = (UserVO)dao.choose();

		userLoginHelper.setUser(user);

		// authentication runs on the user stored on the line above, so its outcome depends on the
		// record choose returned for these criteria.
		return userLoginHelper.authentication();

	}

	public int isExpired(LoginVO criteria) throws SQLException{

		// A new checker per call. Its int result is returned unchanged, so ExpirationChecker alone
		// decides what each value means.
		ExpirationChecker checker = new ExpirationChecker(criteria);

		return checker.isExpired();

	}

	public DataCount getDataCount(DataSource dataSource) throws SQLException{

		// The counter is bound to the DataSource the caller passes in, not to any connection held
		// by this object.
		DataCount count = new DataCount(dataSource);

		// dataCount() runs before the object is returned, so the caller reads counts that are
		// already filled in.
		count.dataCount();

		return count;

	}

	public UserVO getUser(){

		// Returns the user stored by the most recent authentication call on this instance, whether
		// or not that call succeeded.
		return userLoginHelper.getUser();

	}

	public int getUserRegistrationListHandler(UserVO criteria){

		// After add, size equals the new entry's 1-based position. For example, the third call
		// returns 3, and registUser(3) reads index 2.
		userRegistrationListHandler.add(criteria);
		return userRegistrationListHandler.size();

	}

	/**
	 * handler must come from getUserRegistrationListHandler on this instance.
	 */
	public int registUser(int handler) throws SQLException{

		UserVO user = (UserVO)userRegistrationListHandler.get(handler - 1);

		// Held as DBUpdate, the same interface that modifyUser and deleteUser use for their
		// UserUpdate.
		DBUpdate userDB = new UserUpdate(user);

		return userDB.register();

	}

	public boolean confirmUser(UserVO criteria) throws SQLException{

		// confirmUser and confirmUserName each build their own DAO from the criteria and return
		// its boolean check unchanged.
		UserDerbyDAO dao = new UserDerbyDAO(criteria);

		return dao.confirmUser();

	}

	public boolean confirmUserName(UserVO criteria) throws SQLException{

		UserDerbyDAO dao = new UserDerbyDAO(criteria);

		return dao.confirmUserName();

	}

	public int getUserListHandler(int pageFormat,UserVO user){

		// The search keeps pageFormat and the user from this call; getUserListCount and both
		// paging calls reuse it through the handler.
		userListHandler.add(new UserListSearch(pageFormat, user));
		return userListHandler.size();

	}

	public int getUserListCount(int handler) throws SQLException{

		// Goes through the DBSearch type, so any search stored in this list answers with its own
		// total size.
		DBSearch search = (DBSearch)userListHandler.get(handler - 1);
		return search.getSize();

	}

	public Vector getUserList_next(int handler, int page) throws SQLException{

		// The page number is passed straight to getNextElements; this method does not check its
		// range.
		DBSearch search = (DBSearch)userListHandler.get(handler - 1);
		Vector result = search.getNextElements(page);
		// The page is sorted in place with ListComparator before it is returned.
		Collections.sort(result, new ListComparator());
		return result;
	}

	public Vector getUserList_previous(int handler, int page) throws SQLException{

		// Unlike getUserList_next, the previous page is returned in the order the search gives and
		// is not re-sorted with ListComparator.
		DBSearch search = (DBSearch)userListHandler.get(handler - 1);
		return search.getPreviousElements(page);
	}

	public UserVO getUserInfo(UserVO user) throws SQLException{

		// A fresh DAO around the given user; choose returns the single matching record.
		UserDerbyDAO dao = new UserDerbyDAO(user);
		return (UserVO)dao.choose();

	}

	/**
	 * modifyUser and deleteUser both read this entry, so one handler serves either action.
	 */
	public int getUserModifyHandler(UserVO user){

		// The user goes into the ModificationVO's user slot, which modifyUser and deleteUser read
		// back through getUser.
		ModificationVO modify = new ModificationVO();
		modify.setUser(user);
		userModifyHandler.add(modify);
		return userModifyHandler.size();

	}

	public boolean modifyUser(int handler) throws SQLException{

		// Handler lookup for modification; the same entry can later be passed to deleteUser.
		ModificationVO modify = (ModificationVO)userModifyHandler.get(handler - 1);

		DBUpdate userDB = new UserUpdate(modify.getUser());

		return userDB.modify();

	}

	public boolean deleteUser(int handler) throws SQLException{

		ModificationVO modify = (ModificationVO)userModifyHandler.get(handler - 1);

		DBUpdate userDB = new UserUpdate(modify.getUser());

		return userDB.delete();

	}

	/**
	 * The search object captures the criteria now. Count, paging, sorting,
	 * getCellListHandlerContents and inheritCellData all read that same object later through the
	 * handler.
	 */
	public int getCellStorageHandler(int pageFormat,String home,CellStorageVO criteria){

		storageListHandler.add(new CellStorageSearch(pageFormat,home,criteria));
		return storageListHandler.size();

	}

	public CellStorageVO getCellListHandlerContents(int handler){

		// Cast to CellStorageSearch rather than DBSearch, because getCellVO belongs to the
		// concrete search and returns the criteria captured at search time.
		CellStorageSearch search = (CellStorageSearch)storageListHandler.get(handler - 1);
		return search.getCellVO();

	}

	public int getCellStorageCount(int handler) throws SQLException{

		// getSize works through DBSearch, so count and paging need no concrete cast.
		DBSearch search = (DBSearch)storageListHandler.get(handler - 1);
		return search.getSize();
	}

	public Vector getCellStroageResult_next(int handler ,int page) throws SQLException{

		// The page number goes to the stored search unchanged; the search object tracks position
		// across calls.
		DBSearch search = (DBSearch)storageListHandler.get(handler - 1);
		return search.getNextElements(page);

	}

	public Vector getCellStroageResult_previous(int handler ,int page) throws SQLException{

		DBSearch search = (DBSearch)storageListHandler.get(handler - 1);
		return search.getPreviousElements(page);

	}

	public CellStorageVO getCellStorage(CellStorageVO criteria) throws SQLException{

		// Reads one record through CellStorageDerbyDAO.choose.
		CellStorageDerbyDAO dao = new CellStorageDerbyDAO(criteria);
		return (CellStorageVO)dao.choose();

	}

	public PictureVO getCellPicture(String home, CellStorageVO criteria) throws SQLException{

		// Held as FileManager, so getFile is the only call used; the result is cast to PictureVO.
		FileManager picture = new CellPicture(home, criteria);
		return (PictureVO)picture.getFile();

	}

	/**
	 * The getZoomPicture overloads are chosen at compile time by the criteria type. Each reads
	 * getOriginalFile rather than the getFile used by the plain picture getters.
	 */
	public PictureVO getZoomPicture(String home, CellStorageVO criteria) throws SQLException{

		CellPicture picture = new CellPicture(home, criteria);
		return (PictureVO)picture.getOriginalFile();

	}

	private CellStorageVO confirmCell(CellStorageVO criteria) throws SQLException{

		// Reads through CellDerbyDAO, where getCellStorage uses CellStorageDerbyDAO.
		CellDerbyDAO dao = new CellDerbyDAO(criteria);
		return (CellStorageVO)dao.choose();

	}

	/**
	 * modifyCellStorage and deleteCellStorage both read this entry, so one handler serves either
	 * action.
	 */
	public int getCellStorageModifyHandler(CellStorageVO cell){

		// The cell goes into the ModificationVO's cell slot; both modify and delete read it back
		// through getCell.
		ModificationVO modification = new ModificationVO();
		modification.setCell(cell);
		cellStorageModifyListHandler.add(modification);
		return cellStorageModifyListHandler.size();

	}

	public boolean modifyCellStorage(int handler, String home) throws IOException, SQLException{

		// The home path goes to CellStorageUpdate with the stored record, so modify can reach
		// files under home as well as the database.
		ModificationVO modify  = (ModificationVO)cellStorageModifyListHandler.get(handler - 1);
		DBUpdate cellDB = new CellStorageUpdate(home, modify.getCell());
		return cellDB.modify();

	}

	public boolean deleteCellStorage(int handler, String home) throws IOException, SQLException{

		// Reads the same modify entry as modifyCellStorage; one handler can serve one call or the
		// other.
		ModificationVO modify  = (ModificationVO)cellStorageModifyListHandler.get(handler - 1);
		CellStorageVO cell = modify.getCell();

		DBUpdate cellDB = new CellStorageUpdate(home, cell);
		return cellDB.delete();

	}

	public int getCellStorageRegistrationHandler(CellStorageVO cell){

		// The record is stored without a wrapper; registerCellStorage casts it back to
		// CellStorageVO.
		cellStorageRegistrationListHandler.add(cell);
		return cellStorageRegistrationListHandler.size();

	}

	/**
	 * Uploads take no handler; the UploadVO is passed straight to the update object, and its
	 * result comes back.
	 */
	public UploadVO uploadCellFile(UploadVO criteria) throws SQLException{

		// This constructor takes only the UploadVO, with no home path; register_uploadFile returns
		// the UploadVO that comes back.
		CellStorageUpdate regist = new CellStorageUpdate(criteria);
		return regist.register_uploadFile();

	}

	public int registerCellStorage(int handler, String home) throws SQLException{

		// Reads the entry from the registration list, not the modify list; a handler from
		// getCellStorageModifyHandler points at a different list.
		CellStorageVO cell = (CellStorageVO)cellStorageRegistrationListHandler.get(handler - 1);

		DBUpdate cellDB = new CellStorageUpdate(home, cell);
		return cellDB.register();

	}

	public boolean addCellPicture(String home, CellStorageVO criteria) throws SQLException{

		// Picture and document changes bypass the handler lists: a one-off CellStorageUpdate is
		// built from home and the criteria passed in.
		CellStorageUpdate picture = new CellStorageUpdate(home, criteria);
		return picture.addPicture();

	}

	public boolean deleteCellPicture(String home, CellStorageVO criteria) throws SQLException{

		// Same construction as addCellPicture; only the called method differs.
		CellStorageUpdate picture = new CellStorageUpdate(home, criteria);
		return picture.deletePicture();

	}

	public DocumentFileVO getCellDocument(String home, CellStorageVO criteria) throws SQLException{

		// Document reads go through FileManager.getFile, like picture reads, but the result is
		// cast to DocumentFileVO.
		FileManager document = new CellDocumentFile(home, criteria);
		return (DocumentFileVO)document.getFile();

	}

	public boolean addCellDocument(String home, CellStorageVO criteria) throws SQLException{

		// Same one-off CellStorageUpdate pattern as the picture methods.
		CellStorageUpdate document = new CellStorageUpdate(home, criteria);
		return document.addDocument();

	}

	public boolean deleteCellDocument(String home, CellStorageVO criteria) throws SQLException{

		CellStorageUpdate document = new CellStorageUpdate(home, criteria);
		return document.deleteDocument();

	}

	/**
	 * Antibody uses the same three handler lists as cell storage: one for search, paging, sorting
	 * and inheritance, one shared by modify and delete, and one for register.
	 */
	public int getAntibodyHandler(int pageFormat,String home,AntibodyVO criteria){

		antibodyListHandler.add(new AntibodyListSearch(pageFormat,home,criteria));
		return antibodyListHandler.size();

	}


	public AntibodyVO getAntibodyListHandlerContents(int handler){

		// Cast to AntibodyListSearch for getAntibodyVO, which returns the criteria kept since
		// getAntibodyHandler.
		AntibodyListSearch search = (AntibodyListSearch)antibodyListHandler.get(handler - 1);
		return search.getAntibodyVO();

	}

	public int getAntibodyCount(int handler) throws SQLException{

		// Total row count for the stored antibody search.
		DBSearch search = (DBSearch)antibodyListHandler.get(handler - 1);
		return search.getSize();

	}

	public Vector getAntibodyResult_next(int handler ,int page) throws SQLException{

		DBSearch search = (DBSearch)antibodyListHandler.get(handler - 1);
		// Next page from the stored antibody search; page is passed through unchanged.
		return search.getNextElements(page);

	}

	public Vector getAntibodyResult_previous(int handler ,int page) throws SQLException{

		DBSearch search = (DBSearch)antibodyListHandler.get(handler - 1);
		return search.getPreviousElements(page);

	}

	public AntibodyVO getAntibody(AntibodyVO criteria) throws SQLException{

		// One antibody record through AntibodyDerbyDAO.choose.
		AntibodyDerbyDAO dao = new AntibodyDerbyDAO(criteria);
		return (AntibodyVO)dao.choose();

	}

	public int getAntibodyModifyHandler(AntibodyVO antibody){

		// The antibody goes into the antibody slot; modifyAntibody and deleteAntibody read it
		// back.
		ModificationVO modification = new ModificationVO();
		modification.setAntibody(antibody);
		antibodyModifyListHandler.add(modification);
		return antibodyModifyListHandler.size();

	}

	public boolean modifyAntibody(int handler, String home) throws IOException, SQLException{

		// Handler lookup in the modify list; the home path goes to AntibodyUpdate with the record.
		ModificationVO modify  = (ModificationVO)antibodyModifyListHandler.get(handler - 1);
		AntibodyVO antibody = modify.getAntibody();

		DBUpdate antibodyDB = new AntibodyUpdate(home, antibody);
		return antibodyDB.modify();

	}

	public boolean deleteAntibody(int handler, String home) throws IOException, SQLException{

		// Same entry as modifyAntibody, run through delete.
		ModificationVO modify  = (ModificationVO)antibodyModifyListHandler.get(handler - 1);
		AntibodyVO antibody = modify.getAntibody();

		DBUpdate antibodyDB = new AntibodyUpdate(home, antibody);
		return antibodyDB.delete();

	}

	public int getAntibodyRegistrationListHandler(AntibodyVO criteria){

		// Bare AntibodyVO stored; the returned size is the handler for registerAntibody.
		antibodyRegistrationListHandler.add(criteria);
		return antibodyRegistrationListHandler.size();

	}

	public int registerAntibody(int handler, String home) throws SQLException{

		// Looks up in the registration list; a handler from the modify list points elsewhere.
		AntibodyVO antibody = (AntibodyVO)antibodyRegistrationListHandler.get(handler -1);

		DBUpdate antibodyDB = new AntibodyUpdate(home, antibody);
		return antibodyDB.register();

	}

	public PictureVO getAntibodyPicture(String home, AntibodyVO criteria) throws SQLException{

		// The plain reader uses getFile through the FileManager type.
		FileManager picture = new AntibodyPicture(home, criteria);
		return (PictureVO)picture.getFile();

	}

	public PictureVO getZoomPicture(String home, AntibodyVO criteria) throws SQLException{

		AntibodyPicture picture = new AntibodyPicture(home, criteria);
		return (PictureVO)picture.getOriginalFile();

	}

	public boolean addAntibodyPicture(String home, AntibodyVO criteria) throws SQLException{

		// One-off AntibodyUpdate per call; no handler is involved.
		AntibodyUpdate picture = new AntibodyUpdate(home, criteria);
		return picture.addPicture();

	}


	public boolean deleteAntibodyPicture(String home, AntibodyVO criteria) throws SQLException{

		AntibodyUpdate picture = new AntibodyUpdate(home, criteria);
		return picture.deletePicture();

	}

	public DocumentFileVO getAntibodyDocument(String home, AntibodyVO criteria) throws SQLException{

		// Antibody document read through FileManager.getFile, cast to DocumentFileVO.
		FileManager document = new AntibodyDocumentFile(home, criteria);
		return (DocumentFileVO)document.getFile();

	}

	public boolean addAntibodyDocument(String home, AntibodyVO criteria) throws SQLException{

		AntibodyUpdate document = new AntibodyUpdate(home, criteria);
		return document.addDocument();

	}

	public boolean deleteAntibodyDocument(String home, AntibodyVO criteria) throws SQLException{

		AntibodyUpdate document = new AntibodyUpdate(home, criteria);
		return document.deleteDocument();

	}

	public UploadVO uploadAntibodyFile(UploadVO criteria) throws SQLException{

		// Upload path with no home, as in the other upload methods.
		AntibodyUpdate regist = new AntibodyUpdate(criteria);
		return regist.register_uploadFile();

	}

	/**
	 * Library uses the same handler layout as cell storage and antibody.
	 */
	public int getLibraryHandler(int pageFormat, String home, LibraryVO criteria){

		libraryListHandler.add(new LibraryListSearch(pageFormat,home,criteria));
		return libraryListHandler.size();

	}

	public LibraryVO getLibraryListHandlerContents(int handler){

		// Cast to LibraryListSearch for getLibraryVO.
		LibraryListSearch search = (LibraryListSearch)libraryListHandler.get(handler - 1);
		return search.getLibraryVO();

	}

	public int getLibraryCount(int handler) throws SQLException{

		// Total row count for the stored library search.
		DBSearch search = (DBSearch)libraryListHandler.get(handler - 1);
		return search.getSize();

	}

	public Vector getLibraryResult_next(int handler ,int page) throws SQLException{

		// Next library page; page passes through unchanged.
		DBSearch search = (DBSearch)libraryListHandler.get(handler - 1);
		return search.getNextElements(page);

	}

	public Vector getLibraryResult_previous(int handler ,int page) throws SQLException{

		DBSearch search = (DBSearch)libraryListHandler.get(handler - 1);
		return search.getPreviousElements(page);

	}

	public PictureVO getLibraryPicture(String home, LibraryVO criteria) throws SQLException{

		// Plain library picture through getFile.
		FileManager picture = new LibraryPicture(home, criteria);
		return (PictureVO)picture.getFile();

	}

	public PictureVO getZoomPicture(String home, LibraryVO criteria) throws SQLException{

		LibraryPicture picture = new LibraryPicture(home, criteria);
		return (PictureVO)picture.getOriginalFile();

	}

	public LibraryVO getLibrary(LibraryVO criteria) throws SQLException{

		// One library record through LibraryDerbyDAO.choose.
		LibraryDerbyDAO dao = new LibraryDerbyDAO(criteria);
		return (LibraryVO)dao.choose();

	}

	public int getLibraryModifyHandler(LibraryVO library){

		// The library goes into the library slot; modifyLibrary and deleteLibrary read it back.
		ModificationVO modification = new ModificationVO();
		modification.setLibrary(library);
		libraryModifyListHandler.add(modification);
		return libraryModifyListHandler.size();
	}

	public boolean modifyLibrary(int handler, String home) throws IOException, SQLException{

		// Handler lookup, then LibraryUpdate with home.
		ModificationVO modify  = (ModificationVO)libraryModifyListHandler.get(handler - 1);
		LibraryVO library = modify.getLibrary();

		DBUpdate libraryDB = new LibraryUpdate(home, library);
		return libraryDB.modify();

	}

	public boolean deleteLibrary(int handler, String home) throws IOException, SQLException{

		// Same entry as modifyLibrary, run through delete.
		ModificationVO modify  = (ModificationVO)libraryModifyListHandler.get(handler - 1);
		LibraryVO library = modify.getLibrary();

		DBUpdate libraryDB = new LibraryUpdate(home, library);
		return libraryDB.delete();

	}

	public boolean addLibraryPicture(String home, LibraryVO criteria) throws SQLException{

		// One-off LibraryUpdate per call, as for the other resources.
		LibraryUpdate picture = new LibraryUpdate(home, criteria);
		return picture.addPicture();

	}

	public boolean deleteLibraryPicture(String home, LibraryVO criteria) throws SQLException{

		LibraryUpdate picture = new LibraryUpdate(home, criteria);
		return picture.deletePicture();

	}

	public DocumentFileVO getLibraryDocument(String home, LibraryVO criteria) throws SQLException{

		// Library document through FileManager.getFile.
		FileManager document = new LibraryDocumentFile(home, criteria);
		return (DocumentFileVO)document.getFile();

	}

	public boolean addLibraryDocument(String home, LibraryVO criteria) throws SQLException{

		LibraryUpdate document = new LibraryUpdate(home, criteria);
		return document.addDocument();

	}

	public boolean deleteLibraryDocument(String home, LibraryVO criteria) throws SQLException{

		LibraryUpdate document = new LibraryUpdate(home, criteria);
		return document.deleteDocument();

	}

	public int getLibraryRegistrationListHandler(LibraryVO criteria){

		// Bare LibraryVO stored for registerLibrary.
		libraryRegistrationListHandler.add(criteria);
		return libraryRegistrationListHandler.size();

	}

	public int registerLibrary(int handler, String home) throws SQLException{

		// Registration-list lookup; the result is the int from register.
		LibraryVO library = (LibraryVO)libraryRegistrationListHandler.get(handler - 1);

		DBUpdate libraryDB = new LibraryUpdate(home, library);
		return libraryDB.register();

	}

	public UploadVO uploadLibraryFile(UploadVO criteria) throws SQLException{

		// Upload with the UploadVO only.
		LibraryUpdate regist = new LibraryUpdate(criteria);
		return regist.register_uploadFile();

	}

	//Pubmed
	public boolean registPubmedXML(String home, PubmedElementsVO criteria) throws SQLException{

		Pubmed pubmed = null;
		// fileType 1 is read as PubMed XML and 2 as MEDLINE; callers pass one of these two values.
		if(criteria.getFileType() == 1){
			pubmed = new PubmedXML(home, criteria);
		}else if(criteria.getFileType() == 2){
			pubmed = new PubmedMedline(home, criteria);
		}
		return pubmed.register();

	}

	/**
	 * The extra true argument selects a PubmedXML mode for registering by PMID; the same criteria
	 * then drive the read-back DAO.
	 */
	public PubmedElementsVO registPubmedByPMID(String home, PubmedElementsVO criteria) throws SQLException{

		// After a successful register, the stored record is read back through
		// PubmedRegisterDerbyDAO. Otherwise an empty PubmedElementsVO is returned instead of null.
		PubmedXML pbmd = new PubmedXML(home, criteria,true);
		if(pbmd.register()){
			PubmedRegisterDerbyDAO dao = new PubmedRegisterDerbyDAO(criteria);
			return (PubmedElementsVO)dao.choose();
		}
		return new PubmedElementsVO();

	}

	public Vector registPubmedDocumentsAndAbstract(String home, PubmedElementsVO criteria, Vector registElements) throws SQLException{

		// registElements is passed alongside the criteria, and the Vector from execRegister is
		// returned as is.
		PubmedAdvancedRegister pubmed = new PubmedAdvancedRegister(home, criteria, registElements);
		return pubmed.execRegister();

	}

	public int getPubmedRegistrationListHandler(PubmedElementsVO criteria){

		// Bare PubmedElementsVO stored for registerPubmed.
		pubmedRegistrationListHandler.add(criteria);
		return pubmedRegistrationListHandler.size();

	}

	public int registerPubmed(int handler, String home) throws SQLException{

		// The stored record goes to PubmedManualRegister, not to a DBUpdate.
		PubmedElementsVO pubmed = (PubmedElementsVO)pubmedRegistrationListHandler.get(handler - 1);

		PubmedManualRegister pbmd = new PubmedManualRegister(home, pubmed);
		// register()'s result is not checked here; the return value is the journal id that the
		// register object recorded.
		pbmd.register();

		return pbmd.getRegisteredJournal_id();

	}

	public int getPubmedHandler(int pageFormat, String home,PubmedElementsVO criteria){

		// Plain database list search; no flat-file search is run here.
		pubmedListHandler.add(new PubmedListSearch(pageFormat,home,criteria));
		return pubmedListHandler.size();

	}

	/**
	 * pubmedListHandler holds two search types. Anything that is not a PubmedListSearch is cast to
	 * PubmedFullTextSearchListSearch, so no third type may be added to this list.
	 */
	public PubmedElementsVO getPubmedListHandlerContents(int handler){

		// The entry is read as Object first, so both stored search types can be told apart with
		// instanceof.
		Object obj = pubmedListHandler.get(handler - 1);

		if(obj instanceof PubmedListSearch){

			// Entries from getPubmedHandler, the simple search and the full-text fallback land
			// here.
			PubmedListSearch search = (PubmedListSearch)obj;
			return search.getPubmedElementsVO();

		}else{

			// Only the non-empty-keyword branch of getPubmedHandler_FullText stores this type.
			PubmedFullTextSearchListSearch search = (PubmedFullTextSearchListSearch)obj;
			return search.getPubmedElementsVO();

		}

	}

	/**
	 * A blank article, as isEmptyQuery defines it, skips the flat-file simple search and lists
	 * from the database criteria alone. Otherwise the simple-search hits are wrapped in a
	 * PubmedListSearch, so count and paging work through the same handler.
	 */
	public int getPubmedHandler_SimpleSearch(int pageFormat, String home,PubmedElementsVO criteria) throws SQLException, IOException{

		// isEmptyQuery treats null, "" and blank-only text as empty, so these articles never reach
		// Pubmed.simpleSearch.
		if(isEmptyQuery(criteria.getArticle())){

			pubmedListHandler.add(new PubmedListSearch(pageFormat,home,criteria));

		}else{

			// Pubmed is built from home and the criteria; simpleSearch returns the hits as a
			// Vector.
			Pubmed pubmed = new Pubmed(home, criteria);
			Vector result = pubmed.simpleSearch();
			// This constructor takes the result Vector in place of home, so the list search works
			// over the hits already found.
			pubmedListHandler.add(new PubmedListSearch(pageFormat,result,criteria));

		}

		return pubmedListHandler.size();

	}

	/**
	 * The article must be non-null here, because it is split directly without the null check that
	 * isEmptyQuery has.
	 */
	public int getPubmedHandler_FullText(int pageFormat, String home, PubmedElementsVO criteria){

		// Built before the keyword loop, although search is called on it only when the keyword is
		// non-empty.
		Pubmed pubmed = new Pubmed(home, criteria);

		//split the article at half- or full-width blanks and require every non-numeric term (compound-name search)
		String[] elements = criteria.getArticle().split(" |\u3000");
		// Collects the "+term" pieces; this is the only string passed to the full-text search.
		StringBuffer keyword = new StringBuffer();

		for(int i = 0; i < elements.length; i++){

			// Consecutive blanks split into empty strings, and those are skipped. Purely numeric
			// terms are skipped too, so an article of only numbers, such as "12 34", leaves
			// keyword empty and falls to the database search below.
			if(!elements[i].equals("") && !isIntType(elements[i])){

				// Each kept term gets a leading "+" so the full-text query requires it. For the
				// article "kinase 12 p53" the loop builds "+kinase +p53"; the numeric "12" is
				// dropped.
				keyword.append(new StringBuffer("+").append(elements[i]).toString());

				// A space follows every kept term except the last array element. If the last
				// element is itself skipped, a trailing space remains: "kinase 12" gives "+kinase
				// ", which isEmptyQuery still treats as non-empty.
				if(i != elements.length - 1) keyword.append(" ");

			}

		}

		// Stays null on the database-only branch, where it is not used.
		Hits searchResult = null;
		// Only a non-empty keyword runs the full-text index search; its hits go into a
		// PubmedFullTextSearchListSearch, which getPubmedListHandlerContents must cast separately.
		if(!isEmptyQuery(keyword.toString())){

			searchResult = pubmed.search(keyword.toString());
			pubmedListHandler.add(new PubmedFullTextSearchListSearch(pageFormat,home,criteria,searchResult));

		}else{

			//all the query conditions except articles have been set up in the form so search through other factors
			pubmedListHandler.add(new PubmedListSearch(pageFormat,home,criteria));

		}

		return pubmedListHandler.size();

	}

	/**
	 * True only for a non-empty string made entirely of digits. Character.isDigit accepts any
	 * Unicode decimal digit, so full-width "１２" counts as numeric just like "12".
	 */
	private boolean isIntType(String q){

		// Null and empty strings count as non-numeric, so the caller's empty-string check and this
		// one agree.
		if(q == null) return false;
		if(q.equals("")) return false;

		// Stops at the first non-digit. For example, "p53" fails at 'p', but "53" passes.
		for(int j = 0; j < q.length(); j++){

			if(!Character.isDigit(q.charAt(j))) return false;

		}
		return true;
	}

	private boolean isEmptyQuery(String q){

		// Null counts as an empty query, so getPubmedHandler_SimpleSearch takes the database
		// branch for a missing article.
		if(q == null) return true;

		// Splits on the half-width space or U+3000. "" gives one empty element and a blanks-only
		// string gives only empty parts, so both return true; " p53" yields "p53" and returns
		// false.
		String[] elements = q.split(" |\u3000");
		for(int i = 0; i < elements.length; i++){

			if(!elements[i].equals("")){

				return false;

			}

		}
		return true;

	}

	public int getPubmedCount(int handler) throws SQLException{

		// Works for either pubmed search type, since both are read as DBSearch.
		DBSearch search = (DBSearch)pubmedListHandler.get(handler - 1);
		return search.getSize();

	}

	public Vector getPubmedResult_next(int handler ,int page, PubmedElementsVO vo) throws SQLException{

		DBSearch search = (DBSearch)pubmedListHandler.get(handler - 1);
		// The raw page is wrapped in a PubmedViewHelper before return.
		Vector result = search.getNextElements(page);

		PubmedViewHelper helper = new PubmedViewHelper(result);
		// Rows go through PubmedViewHelper.editList with vo before return, as in sortPubmed and
		// getPubmedLatest10Result.
		return helper.editList(vo);

	}

	public Vector getPubmedResult_previous(int handler ,int page, PubmedElementsVO vo) throws SQLException{

		DBSearch search = (DBSearch)pubmedListHandler.get(handler - 1);
		// Previous pages go through the same editList pass as next pages.
		Vector result = search.getPreviousElements(page);

		PubmedViewHelper helper = new PubmedViewHelper(result);
		return helper.editList(vo);

	}

	public PubmedElementsVO getPubmed(PubmedElementsVO criteria) throws SQLException{

		PubmedDerbyDAO dao = new PubmedDerbyDAO(criteria);
		// One record through PubmedDerbyDAO.choose.
		PubmedElementsVO pubmed = (PubmedElementsVO)dao.choose();

		PubmedViewHelper helper = new PubmedViewHelper(pubmed);
		// Callers receive the result of helper.edit(), not the DAO row directly.
		return helper.edit();

	}

	/**
	 * modifyPubmed and deletePubmed both read this entry and hand it to PubmedManualRegister
	 * rather than a DBUpdate.
	 */
	public int getPubmedModifyHandler(PubmedElementsVO pubmed){

		// The pubmed record goes into the pubmed slot; modifyPubmed and deletePubmed read it back.
		ModificationVO modification = new ModificationVO();
		modification.setPubmed(pubmed);
		pubmedModifyListHandler.add(modification);
		return pubmedModifyListHandler.size();

	}

	public boolean modifyPubmed(int handler, String home) throws IOException, SQLException{

		ModificationVO modify  = (ModificationVO)pubmedModifyListHandler.get(handler - 1);
		PubmedElementsVO pubmed = modify.getPubmed();

		// Modify goes through PubmedManualRegister.modify with the home path, not through
		// PubmedUpdate.
		PubmedManualRegister manual = new PubmedManualRegister(home, pubmed);
		return manual.modify();

	}

	public boolean deletePubmed(int handler, String home) throws IOException, SQLException{

		ModificationVO modify  = (ModificationVO)pubmedModifyListHandler.get(handler - 1);
		PubmedElementsVO pubmed = modify.getPubmed();

		// Delete also goes through PubmedManualRegister, with the same entry as modifyPubmed.
		PubmedManualRegister manual = new PubmedManualRegister(home, pubmed);
		return manual.delete();

	}

	public PictureVO getPubmedPicture(String home, PubmedElementsVO criteria) throws SQLException{

		// Plain pubmed picture through FileManager.getFile.
		FileManager picture = new PubmedPicture(home, criteria);
		return (PictureVO)picture.getFile();

	}

	public PictureVO getZoomPicture(String home, PubmedElementsVO criteria) throws SQLException{

		PubmedPicture picture = new PubmedPicture(home, criteria);
		return (PictureVO)picture.getOriginalFile();

	}

	public boolean addPubmedPicture(String home, PubmedElementsVO criteria) throws SQLException{

		// Picture changes use PubmedUpdate, unlike modify and delete, which use
		// PubmedManualRegister.
		PubmedUpdate picture = new PubmedUpdate(home, criteria);
		return picture.addPicture();

	}

	public boolean deletePubmedPicture(String home, PubmedElementsVO criteria) throws SQLException{

		PubmedUpdate picture = new PubmedUpdate(home, criteria);
		return picture.deletePicture();

	}

	public DocumentFileVO getPubmedDocument(String home, PubmedElementsVO criteria) throws SQLException{

		// Pubmed document through FileManager.getFile.
		FileManager document = new PubmedDocumentFile(home, criteria);
		return (DocumentFileVO)document.getFile();

	}

	public boolean addPubmedDocument(String home, PubmedElementsVO criteria) throws SQLException{

		PubmedUpdate document = new PubmedUpdate(home, criteria);
		return document.addDocument();

	}

	public boolean deletePubmedDocument(String home, PubmedElementsVO criteria) throws SQLException{

		PubmedUpdate document = new PubmedUpdate(home, criteria);
		return document.deleteDocument();

	}

	//Server
	public Server getServerInfo(){

		// serverInfo runs before the object is returned, so callers get a Server that is already
		// populated.
		Server server = new Server();
		server.serverInfo();
		return server;

	}

	//log file
	public void writeLog(String home, LogVO criteria){

		// Each call builds a new LoginInfo for the given home; nothing about the log is cached on
		// this object.
		LoginInfo log = new LoginInfo(home, criteria);
		log.write();

	}

	public Vector readLog(String home, int number){

		// This LoginInfo constructor takes home only; number is passed straight to read.
		LoginInfo log = new LoginInfo(home);
		return log.read(number);

	}

	public int getExperimentRegistrationHandler(ExperimentVO criteria){

		// Bare ExperimentVO stored; the returned size is the handler for registerExperiment.
		experimentRegisterHandler.add(criteria);
		return experimentRegisterHandler.size();

	}

	public int registerExperiment(int handler, String home) throws SQLException{

		ExperimentVO exvo = (ExperimentVO)experimentRegisterHandler.get(handler - 1);

		// Uses ExperimentUpdate by its own type, as do the other experiment update methods.
		ExperimentUpdate experiment = new ExperimentUpdate(home,exvo);
		int register = experiment.register();

		// The entry is cleared only when register returns non-zero; on zero it stays, so the same
		// handler still resolves. Clearing, not removing, keeps every later handler on its entry.
		if(register != 0) experimentRegisterHandler.set(handler - 1, null);

		return register;

	}

	public int getExperimentHandler(String home,int pageFormat, ExperimentVO criteria) throws SQLException{

		// Experiment is built from home alone; which search overload runs depends on the arguments
		// below.
		Experiment experiment = new Experiment(home);

		// Simple search passes a Vector of full-text hits to the list search. The detailed search
		// instead returns an ExperimentVO that becomes the criteria of a database list search.
		if(criteria.isSimpleSearch()){

			Vector searchFullText = experiment.search(criteria);
			// This constructor takes the hits Vector together with the original criteria.
			experimentListHandler.add(new ExperimentListSearch(pageFormat,searchFullText, criteria));

		}else{

			ExperimentVO searchFullText = experiment.search(home,criteria);
			// This constructor takes home and the criteria returned by the detailed search, not
			// the caller's criteria.
			experimentListHandler.add(new ExperimentListSearch(pageFormat,home,searchFullText));

		}

		return experimentListHandler.size();

	}

	public ExperimentVO getExperimentListHandlerContents(int handler){

		// Cast to ExperimentListSearch for getExperimentVO. For a detailed search, this returns
		// the criteria that Experiment.search produced.
		ExperimentListSearch search = (ExperimentListSearch)experimentListHandler.get(handler - 1);
		return search.getExperimentVO();

	}

	public int getExperimentCount(int handler) throws SQLException{

		// Total row count for the stored experiment search.
		DBSearch search = (DBSearch)experimentListHandler.get(handler - 1);
		return search.getSize();

	}

	public Vector getExperiment_next(int handler ,int page) throws SQLException{

		DBSearch search = (DBSearch)experimentListHandler.get(handler - 1);
		// Next experiment page; page passes through unchanged.
		return search.getNextElements(page);

	}

	public Vector getExperiment_previous(int handler ,int page) throws SQLException{

		DBSearch search = (DBSearch)experimentListHandler.get(handler - 1);
		return search.getPreviousElements(page);

	}

	public ExperimentVO getExperiment(String home, ExperimentVO criteria) throws SQLException{

		// Reads through the Experiment type itself; getExperimentAllResult does the same through
		// FileManager.
		Experiment experiment = new Experiment(home, criteria);
		return (ExperimentVO)experiment.getFile();

	}

	public DocumentFileVO getExperimentDocument(String home, ExperimentVO criteria) throws SQLException{

		// Experiment document through FileManager.getFile.
		FileManager document = new ExperimentDocumentFile(home, criteria);
		return (DocumentFileVO)document.getFile();

	}

	public boolean addExperimentDocument(String home, ExperimentVO criteria) throws SQLException{

		// One-off ExperimentUpdate per call; no handler is involved.
		ExperimentUpdate document = new ExperimentUpdate(home, criteria);
		return document.addDocument();

	}

	public boolean deleteExperimentDocument(String home, ExperimentVO criteria) throws SQLException{

		ExperimentUpdate document = new ExperimentUpdate(home, criteria);
		return document.deleteDocument();

	}

	/**
	 * modifyExperiment and deleteExperiment both read this entry.
	 */
	public int getExperimentModifyHandler(ExperimentVO experiment){

		// The experiment goes into the ModificationVO's experiment slot through setExperimentVO.
		ModificationVO modification = new ModificationVO();
		modification.setExperimentVO(experiment);
		experimentModifyListHandler.add(modification);
		return experimentModifyListHandler.size();

	}

	public boolean modifyExperiment(int handler, String home) throws IOException, SQLException{

		ModificationVO modify  = (ModificationVO)experimentModifyListHandler.get(handler - 1);
		ExperimentVO experiment = modify.getExperimentVO();

		// Handler lookup, then ExperimentUpdate with home, by its concrete type.
		ExperimentUpdate exp = new ExperimentUpdate(home, experiment);
		return exp.modify();

	}

	public boolean deleteExperiment(int handler, String home) throws IOException, SQLException{

		ModificationVO modify  = (ModificationVO)experimentModifyListHandler.get(handler - 1);
		ExperimentVO experiment = modify.getExperimentVO();

		// Same entry as modifyExperiment, run through delete.
		ExperimentUpdate exp = new ExperimentUpdate(home, experiment);
		return exp.delete();

	}

	/**
	 * Named getPicture with no resource prefix; the experiment picture is chosen by the
	 * ExperimentVO parameter.
	 */
	public PictureVO getPicture(String home, ExperimentVO criteria) throws SQLException{

		FileManager picture = new ExperimentPicture(home, criteria);
		return (PictureVO)picture.getFile();

	}

	public PictureVO getZoomPicture(String home, ExperimentVO criteria) throws SQLException{

		ExperimentPicture picture = new ExperimentPicture(home, criteria);
		return (PictureVO)picture.getOriginalFile();

	}

	public ProtocolVO getProtocol(String home, ExperimentVO criteria) throws SQLException{

		// Protocol and Result are FileManagers over the same criteria; each getFile result is cast
		// to its own VO.
		FileManager protocol = new Protocol(home, criteria);
		return (ProtocolVO)protocol.getFile();

	}

	public ResultVO getResult(String home, ExperimentVO criteria) throws SQLException{

		// Same pattern as getProtocol, cast to ResultVO.
		FileManager result = new Result(home, criteria);
		return (ResultVO)result.getFile();

	}

	public ExperimentVO getExperimentAllResult(String home, ExperimentVO criteria) throws SQLException{

		// Same read as getExperiment, through the FileManager type.
		FileManager experiment = new Experiment(home, criteria);
		return (ExperimentVO)experiment.getFile();

	}

	public boolean addExperimentPicture(String home, ExperimentVO criteria) throws SQLException{

		// Picture add for experiments uses a one-off ExperimentUpdate.
		ExperimentUpdate picture = new ExperimentUpdate(home, criteria);
		return picture.addPicture();

	}

	public boolean deleteExperimentPicture(String home, ExperimentVO criteria) throws SQLException{

		// Same construction as addExperimentPicture.
		ExperimentUpdate picture = new ExperimentUpdate(home, criteria);
		return picture.deletePicture();

	}

	/**
	 * Reads picture metadata through a list search, not through a FileManager.
	 */
	public Vector getPictureList(PictureVO criteria) throws SQLException{

		// Fetches one page, of size 100, with getNextElements(0); no later page is requested, so
		// results beyond that page are not returned.
		PictureListSearch search = new PictureListSearch(100,criteria);
		return search.getNextElements(0);

	}

	public Vector getDocumentList(DocumentFileVO criteria) throws SQLException{

		// One page of size 1000, fetched the same way as the picture list.
		DocumentFileListSearch search = new DocumentFileListSearch(1000,criteria);
		return search.getNextElements(0);

	}

	public Vector getLinkList(LinkVO criteria) throws SQLException{

		// One page of size 1000, then formatted by LinkViewHelper.
		LinkListSearch search = new LinkListSearch(1000, criteria);
		// Page 0 is the only page fetched.
		Vector searchList = search.getNextElements(0);

		// The helper formats rows with the display lists cached on this object. getAllSetting, or
		// the matching display-list loaders, must have run first; otherwise it receives nulls.
		LinkViewHelper helper = new LinkViewHelper(criteria, searchList);
		helper.setAntibodyDisp(antibodyDisplay);
		helper.setCellDisp(cellDisplay);
		helper.setPubmedDisp(pubmedDisplay);
		helper.setLibraryDisp(libraryDisplay);
		helper.setExperimentDisp(experimentDisplay);
		helper.setPrimerDisp(primerDisplay);
		helper.setReagentDisp(reagentDisplay);
		helper.setReagentHistoryDisp(reagentHistoryDisplay);
		helper.setWhiteBoardDisp(whiteBoardDisplay);
		return helper.tidyUp();

	}

	//Primer
	public int getPrimerRegistrationListHandler(PrimerVO criteria){

		// Bare PrimerVO stored; the returned size is the handler.
		primerRegistrationListHandler.add(criteria);
		return primerRegistrationListHandler.size();

	}

	/**
	 * handler must come from getPrimerRegistrationListHandler on this instance.
	 */
	public int registerPrimer(int handler, String home) throws SQLException{

		PrimerVO primer = (PrimerVO)primerRegistrationListHandler.get(handler - 1);

		DBUpdate primerDB = new PrimerUpdate(home, primer);
		return primerDB.register();

	}

	public UploadVO uploadPrimerFile(UploadVO criteria) throws SQLException{

		// Upload with the UploadVO only.
		PrimerUpdate regist = new PrimerUpdate(criteria);
		return regist.register_uploadFile();

	}

	/**
	 * Primer uses the same handler layout as cell storage and antibody.
	 */
	public int getPrimerHandler(int pageFormat,String home,PrimerVO criteria){

		primerListHandler.add(new PrimerListSearch(pageFormat,home,criteria));
		return primerListHandler.size();

	}

	public PrimerVO getPrimerListHandlerContents(int handler){

		// Cast to PrimerListSearch for getPrimerVO.
		PrimerListSearch search = (PrimerListSearch)primerListHandler.get(handler - 1);
		return search.getPrimerVO();

	}

	public int getPrimerCount(int handler) throws SQLException{

		// Total row count for the stored primer search.
		DBSearch search = (DBSearch)primerListHandler.get(handler - 1);
		return search.getSize();

	}

	public Vector getPrimerResult_next(int handler ,int page) throws SQLException{

		// Next primer page; page passes through unchanged.
		DBSearch search = (DBSearch)primerListHandler.get(handler - 1);
		return search.getNextElements(page);

	}

	public Vector getPrimerResult_previous(int handler ,int page) throws SQLException{

		DBSearch search = (DBSearch)primerListHandler.get(handler - 1);
		return search.getPreviousElements(page);

	}

	public PrimerVO getPrimer(PrimerVO criteria) throws SQLException{

		// One primer record through PrimerDerbyDAO.choose.
		PrimerDerbyDAO dao = new PrimerDerbyDAO(criteria);
		return (PrimerVO)dao.choose();

	}

	public PictureVO getPrimerPicture(String home, PrimerVO criteria) throws SQLException{

		// Plain primer picture through getFile.
		FileManager picture = new PrimerPicture(home, criteria);
		return (PictureVO)picture.getFile();

	}

	public PictureVO getZoomPicture(String home, PrimerVO criteria) throws SQLException{

		PrimerPicture picture = new PrimerPicture(home, criteria);
		return (PictureVO)picture.getOriginalFile();

	}

	private PrimerVO confirmPrimer(PrimerVO criteria) throws SQLException{

		// Same DAO and choose call as getPrimer.
		PrimerDerbyDAO dao = new PrimerDerbyDAO(criteria);
		return (PrimerVO)dao.choose();

	}

	/**
	 * The parameter is a primer despite its name; modifyPrimer and deletePrimer both read this
	 * entry.
	 */
	public int getPrimerModifyHandler(PrimerVO primer){

		ModificationVO modification = new ModificationVO();
		modification.setPrimer(primer);
		primerModifyListHandler.add(modification);
		return primerModifyListHandler.size();

	}

	public boolean modifyPrimer(int handler, String home) throws IOException, SQLException{

		ModificationVO modify  = (ModificationVO)primerModifyListHandler.get(handler - 1);

		// Passes the stored primer straight to PrimerUpdate without a local variable.
		DBUpdate primerDB = new PrimerUpdate(home, modify.getPrimer());
		return primerDB.modify();

	}

	public boolean deletePrimer(int handler, String home) throws IOException, SQLException{

		// Same entry as modifyPrimer, run through delete.
		ModificationVO modify  = (ModificationVO)primerModifyListHandler.get(handler - 1);
		PrimerVO primer = modify.getPrimer();
		DBUpdate primerDB = new PrimerUpdate(home, primer);
		return primerDB.delete();

	}

	public boolean addPrimerPicture(String home, PrimerVO criteria) throws SQLException{

		// One-off PrimerUpdate per call.
		PrimerUpdate picture = new PrimerUpdate(home, criteria);
		return picture.addPicture();

	}


	public boolean deletePrimerPicture(String home, PrimerVO criteria) throws SQLException{

		PrimerUpdate picture = new PrimerUpdate(home, criteria);
		return picture.deletePicture();

	}

	public DocumentFileVO getPrimerDocument(String home, PrimerVO criteria) throws SQLException{

		// Primer document through FileManager.getFile.
		FileManager document = new PrimerDocumentFile(home, criteria);
		return (DocumentFileVO)document.getFile();

	}

	public boolean addPrimerDocument(String home, PrimerVO criteria) throws SQLException{

		// One-off PrimerUpdate per call, as for pictures.
		PrimerUpdate document = new PrimerUpdate(home, criteria);
		return document.addDocument();

	}

	public boolean deletePrimerDocument(String home, PrimerVO criteria) throws SQLException{

		PrimerUpdate document = new PrimerUpdate(home, criteria);
		return document.deleteDocument();

	}

	//Link
	public int createLinkFromSearchResult(LinkVO criteria, Vector linkList) throws SQLException{

		// Registers links between criteria and every entry in linkList in one call; the count or
		// id comes from LinkUpdate.register.
		LinkUpdate link = new LinkUpdate(criteria, linkList);
		return link.register();

	}


	public boolean deleteLink(LinkVO criteria) throws SQLException{

		// The one-argument constructor has no link list; delete acts on the criteria alone.
		LinkUpdate link = new LinkUpdate(criteria);
		return link.delete();

	}

	//DataBackUp
	public void dataBackUp(String home) throws IOException{

		// This local shadows the backup field, so creating the zip leaves the field and getBackup
		// untouched.
		DataBackUp backup = new DataBackUp(home);
		backup.createZip();

	}

	public void dataBackUpState(String home){
		// Replaces the controller on every call.
		backup  = new DataBackUpContorler(home);
	}

	/**
	 * Returns null until dataBackUpState has run on this instance.
	 */
	public DataBackUpContorler getBackup(){
		return backup;
	}

	//LibraryDisplay handling
	public DisplayListVO libraryDisplayList(String home) throws IOException{

		// Reloads libraryDisplay and rebuilds libraryForm from it. The customize methods below use this
		// cached list as their base, so it must be loaded before they run.
		LibraryDisplayList library = new LibraryDisplayList(home);
		libraryDisplay = library.getDisplayList();
		// The form is built from the list just loaded, so libraryDisplay and libraryForm stay in
		// step.
		LibraryHelper helper = new LibraryHelper();
		libraryForm = helper.setForm(libraryDisplay);
		return libraryDisplay;

	}

	public DisplayListVO getLibraryDisplay(){
		// Returns whatever libraryDisplayList last cached, or null before it runs.
		return libraryDisplay;
	}

	public LibraryRegisterCustomizeForm getLform(){
		return libraryForm;
	}

	public boolean registerLibraryResultCustomize(String home, String[] terms) throws IOException{

		// The new result-list terms are applied on top of the cached libraryDisplay; calling this
		// before libraryDisplayList passes null settings.
		LibraryDisplayList library = new LibraryDisplayList(home ,terms, libraryDisplay);
		return library.register_resultList();

	}

	public boolean registerLibraryRegisterCustomize(String home, DisplayListVO registList) throws IOException{

		// The submitted register list is combined with the cached libraryDisplay, so the same
		// load-first rule applies.
		LibraryDisplayList library = new LibraryDisplayList(home, registList, libraryDisplay);
		return library.register_registerList();

	}


	/**
	 * Builds a form from the default settings without touching libraryDisplay or libraryForm. The cached
	 * state stays as it was until the list is reloaded.
	 */
	public LibraryRegisterCustomizeForm gobackDefaultSetting(String home) throws IOException{

		// Built from home alone, like the loader; getDefaultSetting supplies the base instead of
		// getDisplayList.
		LibraryDisplayList library = new LibraryDisplayList(home);
		DisplayListVO vo = library.getDefaultSetting();

		LibraryHelper helper = new LibraryHelper();
		return helper.setForm(vo);

	}

	//CellDisplay handling
	public DisplayListVO cellDisplayList(String home) throws IOException{

		 // Same caching rule as libraryDisplayList: cellDisplay and cellForm are replaced
		 // together.
		 CellDisplayList cell = new CellDisplayList(home);
		 cellDisplay  = cell.getDisplayList();
		 // The form comes from the new cellDisplay, so the two stay in step.
		 CellHelper helper = new CellHelper();
		 cellForm = helper.setForm(cellDisplay);
		 return cellDisplay;

	}

	public DisplayListVO getCellDisplay(){

		// Null until cellDisplayList or getAllSetting has run.
		return cellDisplay;

	}

	public CellRegisterCustomizeForm getCellForm(){

		return cellForm;

	}

	public boolean registerCellResultCustomize(String home, String[] terms) throws IOException{

		// The three-argument constructor takes the new terms and the cached cellDisplay as its
		// base.
		CellDisplayList cell = new CellDisplayList(home ,terms, cellDisplay);
		return cell.register_resultList();

	}


	public boolean registerCellRegisterCustomize(String home, DisplayListVO registList) throws IOException{

		// registList is combined with the cached cellDisplay before register_registerList writes
		// it.
		CellDisplayList cell = new CellDisplayList(home, registList, cellDisplay);
		return cell.register_registerList();

	}


	/**
	 * Returns a default-based form only; cellDisplay and cellForm are left unchanged.
	 */
	public CellRegisterCustomizeForm gobackCellDefaultSetting(String home) throws IOException{

		// Built from home alone; only getDefaultSetting is used.
		CellDisplayList cell = new CellDisplayList(home);
		DisplayListVO vo = cell.getDefaultSetting();

		CellHelper helper = new CellHelper();
		return helper.setForm(vo);

	}

	// AntibodyDisplay handling
	public DisplayListVO antibodyDisplayList(String home) throws IOException{

		// Replaces antibodyDisplay and antibodyForm together; later customize calls build on this
		// list.
		AntibodyDisplayList antibody = new AntibodyDisplayList(home);
		antibodyDisplay = antibody.getDisplayList();
		// The form comes from the new antibodyDisplay.
		AntibodyHelper helper = new AntibodyHelper();
		antibodyForm = helper.setForm(antibodyDisplay);
		return antibodyDisplay;

	}

	public DisplayListVO getAntibodyDisplay(){

		return antibodyDisplay;

	}

	public AntibodyRegisterCustomizeForm getAntibodyForm(){

		return antibodyForm;

	}

	public boolean registerAntibodyResultCustomize(String home, String[] terms) throws IOException{

		// New result terms on top of the cached antibodyDisplay.
		AntibodyDisplayList antibody = new AntibodyDisplayList(home ,terms, antibodyDisplay);
		return antibody.register_resultList();

	}


	public boolean registerAntibodyRegisterCustomize(String home, DisplayListVO registList) throws IOException{

		// The submitted register list on top of the cached antibodyDisplay.
		AntibodyDisplayList antibody = new AntibodyDisplayList(home, registList, antibodyDisplay);
		return antibody.register_registerList();

	}


	/**
	 * Returns a default-based form only; the cached antibody settings are left unchanged.
	 */
	public AntibodyRegisterCustomizeForm gobackAntibodyDefaultSetting(String home) throws IOException{

		AntibodyDisplayList antibody = new AntibodyDisplayList(home);
		DisplayListVO vo = antibody.getDefaultSetting();

		AntibodyHelper helper = new AntibodyHelper();
		return helper.setForm(vo);

	}

	// PrimerDisplay handling
	public DisplayListVO primerDisplayList(String home) throws IOException{

		// Replaces primerDisplay and primerForm together.
		PrimerDisplayList primer = new PrimerDisplayList(home);
		primerDisplay = primer.getDisplayList();
		// The form comes from the new primerDisplay.
		PrimerHelper helper = new PrimerHelper();
		primerForm = helper.setForm(primerDisplay);
		return primerDisplay;

	}

	public DisplayListVO getPrimerDisplay(){

		return primerDisplay;

	}

	public PrimerRegisterCustomizeForm getPrimerForm(){

		return primerForm;

	}

	public boolean registerPrimerResultCustomize(String home, String[] terms) throws IOException{

		// New result terms on top of the cached primerDisplay; primerDisplayList must have loaded
		// it first.
		PrimerDisplayList primer = new PrimerDisplayList(home ,terms, primerDisplay);
		return primer.register_resultList();

	}


	public boolean registerPrimerRegisterCustomize(String home, DisplayListVO registList) throws IOException{

		// The register list on top of the cached primerDisplay.
		PrimerDisplayList primer = new PrimerDisplayList(home, registList, primerDisplay);
		return primer.register_registerList();

	}


	/**
	 * Builds a default-based form only; primerDisplay and primerForm are left unchanged.
	 */
	public PrimerRegisterCustomizeForm gobackPrimerDefaultSetting(String home) throws IOException{

		PrimerDisplayList primer = new PrimerDisplayList(home);
		DisplayListVO vo = primer.getDefaultSetting();

		PrimerHelper helper = new PrimerHelper();
		return helper.setForm(vo);

	}

	// PubmedDisplay handling
	public DisplayListVO pubmedDisplayList(String home) throws IOException{

		// Replaces pubmedDisplay and pubmedForm together.
		PubmedDisplayList pubmed = new PubmedDisplayList(home);
		pubmedDisplay = pubmed.getDisplayList();
		// The form comes from the new pubmedDisplay.
		PubmedHelper helper = new PubmedHelper();
		pubmedForm = helper.setForm(pubmedDisplay);
		return pubmedDisplay;

	}

	public DisplayListVO getPubmedDisplay(){

		return pubmedDisplay;

	}

	public PubmedRegisterCustomizeForm getPubmedForm(){

		return pubmedForm;

	}

	public boolean registerPubmedResultCustomize(String home, String[] terms) throws IOException{

		// New result terms on top of the cached pubmedDisplay; pubmedDisplayList must have loaded
		// it first.
		PubmedDisplayList pubmed = new PubmedDisplayList(home ,terms, pubmedDisplay);
		return pubmed.register_resultList();

	}

	public boolean registerPubmedRegisterCustomize(String home, DisplayListVO registList) throws IOException{

		PubmedDisplayList pubmed = new PubmedDisplayList(home, registList, pubmedDisplay);
		// The register list on top of the cached pubmedDisplay.
		return pubmed.register_registerList();

	}


	/**
	 * Builds a default-based form only; the cached pubmed settings are left unchanged.
	 */
	public PubmedRegisterCustomizeForm gobackPubmedDefaultSetting(String home) throws IOException{

		PubmedDisplayList pubmed = new PubmedDisplayList(home);
		DisplayListVO vo = pubmed.getDefaultSetting();

		PubmedHelper helper = new PubmedHelper();
		return helper.setForm(vo);

	}

	public DisplayListVO experimentDisplayList(String home) throws IOException{

		// Replaces experimentDisplay and experimentForm together.
		ExperimentDisplayList experiment = new ExperimentDisplayList(home);
		experimentDisplay = experiment.getDisplayList();
		// The form comes from the new experimentDisplay.
		ExperimentHelper helper = new ExperimentHelper();
		experimentForm = helper.setForm(experimentDisplay);
		return experimentDisplay;

	}

	public DisplayListVO getExperimentDisplay(){

		return experimentDisplay;

	}

	public ExperimentRegisterCustomizeForm getExperimentForm(){

		return experimentForm;

	}

	public boolean registerExperimentResultCustomize(String home, String[] terms) throws IOException{

		// New result terms on top of the cached experimentDisplay; experimentDisplayList must have
		// loaded it first.
		ExperimentDisplayList experiment = new ExperimentDisplayList(home ,terms, experimentDisplay);
		return experiment.register_resultList();

	}

	public boolean registerExperimentRegisterCustomize(String home, DisplayListVO registList) throws IOException{

		ExperimentDisplayList experiment = new ExperimentDisplayList(home, registList, experimentDisplay);
		// The register list on top of the cached experimentDisplay.
		return experiment.register_registerList();

	}


	/**
	 * Builds a default-based form only; the cached experiment settings are left unchanged.
	 */
	public ExperimentRegisterCustomizeForm gobackExperimentDefaultSetting(String home) throws IOException{

		ExperimentDisplayList experiment = new ExperimentDisplayList(home);
		DisplayListVO vo = experiment.getDefaultSetting();

		ExperimentHelper helper = new ExperimentHelper();
		return helper.setForm(vo);

	}

	//initialize
	public void getAllSetting(String home) throws IOException{

		// Reloads all nine display lists and their forms. getLinkList, getExcelTemplate,
		// setMenuDisplayMode and every customize method read these cached lists, so this must run
		// before them.
		experimentDisplayList(home);
		// If any loader throws IOException, the ones after it are skipped and their fields keep
		// their earlier values. Experiment, loaded first, may already be replaced when a later
		// loader fails.
		antibodyDisplayList(home);
		cellDisplayList(home);
		primerDisplayList(home);
		libraryDisplayList(home);
		pubmedDisplayList(home);
		reagentDisplayList(home);
		reagentHistoryDisplayList(home);
		whiteBoardDisplayList(home);

	}

	//get excelTemplate
	public String getExcelTemplate(int resource_No, String home){

		// Declared as CustomizeManager, so each branch's display list is used only through
		// getExcelTemplate.
		CustomizeManager displayList = null;

		// Only CELL, ANTIBODY, LIBRARY and PRIMER have an Excel template here; callers pass one of
		// these four.
		if(resource_No == Resource.CELL){
			// Each branch passes the cached display list for its resource, so the matching loader
			// must have run before.
			displayList = new CellDisplayList(home,cellDisplay);
		}else if(resource_No == Resource.ANTIBODY){
			displayList = new AntibodyDisplayList(home,antibodyDisplay);
		}else if(resource_No == Resource.LIBRARY){
			displayList = new LibraryDisplayList(home, libraryDisplay);
		}else if(resource_No == Resource.PRIMER){
			displayList = new PrimerDisplayList(home,primerDisplay);
		}
		return displayList.getExcelTemplate();

	}

	public int excelUserRegistrationHandler(Vector users){

		// The whole Vector is stored as one entry, so one handler stands for the full batch of
		// rows.
		excelUserRegistrationHandler.add(users);
		return excelUserRegistrationHandler.size();

	}

	public boolean excelUserRegistration(int handler, UserVO criteria) throws SQLException{

		// The rows come from the Vector stored by excelUserRegistrationHandler; criteria only
		// seeds the UserUpdate.
		Vector users = (Vector)excelUserRegistrationHandler.get(handler - 1);

		// UserUpdate is built from criteria; the rows go in separately as the method argument.
		UserUpdate userDB = new UserUpdate(criteria);

		return userDB.excelUserRegistration(users);

	}

	//Reagent handling
	public DisplayListVO reagentDisplayList(String home) throws IOException{

		// Replaces reagentDisplay and reagentForm together.
		ReagentDisplayList reagent = new ReagentDisplayList(home);
		reagentDisplay = reagent.getDisplayList();
		// The form comes from the new reagentDisplay.
		ReagentHelper helper = new ReagentHelper();
		reagentForm = helper.setForm(reagentDisplay);
		return reagentDisplay;

	}

	public DisplayListVO getReagentDisplay(){

		return reagentDisplay;

	}

	public ReagentRegisterCustomizeForm getReagentForm(){

		return reagentForm;

	}

	public boolean registerReagentResultCustomize(String home, String[] terms) throws IOException{

		// New result terms on top of the cached reagentDisplay; reagentDisplayList must have
		// loaded it first.
		ReagentDisplayList reagent = new ReagentDisplayList(home ,terms, reagentDisplay);
		return reagent.register_resultList();

	}


	public boolean registerReagentRegisterCustomize(String home, DisplayListVO registList) throws IOException{

		// The register list on top of the cached reagentDisplay.
		ReagentDisplayList reagent = new ReagentDisplayList(home, registList, reagentDisplay);
		return reagent.register_registerList();

	}


	/**
	 * Builds a default-based form only; the cached reagent settings are left unchanged.
	 */
	public ReagentRegisterCustomizeForm gobackReagentDefaultSetting(String home) throws IOException{

		ReagentDisplayList reagent = new ReagentDisplayList(home);
		DisplayListVO vo = reagent.getDefaultSetting();

		ReagentHelper helper = new ReagentHelper();
		return helper.setForm(vo);

	}

	/**
	 * Reagent uses the same handler layout; its list search also drives sortReagentStock and
	 * inheritReagentData.
	 */
	public int getReagentHandler(int pageFormat, String home, ReagentVO criteria){

		reagentListHandler.add(new ReagentListSearch(pageFormat, home, criteria));
		return reagentListHandler.size();

	}

	public ReagentVO getReagentListHandlerContents(int handler){

		// Cast to ReagentListSearch for getReagentVO.
		ReagentListSearch search = (ReagentListSearch)reagentListHandler.get(handler - 1);
		return search.getReagentVO();

	}

	public int getReagentCount(int handler) throws SQLException{

		// Total row count for the stored reagent search.
		DBSearch search = (DBSearch)reagentListHandler.get(handler - 1);
		return search.getSize();

	}

	public Vector getReagentResult_next(int handler ,int page) throws SQLException{

		// Next reagent page; page passes through unchanged.
		DBSearch search = (DBSearch)reagentListHandler.get(handler - 1);
		return search.getNextElements(page);

	}

	public Vector getReagentResult_previous(int handler ,int page) throws SQLException{

		DBSearch search = (DBSearch)reagentListHandler.get(handler - 1);
		return search.getPreviousElements(page);

	}

	public PictureVO getReagentPicture(String home, ReagentVO criteria) throws SQLException{

		// Plain reagent picture through getFile.
		FileManager picture = new ReagentPicture(home, criteria);
		return (PictureVO)picture.getFile();

	}

	public PictureVO getZoomPicture(String home, ReagentVO criteria) throws SQLException{

		ReagentPicture picture = new ReagentPicture(home, criteria);
		return (PictureVO)picture.getOriginalFile();

	}

	public Vector getReagent(ReagentVO criteria) throws SQLException{

		// Returns a Vector from selectLabReagent, whereas getLabReagent returns a single record
		// through choose on the same DAO class.
		ReagentLabDerbyDAO dao = new ReagentLabDerbyDAO(criteria);

		return dao.selectLabReagent();

	}

	public int getReagentModifyHandler(ReagentVO reagent){

		ModificationVO modification = new ModificationVO();
		modification.setReagent(reagent);
		reagentModifyListHandler.add(modification);
		return reagentModifyListHandler.size();

	}

	public boolean modifyReagent(int handler, String home) throws IOException, SQLException{

		// modifyReagent passes home to ReagentUpdate; modifyReagentList reads the same entry
		// through ReagentListUpdate.
		ModificationVO modify  = (ModificationVO)reagentModifyListHandler.get(handler - 1);
		ReagentVO reagent = modify.getReagent();

		DBUpdate reagentDB = new ReagentUpdate(home, reagent);
		return reagentDB.modify();

	}

	public boolean deleteReagent(int handler, String home) throws IOException, SQLException{

		// Same entry as modifyReagent, run through delete.
		ModificationVO modify  = (ModificationVO)reagentModifyListHandler.get(handler - 1);
		ReagentVO reagent = modify.getReagent();

		DBUpdate reagentDB = new ReagentUpdate(home, reagent);
		return reagentDB.delete();

	}
	public int registerNewReagent2List(int handler) throws SQLException{

		// Shares reagentRegistrationListHandler with registerReagent, so the same handler number
		// works for both, each through its own update class.
		ReagentVO reagent = (ReagentVO)reagentRegistrationListHandler.get(handler -1);

		DBUpdate reagentDB = new ReagentListUpdate(reagent);
		return reagentDB.register();

	}

	public boolean modifyReagentList(int handler) throws SQLException{

		// Reads the same modify entries as modifyReagent and deleteReagent, but writes through
		// ReagentListUpdate without a home path.
		ModificationVO modify  = (ModificationVO)reagentModifyListHandler.get(handler - 1);
		ReagentVO reagent = modify.getReagent();

		DBUpdate reagentDB = new ReagentListUpdate(reagent);
		return reagentDB.modify();

	}

	public boolean addReagentPicture(String home, ReagentVO criteria) throws SQLException{

		// One-off ReagentUpdate per call.
		ReagentUpdate picture = new ReagentUpdate(home, criteria);
		return picture.addPicture();

	}



	public boolean deleteReagentPicture(String home, ReagentVO criteria) throws SQLException{

		ReagentUpdate picture = new ReagentUpdate(home, criteria);
		return picture.deletePicture();

	}

	public DocumentFileVO getReagentDocument(String home, ReagentVO criteria) throws SQLException{

		// Reagent document through FileManager.getFile.
		FileManager document = new ReagentDocumentFile(home, criteria);
		return (DocumentFileVO)document.getFile();

	}

	public boolean addReagentDocument(String home, ReagentVO criteria) throws SQLException{

		ReagentUpdate document = new ReagentUpdate(home, criteria);
		return document.addDocument();

	}

	public boolean deleteReagentDocument(String home, ReagentVO criteria) throws SQLException{

		ReagentUpdate document = new ReagentUpdate(home, criteria);
		return document.deleteDocument();

	}

	public int getReagentRegistrationListHandler(ReagentVO criteria){

		// Bare ReagentVO stored; the handler works for registerReagent and for
		// registerNewReagent2List.
		reagentRegistrationListHandler.add(criteria);
		return reagentRegistrationListHandler.size();

	}

	public int registerReagent(int handler, String home) throws SQLException{

		// The home-based ReagentUpdate path; registerNewReagent2List uses ReagentListUpdate on the
		// same entry.
		ReagentVO reagent = (ReagentVO)reagentRegistrationListHandler.get(handler - 1);

		DBUpdate reagentDB = new ReagentUpdate(home, reagent);
		return reagentDB.register();

	}

	public UploadVO uploadReagentFile(UploadVO criteria) throws SQLException{

		// Upload with the UploadVO only.
		ReagentUpdate regist = new ReagentUpdate(criteria);
		return regist.register_uploadFile();

	}

	public Vector getAllReagent(ReagentVO criteria) throws SQLException{

		// Passes 0, 0 to selectAllReagent; the same pair appears in getReagentTypes and the
		// inherit-user select.
		ReagentDerbyDAO dao = new ReagentDerbyDAO(criteria);
		Vector list = dao.selectAllReagent(0,0);
		ReagentSelectionHelper helper = new ReagentSelectionHelper();
		// editName works on the list in place; the list itself is returned, not a helper result.
		helper.editName(list);
		return list;

	}

	public Vector getAllLabReagent(ReagentVO criteria) throws SQLException{

		ReagentLabDerbyDAO dao = new ReagentLabDerbyDAO(criteria);
		// Lab reagents come from ReagentLabDerbyDAO, then get the same name edit as getAllReagent.
		Vector list = dao.selectAllLabReagent();
		ReagentSelectionHelper helper = new ReagentSelectionHelper();
		// Same in-place name edit as getAllReagent.
		helper.editName(list);
		return list;

	}

	//ReagentHistory handling
	public DisplayListVO reagentHistoryDisplayList(String home) throws IOException{

		// Replaces reagentHistoryDisplay and reagentHistoryForm together.
		ReagentHistoryDisplayList reagentHistory = new ReagentHistoryDisplayList(home);
		reagentHistoryDisplay = reagentHistory.getDisplayList();
		// The form comes from the new reagentHistoryDisplay.
		ReagentHistoryHelper helper = new ReagentHistoryHelper();
		reagentHistoryForm = helper.setForm(reagentHistoryDisplay);
		return reagentHistoryDisplay;

	}

	public DisplayListVO getReagentHistoryDisplay(){

		return reagentHistoryDisplay;

	}

	public ReagentHistoryRegisterCustomizeForm getReagentHistoryForm(){

		return reagentHistoryForm;

	}

	public boolean registerReagentHistoryResultCustomize(String home, String[] terms) throws IOException{

		// New result terms on top of the cached reagentHistoryDisplay; reagentHistoryDisplayList
		// must have loaded it first.
		ReagentHistoryDisplayList reagentHistory = new ReagentHistoryDisplayList(home ,terms, reagentHistoryDisplay);
		return reagentHistory.register_resultList();

	}


	public boolean registerReagentHistoryRegisterCustomize(String home, DisplayListVO registList) throws IOException{

		// The register list on top of the cached reagentHistoryDisplay.
		ReagentHistoryDisplayList reagentHistory = new ReagentHistoryDisplayList(home, registList, reagentHistoryDisplay);
		return reagentHistory.register_registerList();

	}


	/**
	 * Builds a default-based form only; the cached history settings are left unchanged.
	 */
	public ReagentHistoryRegisterCustomizeForm gobackReagentHistoryDefaultSetting(String home) throws IOException{

		ReagentHistoryDisplayList reagentHistory = new ReagentHistoryDisplayList(home);
		DisplayListVO vo = reagentHistory.getDefaultSetting();

		ReagentHistoryHelper helper = new ReagentHistoryHelper();
		return helper.setForm(vo);

	}

	/**
	 * Reagent history keeps its own handler lists, although its criteria are ReagentVO like
	 * reagents.
	 */
	public int getReagentHistoryHandler(int pageFormat, String home, ReagentVO criteria){

		reagentHistoryListHandler.add(new ReagentHistoryListSearch(pageFormat, home, criteria));
		return reagentHistoryListHandler.size();

	}

	public ReagentVO getReagentHistoryListHandlerContents(int handler){

		// Cast to ReagentHistoryListSearch; getReagentVO returns the criteria from search time.
		ReagentHistoryListSearch search = (ReagentHistoryListSearch)reagentHistoryListHandler.get(handler - 1);
		return search.getReagentVO();

	}

	public int getReagentHistoryCount(int handler) throws SQLException{

		// Total row count for the stored history search.
		DBSearch search = (DBSearch)reagentHistoryListHandler.get(handler - 1);
		return search.getSize();

	}

	public Vector getReagentHistoryResult_next(int handler ,int page) throws SQLException{

		// Next history page; page passes through unchanged.
		DBSearch search = (DBSearch)reagentHistoryListHandler.get(handler - 1);
		return search.getNextElements(page);

	}

	public Vector getReagentHistoryResult_previous(int handler ,int page) throws SQLException{

		DBSearch search = (DBSearch)reagentHistoryListHandler.get(handler - 1);
		return search.getPreviousElements(page);

	}

	public PictureVO getReagentHistoryPicture(String home, ReagentVO criteria) throws SQLException{

		FileManager picture = new ReagentHistoryPicture(home, criteria);
		return (PictureVO)picture.getFile();

	}

	/**
	 * The name differs from getZoomPicture because an overload taking (String, ReagentVO) already
	 * serves reagents, and overloads are picked by parameter types alone.
	 */
	public PictureVO getZoomReagentHistoryPicture(String home, ReagentVO criteria) throws SQLException{

		ReagentHistoryPicture picture = new ReagentHistoryPicture(home, criteria);
		return (PictureVO)picture.getOriginalFile();

	}

	public ReagentVO getReagentHistory(ReagentVO criteria) throws SQLException{

		// One history record through ReagentHistoryDerbyDAO.choose.
		ReagentHistoryDerbyDAO dao = new ReagentHistoryDerbyDAO(criteria);
		return (ReagentVO)dao.choose();

	}

	public int getReagentHistoryModifyHandler(ReagentVO reagentHistory){

		ModificationVO modification = new ModificationVO();
		// History entries go through setReagent, the same ModificationVO slot used for reagents,
		// but are kept in their own handler list.
		modification.setReagent(reagentHistory);
		reagentHistoryModifyListHandler.add(modification);
		return reagentHistoryModifyListHandler.size();

	}

	public boolean modifyReagentHistory(int handler, String home) throws IOException, SQLException{

		// Reads from the history modify list, not the reagent one, even though both hold
		// ReagentVO.
		ModificationVO modify  = (ModificationVO)reagentHistoryModifyListHandler.get(handler - 1);
		ReagentVO reagentHistory = modify.getReagent();

		DBUpdate reagentHistoryDB = new ReagentHistoryUpdate(home, reagentHistory);
		return reagentHistoryDB.modify();

	}

	public boolean deleteReagentHistory(int handler, String home) throws IOException, SQLException{


		// Same entry as modifyReagentHistory, run through delete.
		ModificationVO modify  = (ModificationVO)reagentHistoryModifyListHandler.get(handler - 1);
		ReagentVO reagentHistory = modify.getReagent();

		DBUpdate reagentHistoryDB = new ReagentHistoryUpdate(home, reagentHistory);
		return reagentHistoryDB.delete();

	}

	public boolean addReagentHistoryPicture(String home, ReagentVO criteria) throws SQLException{

		// One-off ReagentHistoryUpdate per call.
		ReagentHistoryUpdate picture = new ReagentHistoryUpdate(home, criteria);
		return picture.addPicture();

	}

	public boolean deleteReagentHistoryPicture(String home, ReagentVO criteria) throws SQLException{

		ReagentHistoryUpdate picture = new ReagentHistoryUpdate(home, criteria);
		return picture.deletePicture();

	}

	public DocumentFileVO getReagentHistoryDocument(String home, ReagentVO criteria) throws SQLException{

		// History document through FileManager.getFile.
		FileManager document = new ReagentHistoryDocumentFile(home, criteria);
		return (DocumentFileVO)document.getFile();

	}

	public boolean addReagentHistoryDocument(String home, ReagentVO criteria) throws SQLException{

		ReagentHistoryUpdate document = new ReagentHistoryUpdate(home, criteria);
		return document.addDocument();

	}

	public boolean deleteReagentHistoryDocument(String home, ReagentVO criteria) throws SQLException{

		ReagentHistoryUpdate document = new ReagentHistoryUpdate(home, criteria);
		return document.deleteDocument();

	}

	public int getReagentHistoryRegistrationListHandler(ReagentVO criteria){

		// Bare ReagentVO stored in the history registration list.
		reagentHistoryRegistrationListHandler.add(criteria);
		return reagentHistoryRegistrationListHandler.size();

	}

	public int registerReagentHistory(int handler, String home) throws SQLException{

		// Registration-list lookup, then ReagentHistoryUpdate with home.
		ReagentVO reagentHistory = (ReagentVO)reagentHistoryRegistrationListHandler.get(handler - 1);

		DBUpdate reagentHistoryDB = new ReagentHistoryUpdate(home, reagentHistory);
		return reagentHistoryDB.register();

	}

	public UploadVO uploadReagentHistoryFile(UploadVO criteria) throws SQLException{

		// Upload with the UploadVO only.
		ReagentHistoryUpdate regist = new ReagentHistoryUpdate(criteria);
		return regist.register_uploadFile();

	}

	public Vector selectReagentAcceptedInTerm(ReagentVO criteria) throws SQLException{

		ReagentLabDerbyDAO dao = new ReagentLabDerbyDAO(criteria);
		// A new lab-reagent DAO per call; the Vector from selectReagentAcceptedInTerm is returned
		// unchanged.
		return dao.selectReagentAcceptedInTerm();

	}

	public Vector selectLastUsedDate(ReagentVO criteria) throws SQLException{

		ReagentLabDerbyDAO dao = new ReagentLabDerbyDAO(criteria);
		// Same DAO class as selectReagentAcceptedInTerm, with a different query method.
		return dao.selectLastUsedDate();

	}

	public ReagentVO getReagentStock(ReagentVO criteria) throws SQLException{

		ReagentStockDerbyDAO dao = new ReagentStockDerbyDAO(criteria);
		// One stock record through ReagentStockDerbyDAO.choose.
		return (ReagentVO)dao.choose();

	}

	public ReagentVO getLabReagent(ReagentVO criteria) throws SQLException{

		ReagentLabDerbyDAO dao = new ReagentLabDerbyDAO(criteria);
		// A single record through choose, unlike getReagent on the same DAO class.
		return (ReagentVO)dao.choose();

	}

	public Vector getReagentTypes(ReagentVO criteria) throws SQLException{

		ReagentTypeDerbyDAO dao = new ReagentTypeDerbyDAO(criteria);
		// Passes the same 0, 0 pair as getAllReagent.
		return dao.select(0,0);

	}

	public Vector selectAlertReagent(ReagentVO criteria) throws SQLException{

		ReagentStockDerbyDAO dao = new ReagentStockDerbyDAO(criteria);
		// Stock DAO, with a query method for alert reagents.
		return dao.selectAlertReagent();

	}

	public int addReagentType(ReagentVO criteria) throws SQLException{

		ReagentTypeUpdate update = new ReagentTypeUpdate(criteria);
		// Reagent types are written directly from the criteria, with no handler list.
		return update.register();

	}

	public boolean modifyReagentType(ReagentVO criteria) throws SQLException{

		ReagentTypeUpdate update = new ReagentTypeUpdate(criteria);
		// Same direct pattern as addReagentType.
		return update.modify();

	}

	public boolean deleteReagentType(ReagentVO criteria) throws SQLException{

		ReagentTypeUpdate update = new ReagentTypeUpdate(criteria);
		// Same direct pattern as addReagentType.
		return update.delete();

	}

	//inherit data
	public Vector getRegisteredUser(UserVO criteria) throws SQLException{

		UserDerbyDAO dao = new UserDerbyDAO(criteria);
		// Returns the Vector from selectRegisterdUserQuery unchanged.
		return dao.selectRegisterdUserQuery();

	}

	/**
	 * The returned number is what a resource VO carries as inherit_handler for the inherit...Data
	 * methods.
	 */
	public int getRegisteredInheritUserHandler(UserInheritVO criteria){

		// Bare UserInheritVO stored; registerInheritUser and getRegisteredInheritUser both use the
		// returned number.
		inheritUserRegistrationListHandler.add(criteria);
		return  inheritUserRegistrationListHandler.size();

	}

	/**
	 * The DAO runs inside a transaction built from the same criteria. The commit runs whatever
	 * insert returned; if insert throws, the commit is never reached.
	 */
	public boolean registerInheritUser(int handler) throws SQLException{

		UserInheritVO criteria = (UserInheritVO)inheritUserRegistrationListHandler.get(handler - 1);

		DerbyTransaction transaction = new DerbyTransaction(criteria);

		UserInheritDerbyDAO dao = new UserInheritDerbyDAO(criteria);
		dao.setTransaction(transaction);

		boolean result = dao.insert();
		transaction.commitTransaction();
		return result;

	}

	public UserInheritVO getRegisteredInheritUser(int handler){

		// The inherit...Data methods call this with the inherit_handler their VO carries.
		return (UserInheritVO)inheritUserRegistrationListHandler.get(handler - 1);

	}

	public void getInheritUserList(UserInheritVO criteria) throws SQLException{

		// Each call builds a new DAO from the criteria; its select result then replaces the cached
		// list.
		UserInheritDerbyDAO dao = new UserInheritDerbyDAO(criteria);
		// Caches the list for isUserInherited and getInheritUserList(); a later call replaces it.
		inheritUserList = dao.select(0,0);

	}

	public Vector getInheritUserList(){
		// Returns the list cached by the last getInheritUserList(criteria) call, or null before
		// any.
		return inheritUserList;
	}

	/**
	 * inheritUserList is null until getInheritUserList(criteria) has loaded it, so that call must
	 * come first. A match needs both the new and the previous manager ids to be equal.
	 */
	public boolean isUserInherited(UserInheritVO criteria){

		for(int i = 0; i < inheritUserList.size(); i++){

			UserInheritVO vo = (UserInheritVO)inheritUserList.get(i);

			// Both ids must match in order. For example, a stored pair (new 5, previous 3) matches
			// criteria (5, 3) but not (3, 5).
			if(vo.getNew_manage_user_id() == criteria.getNew_manage_user_id() &&
				vo.getPrevious_manage_user_id() == criteria.getPrevious_manage_user_id()){
				return true;
			}

		}

		return false;

	}

	public UserInheritVO getInheritUser(UserInheritVO criteria) throws SQLException{

		UserInheritDerbyDAO dao = new UserInheritDerbyDAO(criteria);
		return (UserInheritVO)dao.choose();

	}

	public int getModifyInheritUserListHandler(UserInheritVO criteria){

		// Bare UserInheritVO stored; modifyInheritUser reads it back.
		userInheritModifyListHandler.add(criteria);
		return userInheritModifyListHandler.size();

	}

	public boolean modifyInheritUser(int handler) throws SQLException{

		UserInheritVO vo = (UserInheritVO)userInheritModifyListHandler.get(handler - 1);

		// The DAO and the transaction are built from the same stored VO.
		UserInheritDerbyDAO dao = new UserInheritDerbyDAO(vo);

		// Both branches below commit on the same transaction, and the delete or modify result is
		// returned unchanged.
		DerbyTransaction transaction = new DerbyTransaction(vo);

		dao.setTransaction(transaction);

		boolean result = false;

		// a new manager id of -1 removes the inheritance
		if(vo.getNew_manage_user_id() == -1){

			// Delete path for the -1 case, committed on the shared transaction.
			result = dao.delete();
			transaction.commitTransaction();

		}else{

			// All other new manager ids take the modify path.
			result = dao.modify();
			transaction.commitTransaction();

		}

		return result;

	}

	/**
	 * handler is an antibody list-search handler. The VO's inherit_handler must be a value from
	 * getRegisteredInheritUserHandler, because it selects the inheritance pairing passed to
	 * inheritData.
	 */
	public boolean inheritAntibodyData(int handler, String home) throws SQLException{

		// This VO is the criteria kept by the list search since getAntibodyHandler, so
		// inherit_handler must be set on the criteria before that search is created.
		AntibodyVO vo = getAntibodyListHandlerContents(handler);
		int inherit_handler = vo.getInherit_handler();
		UserInheritVO uivo = getRegisteredInheritUser(inherit_handler);

		// AntibodyUpdate receives the stored criteria together with home; the pairing goes to
		// inheritData.
		AntibodyUpdate antibody = new AntibodyUpdate(home, vo);

		return antibody.inheritData(uivo);

	}

	public boolean inheritCellData(int handler, String home) throws SQLException{

		// Same rule as inheritAntibodyData: the stored cell criteria must carry inherit_handler
		// from search time.
		CellStorageVO vo = getCellListHandlerContents(handler);
		int inherit_handler = vo.getInherit_handler();
		UserInheritVO uivo = getRegisteredInheritUser(inherit_handler);

		CellStorageUpdate cell = new CellStorageUpdate(home, vo);

		return cell.inheritData(uivo);

	}

	/**
	 * Same pattern as inheritAntibodyData, with the library list and LibraryUpdate.
	 */
	public boolean inheritLibraryData(int handler, String home) throws SQLException{

		LibraryVO vo = getLibraryListHandlerContents(handler);
		int inherit_handler = vo.getInherit_handler();
		UserInheritVO uivo = getRegisteredInheritUser(inherit_handler);

		LibraryUpdate library = new LibraryUpdate(home, vo);

		return library.inheritData(uivo);

	}

	/**
	 * Same pattern as inheritAntibodyData, with the primer list and PrimerUpdate.
	 */
	public boolean inheritPrimerData(int handler, String home) throws SQLException{

		PrimerVO vo = getPrimerListHandlerContents(handler);
		int inherit_handler = vo.getInherit_handler();
		UserInheritVO uivo = getRegisteredInheritUser(inherit_handler);

		PrimerUpdate primer = new PrimerUpdate(home, vo);

		return primer.inheritData(uivo);

	}

	/**
	 * Same handler rules as inheritAntibodyData, but the experiment criteria's picture and
	 * document are overwritten first.
	 */
	public boolean inheritExperimentData(int handler, String home) throws SQLException{

		ExperimentVO vo = getExperimentListHandlerContents(handler);
		int inherit_handler = vo.getInherit_handler();
		UserInheritVO uivo = getRegisteredInheritUser(inherit_handler);

		// Blank comments and zero-size DiskFile("") entries replace whatever picture and document
		// the stored criteria carried, before the update object is built.
		PictureVO picvo = new PictureVO();
		picvo.setComment("");
		// A DiskFile with an empty name and its size set to 0 stands for no upload.
		FormFile pfile = new DiskFile("");
		pfile.setFileSize(0);
		picvo.setPicture_file(pfile);

		DocumentFileVO document = new DocumentFileVO();
		document.setComment("");
		FormFile dfile = new DiskFile("");
		dfile.setFileSize(0);
		document.setDocument_file(dfile);

		// These setters change the VO stored in the experiment search, so the blank picture and
		// document stay on it after this call.
		vo.setPicture(picvo);
		vo.setDocument(document);

		ExperimentUpdate experiment = new ExperimentUpdate(home, vo);

		return experiment.inheritData(uivo);

	}

	public boolean inheritPubmedData(int handler, String home) throws SQLException{

		// Works for either pubmed search type, because getPubmedListHandlerContents handles both.
		PubmedElementsVO vo = getPubmedListHandlerContents(handler);
		int inherit_handler = vo.getInherit_handler();
		UserInheritVO uivo = getRegisteredInheritUser(inherit_handler);

		PubmedUpdate pubmed = new PubmedUpdate(home, vo);

		return pubmed.inheritData(uivo);

	}

	public boolean inheritReagentData(int handler, String home) throws SQLException{

		// Same pattern as inheritAntibodyData, with the reagent list and ReagentUpdate.
		ReagentVO vo = getReagentListHandlerContents(handler);
		int inherit_handler = vo.getInherit_handler();
		UserInheritVO uivo = getRegisteredInheritUser(inherit_handler);

		ReagentUpdate reagent = new ReagentUpdate(home, vo);

		return reagent.inheritData(uivo);

	}

	public boolean inheritReagentHistoryData(int handler, String home) throws SQLException{

		// Same pattern, with the history list and ReagentHistoryUpdate.
		ReagentVO vo = getReagentHistoryListHandlerContents(handler);
		int inherit_handler = vo.getInherit_handler();
		UserInheritVO uivo = getRegisteredInheritUser(inherit_handler);

		ReagentHistoryUpdate reagentHistory = new ReagentHistoryUpdate(home, vo);

		return reagentHistory.inheritData(uivo);

	}

	public boolean confirmIntelMac(String home){

		// A new IntelMac is built for home on each call; its boolean is returned unchanged.
		IntelMac mac = new IntelMac(home);
		return mac.confirmIntelMac();

	}

	public Vector getAntibodyLatest10Result(AntibodyVO vo) throws SQLException{

		// A new DefaultDBSearch over a new DAO, not tied to any handler, so nothing is added to
		// antibodyListHandler.
		DBSearch dbSearch = new DefaultDBSearch(new AntibodyDerbyDAO(vo));
		return dbSearch.getLatest10Result();

	}

	public Vector sortAntibody(int handler, int page, AntibodyVO vo) throws SQLException{

		// Sorting uses the search stored under handler, so the criteria captured at search time
		// stay in effect.
		DBSearch listSearch = (DBSearch)antibodyListHandler.get(handler - 1);
		return listSearch.sort(page, vo);

	}

	public Vector getCellLatest10Result(CellStorageVO vo) throws SQLException{

		// Same detached pattern as the antibody latest-10 read, over CellStorageDerbyDAO.
		DBSearch dbSearch = new DefaultDBSearch(new CellStorageDerbyDAO(vo));
		return dbSearch.getLatest10Result();

	}

	public Vector sortCell(int handler, int page, CellStorageVO vo) throws SQLException{

		// Uses storageListHandler, the list filled by getCellStorageHandler.
		DBSearch listSearch = (DBSearch)storageListHandler.get(handler - 1);
		return listSearch.sort(page, vo);

	}


	public Vector getLibraryLatest10Result(LibraryVO vo) throws SQLException{

		// Detached latest-10 read over LibraryDerbyDAO; nothing is added to libraryListHandler.
		DBSearch dbSearch = new DefaultDBSearch(new LibraryDerbyDAO(vo));
		return dbSearch.getLatest10Result();

	}

	public Vector sortLibrary(int handler, int page, LibraryVO vo) throws SQLException{

		// Sorts the library search stored under handler.
		DBSearch listSearch = (DBSearch)libraryListHandler.get(handler - 1);
		return listSearch.sort(page, vo);

	}

	public Vector getPrimerLatest10Result(PrimerVO vo) throws SQLException{

		// Detached latest-10 read over PrimerDerbyDAO.
		DBSearch dbSearch = new DefaultDBSearch(new PrimerDerbyDAO(vo));
		return dbSearch.getLatest10Result();

	}

	public Vector sortPrimer(int handler, int page, PrimerVO vo) throws SQLException{

		// Sorts the primer search stored under handler.
		DBSearch listSearch = (DBSearch)primerListHandler.get(handler - 1);
		return listSearch.sort(page, vo);

	}

	public Vector getPubmedLatest10Result(PubmedElementsVO vo) throws SQLException{

		DBSearch dbSearch = new DefaultDBSearch(new PubmedDerbyDAO(vo));
		// Latest-10 pubmed rows also go through editList with the same vo.
		Vector result = dbSearch.getLatest10Result();

		PubmedViewHelper helper = new PubmedViewHelper(result);
		return helper.editList(vo);

	}

	public Vector sortPubmed(int handler, int page, PubmedElementsVO vo) throws SQLException{

		// Either pubmed search type can be sorted, since both are read as DBSearch.
		DBSearch listSearch = (DBSearch)pubmedListHandler.get(handler - 1);

		// Sorted rows get the same editList pass as the paged pubmed results.
		Vector result = listSearch.sort(page, vo);

		PubmedViewHelper helper = new PubmedViewHelper(result);
		return helper.editList(vo);

	}

	public Vector getExperimentLatest10Result(ExperimentVO vo) throws SQLException{

		// Detached latest-10 read over ExperimentDerbyDAO.
		DBSearch dbSearch = new DefaultDBSearch(new ExperimentDerbyDAO(vo));
		return dbSearch.getLatest10Result();

	}

	public Vector sortExperiment(int handler, int page, ExperimentVO vo) throws SQLException{

		// Sorts the experiment search stored under handler, whichever way it was built.
		DBSearch listSearch = (DBSearch)experimentListHandler.get(handler - 1);
		return listSearch.sort(page, vo);

	}


	public Vector getReagentStockLatest10Result(ReagentVO vo) throws SQLException{

		// Latest-10 reads the stock DAO, while sortReagentStock sorts the ReagentListSearch from
		// getReagentHandler.
		DBSearch dbSearch = new DefaultDBSearch(new ReagentStockDerbyDAO(vo));
		return dbSearch.getLatest10Result();

	}

	public Vector sortReagentStock(int handler, int page, ReagentVO vo) throws SQLException{

		// Reads reagentListHandler, not a separate stock list.
		DBSearch listSearch = (DBSearch)reagentListHandler.get(handler - 1);
		return listSearch.sort(page, vo);

	}

	public Vector getReagentHistoryLatest10Result(ReagentVO vo) throws SQLException{

		// Detached latest-10 read over ReagentHistoryDerbyDAO.
		DBSearch dbSearch = new DefaultDBSearch(new ReagentHistoryDerbyDAO(vo));
		return dbSearch.getLatest10Result();

	}

	public Vector sortReagentHistory(int handler, int page, ReagentVO vo) throws SQLException{

		// Sorts the history search stored under handler.
		DBSearch listSearch = (DBSearch)reagentHistoryListHandler.get(handler - 1);
		return listSearch.sort(page, vo);

	}

	public String getSearchScreenProperty(String home, ScreenPropertiesVO vo){

		// The settings object is created once, with the first home and vo. Later calls reuse it,
		// and a different home is ignored.
		if(screenProperties == null){

			screenProperties = new ScreenSettingProperties(home, vo);

		}

		// The vo for this call goes to getProperty; the constructor used only the vo of the first
		// call.
		return screenProperties.getProperty(vo);

	}

	public void setSearchScreenProperty(ScreenPropertiesVO vo){

		// screenProperties is null until getSearchScreenProperty has run, so that call must come
		// first.
		screenProperties.modify(vo);

	}

	public void setMenuDisplayMode(String home, int resource, boolean display) throws IOException{

		// Declared as CustomizeManager, so only register_displayMode is called on the chosen list.
		CustomizeManager displayList = null;

		// All nine resources are handled. Each writes the display mode through its own display
		// list, built on the cached settings for that resource.
		if(resource == Resource.CELL){

			// Each branch pairs a resource constant with the cached display list for that
			// resource; getAllSetting or the matching loader must have run first.
			displayList = new CellDisplayList(home, cellDisplay);

		}else if(resource == Resource.ANTIBODY){

			displayList = new AntibodyDisplayList(home, antibodyDisplay);

		}else if(resource == Resource.LIBRARY){

			displayList = new LibraryDisplayList(home, libraryDisplay);

		}else if(resource == Resource.PRIMER){

			displayList = new PrimerDisplayList(home, primerDisplay);

		}else if(resource == Resource.EXPERIMENT){

			displayList = new ExperimentDisplayList(home, experimentDisplay);

		}else if(resource == Resource.PUBMED){

			displayList = new PubmedDisplayList(home, pubmedDisplay);

		}else if(resource == Resource.REAGENT){

			displayList = new ReagentDisplayList(home, reagentDisplay);

		}else if(resource == Resource.REAGENTHISTORY){

			displayList = new ReagentHistoryDisplayList(home, reagentHistoryDisplay);

		}else if(resource == Resource.WHITEBOARD){

			displayList = new WhiteBoardDisplayList(home, whiteBoardDisplay);

		}

		displayList.register_displayMode(display);

	}

	/**
	 * Whiteboard uses the same handler layout; its list search also drives sortWhiteBoard.
	 */
	public int getwhiteBoardListHandler(int pageFormat, String home, WhiteBoardVO vo){

		whiteBoardListHandler.add(new WhiteBoardListSearch(pageFormat, home, vo));
		return whiteBoardListHandler.size();

	}

	public int getWhiteBoardCount(int handler) throws SQLException{

		// Total row count for the stored whiteboard search.
		DBSearch search = (DBSearch)whiteBoardListHandler.get(handler - 1);
		return search.getSize();

	}

	public Vector getWhiteBoardResult_next(int handler ,int page) throws SQLException{

		// Next whiteboard page; page passes through unchanged.
		DBSearch search = (DBSearch)whiteBoardListHandler.get(handler - 1);
		return search.getNextElements(page);

	}

	public Vector getWhiteBoardResult_previous(int handler ,int page) throws SQLException{

		DBSearch search = (DBSearch)whiteBoardListHandler.get(handler - 1);
		return search.getPreviousElements(page);

	}

	private WhiteBoardVO confirmWhiteBoard(WhiteBoardVO criteria) throws SQLException{

		WhiteBoardDerbyDAO dao = new WhiteBoardDerbyDAO(criteria);
		// Same DAO and choose call as getWhiteBoard.
		return (WhiteBoardVO)dao.choose();

	}

	public int getwhiteBoardRegisterHandler(WhiteBoardVO criteria){

		// Bare WhiteBoardVO stored for registerWhiteBoard.
		whiteBoardRegisterHandler.add(criteria);
		return whiteBoardRegisterHandler.size();

	}

	public int registerWhiteBoard(int handler, String home) throws SQLException{

		WhiteBoardVO whiteBoard = (WhiteBoardVO)whiteBoardRegisterHandler.get(handler - 1);

		// Registration-list lookup, then WhiteBoardUpdate with home.
		DBUpdate whiteboardDB = new WhiteBoardUpdate(home, whiteBoard);
		return whiteboardDB.register();

	}

	public WhiteBoardVO getWhiteBoard(WhiteBoardVO criteria) throws SQLException{

		// One whiteboard record through WhiteBoardDerbyDAO.choose.
		WhiteBoardDerbyDAO dao = new WhiteBoardDerbyDAO(criteria);
		return (WhiteBoardVO)dao.choose();

	}

	public PictureVO getWhiteBoardPicture(String home, WhiteBoardVO criteria) throws SQLException{

		// Plain whiteboard picture through getFile.
		FileManager picture = new WhiteBoardPicture(home, criteria);
		return (PictureVO)picture.getFile();

	}

	public DocumentFileVO getWhiteBoardDocument(String home, WhiteBoardVO criteria) throws SQLException{

		// The whiteboard document reader is WhiteBoardDocument, read through FileManager.getFile
		// like the other document classes.
		FileManager document = new WhiteBoardDocument(home, criteria);
		return (DocumentFileVO)document.getFile();

	}

	public boolean addWhiteBoardPicture(String home, WhiteBoardVO criteria) throws SQLException{

		// One-off WhiteBoardUpdate per call.
		WhiteBoardUpdate picture = new WhiteBoardUpdate(home, criteria);
		return picture.addPicture();

	}

	public boolean deleteWhiteBoardPicture(String home, WhiteBoardVO criteria) throws SQLException{

		WhiteBoardUpdate picture = new WhiteBoardUpdate(home, criteria);
		return picture.deletePicture();

	}

	public boolean addWhiteBoardDocument(String home, WhiteBoardVO criteria) throws SQLException{

		// One-off WhiteBoardUpdate per call, as for pictures.
		WhiteBoardUpdate document = new WhiteBoardUpdate(home, criteria);
		return document.addDocument();

	}

	public boolean deleteWhiteBoardDocument(String home, WhiteBoardVO criteria) throws SQLException{

		WhiteBoardUpdate document = new WhiteBoardUpdate(home, criteria);
		return document.deleteDocument();

	}

	public int getWhiteBoardModifyHandler(WhiteBoardVO white){

		ModificationVO modification = new ModificationVO();
		// The record goes into the ModificationVO's whiteboard slot through setWhite.
		modification.setWhite(white);
		// modifyWhiteBoard and deleteWhiteBoard both read this entry.
		whiteBoardmodifyListHandler.add(modification);
		return whiteBoardmodifyListHandler.size();

	}

	public PictureVO getZoomPicture(String home, WhiteBoardVO criteria) throws SQLException{

		WhiteBoardPicture picture = new WhiteBoardPicture(home, criteria);
		return (PictureVO)picture.getOriginalFile();

	}

	public boolean modifyWhiteBoard(int handler, String home) throws IOException, SQLException{

		ModificationVO modify  = (ModificationVO)whiteBoardmodifyListHandler.get(handler - 1);

		// Passes the stored whiteboard straight to WhiteBoardUpdate.
		DBUpdate whiteDB = new WhiteBoardUpdate(home, modify.getWhite());
		return whiteDB.modify();

	}

	public boolean deleteWhiteBoard(int handler, String home) throws IOException, SQLException{

		ModificationVO modify  = (ModificationVO)whiteBoardmodifyListHandler.get(handler - 1);
		// Same entry as modifyWhiteBoard, run through delete.
		WhiteBoardVO white = modify.getWhite();

		DBUpdate whiteDB = new WhiteBoardUpdate(home, white);
		return whiteDB.delete();

	}

	public WhiteBoardVO getWhiteBoardListHandlerContents(int handler){

		// Cast to WhiteBoardListSearch for getWhiteBoardVO.
		WhiteBoardListSearch search = (WhiteBoardListSearch)whiteBoardListHandler.get(handler - 1);
		return search.getWhiteBoardVO();

	}

	public Vector sortWhiteBoard(int handler, int page, WhiteBoardVO vo) throws SQLException{

		// Cast to WhiteBoardListSearch rather than DBSearch as the other sort methods do; sort
		// still takes page and vo.
		WhiteBoardListSearch listSearch = (WhiteBoardListSearch)whiteBoardListHandler.get(handler - 1);
		return listSearch.sort(page, vo);

	}

	public Vector getWhiteBoardLatest10Result(WhiteBoardVO vo) throws SQLException{

		// Detached latest-10 read over WhiteBoardDerbyDAO; nothing is added to
		// whiteBoardListHandler.
		DBSearch dbSearch = new DefaultDBSearch(new WhiteBoardDerbyDAO(vo));
		return dbSearch.getLatest10Result();

	}

	public DisplayListVO whiteBoardDisplayList(String home) throws IOException{

		// Replaces whiteBoardDisplay and whiteBoardForm together;
		// registerWhiteBoardRegisterCustomize builds on this list.
		WhiteBoardDisplayList whiteBoard = new WhiteBoardDisplayList(home);
		whiteBoardDisplay  = whiteBoard.getDisplayList();
		WhiteBoardViewHelper helper = new WhiteBoardViewHelper();
		whiteBoardForm = helper.setForm(whiteBoardDisplay);
		return whiteBoardDisplay;

	}

	public boolean registerWhiteBoardRegisterCustomize(String home, DisplayListVO registList) throws IOException{

		// The submitted register list on top of the cached whiteBoardDisplay.
		WhiteBoardDisplayList whiteBoard = new WhiteBoardDisplayList(home, registList, whiteBoardDisplay);
		return whiteBoard.register_registerList();

	}


	public WhiteBoardRegisterCustomizeForm gobackWhiteBoardDefaultSetting(String home) throws IOException{

		// Builds a default-based form only; whiteBoardDisplay and whiteBoardForm are left
		// unchanged.
		WhiteBoardDisplayList whiteBoard = new WhiteBoardDisplayList(home);
		DisplayListVO vo = whiteBoard.getDefaultSetting();

		WhiteBoardViewHelper helper = new WhiteBoardViewHelper();
		return helper.setForm(vo);

	}

	public WhiteBoardRegisterCustomizeForm getWhiteBoardForm(){

		// Null until whiteBoardDisplayList or getAllSetting has run.
		return whiteBoardForm;

	}

	public DisplayListVO getWhiteBoardDisplay(){

		return whiteBoardDisplay;

	}

	public ProxyVO getProxySetting(String home){

		// Created once, with the first home; later calls reuse it and ignore home.
		if(proxySetting == null){

			proxySetting = new ProxySetting(home);

		}

		// getProperty takes no argument, so each call returns the settings of the one cached
		// ProxySetting.
		return proxySetting.getProperty();

	}

	public void modifyProxySetting(ProxyVO vo){

		// proxySetting is null until getProxySetting has run, so that call must come first.
		proxySetting.modify(vo);

	}

	public void deleteProxySetting(){

		// Same precondition as modifyProxySetting.
		proxySetting.deleteSetting();

	}

}
