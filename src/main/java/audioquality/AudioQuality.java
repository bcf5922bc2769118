/*
 * Three audio quality levels, each carrying the integer code (1, 2 or 4) that getValue returns.
 */
package audioquality;

public enum AudioQuality {
  STANDARD(1),
  HIGH(2),
  MUSIC(4);

  private final int value;

  AudioQuality(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }
}
