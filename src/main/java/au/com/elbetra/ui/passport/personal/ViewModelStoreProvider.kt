/*
 * Resolves the view model store lazily: each call asks the producer for an owner and returns that
 * owner's store.
 */
package au.com.elbetra.ui.passport.personal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
