/*
 * Supplies ViewModel creation extras on demand, using the lazily resolved owner's default extras
 * when it provides them and CreationExtras.Empty otherwise.
 */
package app.room.stage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
