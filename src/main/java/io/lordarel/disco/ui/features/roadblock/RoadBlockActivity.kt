/*
 * Shows a road block screen driven by RoadBlockViewModel. onCreate sets the layout, observes
 * viewState and only then asks the view model to load. A Dismissed state, a block with version 140
 * or lower, or an optional block already shown today closes the activity; otherwise the title,
 * message and buttons are filled in. The roadBlock field is assigned only when a Loaded state
 * arrives, so back handling checks that it is initialized before reading it.
 */
package io.lordarel.disco.ui.features.roadblock

import android.os.Bundle
import android.text.format.DateUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.alnemex.ClickDispatcher2
import binding.RoadBlockBinding
import io.lordarel.disco.data.models.RoadBlock
import io.lordarel.disco.ui.features.roadblock.RoadBlockViewModel.ViewState
import kotlin.LazyThreadSafetyMode.NONE
import roadblock.RoadBlockActivityBase

class RoadBlockActivity : RoadBlockActivityBase() {
    private val binding by lazy(NONE) {
        RoadBlockBinding.inflate(layoutInflater)
    }

    val viewModel: RoadBlockViewModel by viewModels()

    lateinit var roadBlock: RoadBlock

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onBackPressed() {
        // Pressing back before any block has loaded, or on a required block, calls finishAffinity,
        // which also finishes the activities below it in the task, so the user cannot step back
        // past the block.
        if (!::roadBlock.isInitialized || roadBlock.required) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                is ViewState.Loading -> Unit
                is ViewState.Dismissed -> {
                    finish()
                }
                is ViewState.Loaded -> {
                    roadBlock = viewState.roadBlock
                    when {
                        roadBlock.version <= 140 -> finish()
                        // shownAtMillis is the time of the previous showing, or 0 if there was
                        // none, so an optional block seen earlier today is closed rather than
                        // shown again.
                        !roadBlock.required && DateUtils.isToday(viewState.shownAtMillis) -> finish()
                        else -> {
                            binding.roadBlockTitleView.setText(roadBlock.title)
                            binding.roadBlockMessageView.setText(roadBlock.message)
                            binding.roadBlockButton.text = roadBlock.buttonText
                            binding.roadBlockButton.setOnClickListener {
                                launchUpdate()
                            }

                            // Only optional blocks offer a cancel button; required ones leave just
                            // the update action.
                            binding.cancelButton.isVisible = !roadBlock.required
                            binding.cancelButton.setOnClickListener(ClickDispatcher2(this, 13))
                        }
                    }
                }
            }
        }
        viewModel.loadRoadBlock()
    }
}
