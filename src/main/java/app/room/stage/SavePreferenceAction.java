/*
 * Gives the stage a no-argument callback that records in shared preferences that the user
 * consented to the initial request-to-speak recording dialog. It then forwards a request-to-speak
 * click to the stage view model, along with whether the fragment currently holds microphone
 * permission. The write picks an editor method by comparing Kotlin class references of the value's
 * type. If no supported type matches, it throws before the view model is called.
 */
package app.room.stage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import io.lordarel.disco.data.datasources.Preferences;
import app.datasource.PreferencesHolder;
import kotlin.reflect.KClass;
import kotlin.Unit;

public final class SavePreferenceAction extends Lambda implements Function0 {
    public final StageFragment room;

    public SavePreferenceAction(StageFragment stageFragment) {
        super(0);
        this.room = stageFragment;
    }

    public final Object invoke() {
        StageFragment room = this.room;
        StageFragment.Companion companion = StageFragment.Companion;

        PreferencesHolder preferencesHolder = room.getStageViewModel().sessionRepository.getPrefs();

        Preferences preferences = Preferences.HasConsentedInitialRequestToSpeakRecordingDialog.INSTANCE;
        Boolean value = Boolean.TRUE;

        // Picks the editor method that matches the stored value's type
        KClass<?> prefClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        // A Kotlin class reference for a boxed type equals the one for its primitive type, so the
        // Boolean.class reference does not match String here. It does match the Boolean.TYPE check
        // below, so putBoolean is the write that runs.
        if (Intrinsics.areEqual((Object) prefClass, (Object) Reflection.getOrCreateKotlinClass(String.class))) {
            preferencesHolder.sharedPreferences.edit().putString(preferences.getPrefKey(), (String) (Object) value).apply();
        } else if (Intrinsics.areEqual((Object) prefClass, (Object) Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            // apply() updates the in-memory preferences at once and writes to disk later. A read
            // right after this call already sees true.
            preferencesHolder.sharedPreferences.edit().putBoolean(preferences.getPrefKey(), true).apply();
        } else {
            if (Intrinsics.areEqual((Object) prefClass, (Object) Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                preferencesHolder.sharedPreferences.edit().putInt(preferences.getPrefKey(), ((Integer) (Object) value).intValue()).apply();
            } else if (Intrinsics.areEqual((Object) prefClass, (Object) Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                preferencesHolder.sharedPreferences.edit().putLong(preferences.getPrefKey(), ((Long) (Object) value).longValue()).apply();
            } else {
                // A type outside String, Boolean, Int and Long throws IllegalArgumentException
                // naming the preference. The request-to-speak call below is then never reached.
                throw new IllegalArgumentException("Unexpected Preference class for preference " + preferences);
            }
        }
        // This runs only after the consent flag is written. Permission is checked at the moment of
        // the call.
        this.room.getStageViewModel().onRequestToSpeakClicked(this.room.hasMicrophonePermission());

        return Unit.INSTANCE;
    }
}
