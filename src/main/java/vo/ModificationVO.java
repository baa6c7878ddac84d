/*
 * Holder with one slot for each kind of record: user, cell, antibody, library, PubMed record,
 * experiment, primer, reagent and white board entry. Each slot is a plain property that starts
 * null. Unlike the value objects around it, it does not extend ValueObject and carries no data
 * source.
 */
package vo;

/**
 * The record that a modify handler keeps until it is modified or deleted.
 */
public class ModificationVO {

	private UserVO user;
	private CellStorageVO cell;
	private AntibodyVO antibody;
	private LibraryVO library;
	private PubmedElementsVO pubmed;
	/**
	 * This slot's property is named experimentVO, so bean-style access goes through
	 * getExperimentVO, not getExperiment.
	 */
	private ExperimentVO experimentVO;
	private PrimerVO primer;
	private ReagentVO reagent;
	/**
	 * The white board slot's property is named white, which differs from its type's name.
	 */
	private WhiteBoardVO white;

	public UserVO getUser() { return user; }
	public void setUser(UserVO user) { this.user = user; }

	public CellStorageVO getCell() { return cell; }
	public void setCell(CellStorageVO cell) { this.cell = cell; }

	public AntibodyVO getAntibody() { return antibody; }
	public void setAntibody(AntibodyVO antibody) { this.antibody = antibody; }

	public LibraryVO getLibrary() { return library; }
	public void setLibrary(LibraryVO library) { this.library = library; }

	public PubmedElementsVO getPubmed() { return pubmed; }
	public void setPubmed(PubmedElementsVO pubmed) { this.pubmed = pubmed; }

	public ExperimentVO getExperimentVO() { return experimentVO; }
	public void setExperimentVO(ExperimentVO experimentVO) { this.experimentVO = experimentVO; }

	public PrimerVO getPrimer() { return primer; }
	public void setPrimer(PrimerVO primer) { this.primer = primer; }

	public ReagentVO getReagent() { return reagent; }
	public void setReagent(ReagentVO reagent) { this.reagent = reagent; }

	public WhiteBoardVO getWhite() { return white; }
	public void setWhite(WhiteBoardVO white) { this.white = white; }
}
