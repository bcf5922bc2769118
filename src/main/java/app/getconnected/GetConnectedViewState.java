/*
 * Closed set of UI states for the get-connected screen. Empty and Loading are data-free
 * singletons, and Populated carries the module list to display. Populated compares, hashes and
 * prints by that list alone.
 */
package app.getconnected;

import java.util.List;

import feed.modules.ModuleContent;

import kotlin.jvm.internal.Intrinsics;

import ui.base.UiModel;

public abstract class GetConnectedViewState implements UiModel {

    /**
     * Singleton without an equals override, so it is compared by identity through INSTANCE.
     */
    public static final class Empty extends GetConnectedViewState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Loading extends GetConnectedViewState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Populated extends GetConnectedViewState {

        public final List<ModuleContent> displayData;

        /**
         * Throws on a null list; the list is stored by reference.
         */
        public Populated(List<? extends ModuleContent> displayData) {
            Intrinsics.checkNotNullParameter(displayData, "displayData");
            this.displayData = (List<ModuleContent>) displayData;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Populated)) {
                return false;
            }
            Populated populated = (Populated) obj;
            // Two Populated states are equal exactly when their lists are equal under List.equals,
            // for example two lists holding the same modules in the same order.
            if (!Intrinsics.areEqual(this.displayData, populated.displayData)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Matches equals: equal lists give equal hashes.
            return this.displayData.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Populated(displayData=");
            builder.append(this.displayData);
            builder.append(')');
            return builder.toString();
        }
    }
}
