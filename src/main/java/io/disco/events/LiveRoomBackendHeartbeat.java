package io.disco.events;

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

public final class LiveRoomBackendHeartbeat
        extends GeneratedMessageLite<LiveRoomBackendHeartbeat, LiveRoomBackendHeartbeat.HeartbeatBuilder>
        implements MessageLiteOrBuilder {

    public static final int TYPE_FIELD_NUMBER = 1;
    private String type_ = "";

    public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 2;
    private int sequenceNumber_;

    public static final int CLIENT_TIMESTAMP_FIELD_NUMBER = 3;
    private double clientTimestamp_;

    public static final int ROOM_ID_FIELD_NUMBER = 4;
    private String roomId_ = "";

    public static final int LIVE_USER_ID_FIELD_NUMBER = 5;
    private String liveUserId_ = "";

    public static final int DEVICE_ID_FIELD_NUMBER = 6;
    private String deviceId_ = "";

    public static final int CONNECTION_DROPPED_AT_FIELD_NUMBER = 7;
    private double connectionDroppedAt_;

    public static final int ENVIRONMENT_FIELD_NUMBER = 8;
    private String environment_ = "";

    private int bitField0_;

    private static volatile Parser<LiveRoomBackendHeartbeat> PARSER;

    private static final LiveRoomBackendHeartbeat DEFAULT_INSTANCE = new LiveRoomBackendHeartbeat();

    static {
        GeneratedMessageLite.registerDefaultInstance(LiveRoomBackendHeartbeat.class, DEFAULT_INSTANCE);
    }

    private LiveRoomBackendHeartbeat() {
    }

    // Clear helpers
    private void clearClientTimestamp() {
        this.bitField0_ &= -5;
        this.clientTimestamp_ = 0.0;
    }

    private void clearConnectionDroppedAt() {
        this.bitField0_ &= -65;
        this.connectionDroppedAt_ = 0.0;
    }

    private void clearDeviceId() {
        this.bitField0_ &= -33;
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void clearEnvironment() {
        this.bitField0_ &= -129;
        this.environment_ = getDefaultInstance().getEnvironment();
    }

    private void clearLiveUserId() {
        this.bitField0_ &= -17;
        this.liveUserId_ = getDefaultInstance().getLiveUserId();
    }

    private void clearRoomId() {
        this.bitField0_ &= -9;
        this.roomId_ = getDefaultInstance().getRoomId();
    }

    private void clearSequenceNumber() {
        this.bitField0_ &= -3;
        this.sequenceNumber_ = 0;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = getDefaultInstance().getType();
    }

    public static HeartbeatBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LiveRoomBackendHeartbeat parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LiveRoomBackendHeartbeat parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final void setClientTimestamp(double value) {
        this.bitField0_ |= 4;
        this.clientTimestamp_ = value;
    }

    public final void setConnectionDroppedAt(double value) {
        this.bitField0_ |= 64;
        this.connectionDroppedAt_ = value;
    }

    public final void setDeviceId(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 32;
        this.deviceId_ = value;
    }

    private void setDeviceIdBytes(ByteString value) {
        this.deviceId_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public final void setEnvironment(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 128;
        this.environment_ = value;
    }

    private void setEnvironmentBytes(ByteString value) {
        this.environment_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    public final void setLiveUserId(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 16;
        this.liveUserId_ = value;
    }

    private void setLiveUserIdBytes(ByteString value) {
        this.liveUserId_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public final void setRoomId(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 8;
        this.roomId_ = value;
    }

    private void setRoomIdBytes(ByteString value) {
        this.roomId_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public final void setSequenceNumber(int value) {
        this.bitField0_ |= 2;
        this.sequenceNumber_ = value;
    }

    public final void setType(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 1;
        this.type_ = value;
    }

    private void setTypeBytes(ByteString value) {
        this.type_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    // ---- Internal methods required by GeneratedMessageLite ----

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LiveRoomBackendHeartbeat();
            case NEW_BUILDER:
                return new HeartbeatBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "type_",
                        "sequenceNumber_",
                        "clientTimestamp_",
                        "roomId_",
                        "liveUserId_",
                        "deviceId_",
                        "connectionDroppedAt_",
                        "environment_"
                };
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1008\0\u0002\u1004\u0001\u0003\u1000\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1000\u0006\b\u1008\u0007",
                        objects
                );
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                var local = PARSER;
                if (local == null) {
                    synchronized (LiveRoomBackendHeartbeat.class) {
                        local = PARSER;
                        if (local == null) {
                            local = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = local;
                        }
                    }
                }
                return local;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                break;
        }
        throw new UnsupportedOperationException();
    }

    public static HeartbeatBuilder newBuilder(LiveRoomBackendHeartbeat prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LiveRoomBackendHeartbeat parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LiveRoomBackendHeartbeat parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LiveRoomBackendHeartbeat parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveRoomBackendHeartbeat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LiveRoomBackendHeartbeat parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveRoomBackendHeartbeat parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LiveRoomBackendHeartbeat parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LiveRoomBackendHeartbeat parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LiveRoomBackendHeartbeat parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LiveRoomBackendHeartbeat parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LiveRoomBackendHeartbeat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LiveRoomBackendHeartbeat> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // ---- Public getters ----

    public double getClientTimestamp() {
        return this.clientTimestamp_;
    }

    public double getConnectionDroppedAt() {
        return this.connectionDroppedAt_;
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    public String getEnvironment() {
        return this.environment_;
    }

    public ByteString getEnvironmentBytes() {
        return ByteString.copyFromUtf8(this.environment_);
    }

    public String getLiveUserId() {
        return this.liveUserId_;
    }

    public ByteString getLiveUserIdBytes() {
        return ByteString.copyFromUtf8(this.liveUserId_);
    }

    public String getRoomId() {
        return this.roomId_;
    }

    public ByteString getRoomIdBytes() {
        return ByteString.copyFromUtf8(this.roomId_);
    }

    public int getSequenceNumber() {
        return this.sequenceNumber_;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    // ---- Has methods ----

    public boolean hasClientTimestamp() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasConnectionDroppedAt() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasEnvironment() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasLiveUserId() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasSequenceNumber() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class HeartbeatBuilder
            extends GeneratedMessageLite.Builder<LiveRoomBackendHeartbeat, HeartbeatBuilder>
            implements MessageLiteOrBuilder {

        public HeartbeatBuilder() {
            super(LiveRoomBackendHeartbeat.DEFAULT_INSTANCE);
        }

        // Field accessors, read and written as properties by HeartbeatSender; each write copies the message first,
        // as the builder's writes do.
        public String getType() {
            return this.instance.getType();
        }

        public void setType(String value) {
            copyOnWrite();
            this.instance.setType(value);
        }

        public int getSequenceNumber() {
            return this.instance.getSequenceNumber();
        }

        public void setSequenceNumber(int value) {
            copyOnWrite();
            this.instance.setSequenceNumber(value);
        }

        public double getClientTimestamp() {
            return this.instance.getClientTimestamp();
        }

        public void setClientTimestamp(double value) {
            copyOnWrite();
            this.instance.setClientTimestamp(value);
        }

        public String getRoomId() {
            return this.instance.getRoomId();
        }

        public void setRoomId(String value) {
            copyOnWrite();
            this.instance.setRoomId(value);
        }

        public String getLiveUserId() {
            return this.instance.getLiveUserId();
        }

        public void setLiveUserId(String value) {
            copyOnWrite();
            this.instance.setLiveUserId(value);
        }

        public String getDeviceId() {
            return this.instance.getDeviceId();
        }

        public void setDeviceId(String value) {
            copyOnWrite();
            this.instance.setDeviceId(value);
        }

        public double getConnectionDroppedAt() {
            return this.instance.getConnectionDroppedAt();
        }

        public void setConnectionDroppedAt(double value) {
            copyOnWrite();
            this.instance.setConnectionDroppedAt(value);
        }

        public String getEnvironment() {
            return this.instance.getEnvironment();
        }

        public void setEnvironment(String value) {
            copyOnWrite();
            this.instance.setEnvironment(value);
        }
    }
}
