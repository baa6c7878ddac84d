package viewHelper;

import form.ReagentRegisterCustomizeForm;

import vo.customize.DisplayListVO;

/**
 * Fills the display customization form of reagents in stock.
 */
public class ReagentHelper extends CustomizeHelper {

	public ReagentRegisterCustomizeForm setForm(DisplayListVO vo) {
		return (ReagentRegisterCustomizeForm) fill(new ReagentRegisterCustomizeForm(), vo);
	}

}
