package app.cydeto

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.fragment2.FragmentContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import ui.base.BaseBottomSheetDialogFragment

/**
 * Base of the new-account sheet: owns its generated component, injects the sheet once on attach,
 * and holds the handler its confirming click goes to. The sheet wraps its content; its views are
 * set up in [setupViews] once the binding exists. Injection casts this to SpotifyAccountDialog, so
 * any other subclass throws ClassCastException on attach.
 */
abstract class CydeTo<T : ViewBinding> : BaseBottomSheetDialogFragment<T>(), GeneratedComponentManager<Any> {
    private var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injected = false
    private var wasContextAttached = false

    /**
     * Receives the create-account click; set when the sheet is made.
     */
    @JvmField
    var dialogHandler: Injectable? = null

    abstract fun setupViews()

    override val bindingCallback: T.() -> Unit
        get() = { setupViews() }

    override val sheetSize: BottomSheetSize
        get() = BottomSheetSize.WrapContent

    override fun generatedComponent(): Any {
        // Double-checked locking so only one manager is ever created.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Before attach this returns null instead of a wrapper around a null base context.
        if (super.getContext() == null && !wasContextAttached) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            wasContextAttached = FragmentContextFix.isContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        inject()
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        inject()
    }

    private fun inject() {
        // Both onAttach overloads can run; the flag limits injection to one time.
        if (!injected) {
            injected = true
            (generatedComponent() as SpotifyAccountDialogInjector).injectSpotifyAccountDialog(this as SpotifyAccountDialog)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
