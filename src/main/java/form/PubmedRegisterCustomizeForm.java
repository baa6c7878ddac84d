package form;

/**
 * The display customization form of PubMed records.
 */
public class PubmedRegisterCustomizeForm extends RegisterCustomizeForm {
}
