/*
 * Maps each of the module's ten layouts to the binding class built over an inflated view.
 * getDataBinder looks the layout resource id up in layoutIds to get a case number from 1 to 10,
 * then checks the root view's tag against that layout's expected tag before building the binding.
 * getLayoutId goes the other way, from a tag string back to a layout id through reflection on
 * R.layout. Both rely on layoutIds holding only positive values, so a key that is absent, which
 * SparseIntArray reads as 0, means the layout is not in this table.
 */
package id.co.fennovo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ChannelBinding;
import app.ui.binding.ChannelItemBinding2;
import app.ui.binding.ChannelListBinding;
import app.ui.binding.CheckoutSummaryBindingImpl;
import app.ui.binding.DetailBinding;
import app.ui.binding.DonationFormBindingImpl;
import app.ui.binding.PaymentContainerBinding;
import app.ui.binding.PaymentHistoryBinding;
import app.ui.binding.PaymentPreviewBinding;
import app.ui.binding.WebViewBinding;

import id.co.welretec.altenex.R;

/**
 * The payment module's mapper: the layouts of its bindings (app.ui.binding) that its screens and
 * adapters inflate.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout resource id to case number. The capacity of 10 matches the ten entries put below, and
   * numbering starts at 1 because 0 is the lookup's miss value.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(R.layout.channel_fragment, 1);
    layoutIds.put(R.layout.component_fragment, 2);
    layoutIds.put(R.layout.confirm_fragment, 3);
    layoutIds.put(R.layout.item_channel, 4);
    layoutIds.put(R.layout.item_channel_group, 5);
    layoutIds.put(R.layout.item_payment_history, 6);
    layoutIds.put(R.layout.payment_activity, 7);
    layoutIds.put(R.layout.payment_history_activity, 8);
    layoutIds.put(R.layout.payment_webview_activity, 9);
    layoutIds.put(R.layout.preview_fragment, 10);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in the table reads as 0 and gets null rather than an exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId == 0) {
      return null;
    }
    // The tag tells which layout the view was inflated from. A view without one cannot be matched,
    // so it is an error rather than a null result.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (localizedLayoutId) {
      case 1:
        // Each case accepts only the exact "layout/<name>_0" tag for its layout. Any other tag
        // under this id throws, with the received tag in the message.
        if ("layout/channel_fragment_0".equals(tag)) {
          return new ChannelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_fragment is invalid. Received: " + tag);
      case 2:
        if ("layout/component_fragment_0".equals(tag)) {
          return new CheckoutSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_fragment is invalid. Received: " + tag);
      case 3:
        if ("layout/confirm_fragment_0".equals(tag)) {
          return new DonationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_fragment is invalid. Received: " + tag);
      case 4:
        if ("layout/item_channel_0".equals(tag)) {
          return new ChannelItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
      case 5:
        if ("layout/item_channel_group_0".equals(tag)) {
          return new ChannelListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_group is invalid. Received: " + tag);
      case 6:
        if ("layout/item_payment_history_0".equals(tag)) {
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_history is invalid. Received: " + tag);
      case 7:
        if ("layout/payment_activity_0".equals(tag)) {
          return new PaymentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_activity is invalid. Received: " + tag);
      case 8:
        if ("layout/payment_history_activity_0".equals(tag)) {
          return new PaymentHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_history_activity is invalid. Received: " + tag);
      case 9:
        if ("layout/payment_webview_activity_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_webview_activity is invalid. Received: " + tag);
      case 10:
        if ("layout/preview_fragment_0".equals(tag)) {
          return new PaymentPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_fragment is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    try {
      // Strips everything up to the '/' and from the last '_' onward, so "layout/item_channel_0"
      // gives "item_channel", and the R.layout field of that name holds its id. A tag with no '_'
      // makes substring throw, a null tag throws on indexOf, and an unknown name throws from
      // getField. Each of these lands in the catch and yields 0.
      int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
      // A layout that exists in R but is not in this module's table also yields 0.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException | RuntimeException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
