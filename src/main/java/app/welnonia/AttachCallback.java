/*
 * Contract the fragment component is cast to in order to inject a WelnoNiaFragment.
 */
package app.welnonia;

public interface AttachCallback {
    void injectFragment(WelnoNiaFragment fragment);
}
