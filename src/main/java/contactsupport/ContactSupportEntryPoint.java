/*
 * Holds the one call the contact support listener makes on the component from b().
 */
package contactsupport;

public interface ContactSupportEntryPoint {
    void injectActivity();
}
