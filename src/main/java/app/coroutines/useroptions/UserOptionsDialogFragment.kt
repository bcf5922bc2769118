package app.coroutines.useroptions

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
import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel.OptionsState
import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel.UserOptionsEvent
import kotlinx.coroutines.launch
import ui.base.BottomSheetConfig.BottomSheetSize

class UserOptionsDialogFragment
  : BaseBottomSheetDialogFragment<FragmentUserOptionsBinding>() {
  // Must be assigned before a ShareProfile event arrives, or reading it throws
  // UninitializedPropertyAccessException.
  lateinit var navigator: UserOptionsNavigator

  private val viewModel by viewModels<UserOptionsDialogViewModel>()

  // Registered as a property initializer so it exists before the fragment is created. The sheet
  // closes on any result, whatever the result code.
  private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    dismissNow()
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
        is UserOptionsEvent.Dismiss -> dismissNow()
        is UserOptionsEvent.ShareProfile -> {
          resultLauncher.launch(navigator.getShareIntent())
        }
      }
    }

    // collect ui states
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection pauses below STARTED and restarts on return, re-applying the latest state.
      viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
        with(binding) {
          val loading = state is OptionsState.Loading
          // Any state that is neither Loading nor Loaded hides both layouts.
          userOptionDialogFragmentLoadingLayout.secondaryGroup.isVisible = loading

          val loaded = state is OptionsState.Loaded
          userOptionDialogFragmentPopulatedLayout.contentLayout.isVisible = loaded

          // The `is` check lets `state` be smart-cast to read `user` and `options`.
          if (!loading && loaded && state is OptionsState.Loaded) {
            userOptionDialogFragmentPopulatedLayout.titleText.text = state.user.fullName
            // Each Loaded emission installs a fresh adapter.
            userOptionDialogFragmentPopulatedLayout.optionsList.adapter = OptionsAdapter(viewModel).apply {
              options = state.options
            }
          }
        }
      }
    }

    viewModel.uiState.value = OptionsState.Loading
    viewModel.viewModelScope.launch {
      // Runs in viewModelScope, so the fetch outlives the view. It restarts whenever this callback
      // runs again.
      viewModel.initialize()
    }
  }

  companion object
}
