package search.people;

/**
 * SearchPeopleCydeTo casts its component to this type on attach.
 */
public interface SearchPeopleFragmentComponent {
  void injectFragment();
}
