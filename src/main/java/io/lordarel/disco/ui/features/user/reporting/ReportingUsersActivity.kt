/*
 * Screen for reporting another user, opened through createIntent with that user's id, name and
 * photo. It renders the view model's viewStateFlow (title, avatar, email error, report button and
 * spinner) and reacts to its events LiveData by finishing or showing an error snackbar. Each input
 * widget pushes its value into the view model as it changes, and the report button calls
 * submitReport. The close button writes Dismissed into that same events LiveData, so every exit
 * from the screen goes through one observer.
 */
package io.lordarel.disco.ui.features.user.reporting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.ReportingUsersBinding
import app.flow.TextChangedWatcher
import app.form.validation.setText
import app.ui.widgets.LockerRoomSnackbar
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import images.load
import io.lordarel.disco.R
import kotlinx.coroutines.launch
import ui.base.BaseActivity

/**
 * Reports a user: the reporter picks a reason, gives an email and tells what happened.
 */
class ReportingUsersActivity : BaseActivity(), GeneratedComponentManager<Any> {

    companion object {
        /**
         * A null username or photo is stored as an empty string, so neither extra is ever absent;
         * userId must be supplied.
         */
        fun createIntent(context: Context, userId: String, username: String?, userPhoto: String?): Intent =
            Intent(context, ReportingUsersActivity::class.java)
                .putExtra("ARG_USER_ID", userId)
                .putExtra("ARG_USERNAME", username.orEmpty())
                .putExtra("ARG_USER_PHOTO", userPhoto.orEmpty())
    }

    /** The activity's component, which Hilt's view model factory reads. */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * No locking is needed because the binding is only touched on the main thread; it is first
     * inflated by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ReportingUsersBinding.inflate(layoutInflater) }

    val viewModel: ReportingUsersViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = rf.a_2.a(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        lifecycleScope.launch {
            // Collection pauses when the activity drops below STARTED and starts again when it
            // returns.
            viewModel.viewStateFlow.flowWithLifecycle(lifecycle).collect { state ->
                binding.titleTextView.text = getString(R.string.report_user_title, state.username)
                binding.profileImageView.load(state.userPhoto, R.drawable.ic_avatar_default)
                binding.emailErrorTextView.isVisible = state.email.showError
                // The button stays disabled while a report is in flight even if the form is valid,
                // so isEnabled true with isLoading true gives a disabled button and a visible
                // spinner.
                binding.reportButton.isEnabled = state.reportButtonState.isEnabled && !state.reportButtonState.isLoading
                binding.reportProgressBar.isVisible = state.reportButtonState.isLoading
            }
        }

        viewModel.events.observe(this) { event ->
            when (event) {
                is ReportingUsersViewModel.ViewEvent.Confirmed -> {
                    // applicationContext is used because the activity finishes on the next line.
                    Toast.makeText(applicationContext, getString(R.string.report_user_success), Toast.LENGTH_SHORT).show()
                    finish()
                }
                is ReportingUsersViewModel.ViewEvent.Dismissed -> finish()
                is ReportingUsersViewModel.ViewEvent.Message2 -> LockerRoomSnackbar(binding.root).apply {
                    applyState(LockerRoomSnackbar.State.ERROR)
                    setMessage(event.text)
                }.show()
            }
        }

        // The same array feeds the adapter and the position lookup below, so a position always
        // maps back to the label that was tapped.
        val reasons = resources.getStringArray(R.array.report_user_reasons)
        binding.dropdownView.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, reasons))
        // Tapping the field opens the list even when nothing has been typed.
        binding.dropdownView.setOnClickListener { binding.dropdownView.showDropDown() }
        binding.dropdownView.setOnItemClickListener { _, _, position, _ -> viewModel.setReason(reasons[position]) }
        binding.emailEditText.addTextChangedListener(TextChangedWatcher { viewModel.emailField.setText(it) })
        binding.detailsEditText.addTextChangedListener(TextChangedWatcher { viewModel.setDetails(it) })
        // Setting the value directly is allowed because click listeners run on the main thread.
        binding.closeImageView.setOnClickListener { viewModel.events.value = ReportingUsersViewModel.ViewEvent.Dismissed }
        binding.reportButton.setOnClickListener { viewModel.submitReport() }
    }
}
