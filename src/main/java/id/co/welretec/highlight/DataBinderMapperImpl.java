/*
 * Takes part in androidx data binding lookups without mapping any layout of its own. Its empty
 * table makes every lookup here end in null or 0, so its only contribution is the three mappers
 * that collectDependencies returns.
 */
package id.co.welretec.highlight;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // This module has no bound layouts, so the lookup table is empty
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Every call builds a new list of new instances. These three are the same as the first
        // three in the employee mapper's list.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.simx.qr.DataBinderMapperImpl());
        arrayList.add(new id.co.lorronia.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // With an empty table, get returns 0 for any id, so the tag check never runs and null
        // comes back for every layout. The array overload below behaves the same way.
        int index = layoutIdToIndex.get(layoutId);
        if (index > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length != 0 && layoutIdToIndex.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
      // "layout/<name>_0" names the layout resource: its id when this mapper maps it, else 0
      try {
        // Names resolve against the altenex R.layout class. Even when such a field exists, the
        // empty table turns the result into 0.
        int layoutId = id.co.welretec.altenex.R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
        return layoutIdToIndex.get(layoutId) > 0 ? layoutId : 0;
      } catch (ReflectiveOperationException | RuntimeException e) {
        return 0;
      }
    }

    @Override
    public String convertBrIdToString(int localId) {
      return null;
    }
}
