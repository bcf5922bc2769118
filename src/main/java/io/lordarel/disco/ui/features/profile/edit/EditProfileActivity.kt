/*
 * Lets the user edit a profile's full name, username, bio and avatar. It renders each state from
 * EditProfileViewModel's viewState flow into the form. Edits, clicks and the results of the
 * picker, crop and permission requests go back to the view model as method calls. One-shot events
 * arrive on the view model's events LiveData and drive the snackbar, closing the screen, launching
 * the image picker, hiding the keyboard and requesting permissions. Cropped images arrive through
 * onActivityResult, and permission answers through onRequestPermissionsResult; both feed the view
 * model, which emits a new state to render.
 */
package io.lordarel.disco.ui.features.profile.edit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.EditProfileBinding
import app.callback.ImageResultCallback
import config.RemoteConfigWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.flow.TextChangedWatcher as TextWatcherAdapter
import app.alnemex.TouchHandler
import app.clock.Defaults
import images.load as setImageUrl
import app.profile.edit.BindBioField
import app.profile.edit.BindFullNameField
import app.profile.edit.BindUsernameField
import app.profile.edit.EditProfileHiltActivity
import app.profile.edit.EditProfileState
import app.profile.edit.ProfileImageSource
import app.profile.edit.SetAvatarBitmap
import app.share.KeyboardHelper
import app.share.Logger2
import app.ui.widgets.LockerRoomSnackbar
import app.util.withIntent
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.R
import io.lordarel.disco.constants.Constants
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditProfileActivity : EditProfileHiltActivity() {

    /**
     * Scoped with viewModels(), so the same instance and its state survive configuration changes
     * such as rotation.
     */
    val viewModel: EditProfileViewModel by viewModels()

    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var keyboard: KeyboardHelper

    @Inject
    lateinit var tracker: RemoteConfigWrapper

    /**
     * NONE skips synchronization. The binding is first touched on the main thread in onCreate, and
     * that one inflated instance is reused by every later render.
     */
    private val binding: EditProfileBinding by lazy(LazyThreadSafetyMode.NONE) {
        EditProfileBinding.inflate(layoutInflater)
    }

    /**
     * Registered in a property initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. The ShowLoading event launches it, and
     * ImageResultCallback receives the picked result.
     */
    private val pickImageLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ImageResultCallback(this)
        )

    /**
     * Handles only UCrop's results. Any result code other than RESULT_OK or UCrop.RESULT_ERROR,
     * such as a cancelled crop, is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK || resultCode == UCrop.RESULT_ERROR) {
            data.withIntent {
                if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                    // getOutput yields the cropped file's Uri. A null Uri, or one with no file
                    // path, ends the handling without any update or message.
                    UCrop.getOutput(it)?.let { output ->
                        output.path?.let { path ->
                            viewModel.uploadProfileImageSize(File(path).length())
                            // The decoded bitmap is passed together with its file path so that
                            // Defaults.correctOrientation can use the file as well as the pixels.
                            viewModel.updateId(
                                SetAvatarBitmap(
                                    Defaults.correctOrientation(BitmapFactory.decodeFile(path), path)
                                )
                            )
                        }
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    val error = UCrop.getError(it)
                    logger.log(error?.message)
                    // If the error or its message is null, the generic error string is shown
                    // instead.
                    viewModel.showErrorMessage(
                        error?.message ?: resources.getString(R.string.error_message_generic)
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // flowWithLifecycle uses the default STARTED state, so collection stops while the screen
        // is in the background and resumes with the latest state when the user returns.
        lifecycleScope.launch {
            viewModel
                .viewState
                .flowWithLifecycle(lifecycle)
                .collect { viewState ->
                    binding.populatedLayout.contentLayout.isVisible = viewState is EditProfileState.EditProfileContent

                    binding.loadingLayout.secondaryLayout.isVisible = viewState is EditProfileState.EditProfileIdle

                    binding.errorLayout.secondary.isVisible = viewState is EditProfileState.EditProfileLoading

                    when (viewState) {
                        is EditProfileState.EditProfileIdle -> {
                        }
                        is EditProfileState.EditProfileContent -> {
                            with(viewState.currentUser) {

                                when (val imageSource = viewState.imageSource) {
                                    is ProfileImageSource.ProfileImageUrl -> {
                                        binding.populatedLayout.editProfileImage.setImageUrl(
                                            imageUrl = photoLargeUrl,
                                            defaultImageResId = R.drawable.ic_avatar_default
                                        )
                                    }
                                    is ProfileImageSource.ProfileImageBitmap -> {
                                        val editProfileImage = binding.populatedLayout.editProfileImage
                                        // Clears any Glide request on the view first, so an
                                        // earlier load on it cannot finish after the bitmap and
                                        // replace it.
                                        Glide.with(editProfileImage.context).clear(editProfileImage)
                                        Glide.with(editProfileImage.context)
                                            .load(imageSource.bitmap)
                                            .into(editProfileImage)
                                    }
                                }
                            }

                            with(binding.populatedLayout) {
                                // Check if the text is updated externally, if so update the UI
                                if (fullNameEditText.text.toString() != viewState.fullNameField.text) {
                                    // setText fires the text watchers added in onCreate and moves
                                    // the cursor. Skipping it when the text already matches stops
                                    // the view model's own value from being fed back, and stops
                                    // the caret from jumping while the user types.
                                    fullNameEditText.setText(viewState.fullNameField.text)
                                }
                                fullNameEditTextInputLayout.error = viewState.fullNameField.errorMessage

                                if (usernameEditText.text.toString() != viewState.usernameField.text) {
                                    usernameEditText.setText(viewState.usernameField.text)
                                }
                                usernameEditTextInputLayout.error = viewState.usernameField.errorMessage

                                if (bioEditText.text.toString() != viewState.bioField.text) {
                                    bioEditText.setText(
                                        viewState.bioField.text
                                    )
                                }
                                bioEditTextInputLayout.error = viewState.bioField.errorMessage
                                // The counter uses trimmed text. For example, "  hello  " shows a
                                // length of 5 against 140, and a bio of only spaces hides the
                                // counter.
                                val bio = viewState.bioField.text.trim()
                                bioCounterEditText.isVisible = bio.isNotEmpty()
                                bioCounterEditText.text = getString(
                                    R.string.counter_format,
                                    bio.length,
                                    140
                                )
                                saveEditProfileTextView.isEnabled = viewState.saveButtonState.isEnabled
                                saveLoadingLottieAnimationView.isVisible = viewState.saveButtonState.isLoading

                                // isInvisible keeps the save button's layout space, so the
                                // surrounding views do not shift when the profile is private.
                                saveEditProfileTextView.isInvisible = viewState.isPrivate
                                fullNameEditText.isEnabled = !viewState.isPrivate
                                usernameEditText.isEnabled = !viewState.isPrivate
                                bioEditText.isEnabled = !viewState.isPrivate

                                // The permission check is evaluated when this state is rendered.
                                // The click listeners below capture that value and pass it to
                                // setLoading.
                                val hasPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    hasPermissions(Constants.READ_MEDIA_IMAGES)
                                } else {
                                    hasPermissions(Constants.STORAGE_PERMISSION_REQUEST)
                                }

                                // In the private state the close button's listener is removed too,
                                // so tapping it no longer finishes the activity.
                                if (viewState.isPrivate) {
                                    changeProfilePhotoTextView.setOnClickListener(null)
                                    editProfileImage.setOnClickListener(null)
                                    closeActivityEditProfile.setOnClickListener(null)
                                } else {
                                    changeProfilePhotoTextView.setOnClickListener {
                                        viewModel.setLoading(hasPermissions)
                                    }
                                    editProfileImage.setOnClickListener {
                                        viewModel.setLoading(hasPermissions)
                                    }
                                    closeActivityEditProfile.setOnClickListener {
                                        finish()
                                    }
                                }
                            }
                        }
                        is EditProfileState.EditProfileLoading -> {
                        }
                    }
                }
        }

        // LiveData delivers events to this observer only while the activity is at least STARTED,
        // and removes the observer when the activity is destroyed.
        viewModel.events.observe(this) { event ->
            when (event) {
                is EditProfileViewModel.UiEvent.ShowError -> {
                    LockerRoomSnackbar(
                        binding.root,
                    ).apply {
                        applyState(LockerRoomSnackbar.State.ERROR)
                        setMessage(resources.getString(R.string.error_message_generic))
                    }.show()
                }
                is EditProfileViewModel.UiEvent.Saved -> {
                    finish()
                }
                is EditProfileViewModel.UiEvent.ShowLoading -> {
                    // Tries ACTION_PICK first. If no activity handles it, launch throws
                    // ActivityNotFoundException, and ACTION_GET_CONTENT is tried with the same
                    // image type.
                    try {
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        pickImageLauncher.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        try {
                            val intent = Intent()
                            intent.type = "image/*"
                            intent.action = Intent.ACTION_GET_CONTENT
                            pickImageLauncher.launch(intent)
                        } catch (e: ActivityNotFoundException) {
                            // When neither picker intent resolves, the second exception is
                            // recorded and the error goes through the view model rather than
                            // straight to the screen.
                            CrashReporter.getInstance().recordException(e)
                            viewModel.showErrorMessage("Photo Picker activity not found")
                        }
                    }
                }
                is EditProfileViewModel.UiEvent.Cancelled -> {
                    keyboard.hideKeyboard(this)
                }
                is EditProfileViewModel.UiEvent.HideLoading -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The request code 666 is what onRequestPermissionsResult matches to
                        // recognise this request.
                        requestPermissions(Constants.READ_MEDIA_IMAGES.toTypedArray(), 666)
                    } else {
                        requestPermissions(Constants.STORAGE_PERMISSION_REQUEST.toTypedArray(), 666)
                    }
                }
            }
        }

        binding.populatedLayout.saveEditProfileTextView.setOnClickListener {
            viewModel.onSave()
        }

        // Lets the bio scroll within its own bounds. TouchHandler.PARENT_INTERCEPT handles its
        // touches.
        binding.populatedLayout.bioEditText.movementMethod = ScrollingMovementMethod.getInstance()
        binding.populatedLayout.bioEditText.setOnTouchListener(TouchHandler.PARENT_INTERCEPT)

        // Each field gets its own watcher wrapped around a Bind…Field built with this activity.
        // Programmatic setText calls during rendering also reach these watchers, which is why
        // rendering compares the text first.
        val bindBioField = BindBioField(this@EditProfileActivity)
        val textWatcherAdapter = TextWatcherAdapter(bindBioField)
        binding.populatedLayout.bioEditText.addTextChangedListener(textWatcherAdapter)

        val bindFullNameField = BindFullNameField(this@EditProfileActivity)
        val textWatcherAdapter2 = TextWatcherAdapter(bindFullNameField)
        binding.populatedLayout.fullNameEditText.addTextChangedListener(textWatcherAdapter2)

        val bindUsernameField = BindUsernameField(this@EditProfileActivity)
        val textWatcherAdapter3 = TextWatcherAdapter(bindUsernameField)
        binding.populatedLayout.usernameEditText.addTextChangedListener(textWatcherAdapter3)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Decides from the permissions actually held now, not from grantResults. When granted, it
        // calls setLoading(true), the same call a click makes when the permission is already held.
        if (requestCode == 666) {
            val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                hasPermissions(Constants.READ_MEDIA_IMAGES)
            } else {
                hasPermissions(Constants.STORAGE_PERMISSION_REQUEST)
            }
            if (granted) {
                viewModel.setLoading(true)
            } else {
                // On denial, a dialog leading to settings is shown, with a message chosen by API
                // level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    showPermissionSettingsDialog(R.string.please_grant_photo_access)
                } else {
                    showPermissionSettingsDialog(R.string.please_grant_storage_access)
                }
            }
        } else {
            // Any request code other than 666 ends with the generic error message.
            viewModel.showErrorMessage(getString(R.string.error_message_generic))
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
