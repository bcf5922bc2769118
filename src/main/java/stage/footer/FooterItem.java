/*
 * The two kinds of footer row. Each is a data-less singleton, so an instance only identifies its
 * row type.
 */
package stage.footer;

public abstract class FooterItem {
    public static final class BottomPadding extends FooterItem {
        public static final BottomPadding INSTANCE = new BottomPadding();
    }

    public static final class ReportRoom extends FooterItem {
        public static final ReportRoom INSTANCE = new ReportRoom();
    }
}
