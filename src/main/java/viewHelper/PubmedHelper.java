package viewHelper;

import form.PubmedRegisterCustomizeForm;

import vo.customize.DisplayListVO;

/**
 * Fills the display customization form of PubMed records.
 */
public class PubmedHelper extends CustomizeHelper {

	public PubmedRegisterCustomizeForm setForm(DisplayListVO vo) {
		return (PubmedRegisterCustomizeForm) fill(new PubmedRegisterCustomizeForm(), vo);
	}

}
