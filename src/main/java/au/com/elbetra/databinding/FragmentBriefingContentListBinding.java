/*
 * Declares the data-binding class for the briefing content list layout: typed references to its
 * RecyclerView, three text views and a plain view, plus a bindable presenter. The class is
 * abstract, and every inflate and bind overload routes through ViewDataBinding. ViewDataBinding
 * builds or binds the tree for R.layout.fragment_briefing_content_list and returns a concrete
 * subclass that implements setPresenter. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import au.com.elbetra.R;
import au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter;

public abstract class FragmentBriefingContentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView briefingContentList;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final View view;

  @Bindable
  protected BriefingTabFragmentListPresenter mPresenter;

  /**
   * The three underscore parameters go straight to ViewDataBinding; only the view arguments are
   * kept in this class.
   */
  protected FragmentBriefingContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView briefingContentList, TextView textView17,
      TextView textView24, TextView textView26, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.briefingContentList = briefingContentList;
    this.textView17 = textView17;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.view = view;
  }

  public abstract void setPresenter(@Nullable BriefingTabFragmentListPresenter presenter);

  @Nullable
  public BriefingTabFragmentListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBriefingContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBriefingContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_briefing_content_list against root and, when
    // attachToRoot is true, attaches it there, then returns the binding for the new tree.
    return ViewDataBinding.<FragmentBriefingContentListBinding>inflateInternal(inflater, R.layout.fragment_briefing_content_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBriefingContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBriefingContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: a null root and false for attaching, so the inflated tree is not added to
    // any container.
    return ViewDataBinding.<FragmentBriefingContentListBinding>inflateInternal(inflater, R.layout.fragment_briefing_content_list, null, false, component);
  }

  @NonNull
  public static FragmentBriefingContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBriefingContentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's ID; the cast narrows the returned
    // binding to this class.
    return (FragmentBriefingContentListBinding)bind(component, view, R.layout.fragment_briefing_content_list);
  }
}
