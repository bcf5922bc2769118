/*
 * Turns one AllListenersInRoomQuery into its variables on the given writer. serializeVariables
 * checks each Optional in turn and writes the key, then the value, always in the order id, skip,
 * limit.
 */
package app.graphql.adapter;

import app.graphql.AllListenersInRoomQuery;
import com.apollographql.apollo3.api.Optional;

import java.io.IOException;

/**
 * Writes the variables of AllListenersInRoomQuery: $id, $skip and $limit, each only when it was
 * given a value.
 */
public final class AllListenersInRoomQuery_VariablesAdapter {
   public static final AllListenersInRoomQuery_VariablesAdapter INSTANCE = new AllListenersInRoomQuery_VariablesAdapter();

   private AllListenersInRoomQuery_VariablesAdapter() {
   }

   public void serializeVariables(v4.f_2 writer, r4.m_2 customScalarAdapters, AllListenersInRoomQuery value) throws IOException {
      // An absent Optional writes neither key nor value, so that variable leaves no key at all.
      // The roomId property goes out under the key id.
      if (value.roomId instanceof Optional.Present) {
         writer.X0("id");
         r4.c_2.d(r4.c_2.f).d(writer, customScalarAdapters, (Optional.Present) value.roomId);
      }
      if (value.skip instanceof Optional.Present) {
         writer.X0("skip");
         // skip and limit go through the same adapter, built from r4.c_2.g, while id uses
         // r4.c_2.f.
         r4.c_2.d(r4.c_2.g).d(writer, customScalarAdapters, (Optional.Present) value.skip);
      }
      if (value.limit instanceof Optional.Present) {
         writer.X0("limit");
         r4.c_2.d(r4.c_2.g).d(writer, customScalarAdapters, (Optional.Present) value.limit);
      }
   }
}
