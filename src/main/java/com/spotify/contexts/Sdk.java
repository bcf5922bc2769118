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
import java.util.Objects;

public final class Sdk extends GeneratedMessageLite<com.spotify.contexts.Sdk, com.spotify.contexts.Sdk.Builder> implements MessageLiteOrBuilder {
   private static final com.spotify.contexts.Sdk DEFAULT_INSTANCE = new com.spotify.contexts.Sdk();
   private static volatile Parser<com.spotify.contexts.Sdk> PARSER;
   private int bitField0_;
   public static final int VERSION_NAME_FIELD_NUMBER = 1;
   private String versionName_ = "";
   public static final int TYPE_FIELD_NUMBER = 2;
   private String type_ = "";

   private Sdk() {
   }

   public boolean hasVersionName() {
      return (this.bitField0_ & 1) != 0;
   }

   public String getVersionName() {
      return this.versionName_;
   }

   public ByteString getVersionNameBytes() {
      return ByteString.copyFromUtf8(this.versionName_);
   }

   public final void setVersionName(String value) {
      Objects.requireNonNull(value);
      this.bitField0_ |= 1;
      this.versionName_ = value;
   }

   private void clearVersionName() {
      this.bitField0_ &= -2;
      this.versionName_ = getDefaultInstance().getVersionName();
   }

   private void setVersionNameBytes(ByteString value) {
      this.versionName_ = value.toStringUtf8();
      this.bitField0_ |= 1;
   }

   public boolean hasType() {
      return (this.bitField0_ & 2) != 0;
   }

   public String getType() {
      return this.type_;
   }

   public ByteString getTypeBytes() {
      return ByteString.copyFromUtf8(this.type_);
   }

   public final void setType(String value) {
      Objects.requireNonNull(value);
      this.bitField0_ |= 2;
      this.type_ = value;
   }

   private void clearType() {
      this.bitField0_ &= -3;
      this.type_ = getDefaultInstance().getType();
   }

   private void setTypeBytes(ByteString value) {
      this.type_ = value.toStringUtf8();
      this.bitField0_ |= 2;
   }

   public static com.spotify.contexts.Sdk parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (com.spotify.contexts.Sdk)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static com.spotify.contexts.Sdk parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (com.spotify.contexts.Sdk)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.spotify.contexts.Sdk parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (com.spotify.contexts.Sdk)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static com.spotify.contexts.Sdk parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (com.spotify.contexts.Sdk)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.spotify.contexts.Sdk parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (com.spotify.contexts.Sdk)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static com.spotify.contexts.Sdk parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (com.spotify.contexts.Sdk)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.spotify.contexts.Sdk parseFrom(InputStream input) throws IOException {
      return (com.spotify.contexts.Sdk)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static com.spotify.contexts.Sdk parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (com.spotify.contexts.Sdk)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static com.spotify.contexts.Sdk parseDelimitedFrom(InputStream input) throws IOException {
      return (com.spotify.contexts.Sdk)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static com.spotify.contexts.Sdk parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (com.spotify.contexts.Sdk)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static com.spotify.contexts.Sdk parseFrom(CodedInputStream input) throws IOException {
      return (com.spotify.contexts.Sdk)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static com.spotify.contexts.Sdk parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (com.spotify.contexts.Sdk)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(com.spotify.contexts.Sdk prototype) {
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
         Object[] objects = new Object[]{"bitField0_", "versionName_", "type_"};
         String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001ဈ\u0000\u0002ဈ\u0001";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case NEW_MUTABLE_INSTANCE:
         return new com.spotify.contexts.Sdk();
      case NEW_BUILDER:
         return new Builder();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         com.google.protobuf.Parser<com.spotify.contexts.Sdk> parser = PARSER;
         if (parser == null) {
            synchronized(com.spotify.contexts.Sdk.class) {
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

   public static com.spotify.contexts.Sdk getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<com.spotify.contexts.Sdk> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(com.spotify.contexts.Sdk.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<com.spotify.contexts.Sdk, Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(com.spotify.contexts.Sdk.DEFAULT_INSTANCE);
      }
   }
}
