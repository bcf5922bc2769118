/*
 * Binds one signed-in stage listener into its row: name, profile picture, and a tap that passes
 * the user to the adapter's callbacks.
 */
package listeners;

import com.bumptech.glide.Glide;

import databinding.ItemListenerStageUserBinding;

import io.lordarel.disco.R;

import ui.base.BaseListAdapter;

/**
 * A signed-in listener on the stage: name and picture; a tap hands the user to the adapter's
 * handler.
 */
public final class StageUserViewHolder extends BaseListAdapter.ItemViewHolder<ListenerItem.AccountUser> {
    public final ItemListenerStageUserBinding binding;

    public StageUserViewHolder(final ItemListenerStageUserBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(final ListenerItem.AccountUser item, final Object payload) {
        this.binding.fullNameTextView.setText(item.stageUser.fullName);
        // The default avatar shows both while the picture loads and if loading fails.
        Glide.with(this.binding.profilePictureImageView)
            .load(item.stageUser.profilePictureUrl)
            .placeholder(R.drawable.ic_avatar_default)
            .error(R.drawable.ic_avatar_default)
            .into(this.binding.profilePictureImageView);
        // The payload must be ListenerAdapter.Callbacks; any other type makes bind throw
        // ClassCastException.
        final ListenerAdapter.Callbacks handler = (ListenerAdapter.Callbacks) payload;
        // The listener captures this item, so rebinding the recycled row replaces it with the new
        // user.
        this.binding.getRoot().setOnClickListener(view -> handler.onStageUserClicked(item.stageUser));
    }
}
