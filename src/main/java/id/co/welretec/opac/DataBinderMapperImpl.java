/*
 * Maps ten layout resource ids and their view tags to binding classes for the androidx data
 * binding framework. The static table assigns each layout an index from 1 to 10. getDataBinder
 * uses that index to pick a case, verifies that the root view's tag names the same layout, and
 * builds the binding. getLayoutId recovers a layout id from a tag by reflection on the altenex
 * R.layout class, and collectDependencies returns six more mappers alongside this one.
 */
package id.co.welretec.opac;

import util.ToStringHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.BookDetailBindingImpl;
import app.binding4.CatalogBinding;
import app.binding4.CatalogItemBindingImpl;
import app.binding4.CatalogTabsBindingImpl;
import app.binding4.LibraryBinding;
import app.binding4.LoadHistoryBindingImpl;
import app.binding4.OrderDetailBindingImpl;
import app.binding4.SearchBinding;
import app.binding4.TabsBinding;
import app.binding4.VisitorHistoryBinding;

import id.co.welretec.altenex.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the index used in getDataBinder
    public static final SparseIntArray layoutIdToIndex;

    static {
        // The capacity of 10 equals the ten entries. Index 0 stays unused because
        // SparseIntArray.get returns 0 for a missing id, which is how the methods below detect an
        // unmapped layout.
        SparseIntArray sparseIntArray = new SparseIntArray(10);
        layoutIdToIndex = sparseIntArray;
        sparseIntArray.put(R.layout.book_detail_activity, 1);
        sparseIntArray.put(R.layout.book_loan_activity, 2);
        sparseIntArray.put(R.layout.detail_library_dialog_fragment, 3);
        sparseIntArray.put(R.layout.emart_activity, 4);
        sparseIntArray.put(R.layout.emart_detail_activity, 5);
        sparseIntArray.put(R.layout.emart_fragment, 6);
        sparseIntArray.put(R.layout.library_fragment, 7);
        sparseIntArray.put(R.layout.perpus_activity, 8);
        sparseIntArray.put(R.layout.perpustakaan_activity, 9);
        sparseIntArray.put(R.layout.visitor_history_activity, 10);
    }

    /**
     * Six dependencies, matching the initial capacity of 6. id.co.fennovo appears here but not in
     * the employee list.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Every call builds a new list with new mapper instances.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.simx.qr.DataBinderMapperImpl());
        arrayList.add(new id.co.lorronia.DataBinderMapperImpl());
        arrayList.add(new id.co.welretec.highlight.DataBinderMapperImpl());
        arrayList.add(new id.co.fennovo.DataBinderMapperImpl());
        arrayList.add(new id.co.fenbetor.commons.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a book_loan_activity id gives 2, and a view tagged
        // "layout/book_loan_activity_0" yields a LoadHistoryBindingImpl. An id not in the table
        // returns null without reading the tag.
        int index = layoutIdToIndex.get(layoutId);
        if (index <= 0) {
            return null;
        }
        // A mapped layout whose root view has no tag fails here, before any case is chosen.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The binding class is fixed by this switch, not by the layout name: perpus_activity
        // builds a TabsBinding and perpustakaan_activity a SearchBinding. Any tag other than the
        // one exact string for the case throws IllegalArgumentException with the received tag. A
        // new layout needs both a table entry and a case here; an entry without a case falls
        // through to the null at the end.
        switch (index) {
            case 1:
                if ("layout/book_detail_activity_0".equals(tag)) {
                    return new BookDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for book_detail_activity is invalid. Received: ", tag));
            case 2:
                if ("layout/book_loan_activity_0".equals(tag)) {
                    return new LoadHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for book_loan_activity is invalid. Received: ", tag));
            case 3:
                if ("layout/detail_library_dialog_fragment_0".equals(tag)) {
                    return new OrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for detail_library_dialog_fragment is invalid. Received: ", tag));
            case 4:
                if ("layout/emart_activity_0".equals(tag)) {
                    return new CatalogTabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for emart_activity is invalid. Received: ", tag));
            case 5:
                if ("layout/emart_detail_activity_0".equals(tag)) {
                    return new CatalogItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for emart_detail_activity is invalid. Received: ", tag));
            case 6:
                if ("layout/emart_fragment_0".equals(tag)) {
                    return new CatalogBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for emart_fragment is invalid. Received: ", tag));
            case 7:
                if ("layout/library_fragment_0".equals(tag)) {
                    return new LibraryBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for library_fragment is invalid. Received: ", tag));
            case 8:
                if ("layout/perpus_activity_0".equals(tag)) {
                    return new TabsBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for perpus_activity is invalid. Received: ", tag));
            case 9:
                if ("layout/perpustakaan_activity_0".equals(tag)) {
                    return new SearchBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for perpustakaan_activity is invalid. Received: ", tag));
            case 10:
                if ("layout/visitor_history_activity_0".equals(tag)) {
                    return new VisitorHistoryBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for visitor_history_activity is invalid. Received: ", tag));
        }
        return null;
    }

    /**
     * Only the first view's tag is checked, and only for mapped layouts; an empty array skips the
     * check. The result is null for every input.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length != 0 && layoutIdToIndex.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
      // "layout/<name>_0" names the layout resource: its id when this mapper maps it, else 0
      try {
        // Example: "layout/emart_fragment_0" gives the field name "emart_fragment". A tag with no
        // '_' makes substring throw, and a null tag throws on indexOf; both are caught below and
        // return 0, as does a name with no matching field.
        int layoutId = id.co.welretec.altenex.R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
        // A name that resolves to an existing field outside this table also gives 0, so only these
        // ten layouts are reported.
        return layoutIdToIndex.get(layoutId) > 0 ? layoutId : 0;
      } catch (ReflectiveOperationException | RuntimeException e) {
        return 0;
      }
    }

    /**
     * Every BR id gives null here.
     */
    @Override
    public String convertBrIdToString(int localId) {
      return null;
    }
}
