package viewHelper;

import form.PrimerRegisterCustomizeForm;

import vo.customize.DisplayListVO;

/**
 * Fills the display customization form of primers.
 */
public class PrimerHelper extends CustomizeHelper {

	public PrimerRegisterCustomizeForm setForm(DisplayListVO vo) {
		return (PrimerRegisterCustomizeForm) fill(new PrimerRegisterCustomizeForm(), vo);
	}

}
