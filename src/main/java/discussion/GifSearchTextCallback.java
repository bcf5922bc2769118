/*
 * One-argument callback that forwards the entered text to the GIF modal view model's
 * onSearchQueryChanged and returns Unit.
 */
package discussion;

import androidx.lifecycle.ViewModelKt;
import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

public final class GifSearchTextCallback extends Lambda implements Function1 {
   public final DiscussionFragment fragment;

   public GifSearchTextCallback(DiscussionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      // The cast fails with ClassCastException for a non-String argument; a null passes the cast
      // and is then rejected by checkNotNullParameter.
      String enteredText = (String)value;
      Intrinsics.checkNotNullParameter(enteredText, "enteredText");
      DiscussionMessageGifModalViewModel viewModel = this.fragment.getGifModalViewModel();
      viewModel.onSearchQueryChanged(enteredText);
      return Unit.INSTANCE;
   }
}
