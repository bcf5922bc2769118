/*
 * Shows a user's followers and following lists in two tabs. createIntent packs the starting tab
 * index and the user into extras, which FollowViewModel reads back through its SavedStateHandle.
 * onCreate collects the view model's state flow while the activity is at least started, and on
 * every emission it rebuilds the pager adapter, the tab titles and the name header. A Close event
 * finishes the activity, and the close button goes through onBackPressed.
 */
package io.lordarel.disco.ui.features.follow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import binding.ActivityFollowBinding
import app.follow.FollowTabType
import app.follow.HiltFollowActivity
import app.follow2.FollowersFragment
import app.follow3.FollowingFragment
import app.ui.widgets.TabPagerAdapter
import util.ButtonSizeHelper
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FollowActivity : HiltFollowActivity() {

    companion object {
        /**
         * The extra keys tabSelected and user must match the keys FollowViewModel reads.
         * tabSelected is used as a pager position.
         */
        fun createIntent(context: Context?, tabSelected: Int, currentUser: UserDomain?): Intent {
            val intent = Intent(context, FollowActivity::class.java)
            intent.putExtra("tabSelected", tabSelected)
            intent.putExtra("user", currentUser)
            return intent
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding must only be read from one
     * thread; here every use is in a main-thread callback.
     */
    private val binding: ActivityFollowBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFollowBinding.inflate(layoutInflater)
    }

    private val viewModel: FollowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // flowWithLifecycle holds collection until the activity is STARTED, so the first
            // emission arrives after setContentView below has attached binding.root.
            viewModel.viewStateFlow.flowWithLifecycle(lifecycle).collect { viewState ->
                val user = viewState.user
                binding.userNameTextView.text = user.fullName
                // Puts the verified badge at the end of the name, or clears it with 0 when
                // verified is false or null.
                binding.userNameTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (user.verified == true) R.drawable.ic_verified else 0,
                    0
                )
                val tab = viewState.currentTab
                val followingCount = viewState.followingCount
                val numberOfFollowers = user.profileInfo.numberOfFollowers
                val numberFollowing = user.profileInfo.numberFollowing
                // A fresh adapter is built for each emitted state, so the fragments and tab titles
                // are replaced whenever the state changes.
                val pagerAdapter = TabPagerAdapter(supportFragmentManager)
                FollowTabType.values().forEach { tabType ->
                    when (tabType) {
                        FollowTabType.FOLLOWERS -> {
                            val followersFragment = FollowersFragment().apply {
                                arguments = bundleOf("currentUserId" to user.id)
                            }
                            pagerAdapter.addTab(
                                followersFragment,
                                resources.getQuantityString(
                                    tabType.description,
                                    numberOfFollowers,
                                    ButtonSizeHelper.formatCount(numberOfFollowers)
                                )
                            )
                        }
                        FollowTabType.FOLLOWING -> {
                            val followingFragment = FollowingFragment().apply {
                                arguments = bundleOf("currentUserId" to user.id)
                            }
                            pagerAdapter.addTab(
                                followingFragment,
                                resources.getQuantityString(
                                    tabType.description,
                                    numberFollowing,
                                    ButtonSizeHelper.formatCount(numberFollowing)
                                )
                            )
                        }
                        else -> {
                            //nothing to do
                        }
                    }
                }
                binding.followViewPager.adapter = pagerAdapter
                binding.followViewPager.currentItem = tab
                binding.followTabs.setupWithViewPager(binding.followViewPager)
                // This runs after setupWithViewPager, which takes the tab titles from the adapter.
                // It replaces the FOLLOWING title, built from the profile's numberFollowing, with
                // the view state's followingCount, which is the value onTabChanged adjusts.
                binding.followTabs.getTabAt(FollowTabType.FOLLOWING.ordinal)?.text =
                    resources.getQuantityString(
                        FollowTabType.FOLLOWING.description,
                        followingCount,
                        ButtonSizeHelper.formatCount(followingCount)
                    )
            }
        }
        viewModel.events.observe(this) {
            when (it) {
                is FollowViewModel.Event.Close -> {
                    finish()
                }
            }
        }
        setContentView(binding.root)
        binding.closeActivityFollow.setOnClickListener {
            onBackPressed()
        }
    }
}
