/*
 * Handles clicks on StudentDashboardFragment, with classId choosing the action: 0 forwards the
 * click to the fragment's listener, and any other value builds a payment intent from the
 * fragment's context, preferences and student detail and launches it through the fragment's
 * resultLauncher.
 */
package app.absence.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import intents.ActivityIntents;
import app.util.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import ui.student.StudentViewModel;

public final class FragmentClickListener implements View.OnClickListener {
   public final int classId;
   public final StudentDashboardFragment fragment;

   public FragmentClickListener(StudentDashboardFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.classId) {
      case 0: {
         StudentDashboardFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.listener.handleClick();
         return;
      }
      default: {
         StudentDashboardFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // requireContext throws IllegalStateException when the fragment is not attached, so this
         // branch only works while it is.
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "this.requireContext()");
         AppPreferences preferences = fragment.getPreferences();
         StudentViewModel viewModel = fragment.viewModel;
         // viewModel must be assigned before the click; otherwise
         // UninitializedPropertyAccessException named "vm" is thrown and nothing launches.
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
         }

         // The intent is built from the context, preferences and viewModel.studentDetail.getValue(), with
         // 1 as the last argument.
         Intent intent = ActivityIntents.createPaymentIntent(context, preferences, viewModel.studentDetail.getValue(), 1);
         fragment.resultLauncher.a(intent);
         return;
      }
      }
   }
}
