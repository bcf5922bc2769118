// Stand-in for the app-gallery install-referrer library, which no registry here serves. The attribution SDK's
// referrer code implements this interface; the SDK only fetches the referrer when the client class exists,
// which it doesn't here, so nothing calls these members.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
