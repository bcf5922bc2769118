/*
 * The pin button is either hidden, as a singleton, or Shown with an active flag, and Shown
 * compares and hashes by that flag.
 */
package discussion;

public abstract class PinButtonState {

    public static final class HiddenPinButton extends PinButtonState {

        public static final HiddenPinButton INSTANCE = new HiddenPinButton();
    }

    public static final class Shown extends PinButtonState {

        public final boolean isActive;

        public Shown(boolean isActive) {
            this.isActive = isActive;
        }

        @Override
        public String toString() {
            return "Shown(isActive=" + this.isActive + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Shown)) {
                return false;
            }
            Shown shown = (Shown) other;
            return this.isActive == shown.isActive;
        }

        @Override
        public int hashCode() {
            // Gives 1 when active and 0 when inactive, the same boolean contribution the state
            // classes in this package use.
            return this.isActive ? 1 : 0;
        }
    }
}
