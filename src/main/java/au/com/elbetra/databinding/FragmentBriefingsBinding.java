/*
 * Abstract data-binding base for the briefing detail layout, exposing its thirteen views as final
 * fields together with a bindable presenter. The constructor takes the views in a fixed order that
 * a subclass supplies from its own bindings array. The static `inflate` and `bind` methods route
 * to `ViewDataBinding` with this layout's resource id, and the overloads without a component
 * argument use `DataBindingUtil.getDefaultComponent()`.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.elbetra.R;
import au.com.elbetra.ui.documents.briefingdetails.BriefingsPresenterImpl;

public abstract class FragmentBriefingsBinding extends ViewDataBinding {
  /**
   * The loading overlay and its spinner and texts are exposed so callers can show or hide
   * acknowledgement progress directly.
   */
  @NonNull
  public final ConstraintLayout acknowledgementLoadingLayout;

  @NonNull
  public final ImageView acknowledgementProgressSpinner;

  @NonNull
  public final TextView acknowledgementProgressText;

  @NonNull
  public final TextView acknowledgementSuccessText;

  @NonNull
  public final Button briefingAcknowledgedButton;

  @NonNull
  public final TextView briefingCompanyName;

  @NonNull
  public final TextView briefingPhoneNumber;

  @NonNull
  public final TextView briefingSignatureName;

  @NonNull
  public final TextView briefingSignatureTitle;

  @NonNull
  public final ConstraintLayout briefingSignedOnLinearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A WebView field, unlike the other text targets, so rich content is rendered here rather than
   * in a TextView.
   */
  @NonNull
  public final WebView quillWebview;

  /**
   * Plain-text target of the same state that feeds the WebView in the subclass's bindings.
   */
  @NonNull
  public final TextView siteBriefingTextView;

  /**
   * Set only by the subclass's `setPresenter`; `getPresenter` may return null before that call.
   */
  @Bindable
  protected BriefingsPresenterImpl mPresenter;

  /**
   * The argument order after `_localFieldCount` is fixed; a subclass passing views in another
   * order would put them in the wrong fields, with no error when the types match.
   */
  protected FragmentBriefingsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout acknowledgementLoadingLayout,
      @NonNull ImageView acknowledgementProgressSpinner,
      @NonNull TextView acknowledgementProgressText,
      @NonNull TextView acknowledgementSuccessText, @NonNull Button briefingAcknowledgedButton,
      @NonNull TextView briefingCompanyName, @NonNull TextView briefingPhoneNumber,
      @NonNull TextView briefingSignatureName, @NonNull TextView briefingSignatureTitle,
      @NonNull ConstraintLayout briefingSignedOnLinearLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull WebView quillWebview,
      @NonNull TextView siteBriefingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acknowledgementLoadingLayout = acknowledgementLoadingLayout;
    this.acknowledgementProgressSpinner = acknowledgementProgressSpinner;
    this.acknowledgementProgressText = acknowledgementProgressText;
    this.acknowledgementSuccessText = acknowledgementSuccessText;
    this.briefingAcknowledgedButton = briefingAcknowledgedButton;
    this.briefingCompanyName = briefingCompanyName;
    this.briefingPhoneNumber = briefingPhoneNumber;
    this.briefingSignatureName = briefingSignatureName;
    this.briefingSignatureTitle = briefingSignatureTitle;
    this.briefingSignedOnLinearLayout = briefingSignedOnLinearLayout;
    this.constraintLayout = constraintLayout;
    this.quillWebview = quillWebview;
    this.siteBriefingTextView = siteBriefingTextView;
  }

  /**
   * Implemented by the subclass, which decides whether setting the presenter triggers a rebind.
   */
  public abstract void setPresenter(@Nullable BriefingsPresenterImpl presenter);

  @Nullable
  public BriefingsPresenterImpl getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBriefingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; passes `root` and `attachToRoot` through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBriefingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentBriefingsBinding>inflateInternal(inflater, R.layout.fragment_briefings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBriefingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach false, via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBriefingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller is responsible for adding the returned root view to a container.
    return ViewDataBinding.<FragmentBriefingsBinding>inflateInternal(inflater, R.layout.fragment_briefings, null, false, component);
  }

  public static FragmentBriefingsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBriefingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is not this type, that is, the view comes
    // from another layout.
    return (FragmentBriefingsBinding)bind(component, view, R.layout.fragment_briefings);
  }
}
