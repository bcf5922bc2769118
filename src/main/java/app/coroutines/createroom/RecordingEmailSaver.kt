/*
 * Saves an entered recording email. The trimmed text is written to shared preferences with apply,
 * which does not wait for the disk, and the untrimmed text goes to the view model.
 */
package app.coroutines.createroom

import io.lordarel.disco.data.datasources.Preferences
import io.lordarel.disco.ui.features.createroom.CreateRoomFragment

internal class RecordingEmailSaver(private val fragment: CreateRoomFragment) : (String) -> Unit {
    override fun invoke(email: String) = with(fragment.viewModel) {
        preferenceStore.prefs.sharedPreferences.edit()
            .putString(Preferences.CreateRoomRecordingEmail.prefKey, email.trim())
            .apply()
        updateId(SetRecordingEmailInput(email))
    }
}
