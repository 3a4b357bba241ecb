/*
 * Turns an inflated view of one of six layouts into its generated binding class, and lists the
 * mappers of other packages. The static block fills layoutIds before any method runs.
 * getDataBinder looks up the layout resource id in that table, checks the view's tag against the
 * single tag string expected for that layout, and then constructs the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, by reading an R.layout field
 * through reflection. Resource ids absent from layoutIds yield null from getDataBinder and 0 from
 * getLayoutId.
 */
package id.co.brimeza;

import util.ToStringHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;
import app.binding.GuestLoginBinding;
import app.binding.LoginBindingImpl;
import app.binding.LoginOptionsBindingImpl;
import app.binding.OtpBinding;
import app.binding.RegisterBinding2;
import app.binding.ResetPasswordBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as "not in this table".
   */
  private static final int LAYOUT_FORGOTPASSWORDACTIVITY = 1;

  private static final int LAYOUT_LOGINACTIVITY = 2;

  private static final int LAYOUT_LOGINANNISAACTIVITY = 3;

  private static final int LAYOUT_LOGINGUESTACTIVITY = 4;

  private static final int LAYOUT_OTPACTIVITY = 5;

  private static final int LAYOUT_REGISTERACTIVITY = 6;

  // Maps layout resource ids to the local binder index used in getDataBinder.
  public static final SparseIntArray layoutIds;

  static {
    // The capacity of 6 matches the six puts below.
    layoutIds = new SparseIntArray(6);
    layoutIds.put(R.layout.forgot_password_activity, LAYOUT_FORGOTPASSWORDACTIVITY);
    layoutIds.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    layoutIds.put(R.layout.login_annisa_activity, LAYOUT_LOGINANNISAACTIVITY);
    layoutIds.put(R.layout.login_guest_activity, LAYOUT_LOGINGUESTACTIVITY);
    layoutIds.put(R.layout.otp_activity, LAYOUT_OTPACTIVITY);
    layoutIds.put(R.layout.register_activity, LAYOUT_REGISTERACTIVITY);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list holding new mapper instances. The capacity of 5 equals the
    // number of adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.simx.qr.DataBinderMapperImpl());
    result.add(new id.co.lorronia.DataBinderMapperImpl());
    result.add(new id.co.welretec.highlight.DataBinderMapperImpl());
    result.add(new id.co.fenbetor.commons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that is not in the map this is 0, and the method skips straight to return
    // null without reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check runs before the switch, so an untagged view fails with its own message rather
      // than with a per-layout invalid-tag error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in layoutIds has a case here. A new put without a matching case would
      // fall through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_FORGOTPASSWORDACTIVITY: {
          // Only this exact string passes, and it yields ResetPasswordBindingImpl. Any other
          // non-null tag throws IllegalArgumentException.
          if ("layout/forgot_password_activity_0".equals(tag)) {
            return new ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for forgot_password_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for login_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINANNISAACTIVITY: {
          if ("layout/login_annisa_activity_0".equals(tag)) {
            return new LoginOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for login_annisa_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINGUESTACTIVITY: {
          if ("layout/login_guest_activity_0".equals(tag)) {
            return new GuestLoginBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for login_guest_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_OTPACTIVITY: {
          if ("layout/otp_activity_0".equals(tag)) {
            return new OtpBinding(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for otp_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_REGISTERACTIVITY: {
          if ("layout/register_activity_0".equals(tag)) {
            return new RegisterBinding2(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat("The tag for register_activity is invalid. Received: ", tag));
        }
      }
    }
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
    // For a mapped layout, only the first view's tag is checked and no binding is built. Every
    // path of this overload therefore returns null or throws.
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
      // For "layout/otp_activity_0", the substring runs from just after '/' up to the last '_',
      // which gives "otp_activity". That static int field is then read with getInt(null).
      int layoutId = id.co.welretec.altenex.R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException | RuntimeException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
