/*
 * Models the two row types of the notification list, a header and a notification, each with an id
 * taken from its content. Equality and hash codes come only from the wrapped title or domain
 * object, so two items built from equal data count as the same row.
 */
package app.notifications2;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.data.models.domain.NotificationDomain;

public abstract class ListItem {
    /**
     * For a header this is its title, so two headers with the same title share an id; for a
     * notification it is the domain object's id.
     */
    public final String id;

    public static final class NotificationItem extends ListItem {
        public final NotificationDomain notificationDomain;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationItem)) {
                return false;
            }
            NotificationItem notificationItem = (NotificationItem) obj;
            return Intrinsics.areEqual(this.notificationDomain, notificationItem.notificationDomain);
        }

        @Override
        public final int hashCode() {
            return this.notificationDomain.hashCode();
        }

        @Override
        public final String toString() {
            return "NotificationItem(notificationDomain=" + this.notificationDomain + ')';
        }

        public NotificationItem(NotificationDomain notificationDomain) {
            // super() must run first, so a null domain fails inside getId() before the null check
            // below is reached.
            super(notificationDomain.getId());
            Intrinsics.checkNotNullParameter(notificationDomain, "notificationDomain");
            this.notificationDomain = notificationDomain;
        }
    }

    public static final class HeaderItem extends ListItem {
        public final String title;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeaderItem)) {
                return false;
            }
            return Intrinsics.areEqual(this.title, ((HeaderItem) obj).title);
        }

        @Override
        public final int hashCode() {
            return this.title.hashCode();
        }

        @Override
        public final String toString() {
            return androidx.activity.result.d_2.a(android.support.v4.media.b_2.a("HeaderItem(title="), this.title, ')');
        }

        public HeaderItem(String title) {
            super(title);
            this.title = title;
        }
    }

    public ListItem(String str) {
        this.id = str;
    }
}
