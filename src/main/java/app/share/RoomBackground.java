/*
 * Models a room's background as one of two parcelable singletons: a plain color taken from the
 * current theme, or a fixed gradient drawable. Each variant writes a single int when parcelled.
 * Its creator reads and discards that int and returns the shared instance, so an unparcelled value
 * is the same object as before.
 */
package app.share;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

import io.lordarel.disco.R;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.Objects;

public abstract class RoomBackground implements Parcelable {

    public abstract Drawable getBackground(Context ctx);

    public static final class ColorBackground extends RoomBackground {
        public static final ColorBackground INSTANCE = new ColorBackground();
        public static final Parcelable.Creator<ColorBackground> CREATOR = new Creator();

        @Override
        public Drawable getBackground(Context ctx) {
            final TypedValue typedValue = new TypedValue();
            // Passing true resolves references, so an attribute that points to a color resource
            // yields the final color in data.
            ctx.getTheme().resolveAttribute(R.attr.baseBackgroundBase, typedValue, true);
            return new ColorDrawable(typedValue.data);
        }


        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel( Parcel out,  int flags) {
            // The written int carries no state; it keeps the parcel layout matching the readInt in
            // the creator.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Object[] newArray(int size) {
                return new ColorBackground[size];
            }
        }


    }

    public static final class GradientBackground extends RoomBackground {
        public static final RoomBackground.GradientBackground INSTANCE = new RoomBackground.GradientBackground();
        public static final Parcelable.Creator<GradientBackground> CREATOR = new Creator();

        @Override
        public Drawable getBackground(Context ctx) {
            // requireNonNull makes a missing drawable fail here with a NullPointerException
            // instead of later.
            return Objects.requireNonNull(AppCompatResources.getDrawable(ctx, R.drawable.bg_gradient_greenroom));
        }


        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel( Parcel out,  int flags) {
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                // Reading the int keeps the parcel position in step with writeToParcel before the
                // singleton is returned.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Object[] newArray(int size) {
                return new RoomBackground.GradientBackground[size];
            }
        }
    }
}
