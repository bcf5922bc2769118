package welranor;

/**
 * The fragment's component is cast to this so WelraNorFragment can be injected on attach.
 */
public interface FragmentInjector {
    void inject(WelraNorFragment welraNorFragment);
}
