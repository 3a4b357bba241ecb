/*
 * Maps inflated views to their generated binding classes through a local index from 1 to 39 per
 * layout. The constants define the indices, and the static block ties each resource id to its
 * index. getDataBinder switches on that index and requires the view's tag to equal
 * "layout/<name>_0" before it constructs the binding. getLayoutId reverses the direction by
 * reading the R.layout field named inside a tag. collectDependencies hands back ten mappers from
 * other packages. Resource ids outside the table give null from getDataBinder and 0 from
 * getLayoutId.
 */
package id.co.welretec;

import util.ToStringHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;
import app.databinding2.AccountDetailBinding;
import app.databinding2.AppBarBindingImpl;
import app.databinding2.BannerBinding;
import app.databinding2.ConfigListBinding;
import app.databinding2.EditProfileBinding;
import app.databinding2.HomeBinding2;
import app.databinding2.HomeBinding3;
import app.databinding2.HomeContentBinding;
import app.databinding2.HomeHeaderBindingImpl;
import app.databinding2.HomeMenuBinding;
import app.databinding2.HomeMenuBinding2;
import app.databinding2.IconEditBindingImpl;
import app.databinding2.IconListBinding;
import app.databinding2.InboxBinding;
import app.databinding2.InboxTabsBinding;
import app.databinding2.ItemDetailBindingImpl;
import app.databinding2.ItemHeaderBindingImpl;
import app.databinding2.MainActivityBinding;
import app.databinding2.MainActivityBinding2;
import app.databinding2.MainNavBindingImpl;
import app.databinding2.MenuBinding;
import app.databinding2.MenuBindingImpl;
import app.databinding2.MenuCardsBinding;
import app.databinding2.MenuCardsBinding2;
import app.databinding2.NewsDetailBinding;
import app.databinding2.NewsEventsBinding;
import app.databinding2.NewsEventsBindingImpl;
import app.databinding2.PagerBindingImpl;
import app.databinding2.ProfileEmployeeBinding;
import app.databinding2.PromoNewsBinding;
import app.databinding2.PromoSectionBinding;
import app.databinding2.RegistrationBindingImpl;
import app.databinding2.SplashBinding;
import app.databinding2.StudentBinding;
import app.databinding2.StudentDetailBinding;
import app.databinding2.StudentMenuBinding;
import app.databinding2.WebContentBinding;
import app.databinding2.WebViewBinding2;
import app.databinding2.WebViewFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the 39 layouts in layoutIds. Through collectDependencies it also reaches the mappers of
 * other packages, including id.co.brimeza and id.co.lorronia.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices begin at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not in this table".
   */
  private static final int LAYOUT_ACADEMICEMPLOYEEFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_ADDSTUDENTACTIVITY = 4;

  private static final int LAYOUT_ADMINISTRATIONFRAGMENT = 5;

  private static final int LAYOUT_ANNISAEMPLOYEEFRAGMENT = 6;

  private static final int LAYOUT_ANNISAPARENTFRAGMENT = 7;

  private static final int LAYOUT_ANNISASTUDENTFRAGMENT = 8;

  private static final int LAYOUT_ASRAMSTUDENTFRAGMENT = 9;

  private static final int LAYOUT_BANNERPROMOPARTNER = 10;

  private static final int LAYOUT_BMSEMPLOYEEFRAGMENT = 11;

  private static final int LAYOUT_BMSPARENTFRAGMENT = 12;

  private static final int LAYOUT_BMSSTUDENTFRAGMENT = 13;

  private static final int LAYOUT_CREATEMENUACTIVITY = 14;

  private static final int LAYOUT_DEEPLINKACTIVITY = 15;

  private static final int LAYOUT_DETAILNEWSEVENTACTIVITY = 16;

  private static final int LAYOUT_DETAILNOTIFICATIONACTIVITY = 17;

  private static final int LAYOUT_DETAILNOTIFICATIONPUBLICATIONFRAGMENT = 18;

  private static final int LAYOUT_EDITACCOUNTACTIVITY = 19;

  private static final int LAYOUT_EVENTNEWACTIVITY = 20;

  private static final int LAYOUT_HAMIDIYAHEMPLOYEEFRAGMENT = 21;

  private static final int LAYOUT_HAMIDIYAHPARENTFRAGMENT = 22;

  private static final int LAYOUT_HAMIDIYAHSTUDENTFRAGMENT = 23;

  private static final int LAYOUT_INBOXCHILDFRAGMENT = 24;

  private static final int LAYOUT_INBOXFRAGMENT = 25;

  private static final int LAYOUT_MAINACTIVITY = 26;

  private static final int LAYOUT_MAINEMPLOYEEACTIVITY = 27;

  private static final int LAYOUT_MAINSTUDENTACTIVITY = 28;

  private static final int LAYOUT_MASTERCONFIGACTIVITY = 29;

  private static final int LAYOUT_MASTERICONSACTIVITY = 30;

  private static final int LAYOUT_MASTERMENUACTIVITY = 31;

  private static final int LAYOUT_MASTERMENUFRAGMENT = 32;

  private static final int LAYOUT_MONKEYEMPLOYEEFRAGMENT = 33;

  private static final int LAYOUT_MONKEYPARENTFRAGMENT = 34;

  private static final int LAYOUT_MONKEYSTUDENTFRAGMENT = 35;

  private static final int LAYOUT_SPLASHACTIVITY = 36;

  private static final int LAYOUT_STUDENTACTIVITY = 37;

  private static final int LAYOUT_STUDENTLISTFRAGMENT = 38;

  /**
   * This is the largest index. Each index from 1 to 39 is used by exactly one put and exactly one
   * switch case.
   */
  private static final int LAYOUT_VISITPLANACTIVITY = 39;

  // Maps layout resource ids to the local binder index used in getDataBinder.
  public static final SparseIntArray layoutIds;

  static {
    // The capacity of 39 matches the number of puts, so the array does not have to grow while the
    // class initializes.
    layoutIds = new SparseIntArray(39);
    // Keys are layout resource ids from id.co.welretec.altenex.R. A second put for the same key
    // would replace the earlier index, leaving one case unreachable.
    layoutIds.put(R.layout.academic_employee_fragment, LAYOUT_ACADEMICEMPLOYEEFRAGMENT);
    // For example, account_fragment's resource id maps to 2, which selects case
    // LAYOUT_ACCOUNTFRAGMENT in getDataBinder.
    layoutIds.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.add_student_activity, LAYOUT_ADDSTUDENTACTIVITY);
    layoutIds.put(R.layout.administration_fragment, LAYOUT_ADMINISTRATIONFRAGMENT);
    layoutIds.put(R.layout.annisa_employee_fragment, LAYOUT_ANNISAEMPLOYEEFRAGMENT);
    layoutIds.put(R.layout.annisa_parent_fragment, LAYOUT_ANNISAPARENTFRAGMENT);
    layoutIds.put(R.layout.annisa_student_fragment, LAYOUT_ANNISASTUDENTFRAGMENT);
    layoutIds.put(R.layout.asram_student_fragment, LAYOUT_ASRAMSTUDENTFRAGMENT);
    layoutIds.put(R.layout.banner_promo_partner, LAYOUT_BANNERPROMOPARTNER);
    layoutIds.put(R.layout.bms_employee_fragment, LAYOUT_BMSEMPLOYEEFRAGMENT);
    layoutIds.put(R.layout.bms_parent_fragment, LAYOUT_BMSPARENTFRAGMENT);
    layoutIds.put(R.layout.bms_student_fragment, LAYOUT_BMSSTUDENTFRAGMENT);
    layoutIds.put(R.layout.create_menu_activity, LAYOUT_CREATEMENUACTIVITY);
    layoutIds.put(R.layout.deep_link_activity, LAYOUT_DEEPLINKACTIVITY);
    layoutIds.put(R.layout.detail_news_event_activity, LAYOUT_DETAILNEWSEVENTACTIVITY);
    layoutIds.put(R.layout.detail_notification_activity, LAYOUT_DETAILNOTIFICATIONACTIVITY);
    layoutIds.put(R.layout.detail_notification_publication_fragment, LAYOUT_DETAILNOTIFICATIONPUBLICATIONFRAGMENT);
    layoutIds.put(R.layout.edit_account_activity, LAYOUT_EDITACCOUNTACTIVITY);
    layoutIds.put(R.layout.event_new_activity, LAYOUT_EVENTNEWACTIVITY);
    layoutIds.put(R.layout.hamidiyah_employee_fragment, LAYOUT_HAMIDIYAHEMPLOYEEFRAGMENT);
    layoutIds.put(R.layout.hamidiyah_parent_fragment, LAYOUT_HAMIDIYAHPARENTFRAGMENT);
    layoutIds.put(R.layout.hamidiyah_student_fragment, LAYOUT_HAMIDIYAHSTUDENTFRAGMENT);
    layoutIds.put(R.layout.inbox_child_fragment, LAYOUT_INBOXCHILDFRAGMENT);
    layoutIds.put(R.layout.inbox_fragment, LAYOUT_INBOXFRAGMENT);
    layoutIds.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    layoutIds.put(R.layout.main_employee_activity, LAYOUT_MAINEMPLOYEEACTIVITY);
    layoutIds.put(R.layout.main_student_activity, LAYOUT_MAINSTUDENTACTIVITY);
    layoutIds.put(R.layout.master_config_activity, LAYOUT_MASTERCONFIGACTIVITY);
    layoutIds.put(R.layout.master_icons_activity, LAYOUT_MASTERICONSACTIVITY);
    layoutIds.put(R.layout.master_menu_activity, LAYOUT_MASTERMENUACTIVITY);
    layoutIds.put(R.layout.master_menu_fragment, LAYOUT_MASTERMENUFRAGMENT);
    layoutIds.put(R.layout.monkey_employee_fragment, LAYOUT_MONKEYEMPLOYEEFRAGMENT);
    layoutIds.put(R.layout.monkey_parent_fragment, LAYOUT_MONKEYPARENTFRAGMENT);
    layoutIds.put(R.layout.monkey_student_fragment, LAYOUT_MONKEYSTUDENTFRAGMENT);
    layoutIds.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    layoutIds.put(R.layout.student_activity, LAYOUT_STUDENTACTIVITY);
    layoutIds.put(R.layout.student_list_fragment, LAYOUT_STUDENTLISTFRAGMENT);
    // This is the last of the 39 entries. Any new layout needs a constant, a put here and a switch
    // case, or getDataBinder returns null for it.
    layoutIds.put(R.layout.visit_plan_activity, LAYOUT_VISITPLANACTIVITY);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // There are ten adds, one per mapper. Each call returns a fresh list with fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The androidx baseAdapters mapper and com.simx.qr's mapper also head the lists of the
    // id.co.brimeza and id.co.lorronia mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.simx.qr.DataBinderMapperImpl());
    result.add(new id.co.valderex.DataBinderMapperImpl());
    // id.co.brimeza's own collectDependencies lists id.co.lorronia's mapper too, so lorronia's
    // mapper is reachable both directly from this list and through brimeza's.
    result.add(new id.co.brimeza.DataBinderMapperImpl());
    result.add(new id.co.lorronia.DataBinderMapperImpl());
    result.add(new id.co.welretec.employee.DataBinderMapperImpl());
    result.add(new id.co.welretec.highlight.DataBinderMapperImpl());
    result.add(new id.co.welretec.opac.DataBinderMapperImpl());
    result.add(new id.co.fennovo.DataBinderMapperImpl());
    result.add(new id.co.fenbetor.commons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from this table yields 0, and the method returns null without touching
    // the view. Layouts handled by id.co.brimeza's mapper, such as login_activity, are an example.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null tag is rejected before the switch, so an untagged view gets this message rather
      // than a per-layout invalid-tag error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup has already chosen the layout, so each case only confirms that the tag names
      // that same layout. The switch has no default branch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACADEMICEMPLOYEEFRAGMENT: {
          // Index 1 arrives here only for R.layout.academic_employee_fragment. Its view must carry
          // exactly this tag to get an ItemDetailBindingImpl.
          if ("layout/academic_employee_fragment_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          // A non-null tag that differs, for example "layout/academic_employee_fragment_1", ends
          // the call with IllegalArgumentException instead of returning null.
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for academic_employee_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ACCOUNTFRAGMENT: {
          if ("layout/account_fragment_0".equals(tag)) {
            return new AccountDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for account_fragment is invalid. Received: ", tag));
        }
        // The resource activity_webview yields WebViewFragmentBinding. The class built is fixed by
        // this case, not derived from the layout's name.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for activity_webview is invalid. Received: ", tag));
        }
        // add_student_activity yields RegistrationBindingImpl. Reaching it needs the map value 4
        // and the tag "layout/add_student_activity_0".
        case  LAYOUT_ADDSTUDENTACTIVITY: {
          if ("layout/add_student_activity_0".equals(tag)) {
            return new RegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for add_student_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_ADMINISTRATIONFRAGMENT: {
          if ("layout/administration_fragment_0".equals(tag)) {
            return new ProfileEmployeeBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for administration_fragment is invalid. Received: ", tag));
        }
        // Indices 6 to 8 each build a different class: annisa_employee_fragment gives
        // NewsEventsBinding, annisa_parent_fragment gives HomeBinding2, and
        // annisa_student_fragment gives HomeMenuBinding2.
        case  LAYOUT_ANNISAEMPLOYEEFRAGMENT: {
          if ("layout/annisa_employee_fragment_0".equals(tag)) {
            return new NewsEventsBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for annisa_employee_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ANNISAPARENTFRAGMENT: {
          if ("layout/annisa_parent_fragment_0".equals(tag)) {
            return new HomeBinding2(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for annisa_parent_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ANNISASTUDENTFRAGMENT: {
          if ("layout/annisa_student_fragment_0".equals(tag)) {
            return new HomeMenuBinding2(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for annisa_student_fragment is invalid. Received: ", tag));
        }
        // asram_student_fragment, index 9, gives HomeBinding3, a separate class from the
        // HomeBinding2 built for index 7.
        case  LAYOUT_ASRAMSTUDENTFRAGMENT: {
          if ("layout/asram_student_fragment_0".equals(tag)) {
            return new HomeBinding3(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for asram_student_fragment is invalid. Received: ", tag));
        }
        // banner_promo_partner, index 10, gives BannerBinding.
        case  LAYOUT_BANNERPROMOPARTNER: {
          if ("layout/banner_promo_partner_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for banner_promo_partner is invalid. Received: ", tag));
        }
        // Indices 11 to 13 give PromoNewsBinding for bms_employee_fragment, HomeContentBinding for
        // bms_parent_fragment and PromoSectionBinding for bms_student_fragment.
        case  LAYOUT_BMSEMPLOYEEFRAGMENT: {
          if ("layout/bms_employee_fragment_0".equals(tag)) {
            return new PromoNewsBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for bms_employee_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_BMSPARENTFRAGMENT: {
          if ("layout/bms_parent_fragment_0".equals(tag)) {
            return new HomeContentBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for bms_parent_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_BMSSTUDENTFRAGMENT: {
          if ("layout/bms_student_fragment_0".equals(tag)) {
            return new PromoSectionBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for bms_student_fragment is invalid. Received: ", tag));
        }
        // Index 14 builds IconEditBindingImpl, and index 30 further down builds IconListBinding.
        // The two are distinct classes chosen by distinct cases.
        case  LAYOUT_CREATEMENUACTIVITY: {
          if ("layout/create_menu_activity_0".equals(tag)) {
            return new IconEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for create_menu_activity is invalid. Received: ", tag));
        }
        // deep_link_activity, index 15, gives WebContentBinding.
        case  LAYOUT_DEEPLINKACTIVITY: {
          if ("layout/deep_link_activity_0".equals(tag)) {
            return new WebContentBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for deep_link_activity is invalid. Received: ", tag));
        }
        // Indices 16 to 18 give NewsDetailBinding, AppBarBindingImpl and ItemHeaderBindingImpl for
        // the three detail layouts, in that order.
        case  LAYOUT_DETAILNEWSEVENTACTIVITY: {
          if ("layout/detail_news_event_activity_0".equals(tag)) {
            return new NewsDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for detail_news_event_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_DETAILNOTIFICATIONACTIVITY: {
          if ("layout/detail_notification_activity_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for detail_notification_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_DETAILNOTIFICATIONPUBLICATIONFRAGMENT: {
          if ("layout/detail_notification_publication_fragment_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for detail_notification_publication_fragment is invalid. Received: ", tag));
        }
        // edit_account_activity, index 19, gives EditProfileBinding.
        case  LAYOUT_EDITACCOUNTACTIVITY: {
          if ("layout/edit_account_activity_0".equals(tag)) {
            return new EditProfileBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for edit_account_activity is invalid. Received: ", tag));
        }
        // NewsEventsBindingImpl here is a different class from the NewsEventsBinding built for
        // index 6. Each case constructs its own class independently.
        case  LAYOUT_EVENTNEWACTIVITY: {
          if ("layout/event_new_activity_0".equals(tag)) {
            return new NewsEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for event_new_activity is invalid. Received: ", tag));
        }
        // Indices 21 to 23 give MenuBindingImpl for hamidiyah_employee_fragment,
        // StudentMenuBinding for hamidiyah_parent_fragment and MenuBinding for
        // hamidiyah_student_fragment.
        case  LAYOUT_HAMIDIYAHEMPLOYEEFRAGMENT: {
          if ("layout/hamidiyah_employee_fragment_0".equals(tag)) {
            return new MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for hamidiyah_employee_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_HAMIDIYAHPARENTFRAGMENT: {
          if ("layout/hamidiyah_parent_fragment_0".equals(tag)) {
            return new StudentMenuBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for hamidiyah_parent_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_HAMIDIYAHSTUDENTFRAGMENT: {
          if ("layout/hamidiyah_student_fragment_0".equals(tag)) {
            return new MenuBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for hamidiyah_student_fragment is invalid. Received: ", tag));
        }
        // Index 24, inbox_child_fragment, gives InboxBinding, and index 25, inbox_fragment, gives
        // InboxTabsBinding.
        case  LAYOUT_INBOXCHILDFRAGMENT: {
          if ("layout/inbox_child_fragment_0".equals(tag)) {
            return new InboxBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for inbox_child_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_INBOXFRAGMENT: {
          if ("layout/inbox_fragment_0".equals(tag)) {
            return new InboxTabsBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for inbox_fragment is invalid. Received: ", tag));
        }
        // Indices 26 to 28 give MainActivityBinding, MainActivityBinding2 and MainNavBindingImpl
        // for main_activity, main_employee_activity and main_student_activity.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for main_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_MAINEMPLOYEEACTIVITY: {
          if ("layout/main_employee_activity_0".equals(tag)) {
            return new MainActivityBinding2(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for main_employee_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_MAINSTUDENTACTIVITY: {
          if ("layout/main_student_activity_0".equals(tag)) {
            return new MainNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for main_student_activity is invalid. Received: ", tag));
        }
        // Indices 29 to 32 give ConfigListBinding, IconListBinding, PagerBindingImpl and
        // HomeMenuBinding for the four master_ layouts, in map order.
        case  LAYOUT_MASTERCONFIGACTIVITY: {
          if ("layout/master_config_activity_0".equals(tag)) {
            return new ConfigListBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for master_config_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_MASTERICONSACTIVITY: {
          if ("layout/master_icons_activity_0".equals(tag)) {
            return new IconListBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for master_icons_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_MASTERMENUACTIVITY: {
          if ("layout/master_menu_activity_0".equals(tag)) {
            return new PagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for master_menu_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_MASTERMENUFRAGMENT: {
          if ("layout/master_menu_fragment_0".equals(tag)) {
            return new HomeMenuBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for master_menu_fragment is invalid. Received: ", tag));
        }
        // Indices 33 to 35 give MenuCardsBinding, HomeHeaderBindingImpl and MenuCardsBinding2 for
        // the employee, parent and student monkey fragments.
        case  LAYOUT_MONKEYEMPLOYEEFRAGMENT: {
          if ("layout/monkey_employee_fragment_0".equals(tag)) {
            return new MenuCardsBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for monkey_employee_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MONKEYPARENTFRAGMENT: {
          if ("layout/monkey_parent_fragment_0".equals(tag)) {
            return new HomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for monkey_parent_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MONKEYSTUDENTFRAGMENT: {
          if ("layout/monkey_student_fragment_0".equals(tag)) {
            return new MenuCardsBinding2(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for monkey_student_fragment is invalid. Received: ", tag));
        }
        // Index 36, splash_activity, gives SplashBinding.
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for splash_activity is invalid. Received: ", tag));
        }
        // Index 37, student_activity, gives StudentBinding, and index 38, student_list_fragment,
        // gives StudentDetailBinding.
        case  LAYOUT_STUDENTACTIVITY: {
          if ("layout/student_activity_0".equals(tag)) {
            return new StudentBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for student_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_STUDENTLISTFRAGMENT: {
          if ("layout/student_list_fragment_0".equals(tag)) {
            return new StudentDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for student_list_fragment is invalid. Received: ", tag));
        }
        // Index 39 is the last case. An index stored in layoutIds without a case would leave the
        // switch and reach return null.
        case  LAYOUT_VISITPLANACTIVITY: {
          if ("layout/visit_plan_activity_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for visit_plan_activity is invalid. Received: ", tag));
        }
      }
    }
    // This return is reached only for ids that are absent from layoutIds or that map to an index
    // with no case.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a mapped layout, only the first view's tag is checked for null and no binding is
    // constructed. This overload returns null or throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // "layout/<name>_0" names the layout resource: its id when this mapper maps it, else 0
    try {
      // For "layout/detail_notification_publication_fragment_0", lastIndexOf picks the final
      // underscore, so the inner underscores remain and the field read is
      // detail_notification_publication_fragment.
      int layoutId = id.co.welretec.altenex.R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
      // A field that exists in R.layout but is not in this table, such as login_activity, gives 0
      // here even though the reflection succeeded.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException | RuntimeException e) {
      // This covers a null tag, a tag without '_', and a missing R.layout field: the
      // NullPointerException, the StringIndexOutOfBoundsException and the NoSuchFieldException all
      // end here.
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
