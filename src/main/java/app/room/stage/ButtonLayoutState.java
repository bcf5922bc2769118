/*
 * Describes the stage's button bar as one of four immutable layouts: speaker, host, listener or
 * warmup. Each layout holds visibility flags and nested mic or request button states. Each
 * overrides equals, hashCode and toString over exactly those fields, so layouts compare by
 * content, and a layout only equals another of the same subclass.
 */
package app.room.stage;

/**
 * The layouts share no fields here, so code must test the subclass to reach any value.
 */
public abstract class ButtonLayoutState {

    public static final class SpeakerButtonLayoutState extends app.room.stage.ButtonLayoutState {
        public final boolean isInviteButtonVisible;
        public final boolean isShareButtonVisible;
        /**
         * Exposed as muteButtonState although the constructor takes it as micButtonState; hashCode
         * dereferences it, so it must be non-null.
         */
        public final app.room.stage.MicButtonState muteButtonState;

        /**
         * The flags and mic state are stored as given; the constructor checks none of them for
         * null.
         */
        public SpeakerButtonLayoutState(boolean isInviteButtonVisible, boolean isShareButtonVisible, app.room.stage.MicButtonState micButtonState) {
            super();
            this.isInviteButtonVisible = isInviteButtonVisible;
            this.isShareButtonVisible = isShareButtonVisible;
            this.muteButtonState = micButtonState;
        }

        @Override
        public final String toString() {
            return "SpeakerButtonLayoutState(isInviteButtonVisible=" + this.isInviteButtonVisible + ", isShareButtonVisible=" + this.isShareButtonVisible + ", muteButtonState=" + this.muteButtonState + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof app.room.stage.ButtonLayoutState.SpeakerButtonLayoutState)) {
                return false;
            }
            app.room.stage.ButtonLayoutState.SpeakerButtonLayoutState speakerButtonLayoutState = (app.room.stage.ButtonLayoutState.SpeakerButtonLayoutState) obj;
            // Booleans are compared before the mic state, so a differing flag returns without
            // calling the mic state's equals.
            if (this.isInviteButtonVisible != speakerButtonLayoutState.isInviteButtonVisible) {
                return false;
            }
            if (this.isShareButtonVisible != speakerButtonLayoutState.isShareButtonVisible) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.muteButtonState, speakerButtonLayoutState.muteButtonState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the fields in declaration order with multiplier 31: invite true, share
            // false and a mic hash of h give (1*31+0)*31+h = 961+h.
            int inviteHash = (this.isInviteButtonVisible ? 1 : 0) * 31;
            int shareHash = this.isShareButtonVisible ? 1 : 0;
            return this.muteButtonState.hashCode() + ((inviteHash + shareHash) * 31);
        }
    }

    public static final class HostButtonLayoutState extends app.room.stage.ButtonLayoutState {
        public final boolean isInviteButtonVisible;
        public final app.room.stage.MicButtonState muteButtonState;
        /**
         * Like the mic state, the request state is dereferenced by hashCode and must be non-null.
         */
        public final app.room.stage.RequestButtonState requestButtonState;

        /**
         * Unlike the speaker layout, the host layout has no share flag but adds the request button
         * state.
         */
        public HostButtonLayoutState(boolean isInviteButtonVisible, app.room.stage.MicButtonState micButtonState, app.room.stage.RequestButtonState requestButtonState) {
            super();
            this.isInviteButtonVisible = isInviteButtonVisible;
            this.muteButtonState = micButtonState;
            this.requestButtonState = requestButtonState;
        }

        @Override
        public final String toString() {
            return "HostButtonLayoutState(isInviteButtonVisible=" + this.isInviteButtonVisible + ", muteButtonState=" + this.muteButtonState + ", requestButtonState=" + this.requestButtonState + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof app.room.stage.ButtonLayoutState.HostButtonLayoutState)) {
                return false;
            }
            app.room.stage.ButtonLayoutState.HostButtonLayoutState hostButtonLayoutState = (app.room.stage.ButtonLayoutState.HostButtonLayoutState) obj;
            if (this.isInviteButtonVisible != hostButtonLayoutState.isInviteButtonVisible) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.muteButtonState, hostButtonLayoutState.muteButtonState)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.requestButtonState, hostButtonLayoutState.requestButtonState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same 31 fold over invite, mic and request: invite true, mic hash 5 and
            // request hash 7 give (1*31+5)*31+7 = 1123.
            return this.requestButtonState.hashCode() + ((this.muteButtonState.hashCode() + ((this.isInviteButtonVisible ? 1 : 0) * 31)) * 31);
        }
    }

    public static final class ListenerButtonLayoutState extends app.room.stage.ButtonLayoutState {
        public final boolean isInviteButtonVisible;
        public final boolean isShareButtonVisible;
        public final boolean isShopButtonVisible;

        /**
         * Parameters come shop first, not in field declaration order; since all three are
         * booleans, swapped arguments at a call site compile and silently show the wrong buttons.
         */
        public ListenerButtonLayoutState(boolean isShopButtonVisible, boolean isInviteButtonVisible, boolean isShareButtonVisible) {
            super();
            this.isShopButtonVisible = isShopButtonVisible;
            this.isInviteButtonVisible = isInviteButtonVisible;
            this.isShareButtonVisible = isShareButtonVisible;
        }

        @Override
        public final String toString() {
            return "ListenerButtonLayoutState(isShopButtonVisible=" + this.isShopButtonVisible + ", isInviteButtonVisible=" + this.isInviteButtonVisible + ", isShareButtonVisible=" + this.isShareButtonVisible + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof app.room.stage.ButtonLayoutState.ListenerButtonLayoutState)) {
                return false;
            }
            app.room.stage.ButtonLayoutState.ListenerButtonLayoutState listenerButtonLayoutState = (app.room.stage.ButtonLayoutState.ListenerButtonLayoutState) obj;
            // Compares in the same shop, invite, share order that the hash and toString use.
            if (this.isShopButtonVisible != listenerButtonLayoutState.isShopButtonVisible) {
                return false;
            }
            if (this.isInviteButtonVisible != listenerButtonLayoutState.isInviteButtonVisible) {
                return false;
            }
            if (this.isShareButtonVisible != listenerButtonLayoutState.isShareButtonVisible) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Only booleans feed this hash, so it takes one of eight values between 0 and 993:
            // shop true, invite false and share true give (1*31+0)*31+1 = 962.
            int shopHash = (this.isShopButtonVisible ? 1 : 0) * 31;
            int inviteHash = this.isInviteButtonVisible ? 1 : 0;
            int combined = (shopHash + inviteHash) * 31;
            int shareHash = this.isShareButtonVisible ? 1 : 0;
            return combined + shareHash;
        }
    }

    /**
     * The warmup layout carries only the mic state, with no visibility flags.
     */
    public static final class WarmupButtonLayoutStates extends app.room.stage.ButtonLayoutState {
        public final app.room.stage.MicButtonState muteButtonState;

        public WarmupButtonLayoutStates(app.room.stage.MicButtonState micButtonState) {
            super();
            this.muteButtonState = micButtonState;
        }

        @Override
        public final String toString() {
            return "WarmupButtonLayoutStates(muteButtonState=" + this.muteButtonState + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A warmup layout never equals another subclass even when its mic state matches,
            // because the type check comes first.
            return (obj instanceof app.room.stage.ButtonLayoutState.WarmupButtonLayoutStates) && kotlin.jvm.internal.Intrinsics.areEqual(this.muteButtonState, ((app.room.stage.ButtonLayoutState.WarmupButtonLayoutStates) obj).muteButtonState);
        }

        @Override
        public final int hashCode() {
            // Uses the mic state's hash unchanged, so the mic state must be non-null here.
            return this.muteButtonState.hashCode();
        }
    }
}
