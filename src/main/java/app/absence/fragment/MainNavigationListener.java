/*
 * Handles taps on the bottom navigation of MainStudentActivity. Academic, account and inbox each
 * set the toolbar title with false as the second argument, store a tab number in the view model's
 * statusCode and add a new fragment into R.id.main_container through
 * AppUtils.addFragmentToBackStack. Home and any unknown item id call setupHomeScreen instead. The
 * three fragment branches need viewModel to be set first, or UninitializedPropertyAccessException
 * is thrown before any fragment is added.
 */
package app.absence.fragment;

import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.Fragment;
import app.feature.alert.AccountFragment;
import app.model.item.Student;
import app.student.list.StudentListFragment;
import app.ui.util.AppUtils;
import app.ui.util.ItemDiffCallback;
import id.co.welretec.altenex.R;
import id.co.welretec.main_student.MainStudentActivity;
import inbox2.InboxFragment;
import kotlin.jvm.internal.Intrinsics;
import ui.student.MainViewModel;

public final class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
   public final MainStudentActivity activity;

   public MainNavigationListener(MainStudentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      MainStudentActivity activity = this.activity;
      int initialTab = MainStudentActivity.initialTab;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(item, "it");
      switch(item.getItemId()) {
      case R.id.nav_academic: {
         activity.updateToolbar(activity.getResources().getString(R.string.academic), false);
         MainViewModel viewModel = activity.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
         }

         // statusCode values set in this method: 2 for academic, 3 for inbox, 4 for account; home
         // leaves it unchanged here.
         viewModel.statusCode.set(2);
         ItemDiffCallback itemDiffCallback = AppUtils.INSTANCE.getItemDiffCallback();
         MainViewModel profileViewModel = activity.viewModel;
         if(profileViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
         }

         // LiveData.getValue returns null until a value has been set, so the fragment may receive
         // a null student; it is passed with position 0 and true.
         Student student = profileViewModel.profile.getValue();
         Integer position = 0;
         StudentListFragment studentListFragment = new StudentListFragment(student, position, true, null);
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
         // A new StudentListFragment is created on every academic tap, including repeated taps on
         // the same item.
         AppUtils.addFragmentToBackStack(studentListFragment, supportFragmentManager, R.id.main_container);
         break;
      }
      case R.id.nav_account: {
         activity.updateToolbar(activity.getResources().getString(R.string.account), false);
         MainViewModel viewModel = activity.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
         }

         viewModel.statusCode.set(4);
         ItemDiffCallback itemDiffCallback = AppUtils.INSTANCE.getItemDiffCallback();
         AccountFragment accountFragment = new AccountFragment();
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
         AppUtils.addFragmentToBackStack(accountFragment, supportFragmentManager, R.id.main_container);
         break;
      }
      // Home calls setupHomeScreen alone, without touching the toolbar or statusCode in this
      // method.
      case R.id.nav_home:
         activity.setupHomeScreen();
         break;
      case R.id.nav_inbox: {
         activity.updateToolbar(activity.getResources().getString(R.string.inbox), false);
         MainViewModel viewModel = activity.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
         }

         viewModel.statusCode.set(3);
         ItemDiffCallback itemDiffCallback = AppUtils.INSTANCE.getItemDiffCallback();
         InboxFragment inboxFragment = new InboxFragment();
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
         AppUtils.addFragmentToBackStack(inboxFragment, supportFragmentManager, R.id.main_container);
         break;
      }
      // Unknown item ids fall back to the same home setup.
      default:
         activity.setupHomeScreen();
         break;
      }
      // Returning true makes the tapped item display as selected, for every id including unknown
      // ones.
      return true;
   }
}
