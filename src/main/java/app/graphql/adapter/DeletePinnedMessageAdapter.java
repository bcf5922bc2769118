/*
 * Converts the remove-pinned-message mutation result to and from one boolean under the
 * 'deletePinnedMessage' key, using r4.c_2.d for the value both when writing and when reading.
 */
package app.graphql.adapter;

import app.graphql.RemovePinnedMessageMutation;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeletePinnedMessageAdapter implements r4.a_2 {
    public static final DeletePinnedMessageAdapter INSTANCE = new DeletePinnedMessageAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("deletePinnedMessage");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        RemovePinnedMessageMutation.Data data = (RemovePinnedMessageMutation.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.X0("deletePinnedMessage");
        // deletePinnedMessage is a primitive, and Boolean.valueOf never returns null, so d never
        // passes a null value on.
        r4.c_2.d.d(writer, customScalarAdapters, Boolean.valueOf(data.deletePinnedMessage));
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            bool = (Boolean) r4.c_2.d.e(reader, customScalarAdapters);
        }
        // A missing key throws here instead of being read as false, and when the key repeats, the
        // last value read is kept.
        Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool.booleanValue();
        return new RemovePinnedMessageMutation.Data(booleanValue);
    }
}
