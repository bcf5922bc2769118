package app.identity;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Generates random 22-character identifiers from a random UUID.
 */
public final class ShortIdGenerator {
  /**
   * 0111 in the high nibble keeps the value within a signed byte (112), so parseByte accepts it.
   */
  public static final byte versionBits = Byte.parseByte("01110000", 2);
  public static final byte lowNibbleMask = Byte.parseByte("00001111", 2);

  /**
   * Generates a random identifier: the 16 bytes of a random UUID plus a copy of its first byte,
   * with the high nibble of the first byte set to 0111, encoded as URL-safe Base64 without
   * padding or line wrapping and cut to 22 characters.
   *
   * @return a short random identifier
   */
  public final String generateId() {
    // 17 bytes give 23 unpadded Base64 characters; keeping 22 keeps 132 bits, so the dropped
    // character holds only the low 4 bits of the copied byte.
    UUID uuid = UUID.randomUUID();
    // Room for one more byte at the end
    ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
    buffer.putLong(uuid.getMostSignificantBits());
    buffer.putLong(uuid.getLeastSignificantBits());
    byte[] randomBytes = buffer.array();
    // Keep a copy of the original first byte at the end
    randomBytes[16] = randomBytes[0];
    /* Replace the high nibble of the first byte with the fixed bits and keep the 4 lower bits */
    randomBytes[0] = (byte) ((randomBytes[0] & lowNibbleMask) | versionBits);
    // URL-safe Base64 without padding or line wrapping, cut to 22 characters
    return new String(Base64.encode(randomBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charset.defaultCharset())
        .substring(0, 22);
  }
}
