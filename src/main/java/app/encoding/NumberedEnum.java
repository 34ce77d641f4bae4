package app.encoding;

/**
 * An enum constant encoded by its explicit number.
 */
public interface NumberedEnum {
    int getNumber();
}
