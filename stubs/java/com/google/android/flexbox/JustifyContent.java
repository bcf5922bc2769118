// Stand-in for com.google.android.flexbox.JustifyContent (flexbox is served from Google's repository, not Maven
// Central): how items are placed along a line.
package com.google.android.flexbox;

public final class JustifyContent {
    public static final int FLEX_START = 0;
    public static final int FLEX_END = 1;
    public static final int CENTER = 2;

    private JustifyContent() {
    }
}
