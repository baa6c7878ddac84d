package form;

/**
 * The display customization form of antibodies.
 */
public class AntibodyRegisterCustomizeForm extends RegisterCustomizeForm {
}
