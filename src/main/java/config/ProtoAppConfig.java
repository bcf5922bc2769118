/*
 * Answers every AppConfig query from a message parsed once from the given stream in the
 * constructor. Each getter delegates to an accessor of that message. Two getters first branch on
 * one accessor before reading a nested value: getAndroidIdCapture returns UNSET and
 * getEnvironmentName returns null when that accessor is false.
 */
package config;

import com.heapanalytics.android.buildtime.BuildtimeDataProtos$AppData;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoAppConfig extends AppConfig {
    public final BuildtimeDataProtos$AppData appData;
    
    /**
     * The stream is read here and not kept; getInstance closes it after this constructor returns,
     * and any IOException propagates to it.
     */
    public ProtoAppConfig(InputStream inputStream) throws IOException {
        this.appData = BuildtimeDataProtos$AppData.E(inputStream);
    }

    @Override
    public final TriState getAndroidIdCapture() {
        // Three outcomes: false here gives UNSET; otherwise the nested boolean picks TRUE or
        // FALSE.
        if (!this.appData.D()) {
            return TriState.UNSET;
        }
        if (this.appData.x().u()) {
            return TriState.TRUE;
        }
        return TriState.FALSE;
    }

    @Override
    public final boolean debuggable() {
        return this.appData.t();
    }

    @Override
    public final boolean isTracked() {
        return this.appData.z();
    }

    @Override
    public final boolean isEnabled() {
        return this.appData.B();
    }

    @Override
    public final String getEnvironmentName() {
        return this.appData.C() ? this.appData.u().u() : null;
    }

    @Override
    public final String getBuildConfigPackageName() {
        return this.appData.v();
    }

    @Override
    public final String getLibraryVersion() {
        return this.appData.A();
    }

    @Override
    public final boolean isAdvertiserIdCaptured() {
        return this.appData.w();
    }

    @Override
    public final boolean isTextCaptureDisabled() {
        return this.appData.y();
    }
}
