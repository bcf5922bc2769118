package com.spotify.eventsender.gabo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class PublishEventsResponse extends GeneratedMessageLite<PublishEventsResponse, PublishEventsResponse.PublishEventsResponseBuilder> implements MessageLiteOrBuilder {
   public static final int ERROR_FIELD_NUMBER = 1;
   private Internal.ProtobufList<EventError> error_;
   private static final PublishEventsResponse DEFAULT_INSTANCE = new PublishEventsResponse();
   private static volatile Parser<PublishEventsResponse> PARSER;

   private PublishEventsResponse() {
      this.error_ = emptyProtobufList();
   }

   public List<EventError> getErrorList() {
      return this.error_;
   }

   public List<? extends EventErrorOrBuilder> getErrorOrBuilderList() {
      return this.error_;
   }

   public int getErrorCount() {
      return this.error_.size();
   }

   public EventError getError(int index) {
      return this.error_.get(index);
   }

   public EventErrorOrBuilder getErrorOrBuilder(int index) {
      return this.error_.get(index);
   }

   private void ensureErrorIsMutable() {
      Internal.ProtobufList<EventError> tmp = this.error_;
      if (!tmp.isModifiable()) {
         this.error_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   private void setError(int index, EventError value) {
      Objects.requireNonNull(value);
      this.ensureErrorIsMutable();
      this.error_.set(index, value);
   }

   private void addError(EventError value) {
      Objects.requireNonNull(value);
      this.ensureErrorIsMutable();
      this.error_.add(value);
   }

   private void addError(int index, EventError value) {
      Objects.requireNonNull(value);
      this.ensureErrorIsMutable();
      this.error_.add(index, value);
   }

   private void addAllError(Iterable<? extends EventError> values) {
      this.ensureErrorIsMutable();
      addAll(values, this.error_);
   }

   private void removeError(int index) {
      this.ensureErrorIsMutable();
      this.error_.remove(index);
   }

   private void clearError() {
      this.error_ = emptyProtobufList();
   }

   public static PublishEventsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PublishEventsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PublishEventsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PublishEventsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PublishEventsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PublishEventsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PublishEventsResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PublishEventsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PublishEventsResponse parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static PublishEventsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PublishEventsResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PublishEventsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PublishEventsResponseBuilder newBuilder() {
      return (PublishEventsResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static PublishEventsResponseBuilder newBuilder(PublishEventsResponse prototype) {
      return (PublishEventsResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static PublishEventsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<PublishEventsResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new PublishEventsResponse();
         case NEW_BUILDER:
            return new PublishEventsResponseBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"error_", EventError.class};
            String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
             Parser<PublishEventsResponse> parser = PARSER;
            if (parser == null) {
               synchronized(PublishEventsResponse.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(PublishEventsResponse.class, DEFAULT_INSTANCE);
   }

   public static final class PublishEventsResponseBuilder extends Builder<PublishEventsResponse, PublishEventsResponseBuilder> implements MessageLiteOrBuilder {
      public PublishEventsResponseBuilder() {
         super(PublishEventsResponse.DEFAULT_INSTANCE);
      }
   }

   public static final class EventError extends GeneratedMessageLite<EventError, EventError.EventErrorBuilder> implements EventErrorOrBuilder {
      public static final int INDEX_FIELD_NUMBER = 1;
      private int index_;
      public static final int TRANSIENT_FIELD_NUMBER = 2;
      private boolean transient_;
      public static final int REASON_FIELD_NUMBER = 3;
      private int reason_;
      private static final EventError DEFAULT_INSTANCE = new EventError();
      private static volatile Parser<EventError> PARSER;

      private EventError() {
      }

      public int getIndex() {
         return this.index_;
      }

      private void setIndex(int value) {
         this.index_ = value;
      }

      private void clearIndex() {
         this.index_ = 0;
      }

      public boolean getTransient() {
         return this.transient_;
      }

      private void setTransient(boolean value) {
         this.transient_ = value;
      }

      private void clearTransient() {
         this.transient_ = false;
      }

      public int getReason() {
         return this.reason_;
      }

      private void setReason(int value) {
         this.reason_ = value;
      }

      private void clearReason() {
         this.reason_ = 0;
      }

      public static EventError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static EventError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static EventError parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static EventError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static EventError parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static EventError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static EventError parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static EventError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static EventError parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static EventError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static EventError parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static EventError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static EventError.EventErrorBuilder newBuilder() {
         return (EventError.EventErrorBuilder)DEFAULT_INSTANCE.createBuilder();
      }

      public static EventError.EventErrorBuilder newBuilder(EventError prototype) {
         return (EventError.EventErrorBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static EventError getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<EventError> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE:
               return new EventError();
            case NEW_BUILDER:
               return new EventErrorBuilder();
            case BUILD_MESSAGE_INFO:
               Object[] objects = new Object[]{"index_", "transient_", "reason_"};
               String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0007\u0003\u0004";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventError> parser = PARSER;
               if (parser == null) {
                  synchronized(EventError.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
               return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
               return null;
            default:
               throw new UnsupportedOperationException();
         }
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(EventError.class, DEFAULT_INSTANCE);
      }

      public static final class EventErrorBuilder extends Builder<EventError, EventError.EventErrorBuilder> implements EventErrorOrBuilder {
         public EventErrorBuilder() {
            super(EventError.DEFAULT_INSTANCE);
         }
      }
   }

   public interface EventErrorOrBuilder extends MessageLiteOrBuilder {
   }
}
