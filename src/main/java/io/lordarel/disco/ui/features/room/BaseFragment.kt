package io.lordarel.disco.ui.features.room

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** A fragment that shows the layout [contentLayoutId]. */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId)
