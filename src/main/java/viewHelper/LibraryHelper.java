package viewHelper;

import form.LibraryRegisterCustomizeForm;

import vo.customize.DisplayListVO;

/**
 * Fills the display customization form of libraries.
 */
public class LibraryHelper extends CustomizeHelper {

	public LibraryRegisterCustomizeForm setForm(DisplayListVO vo) {
		return (LibraryRegisterCustomizeForm) fill(new LibraryRegisterCustomizeForm(), vo);
	}

}
