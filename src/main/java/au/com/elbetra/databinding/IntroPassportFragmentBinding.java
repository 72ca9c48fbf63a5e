/*
 * Binds the intro_passport_fragment layout: a LinearLayout root holding a Button, a TabLayout and
 * a ViewPager2. inflate builds the tree and hands it to bind. bind resolves the three views by id
 * and either returns a binding with all of them or throws a NullPointerException naming the first
 * id not found. Nothing here connects the tabs to the pager; the fields only expose the views.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import au.com.elbetra.R;

import com.google.android.material.tabs.TabLayout;

public final class IntroPassportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createPassportButton;

  @NonNull
  public final TabLayout introTablayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only bind creates instances, and only after all three views are found.
   */
  private IntroPassportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button createPassportButton, @NonNull TabLayout introTablayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.createPassportButton = createPassportButton;
    this.introTablayout = introTablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroPassportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroPassportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only so layout parameters can be built; attaching happens below so
    // that bind gets the new root rather than the parent.
    View root = inflater.inflate(R.layout.intro_passport_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPassportFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.create_passport_button;
      Button createPassportButton = rootView.findViewById(id);
      if (createPassportButton == null) {
        break missingId;
      }

      id = R.id.intro_tablayout;
      TabLayout introTablayout = rootView.findViewById(id);
      if (introTablayout == null) {
        break missingId;
      }

      // ViewPager2 comes from androidx.viewpager2, so the layout element for view_pager must be
      // that class, or this assignment throws ClassCastException.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top element that is not a LinearLayout fails
      // here.
      return new IntroPassportFragmentBinding((LinearLayout) rootView, createPassportButton,
          introTablayout, viewPager);
    }
    // Runs only after a break; id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
