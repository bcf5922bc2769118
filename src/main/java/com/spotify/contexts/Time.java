package com.spotify.contexts;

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

public final class Time extends GeneratedMessageLite<com.spotify.contexts.Time, com.spotify.contexts.Time.Builder> implements MessageLiteOrBuilder {
   private static final com.spotify.contexts.Time DEFAULT_INSTANCE = new com.spotify.contexts.Time();
   private static volatile Parser<com.spotify.contexts.Time> PARSER;
   private int bitField0_;
   public static final int TIMESTAMP_FIELD_NUMBER = 1;
   private long timestamp_;

   private Time() {
   }

   public boolean hasTimestamp() {
      return (this.bitField0_ & 1) != 0;
   }

   public long getTimestamp() {
      return this.timestamp_;
   }

   public final void setTimestamp(long value) {
      this.bitField0_ |= 1;
      this.timestamp_ = value;
   }

   private void clearTimestamp() {
      this.bitField0_ &= -2;
      this.timestamp_ = 0L;
   }

   public static com.spotify.contexts.Time parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (com.spotify.contexts.Time)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static com.spotify.contexts.Time parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (com.spotify.contexts.Time)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.spotify.contexts.Time parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (com.spotify.contexts.Time)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static com.spotify.contexts.Time parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (com.spotify.contexts.Time)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.spotify.contexts.Time parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (com.spotify.contexts.Time)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static com.spotify.contexts.Time parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (com.spotify.contexts.Time)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.spotify.contexts.Time parseFrom(InputStream input) throws IOException {
      return (com.spotify.contexts.Time)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static com.spotify.contexts.Time parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (com.spotify.contexts.Time)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static com.spotify.contexts.Time parseDelimitedFrom(InputStream input) throws IOException {
      return (com.spotify.contexts.Time)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static com.spotify.contexts.Time parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (com.spotify.contexts.Time)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static com.spotify.contexts.Time parseFrom(CodedInputStream input) throws IOException {
      return (com.spotify.contexts.Time)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static com.spotify.contexts.Time parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (com.spotify.contexts.Time)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(com.spotify.contexts.Time prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "timestamp_"};
         String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001ဂ\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case NEW_MUTABLE_INSTANCE:
         return new com.spotify.contexts.Time();
      case NEW_BUILDER:
         return new Builder();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         com.google.protobuf.Parser<com.spotify.contexts.Time> parser = PARSER;
         if (parser == null) {
            synchronized(com.spotify.contexts.Time.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static com.spotify.contexts.Time getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<com.spotify.contexts.Time> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(com.spotify.contexts.Time.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<com.spotify.contexts.Time, Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(com.spotify.contexts.Time.DEFAULT_INSTANCE);
      }
   }
}
