package viewHelper;

import form.ReagentHistoryRegisterCustomizeForm;

import vo.customize.DisplayListVO;

/**
 * Fills the display customization form of the reagent history.
 */
public class ReagentHistoryHelper extends CustomizeHelper {

	public ReagentHistoryRegisterCustomizeForm setForm(DisplayListVO vo) {
		return (ReagentHistoryRegisterCustomizeForm) fill(new ReagentHistoryRegisterCustomizeForm(), vo);
	}

}
