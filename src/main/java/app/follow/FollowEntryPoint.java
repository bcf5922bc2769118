/*
 * Declares the single injection call that ActivityContextListener makes on the activity's
 * generated component.
 */
package app.follow;

public interface FollowEntryPoint {

void injectFollowActivity();

}
