/*
 * Checked exception that names the user field that failed validation and carries detail and code
 * strings; its own message is always the same generic text.
 */
package app.error;

public final class UserFieldValidationException extends Exception {
    public final String field;
    public final String detail;
    public final String code;

    public UserFieldValidationException(String field, String detail, String code) {
        super("user field validation error");
        this.field = field;
        this.detail = detail;
        this.code = code;
    }
}
