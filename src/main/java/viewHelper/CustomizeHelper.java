package viewHelper;

import form.RegisterCustomizeForm;

import vo.customize.DisplayListVO;

/**
 * Copies a display setting into a display customization form.
 */
public class CustomizeHelper {

	protected RegisterCustomizeForm fill(RegisterCustomizeForm form, DisplayListVO vo) {
		form.setTerms(vo.getTerms());
		form.setResultList(vo.getResultList());
		form.setRegisterList(vo.getRegisterList());
		form.setDisplayMode(vo.isDisplayMode());
		return form;
	}

}
