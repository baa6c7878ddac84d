package viewHelper;

import form.WhiteBoardRegisterCustomizeForm;

import vo.customize.DisplayListVO;

/**
 * Fills the display customization form of the white board.
 */
public class WhiteBoardViewHelper extends CustomizeHelper {

	public WhiteBoardRegisterCustomizeForm setForm(DisplayListVO vo) {
		return (WhiteBoardRegisterCustomizeForm) fill(new WhiteBoardRegisterCustomizeForm(), vo);
	}

}
