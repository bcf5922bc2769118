/*
 * Single-method callback that receives a StageFragment through onStageReady.
 */
package app.room.stage;

public interface StageListener {
  void onStageReady(StageFragment stage);
}
