/*
 * A top banner with a picture, a title and two buttons, plus a Builder that finds a host
 * container, attaches the banner, and slides it in and out using delayed main-thread posts. The
 * view inflates its layout in the constructor and throws if any required child is absent. show,
 * dismiss, setImage and isShowing all use the banner and parent stored by Builder's constructor.
 * The banner stays in its parent until dismiss removes it. BannerHandler declares the two actions,
 * and CompositeBannerHandler can wrap one so that each action also dismisses the banner.
 */
package app.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import images.ImageViewsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.heapanalytics.android.internal.HeapInternal;

import app.alnemex.ClickDispatcher;
import app.alnemex.ClickHandler;

import androidx.core.content.ContextCompat;

import app.binding.LockerRoomBannerBinding;

import util.ContextUtils;

import io.lordarel.disco.R;
import views.ViewsKt;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

public final class LockerRoomBanner extends ConstraintLayout {
    public final LockerRoomBannerBinding binding;
    public BannerHandler bannerHandler;

    public static final int DEFAULT_VALUE = 0;

    public LockerRoomBanner(Context context) {
        super(context);
        // With attachToRoot false, inflate returns the layout root itself, and addView attaches
        // it. That root is a ConstraintLayout and fills both the root slot and the banner-layout
        // slot of the binding.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.lockerroom_banner, (ViewGroup) this, false);
        addView(inflate);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i2 always holds the id currently being looked up, so the exception below names the first
        // missing child.
        int i2 = R.id.pictureImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.pictureImageView);
        if (imageView != null) {
            i2 = R.id.primaryButton;
            LockerRoomDefaultButton lockerRoomDefaultButton = (LockerRoomDefaultButton) ViewBindings.findChildViewById(inflate, R.id.primaryButton);
            if (lockerRoomDefaultButton != null) {
                i2 = R.id.secondaryButton;
                LockerRoomDefaultButton lockerRoomDefaultButton2 = (LockerRoomDefaultButton) ViewBindings.findChildViewById(inflate, R.id.secondaryButton);
                if (lockerRoomDefaultButton2 != null) {
                    i2 = R.id.titleTextView;
                    LockerRoomTextView lockerRoomTextView = (LockerRoomTextView) ViewBindings.findChildViewById(inflate, R.id.titleTextView);
                    if (lockerRoomTextView != null) {
                        this.binding = new LockerRoomBannerBinding(constraintLayout, constraintLayout, imageView, lockerRoomDefaultButton, lockerRoomDefaultButton2, lockerRoomTextView);
                        // Both buttons get listeners built with this banner and tag 4.
                        lockerRoomDefaultButton.setOnClickListener(new ClickDispatcher( this, 4));
                        lockerRoomDefaultButton2.setOnClickListener(new ClickHandler( this, 4));
                        // With a null attribute set and zero default style and style resource, the
                        // title comes only from the theme's values for this styleable. Index 0 is
                        // its first entry.
                        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(null, R.styleable.LockerRoomBanner, 0, 0);
                        CharSequence text = obtainStyledAttributes.getText(0);
                        // A missing or whitespace-only title hides the text view (GONE) instead of
                        // leaving blank space.
                        if (text == null || StringsKt.isBlank(text)) {
                            lockerRoomTextView.setVisibility(8);
                        } else {
                            HeapInternal.suppress_android_widget_TextView_setText(lockerRoomTextView, text);
                        }
                        // The TypedArray is recycled before returning. The return skips the
                        // missing-view exception below.
                        obtainStyledAttributes.recycle();
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Takes a color resource id, not a color value. It resolves the id through ContextCompat and
     * applies the result as the background tint.
     */
    private final void setBannerBackgroundColor(int i2) {
        ConstraintLayout constraintLayout = this.binding.bannerLayout;
        constraintLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), i2)));
    }

    private final void setTitleTextAppearance(int i2) {
        this.binding.titleTextView.setTextAppearance(i2);
    }

    private final void setBannerTitleTextColor(int i2) {
        LockerRoomTextView lockerRoomTextView = this.binding.titleTextView;
        ViewsKt.setTextColorRes(lockerRoomTextView, i2);
    }

    /**
     * Empty text hides the title and non-empty text shows it. A null string would throw on
     * length().
     */
    private final void setText(String str) {
        LockerRoomTextView lockerRoomTextView = this.binding.titleTextView;
        boolean z = false;
        if (str.length() > 0) {
            z = true;
        }
        lockerRoomTextView.setVisibility(z ? 0 : 8);
        HeapInternal.suppress_android_widget_TextView_setText(this.binding.titleTextView, str);
    }

    public final void setBannerHandler(BannerHandler bannerHandler) {
        this.bannerHandler = bannerHandler;
    }

    public interface BannerHandler {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    public static final class Builder {
        public LockerRoomBanner banner;
        public ViewGroup parent;
        public View view;

        /**
         * Walks up from view through its parents. The first CoordinatorLayout, or a FrameLayout
         * whose id is android.R.id.content, ends the search, and every other FrameLayout passed
         * overwrites the candidate. Example: a view in FrameLayout A inside FrameLayout B, with no
         * coordinator or content frame, ends with B.
         */
        public Builder(View view) {
            this.view = view;
            View current = view;
            ViewGroup viewGroup = null;
            do {
                if (current instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) current;
                    break;
                }
                if (current instanceof FrameLayout) {
                    if (((FrameLayout) current).getId() == android.R.id.content) {
                        viewGroup = (ViewGroup) current;
                        break;
                    }
                    // Without a content frame the outermost FrameLayout is used
                    viewGroup = (ViewGroup) current;
                }
                ViewParent viewParent = current.getParent();
                if (viewParent instanceof View) {
                    current = (View) viewParent;
                } else {
                    current = null;
                }
            } while (current != null);
            // The banner uses the parent's context and is added with width MATCH_PARENT (-1) and
            // height WRAP_CONTENT (-2). ConstraintLayout params are used whatever the parent's
            // type.
            if (viewGroup != null) {
                this.parent = viewGroup;
                Context context = viewGroup.getContext();
                LockerRoomBanner lockerRoomBanner = new LockerRoomBanner(context);
                lockerRoomBanner.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
                this.banner = lockerRoomBanner;
                viewGroup.addView(lockerRoomBanner);
                return;
            }
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        /**
         * Hides the banner and moves it 256 dp above its place. After 300 ms it becomes visible
         * and slides down over 300 ms. A non-null duration schedules dismiss counted from the
         * call, not from the end of the slide-in: show(3000L) finishes sliding in at about 600 ms
         * and starts leaving at 3000 ms. Null keeps the banner until dismiss is called.
         */
        public final LockerRoomBanner show(Long l2) {
            LockerRoomBanner lockerRoomBanner = this.banner;
            lockerRoomBanner.setVisibility(8);
            ViewPropertyAnimator animate = lockerRoomBanner.animate();
            Context context = lockerRoomBanner.getContext();
            animate.translationY(-(float) ContextUtils.dpToPx(256.0f, context));
            new Handler(Looper.getMainLooper()).postDelayed(() -> { lockerRoomBanner.setVisibility(0); lockerRoomBanner.animate().translationY(0f).setDuration(300L).start(); }, 300L);
            if (l2 != null) {
                final long longValue = l2.longValue();
                // Dismisses the banner again once the given duration has passed
                new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, longValue);
            }
            return this.banner;
        }

        /**
         * Relies on isShown, which is true only if every ancestor is also visible. For the first
         * 300 ms after show it returns false, because the banner is still GONE.
         */
        public final boolean isShowing() {
            return this.banner.isShown();
        }

        /**
         * Hands str and i2 to the image-loading helper for the picture view and returns the
         * builder for chaining.
         */
        public final Builder setImage(String str, int i2) {
            LockerRoomBanner lockerRoomBanner = this.banner;
            ImageView imageView = lockerRoomBanner.binding.pictureImageView;
            ImageViewsKt.load(imageView, str, i2);
            return this;
        }

        /**
         * Makes the banner visible, slides it up 256 dp over 300 ms, and posts its removal from
         * the stored parent 200 ms later.
         */
        public final void dismiss() {
            LockerRoomBanner lockerRoomBanner = this.banner;
            lockerRoomBanner.setVisibility(0);
            ViewPropertyAnimator animate = lockerRoomBanner.animate();
            Context context = lockerRoomBanner.getContext();
            animate.translationY(-(float) ContextUtils.dpToPx(256.0f, context)).setDuration(300L).start();
            new Handler(Looper.getMainLooper()).postDelayed(() -> this.parent.removeView(lockerRoomBanner), 200L);
        }
    }

    /**
     * Static entry point to the private String setText, for callers outside this class.
     */
    public static final void setBannerText(LockerRoomBanner lockerRoomBanner, String str) {
        lockerRoomBanner.setText(str);
    }

    /**
     * Follows the same show/hide rule as the String overload, but keeps the spans of the
     * SpannableStringBuilder.
     */
    private final void setText(SpannableStringBuilder spannableStringBuilder) {
        LockerRoomTextView lockerRoomTextView = this.binding.titleTextView;
        boolean z = false;
        if (spannableStringBuilder.length() > 0) {
            z = true;
        }
        lockerRoomTextView.setVisibility(z ? 0 : 8);
        HeapInternal.suppress_android_widget_TextView_setText(this.binding.titleTextView, spannableStringBuilder);
    }
}
