/*
 * Wraps the context's resources to look up plain, formatted and plural strings by id, and serves
 * as a one-argument function from a resource id to its string.
 */
package app.share;

import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ResourceProvider implements Function1 {
    public final Context context;

    public String getString2(int data) {
        String string = this.context.getResources().getString(data);
        return string;
    }

    public String getQuantityString2(int id, int quantity, Object... formatArgs) {
        // The arguments are copied into a fresh array before being passed on; quantity picks the
        // plural form.
        String quantityString = this.context.getResources().getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
        return quantityString;
    }

    public String getString(int id) {
        return this.context.getResources().getString(id);
    }

    public String getString(int id, Object... formatArgs) {
        // formatArgs fill the string's placeholders.
        return this.context.getResources().getString(id, formatArgs);
    }

    public String getFormattedString(int id, Object... args) {
        String string = this.context.getResources().getString(id, Arrays.copyOf(args, args.length));
        return string;
    }

    public ResourceProvider(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final Object invoke(Object resId) {
        // The argument must be a Number, since any other type fails the cast; its int value is
        // looked up through getString2.
        return this.getString2(((Number)resId).intValue());
    }
}
