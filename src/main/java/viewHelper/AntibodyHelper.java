package viewHelper;

import form.AntibodyRegisterCustomizeForm;

import vo.customize.DisplayListVO;

/**
 * Fills the display customization form of antibodies.
 */
public class AntibodyHelper extends CustomizeHelper {

	public AntibodyRegisterCustomizeForm setForm(DisplayListVO vo) {
		return (AntibodyRegisterCustomizeForm) fill(new AntibodyRegisterCustomizeForm(), vo);
	}

}
