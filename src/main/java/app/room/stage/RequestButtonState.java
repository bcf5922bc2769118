/*
 * Value holder for the request button's count, which may be null. Two states are equal when their
 * counts are equal or both null.
 */
package app.room.stage;

import kotlin.jvm.internal.Intrinsics;

public final class RequestButtonState {
  public final Integer requestCount;

  @Override
  public final String toString() {
    return android.support.v4.media.b_2.a("RequestButtonState(requestCount=").append(this.requestCount).append(')').toString();
  }

  public RequestButtonState(Integer requestCount) {
    this.requestCount = requestCount;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) return true;
    if(!(other instanceof RequestButtonState)) return false;
    RequestButtonState state = (RequestButtonState) other;
    if(!Intrinsics.areEqual(this.requestCount, state.requestCount)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    Integer requestCount = this.requestCount;
    // Null hashes to 0, and so does a count of 0, since Integer.hashCode returns the value. Those
    // two collide in hashing, while equals keeps them apart.
    return requestCount == null ? 0 : requestCount.hashCode();
  }
}
