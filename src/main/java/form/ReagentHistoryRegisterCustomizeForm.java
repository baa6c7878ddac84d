package form;

/**
 * The display customization form of the reagent history.
 */
public class ReagentHistoryRegisterCustomizeForm extends RegisterCustomizeForm {
}
