package com.spotify.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class RejectedClientEventNonAuth extends GeneratedMessageLite<com.spotify.messages.RejectedClientEventNonAuth, com.spotify.messages.RejectedClientEventNonAuth.RejectedClientEventNonAuthBuilder> implements MessageLiteOrBuilder {
    public static final int REJECT_REASON_FIELD_NUMBER = 1;
    public static final int EVENT_NAME_FIELD_NUMBER = 2;
    private static final com.spotify.messages.RejectedClientEventNonAuth DEFAULT_INSTANCE = new com.spotify.messages.RejectedClientEventNonAuth();
    private int bitField0_;
    private String rejectReason_ = "";
    private String eventName_ = "";
    private static volatile Parser<com.spotify.messages.RejectedClientEventNonAuth> PARSER;

    private RejectedClientEventNonAuth() {
    }

    private void clearRejectReason() {
        this.bitField0_ &= -2;
        this.rejectReason_ = getDefaultInstance().getRejectReason();
    }

    public final void setRejectReason(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 1;
        this.rejectReason_ = value;
    }

    private void setRejectReasonBytes(ByteString value) {
        this.rejectReason_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public String getRejectReason() {
        return this.rejectReason_;
    }

    public ByteString getRejectReasonBytes() {
        return ByteString.copyFromUtf8(this.rejectReason_);
    }

    private void clearEventName() {
        this.bitField0_ &= -3;
        this.eventName_ = getDefaultInstance().getEventName();
    }

    public final void setEventName(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 2;
        this.eventName_ = value;
    }

    private void setEventNameBytes(ByteString value) {
        this.eventName_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public String getEventName() {
        return this.eventName_;
    }

    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    public boolean hasRejectReason() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasEventName() {
        return (this.bitField0_ & 2) != 0;
    }

    public static RejectedClientEventNonAuth parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RejectedClientEventNonAuth parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RejectedClientEventNonAuth parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RejectedClientEventNonAuth parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RejectedClientEventNonAuth parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RejectedClientEventNonAuth parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RejectedClientEventNonAuth parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RejectedClientEventNonAuth parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RejectedClientEventNonAuth parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RejectedClientEventNonAuth parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RejectedClientEventNonAuth parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RejectedClientEventNonAuth parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RejectedClientEventNonAuth.RejectedClientEventNonAuthBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RejectedClientEventNonAuth.RejectedClientEventNonAuthBuilder newBuilder(com.spotify.messages.RejectedClientEventNonAuth prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.spotify.messages.RejectedClientEventNonAuth getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<com.spotify.messages.RejectedClientEventNonAuth> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new com.spotify.messages.RejectedClientEventNonAuth();
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new RejectedClientEventNonAuth.RejectedClientEventNonAuthBuilder();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "rejectReason_", "eventName_"};
                String info = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<com.spotify.messages.RejectedClientEventNonAuth> parser = PARSER;
                if (parser == null) {
                    synchronized(com.spotify.messages.RejectedClientEventNonAuth.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(com.spotify.messages.RejectedClientEventNonAuth.class, DEFAULT_INSTANCE);
    }

    public static final class RejectedClientEventNonAuthBuilder extends Builder<com.spotify.messages.RejectedClientEventNonAuth, RejectedClientEventNonAuth.RejectedClientEventNonAuthBuilder> implements MessageLiteOrBuilder {
        public RejectedClientEventNonAuthBuilder() {
            super(com.spotify.messages.RejectedClientEventNonAuth.DEFAULT_INSTANCE);
        }
    }
}
