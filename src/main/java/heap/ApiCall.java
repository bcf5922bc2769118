/*
 * Empty marker interface tying a protobuf request message type to its response type.
 */
package heap;

import com.heapanalytics.__shaded__.com.google.protobuf.MessageLite;

public interface ApiCall<REQ extends MessageLite, RES extends MessageLite> {}
