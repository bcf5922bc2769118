/*
 * Cast target for the generated component; inject runs once on first attach.
 */
package allrooms.coroutines;

public interface RoomsInjector {

  void inject();
}
