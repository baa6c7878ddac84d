package viewHelper;

import java.util.Vector;

import vo.ReagentVO;

/**
 * Edits reagent names for a selection list: a name with a type becomes "name (type)".
 */
public class ReagentSelectionHelper {

	public void editName(Vector list) {
		for (int i = 0; i < list.size(); i++) {
			ReagentVO reagent = (ReagentVO) list.get(i);
			if (reagent.getType() != null && reagent.getType().length() > 0) {
				reagent.setName(reagent.getName() + " (" + reagent.getType() + ")");
			}
		}
	}

}
