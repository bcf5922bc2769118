/*
 * Marker interface that adds no members to protobuf's lite message-or-builder contract.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder {
}
