/*
 * Callback pair for code entry: one call on each text change, one when input completes.
 */
package app.util;

public interface CodeInputListener {
    public void onTextChanged(CharSequence text);

    public void onCompleted();

}
