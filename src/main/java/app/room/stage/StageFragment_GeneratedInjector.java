package app.room.stage;

/**
 * StageFragmentBase casts the fragment component to this to inject StageFragment.
 */
public interface StageFragment_GeneratedInjector {
    void onStageReady(StageFragment fragment);
}
