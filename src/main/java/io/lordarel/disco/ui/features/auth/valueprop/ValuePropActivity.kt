/*
 * Runs the Spotify sign-up screen: button clicks only notify ValuePropViewModel, which answers
 * through its events stream that this activity turns into navigation, a Spotify authorization
 * launch, a dialog or an error snackbar. The Spotify login result returns through
 * onActivityResult, is matched on the shared request code, and is handed back to the view model as
 * either an authorization code or an error event. Separately, a lifecycle-bound collection of the
 * view-state flow renders the button title, alpha and loading animation. onCreate registers the
 * events observer and the state collection before wiring the click listeners.
 */
package io.lordarel.disco.ui.features.auth.valueprop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationResponse
import databinding.ActivityValuePropBinding as RoomRemoteDataSource
import app.cydeto.SpotifyAccountDialog
import app.cydeto.newInstance
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.login.LoginActivity
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductActivity
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropViewModel.Event
import io.lordarel.disco.ui.features.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.auth.valueprop.AuthButtonState
import app.auth.valueprop.ValuePropHiltActivity
import app.share.Logger2
import app.ui.widgets.LockerRoomSnackbar

@Suppress("UNUSED_PARAMETER")
class ValuePropActivity : ValuePropHiltActivity() {
	@Inject
	lateinit var logger: Logger2
	/**
	 * Inflated with no parent and without synchronization on first access, which is the
	 * setContentView call in onCreate, so it must first be read on the main thread.
	 */
	private val bindingDelegate: Lazy<RoomRemoteDataSource> = lazy(LazyThreadSafetyMode.NONE) {
		val binding= RoomRemoteDataSource.bind(getLayoutInflater().inflate(R.layout.activity_value_prop, null, false))
		binding
	}
	private val viewModelDelegate: Lazy<ValuePropViewModel> = viewModels<ValuePropViewModel>()
	private val binding: RoomRemoteDataSource by bindingDelegate
	val viewModel: ValuePropViewModel by viewModelDelegate

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// The response is parsed for every request code, but it is only used when the code is the
		// Spotify one.
		val response = AuthorizationClient.getResponse(resultCode, data)
		if (requestCode == SPOTIFY_AUTH_REQUEST_CODE) {
			// A null response, or any response type not listed here, reaches the empty else branch
			// and shows nothing to the user.
			when (response?.type) {
			AuthorizationResponse.Type.CODE -> {
				// The authorization code is exchanged asynchronously by the view model, which then
				// reports the outcome through its events.
				viewModel.loginWithSpotifyCode(response.code)
			}
			AuthorizationResponse.Type.ERROR -> {
				logger.error("Failed to login with spotify account with error ${response.error}")
				// Posting an error with a null message makes the observer below fall back to the
				// generic error string.
				viewModel.events.value = ValuePropViewModel.Event.ErrorEvent(null)
			}
			AuthorizationResponse.Type.UNKNOWN -> {
				viewModel.events.value = ValuePropViewModel.Event.ErrorEvent(null)
			}
			else -> {
			}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.getRoot())
		// Each event is handled by one branch. The branches that call finish() remove this screen
		// from the back stack, while login and Spotify auth keep it so the user can come back.
		viewModel.events.observe(this, Observer<Event?> { event->
			when (event) {
			is ValuePropViewModel.Event.NavigateToLogin -> {
				startActivity(Intent(applicationContext, LoginActivity::class.java))
			}
			is ValuePropViewModel.Event.SpotifyAuthRequest -> {
				// The result of this launch arrives in onActivityResult under the same request
				// code.
				AuthorizationClient.openLoginActivity(this, SPOTIFY_AUTH_REQUEST_CODE, event.request)
			}
			is ValuePropViewModel.Event.NavigateToCompleteProfile -> {
				startActivity(Intent(applicationContext, CompleteProfileActivity::class.java))
				finish()
			}
			is ValuePropViewModel.Event.NavigateToConduct -> {
				startActivity(Intent(applicationContext, ConductActivity::class.java))
				finish()
			}
			is ValuePropViewModel.Event.NavigateToMain -> {
				val intent = Intent(applicationContext, MainActivity::class.java)
				// NEW_TASK with CLEAR_TOP, together with finishAffinity() below, drops the whole
				// auth flow, so pressing back from the main screen does not return here.
				intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
				startActivity(intent)
				finishAffinity()
			}
			is ValuePropViewModel.Event.ErrorEvent -> {
				val message = if (event.message.isNullOrEmpty()) {
					getString(R.string.error_message_generic)
				} else {
					// The isNullOrEmpty check above guarantees a non-null message on this branch.
					event.message!!
				}
				LockerRoomSnackbar(binding.getRoot()).apply {
					applyState(LockerRoomSnackbar.State.ERROR)
					setMessage(message)
					show()
				}
			}
			// ShowNewAccountDialog is an object, so it is matched by equality rather than with is.
			ValuePropViewModel.Event.ShowNewAccountDialog -> {
				SpotifyAccountDialog.newInstance(viewModel).show(supportFragmentManager, "NewSpotifyAccountDialogFragment")
			}
			else -> {
			}
			}
		})
		val owner = this
		// Observe the stateFlow
		owner.lifecycleScope.launch {
			// flowWithLifecycle pauses collection while the activity is below STARTED.
			// collectLatest drops a render still running when a newer state arrives.
			viewModel.getViewStateFlow().flowWithLifecycle(owner.lifecycle).collectLatest { state ->
				val authButtonState: AuthButtonState = state.buttonState
				// render state here
				binding.loadingLottieAnimationView.visibility = if (authButtonState.isLoading) View.VISIBLE else View.GONE
				binding.spotifyAuthButton.setAlpha(authButtonState.alpha)
				binding.spotifyAuthButton.setText(authButtonState.title)
			}
		}
		// Neither click navigates directly; the resulting screen change always comes back through
		// the events observer above.
		binding.loginTextView.setOnClickListener { viewModel.onLoginClicked() }
		binding.spotifyAuthButton.setOnClickListener { viewModel.onSpotifyAuthClicked() }
	}

	companion object {
		// Request code of the Spotify login activity
		private const val SPOTIFY_AUTH_REQUEST_CODE = 1000

		@JvmStatic
		fun createIntent(context: Context) : Intent {
			return Intent(context, ValuePropActivity::class.java).apply {
					flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
				}
		}
	}
}
