/*
 * Carries a single Gson instance, set once by the constructor and exposed as a public final field.
 */
package serialization;

import com.google.gson.Gson;

public final class GsonHolder {

   public final Gson gson;

   public GsonHolder(Gson gson) {
      this.gson = gson;
   }
}
