/*
 * Collects an Activity for a Hilt activity component and builds an ActivitySubcomponent from it,
 * together with the application component and view-model subcomponent fixed at construction.
 * build() passes whatever activity is stored at that moment, or null if activity(...) was never
 * called.
 */
package app.graphql;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityHolder implements ActivityComponentBuilder {
   public final ApplicationComponent stateHolder;
   public final ViewModelSubcomponent router;
   // Assigned by callers once an activity is attached
   public Activity activity;

   public ActivityHolder(ApplicationComponent stateHolder, ViewModelSubcomponent router) {
      super();
      this.stateHolder = stateHolder;
      this.router = router;
   }

   /**
    * Returns this, so the call can be chained straight into build().
    */
   @Override
   public ActivityHolder activity(Activity activity) {
      this.activity = activity;
      return this;
   }

   @Override
   public ActivityComponent build() {
      return new ActivitySubcomponent(stateHolder, router, activity);
   }
}
