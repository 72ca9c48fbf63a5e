/*
 * Abstract data-binding base for the tab layout: it holds the TabLayout and ViewPager and a
 * bindable presenter, and offers static `inflate` and `bind` entry points. Each entry point routes
 * to `ViewDataBinding`'s `inflateInternal` or `bind` with this layout's resource id. The overloads
 * without a component argument use `DataBindingUtil.getDefaultComponent()`.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import au.com.elbetra.R;
import au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBriefinglistTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout briefingsTabLayout;

  @NonNull
  public final ViewPager briefingsViewpager;

  /**
   * Read through `getPresenter`; only subclasses write it, through their `setPresenter`.
   */
  @Bindable
  protected BriefingTabFragmentListPresenter mPresenter;

  /**
   * `_localFieldCount` tells the base class how many observable fields the subclass will register.
   */
  protected FragmentBriefinglistTabBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TabLayout briefingsTabLayout,
      @NonNull ViewPager briefingsViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.briefingsTabLayout = briefingsTabLayout;
    this.briefingsViewpager = briefingsViewpager;
  }

  /**
   * Subclasses decide what setting the presenter triggers, such as marking dirty flags or only
   * storing it.
   */
  public abstract void setPresenter(@Nullable BriefingTabFragmentListPresenter presenter);

  @Nullable
  public BriefingTabFragmentListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBriefinglistTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the process-wide default component and passes it to the explicit-component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBriefinglistTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout and returns the binding for it, cast to this type.
    return ViewDataBinding.<FragmentBriefinglistTabBinding>inflateInternal(inflater, R.layout.fragment_briefinglist_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBriefinglistTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attach false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBriefinglistTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBriefinglistTabBinding>inflateInternal(inflater, R.layout.fragment_briefinglist_tab, null, false, component);
  }

  public static FragmentBriefinglistTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBriefinglistTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The library `bind` takes the component first and the layout id last; the cast fails if the
    // view was inflated from a different layout.
    return (FragmentBriefinglistTabBinding)bind(component, view, R.layout.fragment_briefinglist_tab);
  }
}
