/*
 * Bottom-sheet dialog for the user options. It observes one-off view model events to show
 * snackbars, dismiss itself, block, open reporting or start a share chooser. It also collects the
 * UI state to switch between a loading group and the populated list. Once both observers are
 * attached, it sets Loading and launches initialize, so results arrive through observers already
 * in place.
 */
package app.coroutines.useroptions

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.profile.options.OptionsAdapter
import databinding.FragmentUserOptionsBinding
import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel
import io.lordarel.disco.ui.features.user.reporting.ReportingUsersActivity
import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel.OptionsState
import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel.UserOptionsEvent
import kotlinx.coroutines.launch
import ui.base.BaseBottomSheetDialogFragment.BottomSheetSize

class UserOptionsDialogFragment
  : BaseBottomSheetDialogFragment<FragmentUserOptionsBinding>() {
  // Set by the screen that opens the sheet.
  var handler: UnblockUserListener? = null

  private val viewModel by viewModels<UserOptionsDialogViewModel>()

  // Whatever result the share chooser returns, the sheet closes once the user comes back from it.
  private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    dismiss()
  }

  override val bindingInflater: (LayoutInflater) -> FragmentUserOptionsBinding =
    FragmentUserOptionsBinding::inflate

  override val sheetSize: BottomSheetSize = BottomSheetSize.WrapContent

  override val bindingCallback: FragmentUserOptionsBinding.() -> Unit = {

    // observe one off events
    viewModel.events.observe(viewLifecycleOwner) { event ->
      when (event) {
        is UserOptionsEvent.ShowError -> showErrorSnackbar(event.message)
        is UserOptionsEvent.ShowSuccess -> showSuccessSnackbar(event.message)
        is UserOptionsEvent.Dismiss -> dismiss()
        is UserOptionsEvent.ShowMessage -> showSuccessSnackbar(event.message)
        is UserOptionsEvent.BlockUser -> viewModel.viewModelScope.launch { viewModel.blockUser() }
        is UserOptionsEvent.ReportUser -> event.user?.let {
          startActivity(ReportingUsersActivity.createIntent(requireContext(), it.id, it.username, it.photoSmallUrl))
        }
        is UserOptionsEvent.ShareProfile -> {
          // A null title leaves the chooser's default heading, and the event message becomes the
          // shared plain text.
          resultLauncher.launch(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.message), null))
        }
      }
    }

    // collect ui states
    viewLifecycleOwner.lifecycleScope.launch {
      // flowWithLifecycle stops collection while the view is below STARTED and starts it again
      // when the view returns to STARTED.
      viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
        with(binding) {
          val loading = state is OptionsState.Loading
          userOptionDialogFragmentLoadingLayout.secondaryGroup.isVisible = loading

          val loaded = state is OptionsState.Loaded
          userOptionDialogFragmentPopulatedLayout.contentLayout.isVisible = loaded

          // The extra is-check smart-casts the state so its user and options can be read. Each
          // Loaded state builds a new adapter, and a null option list shows as empty.
          if (!loading && loaded && state is OptionsState.Loaded) {
            userOptionDialogFragmentPopulatedLayout.titleText.text = state.user.fullName
            userOptionDialogFragmentPopulatedLayout.optionsList.adapter = OptionsAdapter(viewModel).apply {
              setItems(state.options.orEmpty())
            }
          }
        }
      }
    }

    viewModel.uiState.value = OptionsState.Loading
    viewModel.viewModelScope.launch {
      viewModel.initialize()
    }
  }

  companion object
}
