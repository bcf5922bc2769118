/*
 * Waits for a badge animation to finish and then passes the holder's badge to NotificationBadge.b;
 * the start and repeat callbacks do nothing.
 */
package badge.animation;

import android.view.animation.Animation;

import com.nex3z.notificationbadge.NotificationBadge;

public final class BadgeAnimationListener implements Animation.AnimationListener {
    /**
     * The badge field is read only when the animation ends, so it is taken from the holder at that
     * moment rather than when the listener is built.
     */
    public final NotificationBadgeHolder holder;

    public BadgeAnimationListener(NotificationBadgeHolder notificationBadgeHolder) {
        this.holder = notificationBadgeHolder;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        NotificationBadge.b(this.holder.badge);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
