/*
 * A closed set of four states for the people search content: loading, empty, content and error.
 * Each subtype has a single shared INSTANCE and no equals override, so two states are equal only
 * when they are the same singleton.
 */
package search.people;

public abstract class SearchPeopleContentState {
    public static final class Loading extends SearchPeopleContentState {
        public static final Loading INSTANCE = new Loading();
    }
    public static final class Empty extends SearchPeopleContentState {
        public static final Empty INSTANCE = new Empty();
    }
    public static final class Content extends SearchPeopleContentState {
        public static final Content INSTANCE = new Content();
    }
    public static final class Error extends SearchPeopleContentState {
        public static final Error INSTANCE = new Error();
    }
}
