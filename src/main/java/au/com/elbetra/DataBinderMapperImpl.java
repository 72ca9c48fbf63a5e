/*
 * Maps this app's three data-binding layouts to their generated BindingImpl classes and back. On
 * class load, a static initialiser fills INTERNAL_LAYOUT_ID_LOOKUP, which turns an R.layout id
 * into a local constant from 1 to 3. getDataBinder looks up that constant, checks the root view's
 * tag, and builds the matching binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id, and convertBrIdToString turns a BR id into its variable name; both read tables held
 * in nested classes. The merged mapper calls these methods, and a null or 0 reply lets it try its
 * other mappers.
 */
package au.com.elbetra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import au.com.elbetra.databinding.FragmentBriefingContentListBindingImpl;
import au.com.elbetra.databinding.FragmentBriefinglistTabBindingImpl;
import au.com.elbetra.databinding.FragmentBriefingsBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their BindingImpl classes. Each layout's root view must
 * carry the tag "layout/<name>_0", as the processed layouts do.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * only "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTBRIEFINGCONTENTLIST = 1;

  private static final int LAYOUT_FRAGMENTBRIEFINGLISTTAB = 2;

  private static final int LAYOUT_FRAGMENTBRIEFINGS = 3;

  /**
   * The capacity is 3, one entry per layout; a new layout needs a constant, a put here, a switch
   * case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.elbetra.R.layout.fragment_briefing_content_list, LAYOUT_FRAGMENTBRIEFINGCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.elbetra.R.layout.fragment_briefinglist_tab, LAYOUT_FRAGMENTBRIEFINGLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.elbetra.R.layout.fragment_briefings, LAYOUT_FRAGMENTBRIEFINGS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id from a library layout gives 0, fails the test below and reaches return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is an error, not a miss, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBRIEFINGCONTENTLIST: {
          // The literal's equals is called, so a tag that is not a String, or a different suffix
          // such as _1, fails and reaches the exception below.
          if ("layout/fragment_briefing_content_list_0".equals(tag)) {
            return new FragmentBriefingContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_briefing_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRIEFINGLISTTAB: {
          if ("layout/fragment_briefinglist_tab_0".equals(tag)) {
            return new FragmentBriefinglistTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_briefinglist_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRIEFINGS: {
          if ("layout/fragment_briefings_0".equals(tag)) {
            return new FragmentBriefingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_briefings is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a known layout with a tagged first view returns null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Both a null tag and an unknown tag give 0, the value callers treat as "no layout".
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No library with data-binding layouts is on the class path, so there is nothing to merge.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Java initialises a nested class on first use, so these tables are built only when their lookup
   * methods are first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * These keys must match the tag strings getDataBinder compares against, or the two directions
     * of the mapping disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_briefing_content_list_0", au.com.elbetra.R.layout.fragment_briefing_content_list);
      sKeys.put("layout/fragment_briefinglist_tab_0", au.com.elbetra.R.layout.fragment_briefinglist_tab);
      sKeys.put("layout/fragment_briefings_0", au.com.elbetra.R.layout.fragment_briefings);
    }
  }
}
