/*
 * Gives typed access to the troubleshooting screen: a ScrollView root holding an app bar, a
 * toolbar with its title, two LinearLayout rows and a set of TextViews for app, device and
 * settings state. Both inflate overloads end in bind, which resolves all fourteen child views in a
 * fixed order and only then builds the holder. The first id not found stops the lookup and is
 * reported by name in a NullPointerException. Every field is final and set once in the private
 * constructor, so bind is the only way to obtain an instance.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTroubleshootBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot. Bind obtains it by casting the view it is given, so
   * binding a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView autoSignOnEnabledTextView;

  @NonNull
  public final TextView batteryOptimisationsIgnoredTextView;

  @NonNull
  public final TextView deviceTypeTextView;

  /**
   * Typed as LinearLayout because bind assigns the result of findViewById straight to this type.
   * If that view's class changes in the layout, the assignment fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout locationPermissionRow;

  @NonNull
  public final TextView locationPermissionsGrantedTextView;

  @NonNull
  public final TextView locationServicesEnabledTextView;

  @NonNull
  public final LinearLayout menuUpdateAppItem;

  @NonNull
  public final TextView notificationsAllowedTextView;

  @NonNull
  public final TextView operatingSystemVersionTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final TextView wifiEnabledTextView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityTroubleshootBinding(@NonNull ScrollView rootView,
      @NonNull TextView appVersionTextView, @NonNull AppBarLayout appbar,
      @NonNull TextView autoSignOnEnabledTextView,
      @NonNull TextView batteryOptimisationsIgnoredTextView,
      @NonNull TextView deviceTypeTextView, @NonNull LinearLayout locationPermissionRow,
      @NonNull TextView locationPermissionsGrantedTextView,
      @NonNull TextView locationServicesEnabledTextView,
      @NonNull LinearLayout menuUpdateAppItem,
      @NonNull TextView notificationsAllowedTextView,
      @NonNull TextView operatingSystemVersionTextView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView, @NonNull TextView wifiEnabledTextView) {
    this.rootView = rootView;
    this.appVersionTextView = appVersionTextView;
    this.appbar = appbar;
    this.autoSignOnEnabledTextView = autoSignOnEnabledTextView;
    this.batteryOptimisationsIgnoredTextView = batteryOptimisationsIgnoredTextView;
    this.deviceTypeTextView = deviceTypeTextView;
    this.locationPermissionRow = locationPermissionRow;
    this.locationPermissionsGrantedTextView = locationPermissionsGrantedTextView;
    this.locationServicesEnabledTextView = locationServicesEnabledTextView;
    this.menuUpdateAppItem = menuUpdateAppItem;
    this.notificationsAllowedTextView = notificationsAllowedTextView;
    this.operatingSystemVersionTextView = operatingSystemVersionTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.wifiEnabledTextView = wifiEnabledTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root gets no parent layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the view. The manual addView below attaches it, so parent must not be
    // null when attachToParent is true or that call throws.
    View root = inflater.inflate(R.layout.activity_troubleshoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so callers get the same holder either way.
    return bind(root);
  }

  @NonNull
  public static ActivityTroubleshootBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break.
    int id;
    // Leaving this block by break means a view was missing. Only a full run reaches the return, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.app_version_text_view;
      TextView appVersionTextView = rootView.findViewById(id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.auto_sign_on_enabled_text_view;
      TextView autoSignOnEnabledTextView = rootView.findViewById(id);
      if (autoSignOnEnabledTextView == null) {
        break missingId;
      }

      id = R.id.battery_optimisations_ignored_text_view;
      TextView batteryOptimisationsIgnoredTextView = rootView.findViewById(id);
      if (batteryOptimisationsIgnoredTextView == null) {
        break missingId;
      }

      id = R.id.device_type_text_view;
      TextView deviceTypeTextView = rootView.findViewById(id);
      if (deviceTypeTextView == null) {
        break missingId;
      }

      id = R.id.location_permission_row;
      LinearLayout locationPermissionRow = rootView.findViewById(id);
      if (locationPermissionRow == null) {
        break missingId;
      }

      id = R.id.location_permissions_granted_text_view;
      TextView locationPermissionsGrantedTextView = rootView.findViewById(id);
      if (locationPermissionsGrantedTextView == null) {
        break missingId;
      }

      id = R.id.location_services_enabled_text_view;
      TextView locationServicesEnabledTextView = rootView.findViewById(id);
      if (locationServicesEnabledTextView == null) {
        break missingId;
      }

      id = R.id.menu_update_app_item;
      LinearLayout menuUpdateAppItem = rootView.findViewById(id);
      if (menuUpdateAppItem == null) {
        break missingId;
      }

      id = R.id.notifications_allowed_text_view;
      TextView notificationsAllowedTextView = rootView.findViewById(id);
      if (notificationsAllowedTextView == null) {
        break missingId;
      }

      id = R.id.operating_system_version_text_view;
      TextView operatingSystemVersionTextView = rootView.findViewById(id);
      if (operatingSystemVersionTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text_view;
      TextView toolbarTitleTextView = rootView.findViewById(id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.wifi_enabled_text_view;
      TextView wifiEnabledTextView = rootView.findViewById(id);
      if (wifiEnabledTextView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so the root cast happens here, after the
      // id checks.
      return new ActivityTroubleshootBinding((ScrollView) rootView, appVersionTextView, appbar,
          autoSignOnEnabledTextView, batteryOptimisationsIgnoredTextView, deviceTypeTextView,
          locationPermissionRow, locationPermissionsGrantedTextView,
          locationServicesEnabledTextView, menuUpdateAppItem, notificationsAllowedTextView,
          operatingSystemVersionTextView, toolbar, toolbarTitleTextView, wifiEnabledTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if every
    // view through toolbar is found but toolbar_title_text_view is absent, id still holds
    // R.id.toolbar_title_text_view and the message ends in id/toolbar_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
