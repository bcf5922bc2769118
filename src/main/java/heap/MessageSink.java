/*
 * Receiver of event protobuf messages; HeapCrashHandler calls close when disabling Heap.
 */
package heap;

import com.heapanalytics.android.internal.EventProtos;

public interface MessageSink {
  public void send(EventProtos.Message message);

  public void close();
}
