/*
 * Handles a choice from a counseling class row's edit/delete popup menu. It looks up the row at
 * the stored position in the adapter's items and forwards it to the adapter's listener, passing
 * the whole item for edit and only its id for delete.
 */
package app.counseling.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import id.co.welretec.altenex.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecordMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CounselingClassAdapter adapter;
    public final int position;
    public RecordMenuItemClickListener(CounselingClassAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Returns true only for the edit and delete ids, so any other menu id is reported as not
     * handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        CounselingClassAdapter this$0 = this.adapter;
        int position = this.position;
        Intrinsics.f(this$0, "this$0");
        boolean choice = true;

        int itemId = item.getItemId();
        if (itemId == R.id.nav_edit) {
            CounselingClassAdapter.CounselingClassSelectedListener counselingClassSelectedListener=this$0.listener;
            counselingClassSelectedListener.onEdit(this$0.items.get(position));
        } else if (itemId == R.id.nav_delete) {
            CounselingClassAdapter.CounselingClassSelectedListener counselingClassSelectedListener= this$0.listener;
            counselingClassSelectedListener.onDelete(this$0.items.get(position).id);
        } else {
            choice = false;
        }
        return choice;
    }
}
