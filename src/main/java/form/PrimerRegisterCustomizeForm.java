package form;

/**
 * The display customization form of primers.
 */
public class PrimerRegisterCustomizeForm extends RegisterCustomizeForm {
}
