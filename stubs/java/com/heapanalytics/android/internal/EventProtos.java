// Stand-in for com.heapanalytics.android.internal.EventProtos, the Heap SDK's generated protocol buffer classes (the
// SDK is not served by Maven Central). Only the message type that the app's copies of Heap's internals name is here;
// nothing builds or sends one.
package com.heapanalytics.android.internal;

public final class EventProtos {
    private EventProtos() {
    }

    public static final class Message {
    }
}
