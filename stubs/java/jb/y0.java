// Stands in for androidx.lifecycle.ViewModelKt under the obfuscated name jb.y0:
// J = ViewModelKt.getViewModelScope.
package jb;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class y0 {
    private y0() {
    }

    public static CoroutineScope J(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
