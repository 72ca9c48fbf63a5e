/*
 * Binds the passport screen, giving callers direct fields for nine views under a LinearLayout
 * root. These are an app bar, toolbar, header, two text views, a profile photo card with its
 * image, a tab strip and a pager. Both inflate overloads build the tree without attaching it, add
 * it to the parent only on request, and call bind. bind checks all nine ids in a fixed order and
 * constructs the binding only when every one resolves. Otherwise it throws a NullPointerException
 * naming the first missing id. Linking the tabs to the pager, or filling any view, is left to the
 * caller.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class PassportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarPassport;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ViewPager containerPassport;

  @NonNull
  public final ConstraintLayout headerPassport;

  @NonNull
  public final TextView name;

  @NonNull
  public final TabLayout passportTabsLayout;

  @NonNull
  public final MaterialCardView profilePhotoPassportCardView;

  @NonNull
  public final ImageView profilePhotoPassportImageView;

  @NonNull
  public final Toolbar toolbarPassport;

  private PassportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarPassport, @NonNull TextView companyName,
      @NonNull ViewPager containerPassport, @NonNull ConstraintLayout headerPassport,
      @NonNull TextView name, @NonNull TabLayout passportTabsLayout,
      @NonNull MaterialCardView profilePhotoPassportCardView,
      @NonNull ImageView profilePhotoPassportImageView, @NonNull Toolbar toolbarPassport) {
    this.rootView = rootView;
    this.appbarPassport = appbarPassport;
    this.companyName = companyName;
    this.containerPassport = containerPassport;
    this.headerPassport = headerPassport;
    this.name = name;
    this.passportTabsLayout = passportTabsLayout;
    this.profilePhotoPassportCardView = profilePhotoPassportCardView;
    this.profilePhotoPassportImageView = profilePhotoPassportImageView;
    this.toolbarPassport = toolbarPassport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give back a detached root, with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent, when present, only supplies layout
    // parameters. The manual addView below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.passport_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step assigns id before searching, so a break leaves the first missing view in this
    // order. For example, if both the header and the toolbar were missing, the header id would be
    // reported and the toolbar lookup would never run.
    missingId: {
      id = R.id.appbar_passport;
      AppBarLayout appbarPassport = rootView.findViewById(id);
      if (appbarPassport == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.container_passport;
      ViewPager containerPassport = rootView.findViewById(id);
      if (containerPassport == null) {
        break missingId;
      }

      id = R.id.header_passport;
      ConstraintLayout headerPassport = rootView.findViewById(id);
      if (headerPassport == null) {
        break missingId;
      }

      // This id has no screen-specific prefix, and findViewById searches the whole tree. The first
      // view found under this id is the one bound, so it must be a TextView.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Resource ids mix underscores and camel case, and a lookup must match the layout's spelling
      // exactly or it returns null and triggers the missing-view error.
      id = R.id.passport_tabsLayout;
      TabLayout passportTabsLayout = rootView.findViewById(id);
      if (passportTabsLayout == null) {
        break missingId;
      }

      id = R.id.profile_photo_passport_cardView;
      // Held as a MaterialCardView separately from the ImageView looked up next, so the card and
      // the photo inside it are two distinct fields.
      MaterialCardView profilePhotoPassportCardView = rootView.findViewById(id);
      if (profilePhotoPassportCardView == null) {
        break missingId;
      }

      id = R.id.profile_photo_passport_imageView;
      ImageView profilePhotoPassportImageView = rootView.findViewById(id);
      if (profilePhotoPassportImageView == null) {
        break missingId;
      }

      id = R.id.toolbar_passport;
      Toolbar toolbarPassport = rootView.findViewById(id);
      if (toolbarPassport == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeeded. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new PassportFragmentBinding((LinearLayout) rootView, appbarPassport, companyName,
          containerPassport, headerPassport, name, passportTabsLayout,
          profilePhotoPassportCardView, profilePhotoPassportImageView, toolbarPassport);
    }
    // Resolves the leftover id to its full resource name for the exception, so a layout change
    // that drops a view is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
