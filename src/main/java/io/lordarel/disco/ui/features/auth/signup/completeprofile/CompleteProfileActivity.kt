/*
 * Runs the profile completion screen, where the user sets a full name, a date of birth and a
 * profile photo. It draws each CompleteProfileState from the view model's viewState flow into the
 * bound layout and turns each one-shot event from eventLiveData into a snackbar, dialog, date
 * picker, photo picker, permission request or a move to GetConnectedActivity. View listeners set
 * up in onCreate send input back to the view model or post events straight into eventLiveData.
 * Crop results that carry UCrop.REQUEST_CROP come back through onActivityResult, are decoded and
 * handed to viewModel.updateId. Permission results for request code 666 re-check the media
 * permission, then either call setSubmitting(true) or show a settings dialog.
 */
package io.lordarel.disco.ui.features.auth.signup.completeprofile

import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsEvent
import app.callback.CompleteProfileImageCallback
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCrop
import app.binding.ActivityCompleteProfileBinding
import app.alnemex.ClickDispatcher
import app.alnemex.ClickDispatcher2
import app.alnemex.ClickHandler2
import helpers.ifNotNull
import app.clock.Defaults
import images.load
import io.lordarel.disco.R
import io.lordarel.disco.constants.Constants
import io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedActivity
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.share.Logger2
import app.profile.AvatarBitmapUpdate
import app.profile.AvatarState
import app.profile.CompleteProfileDateSetListener
import app.profile.CompleteProfileState
import app.profile.FullNameInputHandler
import app.profile.HiltComponentActivity
import app.profile.HideLoadingAction
import app.profile.ProfileToggleClickHandler
import app.profile.ProfileToggleClickListener
import config.RemoteConfigWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter
import util.ViewUtils
import utils.showOneButtonDialogDefaults
import app.ui.widgets.LockerRoomSnackbar

class CompleteProfileActivity : HiltComponentActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var remoteConfigWrapper: RemoteConfigWrapper

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads;
     * setContentView in onCreate touches it first, on the main thread.
     */
    val binding: ActivityCompleteProfileBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompleteProfileBinding.inflate(layoutInflater)
    }

    /**
     * viewModels() scopes the view model to this activity, so it and its state outlive
     * configuration changes.
     */
    val viewModel: CompleteProfileViewModel by viewModels()

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * the launcher is a property initialized at construction rather than in onCreate.
     */
    private val photoPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CompleteProfileImageCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here by its first access, before any observer or listener below
        // uses it.
        setContentView(binding.root)
        viewModel.eventLiveData.observe(this@CompleteProfileActivity) { event ->
            when (event) {
                is CompleteProfileViewModel.CompleteProfileEvent.ShowError -> {
                    // ShowError and DefaultFetchError are rendered the same way, as an
                    // error-styled snackbar with the event's message.
                    val snackBar = LockerRoomSnackbar(binding.root)
                    snackBar.applyState(LockerRoomSnackbar.State.ERROR)
                    snackBar.setMessage(event.message)
                    snackBar.show()
                }
                CompleteProfileViewModel.CompleteProfileEvent.Cancel -> {
                    ViewUtils.hideKeyboard(binding.root)
                }
                is CompleteProfileViewModel.CompleteProfileEvent.DateSelected -> {
                    // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the values
                    // pass through unchanged; a calendar set to 5 March 2000 opens the picker at
                    // 2000, 2, 5.
                    val mDate: Calendar = event.calendar
                    val mDateSetListener = CompleteProfileDateSetListener(this)
                    val dateDialog = DatePickerDialog(
                        this,
                        R.style.LockerRoomDatePickerStyle,
                        mDateSetListener, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH),
                        mDate.get(Calendar.DAY_OF_MONTH)
                    )
                    dateDialog.show()
                }
                is CompleteProfileViewModel.CompleteProfileEvent.DefaultFetchError -> {
                    val snackBar = LockerRoomSnackbar(binding.root)
                    snackBar.applyState(LockerRoomSnackbar.State.ERROR)
                    snackBar.setMessage(event.message)
                    snackBar.show()
                }
                is CompleteProfileViewModel.CompleteProfileEvent.DismissDialog -> {
                    // Going through the dispatcher lets any registered back callbacks run before
                    // the default back handling.
                    onBackPressedDispatcher.onBackPressed()
                }
                is CompleteProfileViewModel.CompleteProfileEvent.Finish -> {
                    startActivity(Intent(applicationContext, GetConnectedActivity::class.java))
                    finish()
                }
                is CompleteProfileViewModel.CompleteProfileEvent.HideLoading -> {
                    // From API 33 the image permission set is READ_MEDIA_IMAGES, and the storage
                    // set is used below that; both requests use code 666, which
                    // onRequestPermissionsResult matches.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermissions(Constants.READ_MEDIA_IMAGES.toTypedArray(), 666)
                    } else {
                        requestPermissions(Constants.STORAGE_PERMISSION_REQUEST.toTypedArray(), 666)
                    }
                }
                is CompleteProfileViewModel.CompleteProfileEvent.NavigateBack ->
                    showOneButtonDialogDefaults(
                        title = R.string.real_names_info_title,
                        message = R.string.real_names_info_message,
                        positiveButton = R.string.ok
                    )
                is CompleteProfileViewModel.CompleteProfileEvent.Retry ->
                    showOneButtonDialogDefaults(
                        title = R.string.dob_title_info,
                        message = R.string.dob_message_info,
                        positiveButton = R.string.ok
                    )
                is CompleteProfileViewModel.CompleteProfileEvent.ShowLoading -> {
                    // ACTION_PICK is tried first; if no activity can handle it, launch throws
                    // ActivityNotFoundException and ACTION_GET_CONTENT is tried instead.
                    try {
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        photoPickerLauncher.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        try {
                            val intent = Intent()
                            intent.type = "image/*"
                            intent.action = Intent.ACTION_GET_CONTENT
                            photoPickerLauncher.launch(intent)
                        } catch (e: ActivityNotFoundException) {
                            // When both intents fail, the exception goes to Crashlytics and the
                            // user sees an error through the view model.
                            ErrorReporter.getInstance().recordException(e)
                            viewModel.showError("Photo Picker activity not found")
                        }
                    }
                }
                is CompleteProfileViewModel.CompleteProfileEvent.Submit ->
                    showOneButtonDialogDefaults(
                        title = R.string.dob_title_info,
                        message = R.string.dob_requirements_alert,
                        positiveButton = R.string.ok,
                        onClickListener = HideLoadingAction(this)
                    )
            }
        }

        // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and starts
        // again on return; collectLatest cancels a render still running when a newer state
        // arrives.
        lifecycleScope.launch {
            viewModel.viewState.flowWithLifecycle(lifecycle = this@CompleteProfileActivity.lifecycle)
                .collectLatest { state ->
                    binding.completeProfilePopulatedLayout.populatedCompleteProfileLayout.isVisible =
                        state is CompleteProfileState.Loaded
                    binding.completeProfileLoadingLayout.loadingCompleteProfileConstraintLayout.isVisible =
                        state is CompleteProfileState.Idle

                    if (state is CompleteProfileState.Idle) return@collectLatest
                    if (state is CompleteProfileState.Loaded) {
                        val currentUser = state.currentUser
                        val profile = binding.completeProfilePopulatedLayout

                        // A missing avatar clears the image, which also makes requiredTextView
                        // visible further down.
                        when (val avatarState = state.avatar) {
                            is AvatarState.Bitmap2 -> {
                                // The pending Glide request is cleared first so that a URL load
                                // still running cannot later replace the chosen bitmap.
                                Glide.with(profile.profilePictureImageView.context)
                                    .clear(profile.profilePictureImageView)
                                profile.profilePictureImageView.setImageBitmap(avatarState.bitmap)
                            }
                            is AvatarState.Url -> {
                                // The URL comes from currentUser.photoLargeUrl rather than from
                                // avatarState, with the default avatar drawable as the fallback.
                                profile.profilePictureImageView.load(
                                    currentUser.photoLargeUrl,
                                    io.lordarel.disco.R.drawable.ic_avatar_default
                                )
                            }
                            null -> profile.profilePictureImageView.setImageDrawable(null)
                        }
                        // The date-of-birth view shows state.errorMessage through setText.
                        profile.dobTextView.setText(state.errorMessage)
                        profile.fullNameErrorTextView.text = state.fullNameField.errorMessage
                        // The name error label is hidden whenever the field's message is empty.
                        profile.fullNameErrorTextView.isVisible = state.fullNameField.errorMessage.isNotEmpty()
                        profile.nextButton.isEnabled = state.nextButton.isEnabled
                        profile.nextButton.setLoading(state.nextButton.isLoading)
                        profile.requiredTextView.isVisible = state.avatar == null
                    }
                }
        }

        // The button starts disabled; the first Loaded state sets the real value from
        // state.nextButton.
        binding.completeProfilePopulatedLayout.nextButton.isEnabled = false
        binding.completeProfilePopulatedLayout.nextButton.setOnClickListener(ClickDispatcher2(this, 6))
        binding.completeProfilePopulatedLayout.backImageView.setOnClickListener(ClickHandler2(this, 6))
        binding.completeProfilePopulatedLayout.fullNameEditText.addTextChangedListener(
            ViewUtils.SimpleTextWatcher(
                FullNameInputHandler(binding.completeProfilePopulatedLayout, this)
            )
        )
        binding.completeProfilePopulatedLayout.dobTextView.setOnClickListener(ClickDispatcher(this, 9))
        // Setting the LiveData value sends these taps through the same event observer as view
        // model events; setValue has to be called on the main thread, as click callbacks are.
        binding.completeProfilePopulatedLayout.requirementInfo.setOnClickListener { viewModel.eventLiveData.value = CompleteProfileViewModel.CompleteProfileEvent.Retry }
        binding.completeProfilePopulatedLayout.realNameTooltip.setOnClickListener { viewModel.eventLiveData.value = CompleteProfileViewModel.CompleteProfileEvent.NavigateBack }

        // hasPermissions returns a Boolean that is evaluated once here, so both photo click
        // handlers receive the permission state as it was at onCreate.
        val readyToListenStringCollectionPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                hasPermissions(
                    Constants.READ_MEDIA_IMAGES
                )
            } else {
                hasPermissions(Constants.STORAGE_PERMISSION_REQUEST)
            }

        binding.completeProfilePopulatedLayout.profilePictureImageView.setOnClickListener(
            ProfileToggleClickHandler(this, readyToListenStringCollectionPermission, 0)
        )

        binding.completeProfilePopulatedLayout.requiredTextView.setOnClickListener(
            ProfileToggleClickListener(this, readyToListenStringCollectionPermission, 0)
        )
    }

    /**
     * RESULT_OK with non-null data and crop errors are handled. Only the UCrop.REQUEST_CROP request code
     * reaches the crop branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results with non-null data and the crop request code produce an avatar
        // update; other OK results are ignored.
        if (resultCode == RESULT_OK) {
            ifNotNull(data) {
                if (requestCode == UCrop.REQUEST_CROP) {
                    // If UCrop returns no output Uri or the Uri has no path, nothing happens.
                    UCrop.getOutput(it)?.path?.let { path ->
                        viewModel.analyticsManager.trackEvent(
                            AnalyticsEvent.ProfilePhotoSizeEvent(File(path).length() / 1024)
                        )
                        // The cropped file is decoded at full size and then passed with its path
                        // to Defaults.correctOrientation before the view model gets it.
                        val bitmapOne = BitmapFactory.decodeFile(path)
                        val correctAvatar = Defaults.correctOrientation(bitmapOne, path)
                        viewModel.updateId(AvatarBitmapUpdate(correctAvatar))
                    }
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR && data != null) {
            // getError may return null, and then the generic error string is used as the message.
            val result = UCrop.getError(data)
            logger.log(result?.message)
            viewModel.showError(
                error = result?.message ?: resources.getString(
                    R.string
                        .error_message_generic
                )
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            666 -> {
                // The code ignores grantResults and queries again the same version-dependent
                // permission set that was requested, so the branch follows the current grant
                // state.
                when (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) hasPermissions(
                    Constants.READ_MEDIA_IMAGES
                ) else hasPermissions(Constants.STORAGE_PERMISSION_REQUEST)
                ) {
                    // With access granted, the view model is put into its submitting state.
                    true -> viewModel.setSubmitting(true)
                    false -> {
                        // When access is denied, the dialog text matches the permission model for
                        // the API level: photo access from API 33, storage access below it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            showPermissionSettingsDialog(R.string.please_grant_photo_access)
                        } else {
                            showPermissionSettingsDialog(R.string.please_grant_storage_access)
                        }
                    }
                }
            }
            else -> viewModel.showError(error = getString(R.string.error_message_generic))
        }
    }
}
