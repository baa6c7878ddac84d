package form;

/**
 * The display customization form of libraries.
 */
public class LibraryRegisterCustomizeForm extends RegisterCustomizeForm {
}
