/*
 * Value pair holding the send button's enabled and visible flags, compared and hashed on both.
 */
package discussion;

public final class SendButtonState {
   public final boolean isEnabled;
   public final boolean isVisible;

   public SendButtonState(boolean isEnabled, boolean isVisible) {
      super();
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
   }

   @Override
   public String toString() {
      return "SendButtonState(isEnabled=" + this.isEnabled + ", isVisible=" + this.isVisible + ")";
   }

   @Override
   public int hashCode() {
      // The hashes are 0 for neither flag, 1 for visible only, 31 for enabled only and 32 for
      // both, so all four combinations differ.
      return (this.isEnabled ? 1 : 0) * 31 + (this.isVisible ? 1 : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SendButtonState)) {
            return false;
         }

         SendButtonState state = (SendButtonState)other;
         if (this.isEnabled != state.isEnabled) {
            return false;
         }

         if (this.isVisible != state.isVisible) {
            return false;
         }
      }

      return true;
   }
}
