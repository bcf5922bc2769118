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

public final class PublishEventsRequest extends GeneratedMessageLite<PublishEventsRequest, PublishEventsRequest.PublishEventsRequestBuilder> implements MessageLiteOrBuilder {
   public static final int EVENT_FIELD_NUMBER = 1;
   private Internal.ProtobufList<EventEnvelope> event_;
   public static final int SUPPRESS_PERSIST_FIELD_NUMBER = 2;
   private boolean suppressPersist_;
   private static final PublishEventsRequest DEFAULT_INSTANCE = new PublishEventsRequest();
   private static volatile Parser<PublishEventsRequest> PARSER;

   private PublishEventsRequest() {
      this.event_ = emptyProtobufList();
   }

   public List<EventEnvelope> getEventList() {
      return this.event_;
   }

   public List<? extends EventEnvelopeOrBuilder> getEventOrBuilderList() {
      return this.event_;
   }

   public int getEventCount() {
      return this.event_.size();
   }

   public EventEnvelope getEvent(int index) {
      return this.event_.get(index);
   }

   public EventEnvelopeOrBuilder getEventOrBuilder(int index) {
      return this.event_.get(index);
   }

   private void ensureEventIsMutable() {
      Internal.ProtobufList<EventEnvelope> tmp = this.event_;
      if (!tmp.isModifiable()) {
         this.event_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   private void setEvent(int index, EventEnvelope value) {
      Objects.requireNonNull(value);
      this.ensureEventIsMutable();
      this.event_.set(index, value);
   }

   private void addEvent(EventEnvelope value) {
      Objects.requireNonNull(value);
      this.ensureEventIsMutable();
      this.event_.add(value);
   }

   private void addEvent(int index, EventEnvelope value) {
      Objects.requireNonNull(value);
      this.ensureEventIsMutable();
      this.event_.add(index, value);
   }

   public final void addAllEvent(Iterable<? extends EventEnvelope> values) {
      this.ensureEventIsMutable();
      addAll(values, this.event_);
   }

   private void removeEvent(int index) {
      this.ensureEventIsMutable();
      this.event_.remove(index);
   }

   private void clearEvent() {
      this.event_ = emptyProtobufList();
   }

   public boolean getSuppressPersist() {
      return this.suppressPersist_;
   }

   private void setSuppressPersist(boolean value) {
      this.suppressPersist_ = value;
   }

   private void clearSuppressPersist() {
      this.suppressPersist_ = false;
   }

   public static PublishEventsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PublishEventsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PublishEventsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PublishEventsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PublishEventsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PublishEventsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PublishEventsRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PublishEventsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PublishEventsRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static PublishEventsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PublishEventsRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PublishEventsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PublishEventsRequestBuilder newBuilder() {
      return (PublishEventsRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static PublishEventsRequestBuilder newBuilder(PublishEventsRequest prototype) {
      return (PublishEventsRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static PublishEventsRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<PublishEventsRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new PublishEventsRequest();
         case NEW_BUILDER:
            return new PublishEventsRequestBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"event_", EventEnvelope.class, "suppressPersist_"};
            String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
             Parser<PublishEventsRequest> parser = PARSER;
            if (parser == null) {
               synchronized(PublishEventsRequest.class) {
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
      GeneratedMessageLite.registerDefaultInstance(PublishEventsRequest.class, DEFAULT_INSTANCE);
   }

   public static final class PublishEventsRequestBuilder extends Builder<PublishEventsRequest, PublishEventsRequest.PublishEventsRequestBuilder> implements MessageLiteOrBuilder {
      public PublishEventsRequestBuilder() {
         super(PublishEventsRequest.DEFAULT_INSTANCE);
      }
   }
}
