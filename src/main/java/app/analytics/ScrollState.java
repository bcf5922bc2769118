/*
 * Maps pager scroll states to the integers 0, 1 and 2 used by ViewPager's SCROLL_STATE constants.
 */
package app.analytics;

/**
 * Representation of a pager's scroll state.
 */
public enum ScrollState {
  IDLE(0),
  DRAGGING(1),
  SETTLING(2);

  private final int value;

  ScrollState(int value) {
    this.value = value;
  }

  public int value() {
    return value;
  }

  public static ScrollState valueOf(int value) {
    switch (value) {
      case 0: return IDLE;
      case 1: return DRAGGING;
      case 2: return SETTLING;
      // Any other integer, such as 3, is rejected.
      default:
        throw new IllegalArgumentException("Unknown scroll state: " + value);
    }
  }
}
