/*
 * Forwards a checkbox toggle on a person row to the adapter's handler. PersonViewHolder creates
 * one per bind with the row's item, the bind payload and itself. On each toggle it reads the
 * holder's current layout position and calls onPersonChecked.
 */
package orbit;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;

import feed.modules.ModuleContent;

import kotlin.jvm.internal.Intrinsics;

public final class PersonCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ModuleContent item;

    /**
     * The handler is stored as Object and cast to AdapterHandler only when a toggle happens.
     */
    public PersonCheckListener(Object handler, ModuleContent item, PersonViewHolder viewHolder) {
        this.handler = handler;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    public final Object handler;

    public final PersonViewHolder viewHolder;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(compoundButton, isChecked);
        Object item = this.item;
        RecyclerView.ViewHolder holder = viewHolder;

        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "this$0");


        // The position is read at toggle time, so it follows the row after moves; it is
        // NO_POSITION (-1) when the holder is not laid out.
        int layoutPosition = holder.getLayoutPosition();
        // These casts hold because PersonViewHolder.bind throws before creating this listener
        // unless the item is a PersonModule and the payload is an AdapterHandler.
        ModuleContent.PersonModule personModule = (ModuleContent.PersonModule) item;
        OrbitAdapter.AdapterHandler getConnectedItemHandler = (OrbitAdapter.AdapterHandler) handler;
        getConnectedItemHandler.onPersonChecked(personModule.personItem, isChecked, layoutPosition);
    }
}
