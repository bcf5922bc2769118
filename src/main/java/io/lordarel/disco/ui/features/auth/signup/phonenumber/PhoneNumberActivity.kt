/*
 * Shows the phone number entry screen and turns the view model's output into UI changes. One-shot
 * events become navigation, focus, keyboard, a snackbar or a dialog, and the collected view state
 * sets the title, subtitle, number and next button. Clicks, focus changes, country selection and
 * typing go back through listeners. The init block may change the process-wide default locale when
 * the activity is constructed, before onCreate runs.
 */
package io.lordarel.disco.ui.features.auth.signup.phonenumber

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.flow.TextChangedWatcher
import app.flow.focusView
import app.flow.showOneButtonDialogDefaults
import app.alnemex.ClickDispatcher2
import app.ui.signup.InjectableActivity
import app.ui.signup.NullSafeItemSelectedListener
import app.ui.signup.PhoneNumberChangeHandler
import app.ui.signup.PhoneNumberEventAction
import app.ui.signup.PhoneNumberFocusListener
import app.ui.widgets.LockerRoomSnackbar
import app.binding.ActivityPhonenumberBinding
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.signup.phonenumberverif.PhoneNumberVerificationActivity
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import java.util.Locale

class PhoneNumberActivity : InjectableActivity() {

  /**
   * The launch type picks the screen's texts and which repository call Next makes; it reaches the
   * view model through newIntent.
   */
  enum class LaunchType {
    NEW_NUMBER,
    UPDATE_NUMBER,
    FORGOT_USERNAME
  }

  /**
   * Inflated on first access with no parent. The NONE mode assumes every access comes from the
   * main thread.
   */
  private val binding: ActivityPhonenumberBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityPhonenumberBinding.bind(layoutInflater.inflate(R.layout.activity_phonenumber, null, false))
  }

  val viewModel: PhoneNumberViewModel by viewModels()

  companion object {
    // Passed as the flags argument of showSoftInput, so no extra flags are set.
    const val DEFAULT_ARG = 0

    // The view model reads "ARG_LAUNCH_TYPE" from its SavedStateHandle with !!, so an activity
    // started without this extra fails when the view model is created.
    fun newIntent(context: android.content.Context, launchType: LaunchType): android.content.Intent =
      android.content.Intent(context, PhoneNumberActivity::class.java).putExtra("ARG_LAUNCH_TYPE", launchType)
  }

  /**
   * Runs when the activity is constructed, before the layout or the view model exist. For example,
   * country "DE" is left alone, while "" or "419" makes Locale.US the default for the whole
   * process.
   */
  init {
    // The phone input library cannot handle an empty country or a numeric (UN M.49) country code,
    // so the default locale falls back to Locale.US in that case.
    val country = Locale.getDefault().getCountry()
    if (country.isEmpty() || TextUtils.isDigitsOnly(country)) {
      // Only numeric codes are reported to crash reporting; an empty country is replaced without a
      // report.
      if (TextUtils.isDigitsOnly(country)) {
        CrashReporter.getInstance().recordException(
          Exception("Library could not handle this code $country, that is country UN M.49 code")
        )
      }
      Locale.setDefault(Locale.US)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // First use of binding, so inflation happens here.
    setContentView(binding.root)

    // Observed with the activity as lifecycle owner. Each event is a SingleLiveEvent value set by
    // the view model.
    viewModel.events.observe(this) { event ->
      when (event) {
        is PhoneNumberViewModel.UiEvent.NavigateBack -> onBackPressed()
        is PhoneNumberViewModel.UiEvent.NavigateToVerification -> {
          startActivity(Intent(applicationContext, PhoneNumberVerificationActivity::class.java).apply {
            putExtra("ARG_FORMATTED_PHONE_NUMBER", event.phoneNumber)
            // Here updateMode is true only when the screen was launched with UPDATE_NUMBER.
            putExtra("ARG_UPDATE_PHONE_NUMBER", event.updateMode)
          })
        }
        is PhoneNumberViewModel.UiEvent.FocusPhoneInput -> {
          focusView(binding.phoneInput)
        }
        is PhoneNumberViewModel.UiEvent.ShowKeyboard -> {
          val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
          // Acts on whichever view has focus at this moment, so it works together with
          // FocusPhoneInput.
          imm.showSoftInput(this.currentFocus, DEFAULT_ARG)
        }
        is PhoneNumberViewModel.UiEvent.ShowError -> {
          // Each ShowError builds and shows a new error snackbar with a fixed invalid-number
          // message.
          val snackbar = LockerRoomSnackbar(binding.root)
          snackbar.applyState(LockerRoomSnackbar.State.ERROR)
          snackbar.setMessage(resources.getString(R.string.phone_number_invalid))
          snackbar.show()
        }
        is PhoneNumberViewModel.UiEvent.ShowForgotUsernameSuccess -> {
          showOneButtonDialogDefaults(
            context = this,
            layoutConfWrapper = null,
            description = R.string.forgot_username_success_message,
            eventType = PhoneNumberEventAction(this)
          )
        }

      }
    }

    lifecycleScope.launch {
      // flowWithLifecycle stops collecting below STARTED and restarts on return, when the state
      // flow's latest value is applied again.
      viewModel.viewStateFlow.flowWithLifecycle(lifecycle).collect { state ->
        with(binding) {
          // only set texts that differ from what is shown
          if (this.titleTextView.text != state.title) {
            this.titleTextView.text = state.title
          }
          if (this.subtitleTextView.text != state.subtitle) {
            this.subtitleTextView.text = state.subtitle
          }
          // only set the number when it differs from the input's number
          if (phoneInput.getNumber() != state.phoneNumber) {
            phoneInput.setNumber(state.phoneNumber)
          }
          titleTextView.visibility = View.VISIBLE
          // Enabled follows the view model's non-blank-number rule, and loading follows the
          // running request.
          nextButton.isEnabled = state.nextButtonState.isEnabled
          nextButton.setLoading(state.nextButtonState.isLoading)
        }
      }
    }

    binding.nextButton.setOnClickListener { viewModel.onNextClicked() }
    binding.backImageView.setOnClickListener(ClickDispatcher2(this, 9))

    binding.phoneInput.setOnFocusChangeListener(PhoneNumberFocusListener(this))

    // wrap the country spinner's existing selection listener
    val countrySpinner = binding.phoneInput.findViewById<AppCompatSpinner>(R.id.intl_phone_edit__country)!!
    // This captures whatever listener the spinner has now, which may be null. A listener set later
    // would replace the wrapper.
    val listener = countrySpinner.onItemSelectedListener
    countrySpinner.onItemSelectedListener = NullSafeItemSelectedListener(listener)

    // react to text changes of the phone number field
    binding.phoneInput.findViewById<EditText>(R.id.intl_phone_edit__phone)!!.addTextChangedListener(
      TextChangedWatcher(
        PhoneNumberChangeHandler(
          this,
          binding
        )
      )
    )
  }

}
