/*
 * Injection entry point that the fragment's component is cast to so that it can inject a
 * MyGroupsRoomsFragment.
 */
package app.home.rooms;

public interface RoomsFragmentInjector {

  void injectMyGroupsRoomsFragment(MyGroupsRoomsFragment fragment);
}
