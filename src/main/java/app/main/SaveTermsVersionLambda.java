/*
 * When a NavigateToTitled effect is confirmed, records the current terms-and-conditions version
 * from remote config as the last accepted version. It then posts NavigateAndClose for the same
 * destination. The version is read as a long, narrowed to int and stored under
 * Preferences.LastAcceptedTermsVersion. The SharedPreferences write is chosen by comparing the
 * value's Kotlin class with String, boolean, int and long.
 */
package app.main;

import android.content.SharedPreferences;

import config.AgoraFlags;


import io.lordarel.disco.data.datasources.Preferences;
import io.lordarel.disco.ui.features.main.MainActivity;
import io.lordarel.disco.ui.features.main.MainViewModel;

import app.chat.PreferenceStore;

import app.datasource.PreferencesHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SaveTermsVersionLambda extends Lambda implements Function0 {
    public final MainActivity activity;
    public final MainViewModel.Effect listener;

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        MainActivity.Companion companion = MainActivity.companion;
        MainViewModel viewModel = activity.getViewModel();
        // listener must be a NavigateToTitled effect, or this cast throws ClassCastException.
        NavigationAction navigationAction = ((MainViewModel.Effect.NavigateToTitled) listener).destination;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(navigationAction, "destination");
        PreferenceStore preferenceStore = viewModel.sessionRepository;
        // The cast to int keeps only the low 32 bits of the long. A config value of 3 stays 3, but
        // values beyond the int range wrap.
        int intValue = (int) viewModel.remoteConfigWrapper.config.getValue(AgoraFlags.TERMS_AND_CONDITIONS_VERSION.getValue()).asLong();
        PreferencesHolder preferencesHolder = preferenceStore.getPrefs();
        Preferences preferences = Preferences.LastAcceptedTermsVersion.INSTANCE;
        Integer value = intValue;
        kotlin.reflect.KClass valueClass = Reflection.getOrCreateKotlinClass(Integer.class);
        // valueClass comes from Integer.class. If it matches none of the four classes checked
        // below, an IllegalArgumentException naming the preference is thrown.
        if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(String.class))) {
            preferencesHolder.sharedPreferences.edit().putString(preferences.getPrefKey(), (String) (Object) value).apply();
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
            SharedPreferences.Editor editor = preferencesHolder.sharedPreferences.edit();
            String prefKey = preferences.getPrefKey();
            android.support.v4.media.b_2.c((Boolean) (Object) value, editor, prefKey);
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(int.class))) {
            com.spotify.eventsender.eventsender.e_2.a(value, preferencesHolder.sharedPreferences.edit(), preferences.getPrefKey());
        } else {
            if (!Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(long.class))) {
                throw new IllegalArgumentException("Unexpected Preference class for preference " + preferences);
            }
            SharedPreferences.Editor editor = preferencesHolder.sharedPreferences.edit();
            String prefKey = preferences.getPrefKey();
            com.spotify.eventsender.eventsender.h_2.b((Long) (Object) value, editor, prefKey);
        }
        // Posted only after the preference write, so an exception from the class checks above
        // means no NavigateAndClose is sent.
        viewModel.effects.setValue(new MainViewModel.Effect.NavigateAndClose(navigationAction));
        return Unit.INSTANCE;
    }

    public SaveTermsVersionLambda(MainActivity activity, MainViewModel.Effect effect) {
        super(0);
        this.activity = activity;
        this.listener = effect;
    }
}
