/*
 * Sets up process-wide services when the app process starts. Hilt injects the four fields, and
 * then onCreate sets up, in order, link routing, remote config, bug reporting, push, analytics and
 * the GIF SDKs. It also registers the notification channel for room media controls and, on first
 * launch, creates a device ID that it stores through the injected preferences holder. Locks and
 * flags guard the GIF client and UI SDK setup, so their one-time parts are not redone if this code
 * runs again.
 */
package io.lordarel.disco

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.buglife.sdk.Buglife
import com.buglife.sdk.InvocationOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.heapanalytics.android.Heap
import com.onesignal.OneSignal
import app.graphql.ContextRegistry
import app.graphql.HiltBaseApplication
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import app.network.Backend
import app.datasource.PreferencesHolder as SharedPrefsDataSource
import io.lordarel.disco.data.datasources.Preferences
import io.lordarel.disco.utils.LifecycleListener
import java.util.UUID
import javax.inject.Inject
import app.share.PushNotificationOpenedHandler as NotificationHandler
import com.giphy.sdk.core.SdkInfo
import com.giphy.sdk.core.ServiceClient
import com.giphy.sdk.core.ServiceConfig
import com.giphy.sdk.tracking.ScreenTracker
import com.giphy.sdk.tracking.SessionTracker
import com.giphy.sdk.ui.UiSdk
import com.giphy.sdk.ui.UiSdkStorage

@HiltAndroidApp
class DiscoApplication : HiltBaseApplication() {

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var lifecycleListener: LifecycleListener

    @Inject
    lateinit var sharedPrefsDataSource: SharedPrefsDataSource

    @Inject
    lateinit var notificationHandler: NotificationHandler

    override fun onCreate() {
        // Hilt injects the lateinit fields during super.onCreate(), so it must come first; reading
        // them earlier throws UninitializedPropertyAccessException.
        super.onCreate()
        Branch.getAutoInstance(this)
        // Branch.getInstance() returns the instance created by getAutoInstance on the line above,
        // so these two lines must stay in this order.
        Backend.links(Branch.getInstance())

        // putIfAbsent keeps any context that is already registered instead of replacing it.
        ContextRegistry.getInstance().attributes.putIfAbsent("context", applicationContext)

        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { })
        // Defaults are set before fetchAndActivate, so lookups return the XML values until fetched
        // values are activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
        // The listener receives lifecycle events for the whole process rather than for a single
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
        Buglife.initWithApiKey(this, "YOUR_BUGLIFE_API_KEY")
        Buglife.setInvocationOptions(InvocationOptions.NONE)

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        // The injected handler receives the push notifications that the user opens.
        OneSignal.setNotificationOpenedHandler(notificationHandler)

        // Create the NotificationChannel
        val name = "Room Media Controls"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel("disco.room.media", name, importance)
        mChannel.vibrationPattern = longArrayOf(0L)
        mChannel.enableVibration(true)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)

        // One-time creation of the shared client instance
        synchronized(ServiceClient::class.java) {
            // The client is created only while the shared instance is null, and the class lock
            // stops two threads from both creating it.
            if (ServiceClient.instance == null) {
                ServiceConfig.current = ServiceConfig.load(this)
                ServiceClient.instance = ServiceClient.create(this, ServiceConfig.fromContext(this))
                ServiceClient.attach(ServiceClient.instance, this)
            }
        }

        Heap.init(this, "YOUR_HEAP_APP_ID")

        val options = HashMap<String, String>()
        synchronized(UiSdk) {
            UiSdk.callback = null
            // Without this flag each call would append ",UISDK" and its version to SdkInfo again,
            // growing both lists.
            if (!UiSdk.initialized) {
                SdkInfo.names = SdkInfo.names + ",UISDK"
                SdkInfo.versions = SdkInfo.versions + ",2.3.0"
                if (options.containsKey("RNSDK")) {
                    SdkInfo.names = SdkInfo.names + ",RNSDK"
                    SdkInfo.versions = SdkInfo.versions + "," + options.getValue("RNSDK")
                }
                UiSdk.setUp(applicationContext)
                UiSdk.initialized = true
            }
            // The steps from here to the end of the block run on every call, including when the UI
            // SDK was already initialized.
            SdkInfo.configure(this, false)
            UiSdk.storage = UiSdkStorage(applicationContext)

            SessionTracker.start(this)
            ScreenTracker.start(this)
        }

        // Generate a device ID on first launch
        val deviceIdPref = Preferences.DeviceId

        var deviceId: String = sharedPrefsDataSource.get(deviceIdPref)

        // An empty stored value counts as no ID yet; a random UUID is generated and saved so later
        // launches read the same one.
        if (deviceId == "") {
            deviceId = UUID.randomUUID().toString()
            sharedPrefsDataSource.set(deviceIdPref, deviceId)
        }
    }
}
