/*
 * Shows the contact support screen and keeps it in step with ContactSupportViewModel. One-shot
 * Close events finish the activity. View-state updates set the regional support message, or clear
 * it to null when the state is not Shown. The back button and link text view are wired up
 * directly.
 */
package io.lordarel.disco.ui.features.profile.profilesettings.contactsupport

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import binding.ActivityContactSupportBinding
import contactsupport.ContactSupportBaseActivity
import contactsupport.ContactSupportState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContactSupportActivity : ContactSupportBaseActivity() {

    /**
     * NONE skips synchronisation, because the binding is touched from onCreate and from
     * lifecycleScope, which runs on the main dispatcher.
     */
    private val binding: ActivityContactSupportBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityContactSupportBinding.inflate(layoutInflater, null, false)
    }
    private val viewModel by viewModels<ContactSupportViewModel> { defaultViewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.events.observe(this) {
            if (it is ContactSupportViewModel.ViewEvent.Close) {
                finish()
            }
        }

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED, and
            // collectLatest drops an update still in progress when a newer one arrives.
            viewModel.viewStateFlow
                .flowWithLifecycle(lifecycle)
                .collectLatest { viewState ->
                    binding.regionalContactSupportMessage.text =
                        (viewState.contactSupportMessage as? ContactSupportState.Shown)?.text
                }
        }
        setContentView(binding.root)
        // Lets links inside this text view respond to taps.
        binding.contactSupportLinkTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.backImageView.setOnClickListener {
            finish()
        }
    }
}
