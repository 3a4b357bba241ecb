/*
 * Binds a student detail screen whose visibilities follow three boolean fields of the
 * StudentListViewModel in the inherited detail field: selected student, loading and progress. In
 * dirtyFlags, bit 1 is the selected-student field, 2 loading, 4 the view model, 8 progress and 16
 * a full refresh. setDetail, onFieldChange and invalidateAll only set bits and request a rebind.
 * executeBindings then reads and registers on each field whose group is dirty and applies the
 * results to the date text, the progress bar and two content layouts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.student.list.StudentListViewModel;

public final class StudentDetailBinding extends DetailBaseBinding {
   /**
    * Views found by id fill indices 5 to 11; the constructor reads indices 0 to 4 for the
    * remaining views of the layout.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public final RelativeLayout contentLayout;
   public long dirtyFlags;
   public final ProgressBar progressBar;

   static {
      viewIdMap.put(id.co.welretec.altenex.R.id.tv_add_student, 5);
      viewIdMap.put(id.co.welretec.altenex.R.id.img_profile, 6);
      viewIdMap.put(id.co.welretec.altenex.R.id.tv_name, 7);
      viewIdMap.put(id.co.welretec.altenex.R.id.tv_code, 8);
      viewIdMap.put(id.co.welretec.altenex.R.id.tv_class_name, 9);
      viewIdMap.put(id.co.welretec.altenex.R.id.tv_dob, 10);
      viewIdMap.put(id.co.welretec.altenex.R.id.rcv_menu_student, 11);
   }

   public StudentDetailBinding(DataBindingComponent bindingComponent, View root) {
      // 12 is the array size, one entry for each index from 0 to 11.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
   }

   // The views are looked up before the super constructor runs, so they arrive here as an array.
   private StudentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[6], (RelativeLayout)bindings[2], (RecyclerView)bindings[11],
            (NestedScrollView)bindings[0], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[8],
            (TextView)bindings[4], (TextView)bindings[10], (TextView)bindings[7]);
      this.dirtyFlags = -1L;
      this.layoutContent.setTag((Object)null);
      // contentLayout at index 1 is kept here, apart from the layoutContent held by the
      // superclass; executeBindings always gives the two opposite visibilities.
      this.contentLayout = (RelativeLayout)bindings[1];
      this.contentLayout.setTag((Object)null);
      this.progressBar = (ProgressBar)bindings[3];
      this.progressBar.setTag((Object)null);
      this.scrollContent.setTag((Object)null);
      this.tvDate.setTag((Object)null);
      root.setTag(id.co.welretec.altenex.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      StudentListViewModel detail = this.detail;
      int tvDateVisibility;
      int progressBarVisibility;
      int contentLayoutVisibility;
      int layoutContentVisibility;
      if ((31L & dirtyFlags) != 0L) {
         // 21 is bits 1, 4 and 16: the selected-student field, the view model or a full refresh.
         long selectedStudentDirty = dirtyFlags & 21L;
         if (selectedStudentDirty != 0L) {
            ObservableField selectedStudent;
            if (detail != null) {
               selectedStudent = detail.getSelectedStudent();
            } else {
               selectedStudent = null;
            }

            // Slot 0 follows the current selected-student field; with a null view model the slot
            // is cleared.
            this.updateRegistration(0, selectedStudent);
            boolean hasSelectedStudent = ViewDataBinding.safeUnbox(selectedStudent != null ? (Boolean)selectedStudent.get() : null);
            if (selectedStudentDirty != 0L) {
               dirtyFlags |= hasSelectedStudent ? 256L : 128L;
            }

            // Example: a selected student gives the date text 8 (View.GONE); false or a null field
            // gives 0 (View.VISIBLE).
            if (hasSelectedStudent) {
               tvDateVisibility = 8;
            } else {
               tvDateVisibility = 0;
            }
         } else {
            tvDateVisibility = 0;
         }

         // 22 is bits 2, 4 and 16: loading, the view model or a full refresh.
         long loadingDirty = dirtyFlags & 22L;
         if (loadingDirty != 0L) {
            ObservableField loading;
            if (detail != null) {
               loading = detail.getLoading();
            } else {
               loading = null;
            }

            this.updateRegistration(1, loading);
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.get() : null);
            if (loadingDirty != 0L) {
               dirtyFlags |= isLoading ? 64L : 32L;
            }

            // The progress bar shows only while loading holds true; false or null hides it.
            if (!isLoading) {
               progressBarVisibility = 8;
            } else {
               progressBarVisibility = 0;
            }
         } else {
            progressBarVisibility = 0;
         }

         // 28 is bits 4, 8 and 16: the view model, progress or a full refresh.
         long progressDirty = dirtyFlags & 28L;
         if (progressDirty != 0L) {
            ObservableField progress;
            if (detail != null) {
               progress = detail.getProgress();
            } else {
               progress = null;
            }

            this.updateRegistration(3, progress);
            boolean hasProgress = ViewDataBinding.safeUnbox(progress != null ? (Boolean)progress.get() : null);
            if (progressDirty != 0L) {
               if (hasProgress) {
                  dirtyFlags = dirtyFlags | 1024L | 4096L;
               } else {
                  dirtyFlags = dirtyFlags | 512L | 2048L;
               }
            }

            // Example: progress true shows contentLayout and hides layoutContent; false or null
            // does the reverse, so exactly one of the two is visible after this group runs.
            contentLayoutVisibility = hasProgress ? 0 : 8;
            layoutContentVisibility = hasProgress ? 8 : 0;
         } else {
            contentLayoutVisibility = 0;
            layoutContentVisibility = 0;
         }
      } else {
         // No group is dirty, so none of these values is applied to a view.
         tvDateVisibility = 0;
         progressBarVisibility = 0;
         contentLayoutVisibility = 0;
         layoutContentVisibility = 0;
      }

      // Each view is set only when its own group is dirty, so a change that sets only bit 2
      // (loading) touches just the progress bar.
      if ((28L & dirtyFlags) != 0L) {
         this.layoutContent.setVisibility(layoutContentVisibility);
         this.contentLayout.setVisibility(contentLayoutVisibility);
      }

      if ((22L & dirtyFlags) != 0L) {
         this.progressBar.setVisibility(progressBarVisibility);
      }

      if ((dirtyFlags & 21L) != 0L) {
         this.tvDate.setVisibility(tvDateVisibility);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 16 lies in all three group masks, as does bit 4 from setDetail, so either one
         // rereads every field.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slots 0, 1 and 3 are the selected-student, loading and progress fields, which set bits 1,
      // 2 and 8 on fieldId 0; slot 2 is the view model; any other slot reports no change.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }

               ObservableField progress = (ObservableField)object;
               if (fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 8L;
                     changed = true;
                  }
               }

               return changed;
            }

            StudentListViewModel detail = (StudentListViewModel)object;
            // On the view model, fieldId 0 marks bit 4, and ids 154, 324 and 357 mark bits 8, 2
            // and 1, matching the progress, loading and selected-student fields; other ids return
            // false.
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
               }
            } else if (fieldId == 154) {
               synchronized(this) {
                  this.dirtyFlags |= 8L;
               }
            } else if (fieldId == 324) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
               }
            } else {
               if (fieldId != 357) {
                  return changed;
               }

               synchronized(this) {
                  this.dirtyFlags |= 1L;
               }
            }

            return true;
         }

         ObservableField loading = (ObservableField)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      ObservableField selectedStudent = (ObservableField)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setDetail(StudentListViewModel detail) {
      // Registering at slot 2 lets later property changes on the view model reach onFieldChange.
      this.updateRegistration(2, detail);
      this.detail = detail;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      // Notifies listeners of variable 465, the id setVariable accepts; the rebind then rereads
      // all three fields, because bit 4 is in every group.
      this.notifyPropertyChanged(465);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (465 == variableId) {
            setDetail((StudentListViewModel) variable);
            return true;
        }
        return false;
    }
}
