package app.graphql;

import android.app.Activity;
import app.common.ActivityAware;

/**
 * Keeps both components for its whole lifetime. Only activity changes, and it stays null until
 * assigned.
 */
public final class ActivityHolder implements ActivityAware {
   public final ApplicationComponent stateHolder;
   public final ViewModelSubcomponent router;
   // Assigned by callers once an activity is attached
   public Activity activity;

   public ActivityHolder(ApplicationComponent stateHolder, ViewModelSubcomponent router) {
      super();
      this.stateHolder = stateHolder;
      this.router = router;
   }
}
