/*
 * Numbers each resource and keeps parallel arrays of its table, key column and value object class,
 * all indexed by that number. DataCount sizes its counts from TABLE, and the update classes pass
 * these numbers as the type of pictures and documents.
 */
package business;

import vo.AntibodyVO;
import vo.CellStorageVO;
import vo.ExperimentVO;
import vo.LibraryVO;
import vo.PrimerVO;
import vo.PubmedElementsVO;
import vo.ReagentVO;
import vo.WhiteBoardVO;

/**
 * The resources by number, as pictures, documents and links name them, with the table, key and
 * value object of each.
 */
public class Resource {

	public static final int PUBMED = 1;
	public static final int CELL = 2;
	public static final int ANTIBODY = 3;
	public static final int LIBRARY = 4;
	public static final int PRIMER = 5;
	public static final int EXPERIMENT = 6;
	public static final int REAGENT = 7;
	public static final int REAGENTHISTORY = 8;
	public static final int WHITEBOARD = 9;

	/**
	 * Index 0 is null in every array so that a resource number indexes them directly, for example
	 * REAGENT 7 gives REAGENT_STOCK and stock_id.
	 */
	public static final String[] TABLE = {null, "PUBMED", "CELL_STORAGE", "ANTIBODY", "LIBRARY", "PRIMER",
		"EXPERIMENT", "REAGENT_STOCK", "REAGENT_HISTORY", "WHITE_BOARD"};

	public static final String[] KEY = {null, "journal_id", "cell_id", "antibody_id", "library_id", "primer_id",
		"experiment_id", "stock_id", "history_id", "board_id"};

	/**
	 * REAGENT and REAGENTHISTORY share ReagentVO and are told apart only by table and key.
	 */
	public static final Class[] VO = {null, PubmedElementsVO.class, CellStorageVO.class, AntibodyVO.class,
		LibraryVO.class, PrimerVO.class, ExperimentVO.class, ReagentVO.class, ReagentVO.class, WhiteBoardVO.class};

}
