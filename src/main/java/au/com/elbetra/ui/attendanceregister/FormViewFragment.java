/*
 * Loads an induction web page into a WebView. The action argument picks the page path and the
 * JavaScript bridge, and the session token is sent as a bearer header. If no action is given, the
 * fragment pops itself instead of loading. When the page asks for a file, the chrome client checks
 * storage and camera permission and launches a chooser that may offer a camera capture. It keeps
 * the page's callback in mFilePath or mFileMessage until onActivityResult returns the picked or
 * captured URI. Permission prompts go through showPermissionDialog and requestRequiredPermissions,
 * and onRequestPermissionsResult reports the outcome to the user.
 */
package au.com.elbetra.ui.attendanceregister;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import au.com.elbetra.R;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.ui.documents.inductions.WebFormInterfaceForAnalytics;
import au.com.elbetra.utilities.DarkToast;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;

import dagger.android.support.DaggerFragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class FormViewFragment extends DaggerFragment {
  private static final String TAG = "FormViewFragment";

  private static final String ARG_ACTION = "action";
  private static final String ARG_INDUCTION_ID = "inductionId";

  protected Button mSubmitButton;
  protected WebView mWebView;
  @Inject
  AnalyticsEventDelegateService analyticsEventService;

  private ProgressDialog mDialog;
  private String mAction;
  private long mInductionId;
  /**
   * Request code for the file chooser, matched in onActivityResult.
   */
  private final static int mFileReq = 1;
  /**
   * Request code shared by every permission request, matched in onRequestPermissionsResult.
   */
  private final static int mFilePerm = 2;
  /**
   * Nothing in this class changes these switches, so both the camera and file paths stay enabled.
   */
  private static boolean CAM_UPLOAD_ENABLED = true;
  private static boolean FILE_UPLOAD_ENABLED = true;
  private static String FILE_TYPE = "image/*";
  /**
   * Single-URI callback from openFileChooser on versions below Lollipop, held until
   * onActivityResult answers it.
   */
  private ValueCallback<Uri> mFileMessage;
  /**
   * Multi-URI callback from onShowFileChooser. WebView expects exactly one answer per request,
   * null included.
   */
  private ValueCallback<Uri[]> mFilePath;
  /**
   * file: URI of the camera output file. It is returned when the capture comes back without intent
   * data.
   */
  private String mCamMessage;

  public FormViewFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Hide toolbar
    ((AttendanceActivity) getActivity()).mToolbar.setVisibility(View.GONE);

    String url;
    Object WebInterface;

    View rootView = inflater.inflate(R.layout.fragment_form_viewer, container, false);

    mWebView = (WebView) rootView.findViewById(R.id.webview);
    // Looked up in the activity's layout, not this fragment's, so it is null if the host has no
    // next_button view.
    mSubmitButton = (Button)getActivity().findViewById(R.id.next_button);
    mDialog = new ProgressDialog(getActivity());
    mDialog.setMessage("Loading induction...");
    mDialog.setIndeterminate(true);
    mDialog.setCancelable(true);
    mDialog.show();

    mWebView.getSettings().setUseWideViewPort(true);
    mWebView.getSettings().setLoadWithOverviewMode(true);
    mWebView.getSettings().setSupportZoom(true);
    mWebView.getSettings().setJavaScriptEnabled(true);
    // Registered before loadUrl so the first page can see it. An added interface becomes visible
    // to pages loaded after the call.
    mWebView.addJavascriptInterface(new WebFormInterfaceForAnalytics(analyticsEventService), "signonsite_message_channel");

    if (getArguments() != null) {
      // getLong gives 0 for a missing key, so an absent id produces a URL containing 0.
      mInductionId = getArguments().getLong(ARG_INDUCTION_ID);
      mAction = getArguments().getString(ARG_ACTION);
    }

    if (mAction == null) {
      // No action given: drop this fragment and stop loading.
      mWebView.destroy();
      // The view is still returned, because onCreateView must supply one even when the fragment is
      // being removed.
      getActivity().getSupportFragmentManager().popBackStack();
      mDialog.cancel();
      return rootView;
    }

    // For example, action "view" with id 42 loads /site_inductions/42/form with
    // WebFormViewerInterface. An unknown action falls back to the same review page and interface
    // as "review".
    switch (mAction) {
      case "review":
        url = "https://app.sitebadge.example/site_inductions/" + mInductionId + "/review";
        WebInterface = new ManualInductionFormViewerInterface(getActivity());
        break;

      case "view":
        url = "https://app.sitebadge.example/site_inductions/" + mInductionId + "/form";
        WebInterface = new WebFormViewerInterface(getActivity());
        break;

      case "view_docs":
        url = "https://app.sitebadge.example/site_inductions/" + mInductionId + "/files";
        WebInterface = new WebFormViewerInterface(getActivity());
        // Only the file listing gets built-in zoom controls.
        mWebView.getSettings().setBuiltInZoomControls(true);
        break;

      default:
        Log.e(TAG, "Unknown action");
        url = "https://app.sitebadge.example/site_inductions/" + mInductionId + "/review";
        WebInterface = new ManualInductionFormViewerInterface(getActivity());
        break;
    }

    // Authorize the page load with the session token
    String token = new SessionManager(getActivity()).getToken();
    Map<String, String> headers = new HashMap<>();
    headers.put("Authorization", "Bearer " + token);
    // The Authorization header goes only with this initial request, not with later navigations the
    // page makes.
    mWebView.loadUrl(au.com.elbetra.api.BackendOverride.rewrite(url), headers);
    mWebView.addJavascriptInterface(WebInterface, "Android");

    mWebView.setWebViewClient(new WebViewClient() {
      public void onPageFinished(WebView view, String url) {
        // dismiss loading dialog
        mDialog.dismiss();
        super.onPageFinished(view, url);
      }
    });

    mWebView.setWebChromeClient(new WebChromeClient() {
      public boolean onConsoleMessage(ConsoleMessage cm) {
        Log.d("SiteBadge",
            cm.message() + " -- From line " + cm.lineNumber() + " of " + cm.sourceId());
        return super.onConsoleMessage(cm);
      }

      // Older WebViews call this hidden method for a single-file chooser. It is not an override,
      // so its signature must match exactly.
      public void openFileChooser(ValueCallback<Uri> filePathCallback, String string, String string1) {
        if (!FILE_UPLOAD_ENABLED)
          return;
        mFileMessage = filePathCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(FILE_TYPE);
        startActivityForResult(Intent.createChooser(i, "File Chooser"), mFileReq);
      }

      public boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {

        // Returning false tells WebView no chooser was opened and the callback will not be
        // answered. The user must tap the upload control again after granting access.
        if (!checkPermission(0) || !checkPermission(1)) {
          showPermissionDialog();
          return false;
        }

        if (!FILE_UPLOAD_ENABLED)
          return true;

        // A callback left over from an earlier request is answered with null first, so that
        // request completes before the new one is stored.
        if (mFilePath != null) {
          mFilePath.onReceiveValue(null);
        }

        mFilePath = filePath;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(FILE_TYPE);

        // Starts empty so EXTRA_INITIAL_INTENTS always gets an array. It holds the camera intent
        // only when a camera app exists and the output file was created.
        Intent[] takePic = new Intent[0];
        if (CAM_UPLOAD_ENABLED) {
          Intent takePicIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          if (takePicIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File imgFile = null;
            try {
              imgFile = createImage();
              takePicIntent.putExtra("PhotoPath", mCamMessage);
            } catch (IOException ex) {
              Log.e(TAG, "Image file creation failed", ex);
            }
            // With no output file, the camera option is left out of the chooser.
            if (imgFile != null) {
              mCamMessage = "file:" + imgFile.getAbsolutePath();
              takePicIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile));
            } else {
              takePicIntent = null;
            }
          }
          if (takePicIntent != null) {
            takePic = new Intent[1];
            takePic[0] = takePicIntent;
          }
        }
        // The chooser shows the content picker and adds the camera intent as an extra choice.
        // Either one returns to onActivityResult with mFileReq.
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, intent);
        chooser.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, takePic);
        startActivityForResult(chooser, mFileReq);
        return true;
      }
    });
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The WebView belongs to the view being torn down, so it is destroyed here and the reference
    // is dropped.
    mWebView.destroy();
    mWebView = null;
  }

  public void showPermissionDialog() {
    SLog.i(TAG, "Displaying camera + read/write info dialog");

    // The positive button starts the system permission request through requestRequiredPermissions.
    new AlertDialog.Builder(getActivity()).setTitle("Let SiteBadge Access Camera and take photos").setMessage("SiteBadge needs to access the camera and phone storage to allow you to take photos and upload them with your induction form.").setPositiveButton("Give Access", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton) {
        requestRequiredPermissions();
      }
    }).setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {

        JSONObject data = new JSONObject();

        try {
          data.put("state", "soft_deny");
        } catch (JSONException e) {
          SLog.e(TAG, "JSON Exception occurred: " + e.getMessage());
        }
      }
    }).create().show();
  }

  public void requestRequiredPermissions() {
    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    // Example: storage missing and camera granted. The first test fails because checkPermission(1)
    // is true, the second matches, and only the two storage permissions are requested.
    if (FILE_UPLOAD_ENABLED && CAM_UPLOAD_ENABLED && !checkPermission(0) && !checkPermission(1)) {
      //get all permissions
      ActivityCompat.requestPermissions(getActivity(), permissions, mFilePerm);
    } else if (FILE_UPLOAD_ENABLED && !checkPermission(0)) {
      //get file permissions
      ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, mFilePerm);
    } else if (CAM_UPLOAD_ENABLED && !checkPermission(1)) {
      //get cam permissions
      ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, mFilePerm);
    }
  }

  /**
   * Code 0 requires both storage permissions and code 1 the camera; any other code returns false.
   */
  public boolean checkPermission(int perm) {
    switch (perm) {
      case 0:
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
      case 1:
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
      default:
        return false;
    }
  }

  private File createImage() throws IOException {
    // createTempFile inserts its own random part between the prefix and .jpg, so two calls with
    // the same timestamp still get distinct files.
    String timeStamp = new SimpleDateFormat("yyyy_mm_ss").format(new Date());
    String imageFileName = "file_" + timeStamp + "_";
    // The file goes in the shared Pictures directory, which needs the storage permission checked
    // before the chooser opens.
    return File.createTempFile(imageFileName, ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    Log.i(TAG, "requestCode: " + requestCode + ", resultCode: " + resultCode);
    // Lollipop and later answer the multi-URI mFilePath callback, while older versions answer
    // mFileMessage from openFileChooser.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.orange_primary));
      // Stays null on cancel or failure, and that null is still delivered so the page's pending
      // request completes.
      Uri[] results = null;
      if (resultCode == Activity.RESULT_OK) {
        if (requestCode == mFileReq) {
          if (null == mFilePath) {
            return;
          }

          // A capture written to EXTRA_OUTPUT may return no intent, so the stored camera file URI
          // is used instead. A picked file comes back as the intent's data string.
          if (intent == null) {
            if (mCamMessage != null) {
              results = new Uri[]{Uri.parse(mCamMessage)};
            }
          } else {
            String dataString = intent.getDataString();
            if (dataString != null) {
              results = new Uri[]{Uri.parse(dataString)};
            }
          }
        }
      }
      // A non-OK result or any other request code still answers with null and clears the callback,
      // so the next request starts fresh.
      if (mFilePath != null) {
        mFilePath.onReceiveValue(results);
        mFilePath = null;
      }
    } else {
      if (requestCode == mFileReq) {
        if (null == mFileMessage)
          return;
        // Null when the pick was cancelled or no intent came back, so the page receives no file.
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        mFileMessage.onReceiveValue(result);
        mFileMessage = null;
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      case mFilePerm:
        // Only the first entry of grantResults is checked, so when several permissions were
        // requested the outcome follows the first one listed.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          new AlertDialog.Builder(getActivity()).setTitle("Congratulations! You're ready to go").setMessage("Click on the photo buttons to get started!").setPositiveButton("Let's do this", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {}
          }).create().show();
        } else {
          DarkToast.makeText(getActivity(), "You will need to grant permission to upload photos");
        }
    }
  }

}
