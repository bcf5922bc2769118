/*
 * Groups unrelated helpers: 4x4 matrix mapping of packed points and rectangles, a variables
 * serializer for SearchOrbitsQuery that refuses to decode, and a task continuation with a fixed
 * result. Points travel as longs packed by ViewModelScopes.offset and read back with
 * PackedOffset.getX and getY, and transformRect builds on transformPoint. The class has no
 * instance state.
 */
package app.countrypicker;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import app.graphql.SearchOrbitsQuery;
import kotlin.jvm.internal.Intrinsics;
import geometry.MutableBounds;
import geometry.PackedOffset;

import io.lordarel.disco.R;

import java.io.IOException;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import lifecycle.ViewModelScopes;
import tasks.TaskDefaults;

public final class QueryAdapter implements Continuation, Adapter {
    /**
     * Two shared instances; with no instance fields they behave identically.
     */
    public static final QueryAdapter instanceA = new QueryAdapter();
    public static final QueryAdapter instanceB = new QueryAdapter();
    public static final int[] flagAttributes =
            {R.attr.flagPaddingBottom,
                    R.attr.flagPaddingEnd,
                    R.attr.flagPaddingStart,
                    R.attr.flagPaddingTop,
                    R.attr.textColor,
                    R.attr.textColorHint,
                    R.attr.textSize};

    // Maps a point through a 4x4 matrix with perspective divide; a non-finite divisor yields 0.
    public static final long transformPoint(float[] m, long point) {
        float x = PackedOffset.getX(point);
        float y = PackedOffset.getY(point);
        // The matrix is read column-major: m[3], m[7] and m[15] form the perspective row, and
        // m[12] and m[13] are the translation; with the identity matrix, z is 1 and (2,3) maps to
        // (2,3).
        float z = 1 / (m[3] * x + m[7] * y + m[15]);

        boolean isPointValid;
        if (!Float.isInfinite(z) && !Float.isNaN(z)) {
            isPointValid = true;
        } else {
            isPointValid = false;
        }

        // A zero divisor, for example all three perspective entries 0, makes z infinite; forcing z
        // to 0 sends finite inputs to (0,0) instead of spreading infinities.
        if (!isPointValid) {
            z = 0.0F;
        }

        return ViewModelScopes.offset((m[0] * x + m[4] * y + m[12]) * z, (m[1] * x + m[5] * y + m[13]) * z);
    }

    public static final void transformRect(float[] m, MutableBounds rect) {
        // All four corners are mapped because rotation, mirroring or perspective can reorder them;
        // with m[0] = -1, left 1 and right 3 become x values -1 and -3, so the result is left -3
        // and right -1.
        long topLeft = transformPoint(m, ViewModelScopes.offset(rect.left, rect.top));
        long bottomLeft = transformPoint(m, ViewModelScopes.offset(rect.left, rect.bottom));
        long topRight = transformPoint(m, ViewModelScopes.offset(rect.right, rect.top));
        long bottomRight = transformPoint(m, ViewModelScopes.offset(rect.right, rect.bottom));

        // rect is overwritten in place with the axis-aligned bounds of the mapped corners.
        rect.left = Math.min(Math.min(PackedOffset.getX(topLeft), PackedOffset.getX(bottomLeft)), Math.min(PackedOffset.getX(topRight), PackedOffset.getX(bottomRight)));
        rect.top = Math.min(Math.min(PackedOffset.getY(topLeft), PackedOffset.getY(bottomLeft)), Math.min(PackedOffset.getY(topRight), PackedOffset.getY(bottomRight)));
        rect.right = Math.max(Math.max(PackedOffset.getX(topLeft), PackedOffset.getX(bottomLeft)), Math.max(PackedOffset.getX(topRight), PackedOffset.getX(bottomRight)));
        rect.bottom = Math.max(Math.max(PackedOffset.getY(topLeft), PackedOffset.getY(bottomLeft)), Math.max(PackedOffset.getY(topRight), PackedOffset.getY(bottomRight)));
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast means any value that is not a SearchOrbitsQuery throws ClassCastException.
        this.writeToWriter(writer, customScalarAdapters, (SearchOrbitsQuery) value);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Decoding is refused: the call's result is thrown with the message "Input type used in
        // output position".
        throw android.support.v4.media.a_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public Object then(Task it) {
        Object value = TaskDefaults.value;
        // Whatever the task holds, the continuation yields -1 boxed as an Integer.
        return -1;
    }

    public void writeToWriter(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SearchOrbitsQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only Present optionals are written, in the order query, startingIndex, quantity; an
        // absent field has neither its name nor its value written.
        if (value.query instanceof Optional.Present) {
            writer.name("query");
            ApolloUtils.present(ApolloUtils.stringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.query);
        }

        if (value.startingIndex instanceof Optional.Present) {
            writer.name("startingIndex");
            ApolloUtils.present(ApolloUtils.intAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.startingIndex);
        }

        if (value.quantity instanceof Optional.Present) {
            writer.name("quantity");
            ApolloUtils.present(ApolloUtils.intAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.quantity);
        }

    }

    // 4x4 identity matrix
    public static float[] identityMatrix() {
        // Each call returns a new array, so callers may modify it; under transformPoint's
        // column-major reading it maps every point to itself.
        return new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                1.0F};
    }

}
