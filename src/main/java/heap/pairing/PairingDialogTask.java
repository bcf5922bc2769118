/*
 * Asks the user, through DialogHandler's confirm dialog, to check that a pairing code matches the
 * one in their browser. When showConfirmDialog returns false, the task unpairs and returns the
 * session's following state to IDLE. Any error except ThreadDeath is passed to
 * HeapCrashHandler.disable instead of escaping run.
 */
package heap.pairing;

import android.util.Log;

import com.heapanalytics.android.eventdef.AuthRemoteDataSource;
import com.heapanalytics.android.eventdef.FollowingState;
import com.heapanalytics.android.eventdef.HeaderBinding;

import java.util.Objects;

import heap.DialogHandler;
import heap.HeapCrashHandler;

public final class PairingDialogTask implements Runnable {

    public final AuthRemoteDataSource session;
    public final String pairingCode;
    public final HeaderBinding unpairer;

    public PairingDialogTask(AuthRemoteDataSource session, String pairingCode, HeaderBinding unpairer) {
        this.session = session;
        this.pairingCode = pairingCode;
        this.unpairer = unpairer;
    }

    @Override
    public final void run() {
        AuthRemoteDataSource session = this.session;
        String pairingCode = this.pairingCode;
        HeaderBinding unpairer = this.unpairer;
        // Only the session is checked up front. The unpairer is used only when the dialog is not
        // shown, so a null unpairer would fail only on that path.
        Objects.requireNonNull(session);

        try {
            String text = String.format(String.format("Please confirm that the following pairing code matches" +
                " the one in your browser: %s.", pairingCode));
            // A true result ends the task here, and nothing else is done on that path.
            if (!DialogHandler.INSTANCE.showConfirmDialog(text, session)) {
                Log.w("HeapPostPairStart", "Failed to display pairing dialog for EV pairing flow. Unpairing.");
                // Unpairing happens before the state is set to IDLE.
                unpairer.unpair();
                session.state.setState(FollowingState.HostControlState.IDLE);
            }
        } catch (ThreadDeath ex) {
            throw ex;
        } catch (Throwable ex) {
            HeapCrashHandler.disable(ex);
        }
    }
}
