package app.network;

import java.io.IOException;

/**
 * I/O exception that carries an integer code. getMessage always returns "Unauthorized", while
 * getLocalizedMessage puts the code in front, so code 401 gives "401 : Unauthorized".
 */
public final class UnauthorizedException extends IOException {
  public final int code;
  public final String message = "Unauthorized";

  public UnauthorizedException(int code) {
    this.code = code;
  }

  @Override public final String getLocalizedMessage() {
    int code = this.code;
    String message = this.message;
    StringBuilder sb = new StringBuilder();
    sb.append(code);
    sb.append(" : ");
    sb.append(message);
    return sb.toString();
  }

  @Override public final String getMessage() {
    return message;
  }
}
