package form;

/**
 * The display customization form of the white board.
 */
public class WhiteBoardRegisterCustomizeForm extends RegisterCustomizeForm {
}
