/*
 * Single-method interface whose onUpdate takes a DiscussionFragment; implementations define the
 * reaction.
 */
package discussion;

public interface StateListener {
    void onUpdate(DiscussionFragment discussionFragment);
}
