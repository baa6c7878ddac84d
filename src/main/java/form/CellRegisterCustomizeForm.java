package form;

/**
 * The display customization form of cell storage.
 */
public class CellRegisterCustomizeForm extends RegisterCustomizeForm {
}
