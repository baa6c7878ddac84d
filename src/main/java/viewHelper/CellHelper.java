package viewHelper;

import form.CellRegisterCustomizeForm;

import vo.customize.DisplayListVO;

/**
 * Fills the display customization form of cell storage.
 */
public class CellHelper extends CustomizeHelper {

	public CellRegisterCustomizeForm setForm(DisplayListVO vo) {
		return (CellRegisterCustomizeForm) fill(new CellRegisterCustomizeForm(), vo);
	}

}
