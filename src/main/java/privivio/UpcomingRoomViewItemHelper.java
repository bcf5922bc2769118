/*
 * Builds the host-names line for one upcoming room as text whose names are clickable.
 * buildHostNames appends each host through appendHostName, which covers the name with a
 * HostNameClickableSpan, and puts ", " between names. The first result is stored in cachedText and
 * returned by later calls. A tap on a name hands that host's id to the callback the span captured.
 */
package privivio;

import android.support.v4.media.b_2;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.data.models.domain.RoomDomain;
import io.lordarel.disco.data.models.domain.UserDomain;

public final class UpcomingRoomViewItemHelper {
    public final RoomDomain.UpcomingRoom domain;

    /**
     * Once set, it is returned as-is even for a different callback, so spans keep the callback
     * from the first build; equals and hashCode ignore it.
     */
    public SpannableStringBuilder cachedText;

    public final void appendHostName(SpannableStringBuilder builder, Function1<? super String, Unit> onHostClicked, UserDomain domain) {
        HostNameClickableSpan span = new HostNameClickableSpan(onHostClicked, domain);
        // String.valueOf writes "null" for a null full name. For example, hosts named X and YZ
        // give "X, YZ" with spans over 0 to 1 and 3 to 5. The exclusive end keeps the ", "
        // appended next out of the first span.
        int startIndex = builder.length();
        builder.append(String.valueOf(domain.getFullName()));
        int endIndex = builder.length();
        int flags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE;
        builder.setSpan(span, startIndex, endIndex, flags);
    }

    public final Spannable buildHostNames(Function1<? super String, Unit> onHostClicked) {
        SpannableStringBuilder builder = cachedText;
        if (builder != null) return builder;

        builder = new SpannableStringBuilder();

        // With no hosts the loop runs zero times and the cached text is empty.
        if (domain.getHosts().size() == 1) {
            UserDomain host = domain.getHosts().get(0);
            appendHostName(builder, onHostClicked, host);
        } else {
            int index = -1;
            for (UserDomain host : domain.getHosts()) {
                index++;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                appendHostName(builder, onHostClicked, host);
                // No separator goes after the last host.
                if (index != domain.getHosts().size() - 1) {
                    builder.append(", ");
                }
            }
        }

        cachedText = builder;
        return builder;
    }

    @Override
    public String toString() {
        return b_2.a("UpcomingRoomViewItemHelper(domain=").append(domain).append(')').toString();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpcomingRoomViewItemHelper)) {
            return false;
        }
        if (!Intrinsics.areEqual(domain, ((UpcomingRoomViewItemHelper) o).domain)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return domain.hashCode();
    }

    public UpcomingRoomViewItemHelper(RoomDomain.UpcomingRoom domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");

        this.domain = domain;
    }


    public static final class HostNameClickableSpan extends ClickableSpan {
        public final Function1<String, Unit> onHostClicked;
        public final UserDomain domain;

        public HostNameClickableSpan(Function1<? super String, Unit> onHostClicked, UserDomain domain) {
            this.onHostClicked = (Function1<String, Unit>) onHostClicked;
            this.domain = domain;
        }

        @Override
        public void onClick(View widget) {
            HeapInternal.capture_android_text_style_ClickableSpan_onClick(this, widget);
            Intrinsics.checkNotNullParameter(widget, "widget");
            onHostClicked.invoke(domain.getId());
        }

        /**
         * Leaves the paint untouched instead of calling super, so the usual ClickableSpan link
         * color and underline are not applied.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
        }
    }
}
