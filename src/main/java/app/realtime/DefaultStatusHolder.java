/*
 * Passes the realtime connection to ActivityComponent together with ConnectionStatus.DEFAULT as
 * its status value.
 */
package app.realtime;

import connection.ConnectionStatus;

public final class DefaultStatusHolder extends ActivityComponent<ConnectionStatus> {
  public DefaultStatusHolder(RealtimeConnection receiver) {
    super(receiver, ConnectionStatus.DEFAULT);
  }
}
