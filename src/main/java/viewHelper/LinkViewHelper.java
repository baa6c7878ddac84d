/*
 * Turns a list of raw links into links ready for display. For each link it loads the target record
 * by type and key, drops the link if that record is missing, and writes the target's result-list
 * values into the link's contents. A display setting must be supplied through the matching setter
 * for every resource type the list can hold before tidyUp runs. The criteria only supplies the
 * data source.
 */
package viewHelper;

import business.Resource;
import business.db.DerbyDAO;

import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.beanutils.PropertyUtils;

import vo.LinkVO;
import vo.ValueObject;
import vo.customize.DisplayListVO;

/**
 * Prepares a record's links for display: each link's contents is the linked record's values of
 * the terms its resource's result list shows, joined by " / ".
 */
public class LinkViewHelper {

	private LinkVO criteria;

	private Vector list;

	/**
	 * Indexed by resource type, with one slot for each entry of Resource.TABLE. A slot stays null
	 * until its setter fills it, and tidyUp reads it for every existing target of that type.
	 */
	private DisplayListVO[] displays = new DisplayListVO[Resource.TABLE.length];

	public LinkViewHelper(LinkVO criteria, Vector list) {
		this.criteria = criteria;
		this.list = list;
	}

	/**
	 * The links whose records exist, with their contents.
	 */
	public Vector tidyUp() throws SQLException {
		Vector links = new Vector();
		for (int i = 0; i < list.size(); i++) {
			LinkVO link = (LinkVO) list.get(i);
			int type = link.getType_to();
			try {
				// Builds an empty record of the target's type and sets only its key property, the
				// one Resource.KEY names, to resource_id_to; the DAO then looks the record up by
				// that key.
				ValueObject record = (ValueObject) Resource.VO[type].newInstance();
				record.setDataSource(criteria.getDataSource());
				PropertyUtils.setSimpleProperty(record, Resource.KEY[type], new Integer(link.getResource_id_to()));
				record = (ValueObject) new DerbyDAO(record, type).choose();
				// A target that no longer exists drops the link from the result without raising an
				// error.
				if (record == null) continue;
				String[] terms = displays[type].getResultList();
				StringBuffer contents = new StringBuffer();
				for (int j = 0; j < terms.length; j++) {
					Object value = PropertyUtils.getSimpleProperty(record, terms[j]);
					// Puts " / " before every value except the first and writes null as empty. For
					// example, the values "A", null and "C" give "A /  / C".
					contents.append(j == 0 ? "" : " / ").append(value == null ? "" : value);
				}
				// The input link objects themselves are changed and returned; they are not copied.
				link.setContents(contents.toString());
				links.add(link);
			} catch (ReflectiveOperationException e) {
				// Reflection failures are rethrown as SQLException, so callers deal with only one
				// checked exception type.
				throw new SQLException(e);
			}
		}
		return links;
	}

	public void setPubmedDisp(DisplayListVO display) {
		displays[Resource.PUBMED] = display;
	}

	public void setCellDisp(DisplayListVO display) {
		displays[Resource.CELL] = display;
	}

	public void setAntibodyDisp(DisplayListVO display) {
		displays[Resource.ANTIBODY] = display;
	}

	public void setLibraryDisp(DisplayListVO display) {
		displays[Resource.LIBRARY] = display;
	}

	public void setPrimerDisp(DisplayListVO display) {
		displays[Resource.PRIMER] = display;
	}

	public void setExperimentDisp(DisplayListVO display) {
		displays[Resource.EXPERIMENT] = display;
	}

	public void setReagentDisp(DisplayListVO display) {
		displays[Resource.REAGENT] = display;
	}

	public void setReagentHistoryDisp(DisplayListVO display) {
		displays[Resource.REAGENTHISTORY] = display;
	}

	public void setWhiteBoardDisp(DisplayListVO display) {
		displays[Resource.WHITEBOARD] = display;
	}

}
