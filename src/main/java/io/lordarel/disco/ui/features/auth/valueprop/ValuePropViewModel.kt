/*
 * Holds the sign-up screen's logic: it builds the Spotify authorization request, emits one-shot
 * navigation and error events, and mirrors authButtonState into the screen's view state. Spotify
 * login and new-user handling run as coroutine objects in viewModelScope that receive this view
 * model, so they can use its repositories and post to events or authButtonState.
 * resolveStartDestination picks the next screen from stored profile and conduct flags.
 */
package io.lordarel.disco.ui.features.auth.valueprop

import android.net.Uri
import androidx.lifecycle.viewModelScope
import ui.base.SingleViewStateViewModel
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse
import app.cydeto.Injectable
import io.lordarel.disco.BuildConfig
import io.lordarel.disco.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.auth.valueprop.AuthButtonState
import app.auth.valueprop.AuthViewState
import app.auth.valueprop.HandleNewUserCoroutine
import app.auth.valueprop.HandleSpotifyLoginCoroutine
import app.chat.AuthRepository
import app.chat.PreferenceStore
import app.share.Logger2
import app.share.ResourceProvider
import app.share.SingleLiveEvent

@Suppress("UNUSED_PARAMETER")
class ValuePropViewModel(
	val authRepository: AuthRepository,
	val sessionRepository: PreferenceStore,
	@JvmField val stringProvider: ResourceProvider,
	val logger: Logger2) : SingleViewStateViewModel<AuthViewState>(), Injectable {
	/**
	 * Parsed and turned back into a string once, then reused for every authorization request built
	 * here.
	 */
	@JvmField val redirectUri:String = Uri.parse(BuildConfig.SPOTIFY_REDIRECT_URI)
	.toString()
	@JvmField val events = SingleLiveEvent<Event>()
	/**
	 * Starts with the Spotify login title; each new value replaces the whole view state through
	 * the init block.
	 */
	val authButtonState: MutableStateFlow<AuthButtonState> = MutableStateFlow(AuthButtonState(stringProvider.getString2(R.string.spotify_login)))

	init {
		// Every button state change becomes the screen's view state
		updateViewStateWith(authButtonState) { _, it -> AuthViewState(it) }
	}

	override fun `createInitialState`() : AuthViewState {
		return AuthViewState()
	}
	/**
	 * Profile completion is checked before conduct. For example, if both flags are false, the
	 * result is NavigateToCompleteProfile; only when neither flag is false does it return
	 * NavigateToMain.
	 */
	fun resolveStartDestination() : Event {
		if (sessionRepository.hasFilledCompleteProfile == false) {
			return Event.NavigateToCompleteProfile
		} else if (sessionRepository.hasAcceptedConduct == false) {
			return Event.NavigateToConduct
		} else {
			return Event.NavigateToMain
		}
	}
	fun onLoginClicked() {
		events.value = Event.NavigateToLogin
	}
	fun onSpotifyAuthClicked() {
		// Requests the CODE response type, so the activity receives an authorization code, which
		// it passes to loginWithSpotifyCode.
		val request = AuthorizationRequest.Builder(BuildConfig.SPOTIFY_CLIENT_ID, AuthorizationResponse.Type.CODE, redirectUri)
			.build()
		events.value = Event.SpotifyAuthRequest(request)
	}
	fun loginWithSpotifyCode(code: String) {
		// Every call launches a separate coroutine that is cancelled if the view model is cleared.
		viewModelScope.launch { HandleSpotifyLoginCoroutine(this@ValuePropViewModel, code)() }
	}
	override fun inject() {
		// Each call to inject starts HandleNewUserCoroutine on this view model in viewModelScope.
		viewModelScope.launch { HandleNewUserCoroutine(this@ValuePropViewModel)() }
	}
	/**
	 * Events that carry data are classes; events without data are singleton objects that the
	 * activity matches by equality or with is.
	 */
	sealed class Event() {
		class SpotifyAuthRequest(val request: AuthorizationRequest) : Event()
		{}
		object NavigateToLogin : Event()
		{}
		object NavigateToCompleteProfile : Event()
		{}
		object NavigateToConduct : Event()
		{}
		object NavigateToMain : Event()
		{}
		class ErrorEvent(val message: String? = null) : Event()
		{}
		object ShowNewAccountDialog : Event()
		{}
	}
}
