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

public final class EventSenderInternalErrorNonAuth extends GeneratedMessageLite<com.spotify.messages.EventSenderInternalErrorNonAuth, com.spotify.messages.EventSenderInternalErrorNonAuth.EventSenderInternalErrorNonAuthBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 1;
    public static final int ERROR_TYPE_FIELD_NUMBER = 2;
    public static final int ERROR_CONTEXT_FIELD_NUMBER = 3;
    public static final int ERROR_CODE_FIELD_NUMBER = 4;
    private static final com.spotify.messages.EventSenderInternalErrorNonAuth DEFAULT_INSTANCE = new com.spotify.messages.EventSenderInternalErrorNonAuth();
    private int bitField0_;
    private String errorMessage_ = "";
    private String errorType_ = "";
    private String errorContext_ = "";
    private int errorCode_;
    private static volatile Parser<com.spotify.messages.EventSenderInternalErrorNonAuth> PARSER;

    private EventSenderInternalErrorNonAuth() {
    }

    private void clearErrorMessage() {
        this.bitField0_ &= -2;
        this.errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    public final void setErrorMessage(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 1;
        this.errorMessage_ = value;
    }

    private void setErrorMessageBytes(ByteString value) {
        this.errorMessage_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public String getErrorMessage() {
        return this.errorMessage_;
    }

    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(this.errorMessage_);
    }

    private void clearErrorType() {
        this.bitField0_ &= -3;
        this.errorType_ = getDefaultInstance().getErrorType();
    }

    public final void setErrorType(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 2;
        this.errorType_ = value;
    }

    private void setErrorTypeBytes(ByteString value) {
        this.errorType_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public String getErrorType() {
        return this.errorType_;
    }

    public ByteString getErrorTypeBytes() {
        return ByteString.copyFromUtf8(this.errorType_);
    }

    private void clearErrorContext() {
        this.bitField0_ &= -5;
        this.errorContext_ = getDefaultInstance().getErrorContext();
    }

    public final void setErrorContext(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 4;
        this.errorContext_ = value;
    }

    private void setErrorContextBytes(ByteString value) {
        this.errorContext_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public String getErrorContext() {
        return this.errorContext_;
    }

    public ByteString getErrorContextBytes() {
        return ByteString.copyFromUtf8(this.errorContext_);
    }

    private void clearErrorCode() {
        this.bitField0_ &= -9;
        this.errorCode_ = 0;
    }

    private void setErrorCode(int value) {
        this.bitField0_ |= 8;
        this.errorCode_ = value;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public boolean hasErrorMessage() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasErrorType() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasErrorContext() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 8) != 0;
    }

    public static EventSenderInternalErrorNonAuth parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventSenderInternalErrorNonAuth parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventSenderInternalErrorNonAuth parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventSenderInternalErrorNonAuth parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventSenderInternalErrorNonAuth parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventSenderInternalErrorNonAuth parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventSenderInternalErrorNonAuth parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventSenderInternalErrorNonAuth parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventSenderInternalErrorNonAuth parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventSenderInternalErrorNonAuth parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventSenderInternalErrorNonAuth parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventSenderInternalErrorNonAuth parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventSenderInternalErrorNonAuth.EventSenderInternalErrorNonAuthBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EventSenderInternalErrorNonAuth.EventSenderInternalErrorNonAuthBuilder newBuilder(com.spotify.messages.EventSenderInternalErrorNonAuth prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.spotify.messages.EventSenderInternalErrorNonAuth getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<com.spotify.messages.EventSenderInternalErrorNonAuth> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new com.spotify.messages.EventSenderInternalErrorNonAuth();
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new EventSenderInternalErrorNonAuth.EventSenderInternalErrorNonAuthBuilder();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "errorMessage_", "errorType_", "errorContext_", "errorCode_"};
                String info = "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<com.spotify.messages.EventSenderInternalErrorNonAuth> parser = PARSER;
                if (parser == null) {
                    synchronized(com.spotify.messages.EventSenderInternalErrorNonAuth.class) {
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
        GeneratedMessageLite.registerDefaultInstance(com.spotify.messages.EventSenderInternalErrorNonAuth.class, DEFAULT_INSTANCE);
    }

    public static final class EventSenderInternalErrorNonAuthBuilder extends Builder<com.spotify.messages.EventSenderInternalErrorNonAuth, EventSenderInternalErrorNonAuth.EventSenderInternalErrorNonAuthBuilder> implements MessageLiteOrBuilder {
        public EventSenderInternalErrorNonAuthBuilder() {
            super(com.spotify.messages.EventSenderInternalErrorNonAuth.DEFAULT_INSTANCE);
        }
    }
}
