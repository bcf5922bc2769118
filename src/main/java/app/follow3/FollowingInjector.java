/*
 * Injection hook reached by casting the fragment component; FollowingFragmentBase calls inject7
 * when it attaches.
 */
package app.follow3;

public interface FollowingInjector {

    void inject7();

}
