/*
 * TimerTask whose run reports a referrer timeout to InstallReferrerHandler when its timer fires.
 */
package installreferrer;

import java.util.TimerTask;

public final class ReferrerTimeoutTask extends TimerTask {
    @Override
    public void run() {
        InstallReferrerHandler.onReferrerTimeout();
    }
}
