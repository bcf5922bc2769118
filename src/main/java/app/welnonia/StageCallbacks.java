package app.welnonia;

/**
 * Actions reported by the room-controls dialog; per-user actions take the stage user's uid.
 */
public interface StageCallbacks {
    void openStageProfile(String uid);

    void confirmStageUser(String uid);

    void removeStageUser(String uid);

    void reportStageUser(String uid);

    void followStageUser(String uid);

    void onStageDismissed();

    void onStageCancelled();
}
