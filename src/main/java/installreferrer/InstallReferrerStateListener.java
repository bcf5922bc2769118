/*
 * Routes the referrer client's setup code to InstallReferrerHandler. On code 0 it reads the
 * referrer string and two timestamps from the client's details and hands them on. On the listed
 * failure codes, or on any exception while reading or handling them, it reports the referrer as
 * unavailable.
 */
package installreferrer;

import android.content.Context;
import android.os.RemoteException;

public final class InstallReferrerStateListener implements p4.c_2 {
    public final Context appContext;
    public final p4.a_2 referrerClient;
    public InstallReferrerStateListener(final p4.a_2 referrerClient, final Context appContext) {
        this.referrerClient = referrerClient;
        this.appContext = appContext;

    }

    @Override
    public void a(int code) {
        // Codes other than 0, -1, 1, 2 and 3 match no case and are ignored without any report.
        switch (code) {
            // Setup succeeded
            case 0:
                try {
                    // Get the install referrer.
                    final p4.d_2 referrerDetails = referrerClient.a();
                    final String referrer = referrerDetails.a.getString("install_referrer");
                    final long referrerClickTime = referrerDetails.a.getLong("referrer_click_timestamp_seconds");
                    final long appInstallTime = referrerDetails.a.getLong("install_begin_timestamp_seconds");

                    // Handle the install referrer.
                    InstallReferrerHandler.handleReferrer(this.appContext, referrer, referrerClickTime, appInstallTime);
                } catch (RemoteException e) {
                    // The getMessage result is discarded, so the failure surfaces only through
                    // onReferrerUnavailable.
                    e.getMessage();
                    InstallReferrerHandler.onReferrerUnavailable();
                } catch (Exception e) {
                    // handleReferrer sits inside the try, so an exception thrown while handling
                    // the referrer also ends here as unavailable.
                    e.getMessage();
                    InstallReferrerHandler.onReferrerUnavailable();
                }
                break;
            // Setup failed, the referrer cannot be read
            case -1:
            case 1:
            case 2:
            case 3:
                InstallReferrerHandler.onReferrerUnavailable();
                break;
        }
    }
}
