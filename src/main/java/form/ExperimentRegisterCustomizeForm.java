package form;

/**
 * The display customization form of experiments.
 */
public class ExperimentRegisterCustomizeForm extends RegisterCustomizeForm {
}
