/*
 * Callbacks a WelnoNiaFragment's handler provides, in two groups: actions keyed by a user's uid
 * along with two closing notices, and actions that take a whole StageUser.
 */
package app.welnonia;

public interface StageCallbacks {
    void openStageProfile(String uid);

    /**
     * StageConfirmListener's action 0 calls this with the stage user's uid before dismissing.
     */
    void confirmStageUser(String uid);

    /**
     * StageActionListener's action 0 calls this with the stage user's uid.
     */
    void removeStageUser(String uid);

    void reportStageUser(String uid);

    void followStageUser(String uid);

    void onStageDismissed();

    void onStageCancelled();

    // The host controls of WelnoNiaFragment, for the stage user the sheet shows.
    void viewProfileHandler(app.room.model.StageUser stageUser);

    void removeAsSpeakerHandler(app.room.model.StageUser stageUser);

    void inviteToSpeakHandler(app.room.model.StageUser stageUser);

    void makeHostHandler(app.room.model.StageUser stageUser);

    void banFromRoomHandler(app.room.model.StageUser stageUser);

    void moveRoomHandler(app.room.model.StageUser stageUser);

    void shutdownRoomHandler();
}
