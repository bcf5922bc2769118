/*
 * Shows the add-more-recommendations step of signup. It watches the ViewModel's uiState to hide
 * the loading layout, show the populated layout and mount a SearchFragment, and it watches events
 * to move on to ConductActivity. onCreate registers both observers, sets the content view and
 * wires the Next button to emit the navigation event. Last, it posts Loaded, which the observer
 * receives after onCreate returns.
 */
package io.lordarel.disco.ui.features.auth.signup.addmorerecommendations

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.binding.ActivityAddMoreRecommendationsBinding
import app.recommendations.injection.HiltBaseActivity
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.signup.addmorerecommendations.AddMoreRecommendationsViewModel.NavigationEvent
import io.lordarel.disco.ui.features.auth.signup.addmorerecommendations.AddMoreRecommendationsViewModel.RecommendationsState
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductActivity
import io.lordarel.disco.ui.features.search.SearchFragment

class AddMoreRecommendationsActivity : HiltBaseActivity() {
    /**
     * NONE skips locking: the binding is only touched from onCreate and from LiveData observers,
     * which run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAddMoreRecommendationsBinding.inflate(layoutInflater)
    }

    private val viewModel: AddMoreRecommendationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        viewModel.uiState.observe(this) { uiState ->
            binding.addMoreRecommendationsLoadingFragment.addMoreRecommendationsLoadingConstraintLayout.visibility =
                View.GONE
            binding.addMoreRecommendationsPopulatedFragment.addMoreRecommendationsPopulatedConstraintLayout.visibility =
                when (uiState) {
                    is RecommendationsState.Loaded -> View.VISIBLE
                    else -> View.GONE
                }

            // replace swaps out any fragment already in the frame, so each Loaded delivery leaves
            // a single SearchFragment. That includes the Loaded posted again when the activity is
            // recreated.
            if(uiState is RecommendationsState.Loaded)
            {
                // rather than build and add this manually, consider adding this fragment from the XML instead.
                this@AddMoreRecommendationsActivity.supportFragmentManager.beginTransaction().replace(R.id.searchFragmentFrameLayout, SearchFragment()).commit()
            }
        }

        viewModel.events.observe(this) { viewEvent ->
            when (viewEvent) {
                is NavigationEvent.NavigateToConduct -> {
                    startActivity(Intent(applicationContext, ConductActivity::class.java))
                    // finish drops this screen, so pressing back from ConductActivity does not
                    // return here.
                    finish()
                }
            }
        }

        setContentView(binding.root)

        binding.nextTextView.setOnClickListener(
            View.OnClickListener { viewModel.events.value = NavigationEvent.NavigateToConduct }
        )

        viewModel.uiState.postValue(RecommendationsState.Loaded)
    }
}
