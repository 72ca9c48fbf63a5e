/*
 * Binds the site connection card layout, giving callers direct fields for nine text views and one
 * image view inside a CardView root. Both inflate overloads create the view tree without attaching
 * it, add it to the parent only on request, and then call bind. bind checks all ten ids one after
 * another and builds the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first missing id. The fields are final and set once in the
 * private constructor, so a binding always refers to the views it was built from.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemSiteConnectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView companyNameInConnection;

  @NonNull
  public final TextView companySignOnAsTitle;

  @NonNull
  public final ImageView inductedTick;

  @NonNull
  public final TextView inductionStatusTextview;

  @NonNull
  public final TextView inductionStatusTitle;

  @NonNull
  public final TextView lastSignOnTextview;

  @NonNull
  public final TextView lastSingOnDateTitle;

  @NonNull
  public final TextView signOnAsTexview;

  @NonNull
  public final TextView siteAddressInConnection;

  @NonNull
  public final TextView siteNameInConnection;

  private ItemSiteConnectionBinding(@NonNull CardView rootView,
      @NonNull TextView companyNameInConnection, @NonNull TextView companySignOnAsTitle,
      @NonNull ImageView inductedTick, @NonNull TextView inductionStatusTextview,
      @NonNull TextView inductionStatusTitle, @NonNull TextView lastSignOnTextview,
      @NonNull TextView lastSingOnDateTitle, @NonNull TextView signOnAsTexview,
      @NonNull TextView siteAddressInConnection, @NonNull TextView siteNameInConnection) {
    this.rootView = rootView;
    this.companyNameInConnection = companyNameInConnection;
    this.companySignOnAsTitle = companySignOnAsTitle;
    this.inductedTick = inductedTick;
    this.inductionStatusTextview = inductionStatusTextview;
    this.inductionStatusTitle = inductionStatusTitle;
    this.lastSignOnTextview = lastSignOnTextview;
    this.lastSingOnDateTitle = lastSingOnDateTitle;
    this.signOnAsTexview = signOnAsTexview;
    this.siteAddressInConnection = siteAddressInConnection;
    this.siteNameInConnection = siteNameInConnection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no layout parameters from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control, while a non-null parent still
    // lets the inflater generate layout parameters for the root.
    View root = inflater.inflate(R.layout.item_site_connection, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach. A null parent together with attachToParent true
      // fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteConnectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The ten lookups run in declaration order, and each one overwrites id first. When a layout
    // lacks, say, the inducted_tick and sign_on_as_texview views, the break happens at the
    // inducted_tick step, and only that id reaches the error below.
    missingId: {
      id = R.id.company_name_in_connection;
      TextView companyNameInConnection = rootView.findViewById(id);
      if (companyNameInConnection == null) {
        break missingId;
      }

      id = R.id.company_sign_on_as_title;
      TextView companySignOnAsTitle = rootView.findViewById(id);
      if (companySignOnAsTitle == null) {
        break missingId;
      }

      id = R.id.inducted_tick;
      // findViewById returns the view typed by the local variable. The id must refer to an
      // ImageView or a subclass, or the assignment fails with a ClassCastException rather than a
      // null.
      ImageView inductedTick = rootView.findViewById(id);
      if (inductedTick == null) {
        break missingId;
      }

      id = R.id.induction_status_textview;
      TextView inductionStatusTextview = rootView.findViewById(id);
      if (inductionStatusTextview == null) {
        break missingId;
      }

      id = R.id.induction_status_title;
      TextView inductionStatusTitle = rootView.findViewById(id);
      if (inductionStatusTitle == null) {
        break missingId;
      }

      id = R.id.last_sign_on_textview;
      TextView lastSignOnTextview = rootView.findViewById(id);
      if (lastSignOnTextview == null) {
        break missingId;
      }

      // The Java field and the resource id keep the spelling used in the layout, so renaming
      // either one means changing the other to match.
      id = R.id.last_sing_on_date_title;
      TextView lastSingOnDateTitle = rootView.findViewById(id);
      if (lastSingOnDateTitle == null) {
        break missingId;
      }

      id = R.id.sign_on_as_texview;
      TextView signOnAsTexview = rootView.findViewById(id);
      if (signOnAsTexview == null) {
        break missingId;
      }

      id = R.id.site_address_in_connection;
      TextView siteAddressInConnection = rootView.findViewById(id);
      if (siteAddressInConnection == null) {
        break missingId;
      }

      id = R.id.site_name_in_connection;
      TextView siteNameInConnection = rootView.findViewById(id);
      if (siteNameInConnection == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The root itself must be a
      // CardView for this cast to succeed.
      return new ItemSiteConnectionBinding((CardView) rootView, companyNameInConnection,
          companySignOnAsTitle, inductedTick, inductionStatusTextview, inductionStatusTitle,
          lastSignOnTextview, lastSingOnDateTitle, signOnAsTexview, siteAddressInConnection,
          siteNameInConnection);
    }
    // Here id still holds the value set by the step that broke out, and getResourceName resolves
    // it to its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
