/*
 * Handles the result of a media list request by refreshing a row of sticker views held in a
 * BodyBinding. complete builds a list with media first and the fetched items after it. It stores
 * that list in emojiList only when it has the same length as the current list, then updates every
 * view except the first. emojiList and emojiViewList belong to BodyBinding and must be set before
 * a non-empty result arrives, or the call throws UninitializedPropertyAccessException.
 */
package app.alnemex;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.core.network.response.ListMediaResponse;
import com.giphy.sdk.ui.views.GifView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.task.CompletionHandler;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiMediaCallback implements CompletionHandler {
    public final BodyBinding loader;
    public final Media media;

    public EmojiMediaCallback(BodyBinding loader, Media media) {
        this.loader = loader;
        this.media = media;
    }

    @Override
    public void complete(Object response, Throwable th) {
        ListMediaResponse result = (ListMediaResponse) response;
        // The Throwable is never read, so a failed request with a null response is treated as an
        // empty result and changes nothing.
        List arrayList = (result == null) ? null : result.getData();
        if (arrayList == null) {
            arrayList = EmptyList.INSTANCE;
        }
        if (!arrayList.isEmpty()) {
            BodyBinding bodyBinding = this.loader;
            List stickerList = CollectionsKt.plus(CollectionsKt.listOf(this.media), arrayList);
            Objects.requireNonNull(bodyBinding);
            List<Media> mediaList = bodyBinding.emojiList;
            if (mediaList != null) {
                int size = mediaList.size();
                // Lengths must match. For example, 4 stored entries and 3 fetched items give 1 + 3
                // = 4 and replace the list, while 2 fetched items give 3 and are ignored.
                if (size == stickerList.size()) {
                    bodyBinding.emojiList = stickerList;
                    ArrayList<GifView> stickerViews = bodyBinding.emojiViewList;
                    if (stickerViews != null) {
                        int i = 0;
                        for (Object obj : stickerViews) {
                            int i2 = i + 1;
                            // i only goes negative after the counter overflows past
                            // Integer.MAX_VALUE.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }

                            // The first view keeps its current media
                            GifView gifView = (GifView) obj;
                            if (i > 0 && i < stickerList.size()) {
                                Media media2 = (Media) stickerList.get(i);
                                RenditionType renditionType = RenditionType.fixedWidth;
                                GifView.a_2 a_2 = GifView.K;
                                gifView.l(media2, renditionType, null);
                            }
                            i = i2;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("emojiViewList");
                    throw null;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("emojiList");
            throw null;
        }
    }
}
