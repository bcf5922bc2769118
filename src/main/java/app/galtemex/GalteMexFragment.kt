/*
 * Bottom sheet that lets the user pick a mute duration and returns the resulting mute end time to
 * its caller. Setting the view model state to Loading shows the option layout and attaches one
 * shared checked-change listener to the three radio buttons. A checked button's id goes to
 * muteForNext. A MuteSelected event's duration in minutes is added to the current time and
 * formatted. The result is posted under "requestKey", and then the sheet closes.
 */
package app.galtemex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import databinding.FragmentMuteSettingsBinding
import dates.format
import io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.galtemex.GalteMexViewModel
import java.util.Calendar
import app.share.Logger2 as Logger

class GalteMexFragment : HiltBottomSheetFragment() {

  val viewModel by viewModels<GalteMexViewModel>()

  lateinit var logger: Logger
  private var _binding: FragmentMuteSettingsBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentMuteSettingsBinding.inflate(inflater)
    // dialog is null when the fragment is not shown as a dialog, and then the sheet is not
    // expanded.
    dialog?.setOnShowListener {
      expandBottomSheet()
    }
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.state.observe(viewLifecycleOwner) { state ->
      with(binding.galteMexPopulatedFragment) {
        galteMexPopulatedConstraintLayout.isVisible = state is GalteMexViewModel.ViewState.Loading
        if (state is GalteMexViewModel.ViewState.Loading) {
          radioButton15Minutes.setOnCheckedChangeListener(this@GalteMexFragment::onMuteGroupTabSelected)
          radioButton1Hour.setOnCheckedChangeListener(this@GalteMexFragment::onMuteGroupTabSelected)
          radioButton24hours.setOnCheckedChangeListener(this@GalteMexFragment::onMuteGroupTabSelected)
        }
      }
    }
    viewModel.events.observe(viewLifecycleOwner) {
      when (it) {
        is GalteMexViewModel.Event.MuteSelected -> {
          val calendar = Calendar.getInstance()
          // Calendar carries overflow into the hour and day, so a duration of 60 at 23:30 gives
          // 00:30 on the next day.
          calendar.add(Calendar.MINUTE, it.duration)
          val date = calendar.time
          val muteUntil = date.format()
          logger.log("Set time to $muteUntil")
          // Hands the formatted mute end time back to the caller
          setFragmentResult(
            "requestKey",
            bundleOf("mute_minutes" to muteUntil)
          )
          dismiss()
        }
      }
    }
    // This is assigned after both observers are registered, and LiveData delivers it once the view
    // lifecycle starts.
    viewModel.state.value = GalteMexViewModel.ViewState.Loading
  }

  private fun onMuteGroupTabSelected(buttonView: CompoundButton, isChecked: Boolean) {
    logger.log("$buttonView $isChecked")
    // The listener also fires with false when a button is unchecked, so only the newly checked
    // button reaches the view model.
    if (isChecked) {
      viewModel.muteForNext(buttonView.id)
    }
  }

  companion object

}
