/*
 * Shows a list of upcoming rooms and swaps between list, loader, empty and error panels as the
 * view model's view state changes. It also turns the view model's one-shot events into screen
 * launches, share or email intents, an error snackbar or a dialog. onCreate registers the state
 * collector and the event observer, then sets the layout and the list adapter. onStart asks for a
 * fresh fetch each time the screen becomes visible. The adapter and the dialog are both handed the
 * same view model.
 */
package io.lordarel.disco.ui.features.upcoming.allupcoming

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import databinding.ActivityUpcomingRoomsBinding
import intents.startActivityOrShowError
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import lists.removeItemAnimator
import app.main.NavigationAction
import ui.schedule.ScheduledRoomDialog
import app.upcoming.coroutines.ContentState
import app.upcoming.coroutines.InjectableActivity
import app.upcoming.coroutines.ShareErrorAction
import app.upcoming.coroutines.ViewState
import app.upcoming.coroutines.handleStateContinuation
import app.upcoming.coroutines.initializeViewsCollector
import privivio.SpacingItemDecoration
import privivio.PriviVioAdapter
import app.ui.widgets.LockerRoomSnackbar

class AllPriviVioActivity : InjectableActivity() {

    companion object

    val viewModel: AllPriviVioViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        lifecycleScope.launch {

            // flowWithLifecycle uses STARTED by default, so collection stops when the activity
            // stops and restarts on the next start. Each panel is visible only while contentState
            // is its matching type; if the state matches none of the four, all panels are hidden.
            viewModel
                .viewState
                .flowWithLifecycle(lifecycle)
                .collect { state: ViewState ->

                    // ContentState.Content -> PriviVio
                    binding.priviVioRecyclerView.isVisible = state.contentState is ContentState.Content

                    // ContentState.Loading -> Loader
                    binding.priviVioLoadingActivity.priviVioLoadingConstraintLayout.isVisible = state.contentState is ContentState.Loading

                    // ContentState.Empty -> No upcoming rooms available
                    binding.priviVioEmptyActivity.priviVioEmptyConstraintLayout.isVisible = state.contentState is ContentState.Empty

                    // ContentState.Error -> Error loading upcoming rooms
                    binding.priviVioErrorActivity.priviVioErrorConstraintLayout.isVisible = state.contentState is ContentState.Error

                    // Launching handleStateContinuation in its own coroutine keeps the collector
                    // free to take the next state. Earlier launches are not cancelled, so two
                    // continuations can run at once.
                    lifecycleScope.launch {

                        handleStateContinuation(state)
                    }
                }
        }

        // The observer is tied to this activity as owner, so events arrive only while it is at
        // least started.
        viewModel.events.observe(this) { event ->

            when (event) {

                is AllPriviVioViewModel.Event.NoOp -> Unit

                is AllPriviVioViewModel.Event.ShowEmailInvite -> {

                    // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps.
                    // EXTRA_EMAIL takes a String array, which is why the single address is
                    // wrapped.
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(event.email))
                        putExtra(Intent.EXTRA_SUBJECT, event.message)
                    }

                    startActivityOrShowError(intent, ShareErrorAction(this))
                }

                is AllPriviVioViewModel.Event.ShareRoom -> {

                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, event.message)
                    sendIntent.type = "text/plain"

                    // Passing null as the title makes the system use its default chooser title.
                    val chooser = Intent.createChooser(sendIntent, null)

                    startActivityOrShowError(chooser, ShareErrorAction(this))
                }

                is AllPriviVioViewModel.Event.ShowUserProfile -> {

                    val intent = Intent(this, UserDetailsActivity::class.java)
                    intent.putExtra("EXTRA_USER_ID", event.userId)

                    startActivity(intent)
                }

                is AllPriviVioViewModel.Event.ShowRoomDetails -> {

                    val intent = Intent(this, UpcomingRoomDetailsActivity::class.java)
                    intent.putExtra("ARG_ROOM_ID", event.room.id)

                    startActivity(intent)
                }

                is AllPriviVioViewModel.Event.ShowError -> {

                    LockerRoomSnackbar(binding.root).run {

                        applyState(LockerRoomSnackbar.State.ERROR)
                        setMessage(event.message)
                        show()
                    }
                }

                is AllPriviVioViewModel.Event.ShowRoomSelection -> {

                    // FLAG_ACTIVITY_CLEAR_TASK removes this activity and the rest of the task, so
                    // MainActivity becomes the new root with the destination extra. NEW_TASK is
                    // required with CLEAR_TASK and also covers launching from applicationContext.
                    val intent = Intent(applicationContext, MainActivity::class.java)
                    intent.putExtra("ARG_DESTINATION", NavigationAction.UpcomingRoomAction(event.room))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                    startActivity(intent)
                }

                is AllPriviVioViewModel.Event.ShowRoomAction -> {

                    ScheduledRoomDialog
                        .newInstance(
                            event.room,
                            viewModel
                        )
                        .show(
                            supportFragmentManager,
                            "ScheduleRoomDialogFragment"
                        )
                }
            }
        }

        // Whichever code touches binding first inflates it, and here that is usually this line.
        // The state collector cannot touch the views earlier because it waits for STARTED.
        setContentView(binding.root)

        allPriviVioAdapter = PriviVioAdapter(viewModel)

        binding.priviVioRecyclerView.adapter = allPriviVioAdapter
        binding.priviVioRecyclerView.removeItemAnimator()

        // getDimension returns pixels as a float, and toInt truncates it, so 8.75 becomes 8.
        val spacing = binding.priviVioRecyclerView.resources.getDimension(R.dimen.spacing_small).toInt()
        binding.priviVioRecyclerView.addItemDecoration(SpacingItemDecoration(spacing))

        lifecycleScope.launch {

            initializeViewsCollector()
        }

        binding.closeImageView.setOnClickListener { onBackPressed() }
    }

    /**
     * This runs on every start, including a return from a details screen. The fetch is launched in
     * viewModelScope, so it continues after the activity stops and ends only when the view model
     * is cleared.
     */
    override fun onStart() {
        super.onStart()

        viewModel.viewModelScope.launch {

            viewModel.fetchPriviVio()
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from the main thread.
     */
    private val binding: ActivityUpcomingRoomsBinding by lazy(LazyThreadSafetyMode.NONE) {

        ActivityUpcomingRoomsBinding.inflate(layoutInflater)
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var allPriviVioAdapter: PriviVioAdapter
}
