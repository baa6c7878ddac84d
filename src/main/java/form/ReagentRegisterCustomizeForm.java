package form;

/**
 * The display customization form of reagents.
 */
public class ReagentRegisterCustomizeForm extends RegisterCustomizeForm {
}
