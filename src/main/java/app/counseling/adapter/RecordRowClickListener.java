/*
 * One click listener serves two adapters, and the constructor used picks the mode. In mode 0, a
 * click on a counseling class row opens the edit/delete popup anchored on the row's menu button
 * and hands choices to RecordMenuItemClickListener with the same position. In any other mode, a
 * click on a student row reports that row's student to the student adapter's listener.
 */
package app.counseling.adapter;

import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.feature.sheet.StudentAdapter;
import app.model.item.ResponseRelationStudent;
import app.model.item.Student;

import id.co.welretec.altenex.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecordRowClickListener implements View.OnClickListener {
    // 0: counseling class row menu, otherwise: student row selection
    public final int mode;
    /**
     * owner and target swap roles between modes: mode 0 keeps the view holder in owner and the
     * adapter in target, mode 1 the reverse, and onClick casts them to match.
     */
    public final Object owner;
    public final int position;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:
            {
                CounselingClassAdapter.CounselingClassViewHolder holder = (CounselingClassAdapter.CounselingClassViewHolder) owner;
                CounselingClassAdapter adapter=(CounselingClassAdapter) target;
                Intrinsics.f(holder, "$holder");
                Intrinsics.f(adapter, "this$0");
                PopupMenu popupMenu = new PopupMenu(holder.itemView.getContext(), holder.binding.btnMenu);
                popupMenu.inflate(R.menu.menu_edit_delete);
                // The menu listener gets the position captured when this listener was built, not
                // the holder's position at click time.
                popupMenu.setOnMenuItemClickListener(new RecordMenuItemClickListener(adapter, position));
                popupMenu.show();
                return;
            }
            default:
            {
                StudentAdapter adapter=(StudentAdapter) owner;
                RecyclerView.ViewHolder holder = (StudentAdapter.StudentViewHolder) target;
                Intrinsics.f(adapter, "this$0");
                Intrinsics.f(holder, "$holder");

            StudentAdapter.StudentSelectedListener studentSelectedListener=adapter.listener;

            List<ResponseRelationStudent.DataRelation> items = adapter.students;
            ResponseRelationStudent.DataRelation dataRelation;
            Student student;
            // The student is null when the adapter has no list or the entry at position is null,
            // and the listener is still called with that null.
            if (items != null && (dataRelation = items.get(position)) != null) {
                student = dataRelation.student;
            } else {
                student = null;
            }

            // The student comes from the position captured at construction, while the index passed
            // along is read from the holder at click time.
            studentSelectedListener.onSelected(student, holder.getBindingAdapterPosition());
            return;
            }
        }

    }
    public RecordRowClickListener(StudentAdapter owner, int position, StudentAdapter.StudentViewHolder target){
        this.mode=1;
        this.owner=owner;
        this.position=position;
        this.target=target;
    }
    public RecordRowClickListener(CounselingClassAdapter.CounselingClassViewHolder owner, CounselingClassAdapter target, int position){
        this.mode=0;
        this.owner=owner;
        this.target=target;
        this.position=position;
    }

}
