/*
 * Handles taps on the bottom navigation bar for two kinds of host screen, chosen by mode: 0 treats
 * the host as the employee main screen, and any other value treats it as the general main screen.
 * A non-home tab sets the toolbar title, and several also store a tab code in the host view
 * model's statusCode before they show a fragment in main_container, open another activity or show
 * a dialog. On the general screen the academic, admin, inbox and payment tabs first call
 * checkLoginAccess and show the login dialog when it fails. Each path that completes returns true.
 */
package app.employee.home;

import android.content.Intent;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import academic.AcademicEmployeeFragment;

import app.administration.AdministrationFragment;
import app.base2.BaseActivity;
import app.dialogs.AppDialogs;
import app.feature.alert.AccountFragment;
import app.feature.sheet.ChangeStudentDialog;
import app.ui.util.AppUtils;
import app.ui.util.ItemDiffCallback;

import id.co.welretec.altenex.R;
import id.co.welretec.main_employee.MainEmployeeActivity;
import id.co.welretec.students.StudentActivity;
import id.co.welretec.ui.main.MainActivity;

import inbox2.InboxFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.student.MainAddStudentNavigator;
import ui.student.MainViewModel;

public final class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
   /**
    * Selects the host branch: 0 for the employee main screen, anything else for the general main
    * screen; a host of the other type fails the cast with ClassCastException when an item is
    * tapped.
    */
   public final int mode;
   /**
    * Screen whose toolbar, view model and fragment manager every tab acts on; the listener keeps
    * it for its whole life.
    */
   public final BaseActivity host;
   public MainNavigationListener(BaseActivity host, int mode) {
      this.mode = mode;
      this.host = host;
   }
   /**
    * Dispatches first on mode, then on the tapped item's id; a null view model on the host ends
    * the tap with an uninitialized-property exception, after the toolbar title has already
    * changed.
    */
   @Override
   public final boolean onNavigationItemSelected(MenuItem it) {
      int currentMode = mode;
      // Tab codes written to statusCode are 2 for academic, 3 for inbox and 4 for account, plus 5
      // for admin, which is declared in the employee branch; both host screens share these
      // numbers.
      Integer accountCode = 4;
      Integer academicCode = 2;
      Integer inboxCode = 3;
      switch (currentMode) {
         case 0: {
            // Employee screen: its view model field is viewModel, and none of its tabs checks
            // login access.
            MainEmployeeActivity host = (MainEmployeeActivity) this.host;
            Intrinsics.checkNotNullParameter(host, "this$0");
            Intrinsics.checkNotNullParameter(it, "it");
            int itemId = it.getItemId();
            Integer adminCode = 5;
            switch (itemId) {
               // Writes 5 and then 2 to statusCode, so the field ends at 2, then places the
               // academic fragment with addFragment rather than addFragmentToBackStack.
               case R.id.nav_academic: {
                  host.setToolbar(host.getResources().getString(R.string.academic), false);
                  MainViewModel vm = host.viewModel;
                  if (vm != null) {
                     vm.statusCode.set(adminCode);
                     MainViewModel vm2 = host.viewModel;
                     if (vm2 != null) {
                        vm2.statusCode.set(academicCode);
                        ItemDiffCallback companion = AppUtils.INSTANCE.getItemDiffCallback();
                        AcademicEmployeeFragment fragment = new AcademicEmployeeFragment();
                        FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        AppUtils.addFragment(fragment, supportFragmentManager, R.id.main_container);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw (RuntimeException) null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("vm");
                     throw (RuntimeException) null;
                  }
                  break;
               }
               // Account is the only employee tab placed with addFragmentToBackStack; academic,
               // admin and inbox use addFragment.
               case R.id.nav_account: {
                  host.setToolbar(host.getResources().getString(R.string.account), false);
                  MainViewModel vm = host.viewModel;
                  if (vm != null) {
                     vm.statusCode.set(accountCode);
                     ItemDiffCallback companion = AppUtils.INSTANCE.getItemDiffCallback();
                     AccountFragment fragment = new AccountFragment();
                     FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                     Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                     AppUtils.addFragmentToBackStack(fragment, supportFragmentManager, R.id.main_container);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("vm");
                     throw (RuntimeException) null;
                  }
                  break;
               }
               // Writes 5 twice, once through adminCode and once as a literal, so statusCode ends
               // at 5 before the administration fragment is added.
               case R.id.nav_admin: {
                  host.setToolbar(host.getResources().getString(R.string.administrations), false);
                  MainViewModel vm = host.viewModel;
                  if (vm != null) {
                     vm.statusCode.set(adminCode);
                     MainViewModel vm2 = host.viewModel;
                     if (vm2 != null) {
                        vm2.statusCode.set(5);
                        ItemDiffCallback companion = AppUtils.INSTANCE.getItemDiffCallback();
                        AdministrationFragment fragment = new AdministrationFragment();
                        FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        AppUtils.addFragment(fragment, supportFragmentManager, R.id.main_container);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw (RuntimeException) null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("vm");
                     throw (RuntimeException) null;
                  }
                  break;
               }
               // Home leaves statusCode untouched and hands the whole screen reset to setupHome.
               case R.id.nav_home:
                  host.setupHome();
                  break;
               // Inbox stores code 3 and adds its fragment with addFragment, without a back-stack
               // entry call.
               case R.id.nav_inbox: {
                  host.setToolbar(host.getResources().getString(R.string.inbox), false);
                  MainViewModel vm = host.viewModel;
                  if (vm != null) {
                     vm.statusCode.set(inboxCode);
                     ItemDiffCallback companion = AppUtils.INSTANCE.getItemDiffCallback();
                     InboxFragment fragment = new InboxFragment();
                     FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                     Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                     AppUtils.addFragment(fragment, supportFragmentManager, R.id.main_container);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("vm");
                     throw (RuntimeException) null;
                  }
                  break;
               }
               // Any other id, nav_payment included, falls back to the home setup on this screen.
               default:
                  host.setupHome();
                  break;
            }
            // Returning true tells the navigation view to show the tapped item as selected.
            return true;
         }
         default: {
            // General screen: its view model field is vm, and tabs that need an account call
            // checkLoginAccess first.
            MainActivity host = (MainActivity) this.host;
            Intrinsics.checkNotNullParameter(host, "this$0");
            Intrinsics.checkNotNullParameter(it, "it");
            switch (it.getItemId()) {
               case R.id.nav_academic:
                  // Without login access the tab only shows the login dialog, and the toolbar and
                  // statusCode keep their old values.
                  if (host.checkLoginAccess()) {
                     host.setToolbar(host.getResources().getString(R.string.academic), false);
                     MainViewModel vm = host.vm;
                     if (vm != null) {
                        vm.statusCode.set(academicCode);
                        // Academic opens the student screen as a separate activity with request
                        // code 111, so its result comes back to the host's onActivityResult; no
                        // fragment is added.
                        host.startActivityForResult(new Intent(host, StudentActivity.class), 111);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw (RuntimeException) null;
                     }
                     break;
                  }
                  host.showLoginDialog();
                  break;
               // Account needs no login check here and, as on the employee screen, goes through
               // addFragmentToBackStack.
               case R.id.nav_account: {
                  host.setToolbar(host.getResources().getString(R.string.account), false);
                  MainViewModel vm = host.vm;
                  if (vm != null) {
                     vm.statusCode.set(accountCode);
                     ItemDiffCallback companion = AppUtils.INSTANCE.getItemDiffCallback();
                     AccountFragment fragment = new AccountFragment();
                     FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                     Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                     AppUtils.addFragmentToBackStack(fragment, supportFragmentManager, R.id.main_container);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("vm");
                     throw (RuntimeException) null;
                  }
                  break;
               }
               case R.id.nav_admin:
                  if (host.checkLoginAccess()) {
                     host.setToolbar(host.getResources().getString(R.string.administrations), false);
                     // With login access the admin tab only shows the under-development dialog;
                     // statusCode and the container are left unchanged.
                     AppDialogs.showUnderDevelopmentDialog(host);
                     break;
                  }
                  host.showLoginDialog();
                  break;
               case R.id.nav_home:
                  host.setupHome();
                  break;
               case R.id.nav_inbox:
                  if (host.checkLoginAccess()) {
                     host.setToolbar(host.getResources().getString(R.string.inbox), false);
                     MainViewModel vm = host.vm;
                     if (vm != null) {
                        vm.statusCode.set(inboxCode);
                        ItemDiffCallback companion = AppUtils.INSTANCE.getItemDiffCallback();
                        InboxFragment fragment = new InboxFragment();
                        FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        // Unlike on the employee screen, inbox here is added with
                        // addFragmentToBackStack.
                        AppUtils.addFragmentToBackStack(fragment, supportFragmentManager, R.id.main_container);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw (RuntimeException) null;
                     }
                     break;
                  }
                  host.showLoginDialog();
                  break;
               // Payment sets the title and opens the change-student sheet, with a navigator built
               // on this host; it stores no tab code.
               case R.id.nav_payment:
                  if (host.checkLoginAccess()) {
                     host.setToolbar(host.getResources().getString(R.string.payment), false);
                     FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                     Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                     ChangeStudentDialog.ChangeStudentLauncher.INSTANCE.show(supportFragmentManager, new MainAddStudentNavigator(host));
                     break;
                  }
                  host.showLoginDialog();
                  break;
               // Unknown ids do nothing on this screen, yet the method still returns true.
               default:
                  break;
            }
            return true;
         }
      }
   }
}
