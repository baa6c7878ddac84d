/*
 * Fills an experiment customization form with a display setting through the shared fill step.
 */
package viewHelper;

import form.ExperimentRegisterCustomizeForm;

import vo.customize.DisplayListVO;

/**
 * Fills the display customization form of experiments.
 */
public class ExperimentHelper extends CustomizeHelper {

	public ExperimentRegisterCustomizeForm setForm(DisplayListVO vo) {
		// The cast always holds, because fill returns the same form object it was given.
		return (ExperimentRegisterCustomizeForm) fill(new ExperimentRegisterCustomizeForm(), vo);
	}

}
