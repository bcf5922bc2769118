/*
 * Binds one speaker-request row. The payload handed to bind is cast to the adapter's listener,
 * then the name and small photo are filled in and both buttons are wired. Glide shows the default
 * avatar while the photo loads and again if the load fails. Reject calls the listener directly,
 * while accept goes through DispatchingClickListener.
 */
package app.speaker.adapter;

import app.binding.ItemSpeakerRequestBinding;
import app.ui.widgets.DispatchingClickListener;

import com.bumptech.glide.Glide;

import io.lordarel.disco.R;

import ui.base.BindingRecyclerAdapter;

/**
 * A request to speak: the user's name and picture, with accept and reject buttons that answer
 * through the adapter's listener.
 */
public final class SpeakerRequestViewHolder extends BindingRecyclerAdapter.ViewHolder<SpeakerListItem.UserItem> {
    public final ItemSpeakerRequestBinding itemBinding;

    public SpeakerRequestViewHolder(ItemSpeakerRequestBinding binding) {
        super(binding);
        this.itemBinding = binding;
    }

    @Override
    public final void bind(SpeakerListItem.UserItem item, Object payload) {
        // The payload must be a SpeakerRequestAdapter.SpeakerRequestListener; any other object
        // makes this cast throw ClassCastException.
        SpeakerRequestAdapter.SpeakerRequestListener handler = (SpeakerRequestAdapter.SpeakerRequestListener) payload;
        this.itemBinding.fullNameTextView.setText(item.user.getFullName());
        Glide.with(this.itemBinding.profilePictureImageView)
            .load(item.user.getPhotoSmallUrl())
            .placeholder(R.drawable.ic_avatar_default)
            .error(R.drawable.ic_avatar_default)
            .into(this.itemBinding.profilePictureImageView);
        // Kind 11 of DispatchingClickListener accepts the request.
        this.itemBinding.acceptImageView.setOnClickListener(new DispatchingClickListener(handler, item, 11));
        // Both listeners are set again on every bind, so a recycled row answers for its current
        // item; false marks the request as rejected.
        this.itemBinding.rejectImageView.setOnClickListener(view -> handler.onRequestClick(item, false));
    }
}
