/*
 * Injection entry point that HiltBottomSheetFragment casts its generated component to.
 */
package app.galtemex;

public interface FragmentInjector {
    void inject(GalteMexFragment galteMexFragment);
}
