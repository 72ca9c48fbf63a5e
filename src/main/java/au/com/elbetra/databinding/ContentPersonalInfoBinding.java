/*
 * Gives typed access to the views of the content_personal_info layout, so code that shows this
 * form can reach its fields, spinners and icons without doing its own lookups. Callers get an
 * instance from one of the two inflate methods, which build the view tree and pass its root to
 * bind, or they call bind directly on a tree that already exists. bind looks up each required id
 * under that root in a fixed order. It stops at the first id it cannot find and throws; when all
 * are found, it passes the views to the private constructor. Each reference is a final field set
 * once, so an instance stays tied to the single view tree it was bound from.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

/**
 * Meets the ViewBinding contract through getRoot. This class sets no listeners, text or
 * visibility, so it only holds references. Each field points into the tree given to bind, so a
 * newly inflated tree needs a new instance.
 */
public final class ContentPersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its ConstraintLayout type is enforced by the
   * cast in bind, not by findViewById.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in groups that share a prefix, such as a clear image, a spinner and a warning
   * image for apprentice. This class adds no link between the members of a group.
   */
  @NonNull
  public final ImageView apprenticeClearImg;

  /**
   * Declared as AppCompatSpinner, not the platform Spinner. The layout must use this class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner apprenticeSpinner;

  @NonNull
  public final ImageView apprenticeWarningImg;

  @NonNull
  public final EditText companyPersonalInfoEditText;

  @NonNull
  public final ImageView companyWarningImg;

  /**
   * An EditText, unlike the other gender members, which are images and a spinner. Its type must
   * match the widget in the layout for bind to succeed.
   */
  @NonNull
  public final EditText customGender;

  /**
   * Typed as ImageButton, while the clear icons of the spinner groups are ImageView. findViewById
   * returns whatever the layout holds, so a mismatch fails in bind with ClassCastException, not at
   * compile time.
   */
  @NonNull
  public final ImageButton dateOfBirthClearButton;

  /**
   * Field names are the layout ids in camel case: dateOfBirth_editText becomes dateOfBirthEditText
   * and date_of_Birth_clear_button becomes dateOfBirthClearButton. Renaming an id therefore
   * changes the field, the constructor parameter and the lookup together.
   */
  @NonNull
  public final EditText dateOfBirthEditText;

  @NonNull
  public final ImageView dateofbirthWarningImg;

  @NonNull
  public final TextView emailPassportTextview;

  @NonNull
  public final ImageView emailPersonalWarningImg;

  @NonNull
  public final ImageView experienceClearImg;

  @NonNull
  public final AppCompatSpinner experienceSpinner;

  @NonNull
  public final TextView experienceTitle;

  @NonNull
  public final ImageView experienceWarningImg;

  @NonNull
  public final EditText firstNamePersonalInfoEditText;

  @NonNull
  public final ImageView firstNameWarningImg;

  @NonNull
  public final ImageView genderClearImg;

  @NonNull
  public final AppCompatSpinner genderSpinner;

  @NonNull
  public final ImageView genderWarningImg;

  @NonNull
  public final ImageView indigenousStatusClearImg;

  @NonNull
  public final AppCompatSpinner indigenousStatusSpinner;

  @NonNull
  public final ImageView indigenousStatusWarningImg;

  @NonNull
  public final ImageView interpreterRequiredClearImg;

  @NonNull
  public final ImageView interpreterRequiredWarningImg;

  /**
   * Named after the id interpreter_spinner, while its clear and warning images come from ids
   * starting interpreter_required. Group members are matched only by the ids each lookup uses, not
   * by a shared prefix.
   */
  @NonNull
  public final AppCompatSpinner interpreterSpinner;

  @NonNull
  public final TextView interpreterTitle;

  @NonNull
  public final EditText lastNamePersonalInfoEditText;

  @NonNull
  public final ImageView lastNameWarningImg;

  @NonNull
  public final ImageView nativeEnglishSpeakerClearImg;

  @NonNull
  public final ImageView nativeEnglishSpeakerWarningImg;

  @NonNull
  public final AppCompatSpinner nativeSpeakerSpinner;

  @NonNull
  public final TextView nativeSpeakerTitle;

  @NonNull
  public final EditText phonePersonalEditText;

  @NonNull
  public final ImageView phoneWarningImg;

  /**
   * Another ImageButton clear control, paired with the postcode EditText below rather than with a
   * spinner.
   */
  @NonNull
  public final ImageButton postcodeClearButton;

  @NonNull
  public final EditText postcodeEditText;

  @NonNull
  public final ImageView postcodeWarningImg;

  /**
   * Declared in id-string order rather than numeric order, so textView10 and textView11 come
   * before textView2. The constructor parameters and the lookups in bind use the same order.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final EditText tradePersonalInfoEditText;

  @NonNull
  public final ImageView tradeWarningImg;

  /**
   * Declared as plain View, so bind only checks that these exist. No narrower cast can fail for
   * them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  private ContentPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView apprenticeClearImg, @NonNull AppCompatSpinner apprenticeSpinner,
      @NonNull ImageView apprenticeWarningImg, @NonNull EditText companyPersonalInfoEditText,
      @NonNull ImageView companyWarningImg, @NonNull EditText customGender,
      @NonNull ImageButton dateOfBirthClearButton, @NonNull EditText dateOfBirthEditText,
      @NonNull ImageView dateofbirthWarningImg, @NonNull TextView emailPassportTextview,
      @NonNull ImageView emailPersonalWarningImg, @NonNull ImageView experienceClearImg,
      @NonNull AppCompatSpinner experienceSpinner, @NonNull TextView experienceTitle,
      @NonNull ImageView experienceWarningImg, @NonNull EditText firstNamePersonalInfoEditText,
      @NonNull ImageView firstNameWarningImg, @NonNull ImageView genderClearImg,
      @NonNull AppCompatSpinner genderSpinner, @NonNull ImageView genderWarningImg,
      @NonNull ImageView indigenousStatusClearImg,
      @NonNull AppCompatSpinner indigenousStatusSpinner,
      @NonNull ImageView indigenousStatusWarningImg, @NonNull ImageView interpreterRequiredClearImg,
      @NonNull ImageView interpreterRequiredWarningImg,
      @NonNull AppCompatSpinner interpreterSpinner, @NonNull TextView interpreterTitle,
      @NonNull EditText lastNamePersonalInfoEditText, @NonNull ImageView lastNameWarningImg,
      @NonNull ImageView nativeEnglishSpeakerClearImg,
      @NonNull ImageView nativeEnglishSpeakerWarningImg,
      @NonNull AppCompatSpinner nativeSpeakerSpinner, @NonNull TextView nativeSpeakerTitle,
      @NonNull EditText phonePersonalEditText, @NonNull ImageView phoneWarningImg,
      @NonNull ImageButton postcodeClearButton, @NonNull EditText postcodeEditText,
      @NonNull ImageView postcodeWarningImg, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull EditText tradePersonalInfoEditText,
      @NonNull ImageView tradeWarningImg, @NonNull View view1, @NonNull View view10,
      @NonNull View view11, @NonNull View view12, @NonNull View view13, @NonNull View view14,
      @NonNull View view15, @NonNull View view2, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    // Each parameter is stored unchanged in the field of the same name, and nothing is checked
    // again here.
    this.rootView = rootView;
    this.apprenticeClearImg = apprenticeClearImg;
    this.apprenticeSpinner = apprenticeSpinner;
    this.apprenticeWarningImg = apprenticeWarningImg;
    this.companyPersonalInfoEditText = companyPersonalInfoEditText;
    this.companyWarningImg = companyWarningImg;
    this.customGender = customGender;
    this.dateOfBirthClearButton = dateOfBirthClearButton;
    this.dateOfBirthEditText = dateOfBirthEditText;
    this.dateofbirthWarningImg = dateofbirthWarningImg;
    this.emailPassportTextview = emailPassportTextview;
    this.emailPersonalWarningImg = emailPersonalWarningImg;
    this.experienceClearImg = experienceClearImg;
    this.experienceSpinner = experienceSpinner;
    this.experienceTitle = experienceTitle;
    this.experienceWarningImg = experienceWarningImg;
    this.firstNamePersonalInfoEditText = firstNamePersonalInfoEditText;
    this.firstNameWarningImg = firstNameWarningImg;
    this.genderClearImg = genderClearImg;
    this.genderSpinner = genderSpinner;
    this.genderWarningImg = genderWarningImg;
    this.indigenousStatusClearImg = indigenousStatusClearImg;
    this.indigenousStatusSpinner = indigenousStatusSpinner;
    this.indigenousStatusWarningImg = indigenousStatusWarningImg;
    this.interpreterRequiredClearImg = interpreterRequiredClearImg;
    this.interpreterRequiredWarningImg = interpreterRequiredWarningImg;
    this.interpreterSpinner = interpreterSpinner;
    this.interpreterTitle = interpreterTitle;
    this.lastNamePersonalInfoEditText = lastNamePersonalInfoEditText;
    this.lastNameWarningImg = lastNameWarningImg;
    this.nativeEnglishSpeakerClearImg = nativeEnglishSpeakerClearImg;
    this.nativeEnglishSpeakerWarningImg = nativeEnglishSpeakerWarningImg;
    this.nativeSpeakerSpinner = nativeSpeakerSpinner;
    this.nativeSpeakerTitle = nativeSpeakerTitle;
    this.phonePersonalEditText = phonePersonalEditText;
    this.phoneWarningImg = phoneWarningImg;
    this.postcodeClearButton = postcodeClearButton;
    this.postcodeEditText = postcodeEditText;
    this.postcodeWarningImg = postcodeWarningImg;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tradePersonalInfoEditText = tradePersonalInfoEditText;
    this.tradeWarningImg = tradeWarningImg;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach. The inflater then has no
   * parent to build layout params for the root, and the root is added to nothing, so the caller
   * must place getRoot itself.
   */
  @NonNull
  public static ContentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView below is called on it.
   * When it is false, parent may be null.
   */
  @NonNull
  public static ContentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting a non-null
    // parent supply layout params for it. Attaching is done separately below, only when asked.
    View root = inflater.inflate(R.layout.content_personal_info, parent, false);
    // Attaching happens before bind runs. So if an id is missing, the exception is thrown after
    // the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and existing trees are checked by the same lookups.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and that contains every listed id,
   * whether inflate built it or not. It returns a full instance or throws, never null or a partly
   * filled binding.
   */
  @NonNull
  public static ContentPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for every failed lookup. Each break skips the remaining
    // lookups and the return, leaving id set to the lookup that failed.
    missingId: {
      // Lookups follow the field order. For example, if both apprentice_spinner and view9 were
      // absent, only apprentice_spinner would be reported, because its check comes first.
      id = R.id.apprentice_clear_img;
      // findViewById checks rootView and then its descendants and returns the first match. If an
      // id appears twice in the layout, the field gets whichever view that search reaches first.
      ImageView apprenticeClearImg = rootView.findViewById(id);
      if (apprenticeClearImg == null) {
        break missingId;
      }

      id = R.id.apprentice_spinner;
      AppCompatSpinner apprenticeSpinner = rootView.findViewById(id);
      if (apprenticeSpinner == null) {
        break missingId;
      }

      id = R.id.apprentice_warning_img;
      ImageView apprenticeWarningImg = rootView.findViewById(id);
      if (apprenticeWarningImg == null) {
        break missingId;
      }

      id = R.id.company_personal_info_edit_text;
      EditText companyPersonalInfoEditText = rootView.findViewById(id);
      if (companyPersonalInfoEditText == null) {
        break missingId;
      }

      id = R.id.company_warning_img;
      ImageView companyWarningImg = rootView.findViewById(id);
      if (companyWarningImg == null) {
        break missingId;
      }

      id = R.id.custom_gender;
      EditText customGender = rootView.findViewById(id);
      if (customGender == null) {
        break missingId;
      }

      // Ids are matched exactly as written, mixed case included. date_of_Birth_clear_button,
      // dateOfBirth_editText and dateofbirth_warning_img are three separate spellings, and each
      // must match the layout as written.
      id = R.id.date_of_Birth_clear_button;
      ImageButton dateOfBirthClearButton = rootView.findViewById(id);
      if (dateOfBirthClearButton == null) {
        break missingId;
      }

      id = R.id.dateOfBirth_editText;
      EditText dateOfBirthEditText = rootView.findViewById(id);
      if (dateOfBirthEditText == null) {
        break missingId;
      }

      id = R.id.dateofbirth_warning_img;
      ImageView dateofbirthWarningImg = rootView.findViewById(id);
      if (dateofbirthWarningImg == null) {
        break missingId;
      }

      id = R.id.email_passport_textview;
      TextView emailPassportTextview = rootView.findViewById(id);
      if (emailPassportTextview == null) {
        break missingId;
      }

      id = R.id.email_personal_warning_img;
      ImageView emailPersonalWarningImg = rootView.findViewById(id);
      if (emailPersonalWarningImg == null) {
        break missingId;
      }

      id = R.id.experience_clear_img;
      ImageView experienceClearImg = rootView.findViewById(id);
      if (experienceClearImg == null) {
        break missingId;
      }

      id = R.id.experience_spinner;
      AppCompatSpinner experienceSpinner = rootView.findViewById(id);
      if (experienceSpinner == null) {
        break missingId;
      }

      id = R.id.experience_title;
      TextView experienceTitle = rootView.findViewById(id);
      if (experienceTitle == null) {
        break missingId;
      }

      id = R.id.experience_warning_img;
      ImageView experienceWarningImg = rootView.findViewById(id);
      if (experienceWarningImg == null) {
        break missingId;
      }

      id = R.id.first_name_personal_info_edit_text;
      EditText firstNamePersonalInfoEditText = rootView.findViewById(id);
      if (firstNamePersonalInfoEditText == null) {
        break missingId;
      }

      id = R.id.first_name_warning_img;
      ImageView firstNameWarningImg = rootView.findViewById(id);
      if (firstNameWarningImg == null) {
        break missingId;
      }

      id = R.id.gender_clear_img;
      ImageView genderClearImg = rootView.findViewById(id);
      if (genderClearImg == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      AppCompatSpinner genderSpinner = rootView.findViewById(id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.gender_warning_img;
      ImageView genderWarningImg = rootView.findViewById(id);
      if (genderWarningImg == null) {
        break missingId;
      }

      id = R.id.indigenous_status_clear_img;
      ImageView indigenousStatusClearImg = rootView.findViewById(id);
      if (indigenousStatusClearImg == null) {
        break missingId;
      }

      id = R.id.indigenous_status_spinner;
      AppCompatSpinner indigenousStatusSpinner = rootView.findViewById(id);
      if (indigenousStatusSpinner == null) {
        break missingId;
      }

      id = R.id.indigenous_status_warning_img;
      ImageView indigenousStatusWarningImg = rootView.findViewById(id);
      if (indigenousStatusWarningImg == null) {
        break missingId;
      }

      id = R.id.interpreter_required_clear_img;
      ImageView interpreterRequiredClearImg = rootView.findViewById(id);
      if (interpreterRequiredClearImg == null) {
        break missingId;
      }

      id = R.id.interpreter_required_warning_img;
      ImageView interpreterRequiredWarningImg = rootView.findViewById(id);
      if (interpreterRequiredWarningImg == null) {
        break missingId;
      }

      id = R.id.interpreter_spinner;
      AppCompatSpinner interpreterSpinner = rootView.findViewById(id);
      if (interpreterSpinner == null) {
        break missingId;
      }

      id = R.id.interpreter_title;
      TextView interpreterTitle = rootView.findViewById(id);
      if (interpreterTitle == null) {
        break missingId;
      }

      id = R.id.last_name_personal_info_edit_text;
      EditText lastNamePersonalInfoEditText = rootView.findViewById(id);
      if (lastNamePersonalInfoEditText == null) {
        break missingId;
      }

      id = R.id.last_name_warning_img;
      ImageView lastNameWarningImg = rootView.findViewById(id);
      if (lastNameWarningImg == null) {
        break missingId;
      }

      id = R.id.native_english_speaker_clear_img;
      ImageView nativeEnglishSpeakerClearImg = rootView.findViewById(id);
      if (nativeEnglishSpeakerClearImg == null) {
        break missingId;
      }

      id = R.id.native_english_speaker_warning_img;
      ImageView nativeEnglishSpeakerWarningImg = rootView.findViewById(id);
      if (nativeEnglishSpeakerWarningImg == null) {
        break missingId;
      }

      id = R.id.native_speaker_spinner;
      AppCompatSpinner nativeSpeakerSpinner = rootView.findViewById(id);
      if (nativeSpeakerSpinner == null) {
        break missingId;
      }

      id = R.id.native_speaker_title;
      TextView nativeSpeakerTitle = rootView.findViewById(id);
      if (nativeSpeakerTitle == null) {
        break missingId;
      }

      id = R.id.phone_personal_editText;
      EditText phonePersonalEditText = rootView.findViewById(id);
      if (phonePersonalEditText == null) {
        break missingId;
      }

      id = R.id.phone_warning_img;
      ImageView phoneWarningImg = rootView.findViewById(id);
      if (phoneWarningImg == null) {
        break missingId;
      }

      id = R.id.postcode_clear_button;
      ImageButton postcodeClearButton = rootView.findViewById(id);
      if (postcodeClearButton == null) {
        break missingId;
      }

      id = R.id.postcode_editText;
      EditText postcodeEditText = rootView.findViewById(id);
      if (postcodeEditText == null) {
        break missingId;
      }

      id = R.id.postcode_warning_img;
      ImageView postcodeWarningImg = rootView.findViewById(id);
      if (postcodeWarningImg == null) {
        break missingId;
      }

      // The numbered text views are looked up in the same string order as their fields: textView,
      // textView10, textView11, then textView2 onward.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.trade_personal_info_edit_text;
      EditText tradePersonalInfoEditText = rootView.findViewById(id);
      if (tradePersonalInfoEditText == null) {
        break missingId;
      }

      id = R.id.trade_warning_img;
      ImageView tradeWarningImg = rootView.findViewById(id);
      if (tradeWarningImg == null) {
        break missingId;
      }

      // The view ids are also checked in string order, so view10 through view15 are checked before
      // view2.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView is evaluated here, after
      // the lookups, so a root that is not a ConstraintLayout throws ClassCastException only when
      // no id is missing.
      return new ContentPersonalInfoBinding((ConstraintLayout) rootView, apprenticeClearImg,
          apprenticeSpinner, apprenticeWarningImg, companyPersonalInfoEditText, companyWarningImg,
          customGender, dateOfBirthClearButton, dateOfBirthEditText, dateofbirthWarningImg,
          emailPassportTextview, emailPersonalWarningImg, experienceClearImg, experienceSpinner,
          experienceTitle, experienceWarningImg, firstNamePersonalInfoEditText,
          firstNameWarningImg, genderClearImg, genderSpinner, genderWarningImg,
          indigenousStatusClearImg, indigenousStatusSpinner, indigenousStatusWarningImg,
          interpreterRequiredClearImg, interpreterRequiredWarningImg, interpreterSpinner,
          interpreterTitle, lastNamePersonalInfoEditText, lastNameWarningImg,
          nativeEnglishSpeakerClearImg, nativeEnglishSpeakerWarningImg, nativeSpeakerSpinner,
          nativeSpeakerTitle, phonePersonalEditText, phoneWarningImg, postcodeClearButton,
          postcodeEditText, postcodeWarningImg, textView, textView10, textView11, textView2,
          textView3, textView4, textView5, textView6, textView7, textView8, textView9,
          tradePersonalInfoEditText, tradeWarningImg, view1, view10, view11, view12, view13, view14,
          view15, view2, view4, view5, view6, view7, view8, view9);
    }
    // getResourceName turns the numeric id back into its full name, in the package:type/entry
    // form, so the message shows the layout id instead of a number. It throws
    // Resources.NotFoundException instead if rootView's resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly bound instance. For example, a tree
    // without phone_warning_img stops at that lookup, every later lookup is skipped, and the
    // message ends in id/phone_warning_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
