/*
 * Collects an email and password, checks them on the device, and sends them through
 * SOSAPI.loginUser. A successful JSON reply is saved both to Realm through UserService and to
 * SessionManager, and then MainActivity replaces the whole task. One progress dialog covers both
 * validation and the network call, so every branch that ends an attempt dismisses it. Failed
 * replies become alert dialogs, and a reply that cannot be read as a login result gets a separate
 * check for rate limiting. onStop asks SOSApplication to cancel pending requests under the LOG
 * tag.
 */
package au.com.elbetra.ui.prelogin

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.app.ActivityCompat

import au.com.elbetra.R
import au.com.elbetra.SOSApplication
import au.com.elbetra.api.SOSAPI
import au.com.elbetra.jobscheduler.RegionFetcherJobService
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.ui.main.MainActivity
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.DebouncedOnClickListener
import au.com.elbetra.utilities.SLog
import au.com.elbetra.utilities.SessionManager

import io.realm.Realm

import org.json.JSONException
import org.json.JSONObject

class LoginActivity : Activity() {

    private lateinit var mEmail: EditText
    private lateinit var mPassword: EditText
    private lateinit var mLoginButton: Button
    private lateinit var mForgotPasswordButton: Button
    /**
     * Created in onCreate and written only after the server reports loggedIn true.
     */
    private lateinit var mSession: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        mSession = SessionManager(applicationContext)
        mEmail = this.findViewById<View>(R.id.email_edit_text) as EditText
        mPassword = this.findViewById<View>(R.id.password_edit_text) as EditText
        mLoginButton = this.findViewById<View>(R.id.login_button) as Button
        mForgotPasswordButton = this.findViewById<View>(R.id.forgot_password_button) as Button
        val mPrivacyPolicyTextView = this.findViewById<View>(R.id.privacy_policy_text_view) as TextView
        mLoginButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The dialog is shown before validation, so each failing check below must dismiss
                // it itself. Because it cannot be cancelled, the user cannot start a second
                // attempt while it is up.
                val loginProgressDialog = ProgressDialog(this@LoginActivity)
                loginProgressDialog.setMessage(getString(R.string.login_progress_dialog_text))
                loginProgressDialog.isIndeterminate = true
                loginProgressDialog.setCancelable(false)
                loginProgressDialog.show()
                val userEmail: String = mEmail.text.toString().trim { it <= ' ' }
                val password: String = mPassword.text.toString().trim { it <= ' ' }
                // The checks run in a fixed order: blank email, then malformed email, then blank
                // password. Only the first failure is reported.
                if (userEmail.isEmpty()) {
                    loginProgressDialog.dismiss()
                    createAlertDialog(this@LoginActivity, getString(R.string.error_generic_title), getString(R.string.error_blank_email))
                } else if (!Patterns.EMAIL_ADDRESS.matcher(userEmail).matches()) {
                    loginProgressDialog.dismiss()
                    createAlertDialog(this@LoginActivity, getString(R.string.error_generic_title), getString(R.string.error_invalid_email))
                } else if (password.isEmpty()) {
                    loginProgressDialog.dismiss()
                    createAlertDialog(this@LoginActivity, getString(R.string.error_generic_title), getString(R.string.error_blank_password))
                } else {
                    // From here the open progress dialog belongs to attemptLogin, whose callbacks
                    // dismiss it.
                    attemptLogin(loginProgressDialog, userEmail, password)
                }
            }
        })
        mForgotPasswordButton.setOnClickListener {
            val forgotPasswordIntent = Intent(Intent.ACTION_VIEW)
            // Hands the page to whatever app handles ACTION_VIEW. Nothing comes back to this
            // activity.
            forgotPasswordIntent.data = Uri.parse("https://app.vendor.example/password/reset")
            startActivity(forgotPasswordIntent)
        }

        mPrivacyPolicyTextView.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                val viewPrivacyPolicyPDFIntent = Intent(Intent.ACTION_VIEW)
                viewPrivacyPolicyPDFIntent.data = Uri.parse("https://documents.vendor.example/privacy_policy.pdf")
                startActivity(viewPrivacyPolicyPDFIntent)
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, including when MainActivity takes over after a successful
        // login.
        SOSApplication.getInstance().cancelPendingRequests(LOG)
    }

    private fun createAlertDialog(context: Context, title: String, message: String) {
        val builder = AlertDialog.Builder(context)
        // A null listener on the OK button means tapping it only closes the dialog.
        builder.setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null)
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Sends the credentials and handles both callbacks. The success callback dismisses the dialog
     * first, then either stores the session and navigates, or reports the failure. The error
     * callback shows a connectivity message.
     */
    private fun attemptLogin(progressDialog: ProgressDialog, userEmail: String, password: String) {
        val sosApi = SOSAPI(this)
        sosApi.loginUser(userEmail, password, object : SOSAPI.VolleySuccessCallback {
            override fun onResponse(response: String?) {
                progressDialog.dismiss()
                try {
                    // A null or non-JSON response, or a missing or wrongly typed key in the getX
                    // calls below, throws JSONException and lands in the catch block.
                    val jObject = JSONObject(response)
                    if (jObject.getBoolean("loggedIn")) {
                        val userId = jObject.getLong("user_id")
                        val email = jObject.getString("email")
                        val firstName = jObject.getString("first_name")
                        val lastName = jObject.getString("last_name")
                        val phoneNumber = jObject.getString("phone_number")
                        val authToken = jObject.getString("auth_token")
                        // The Realm instance is opened just for this write and closed right after
                        // createUser returns.
                        val realm: Realm = Realm.getDefaultInstance()
                        val userService = UserService(realm)
                        userService.createUser(userId, firstName, lastName, email, null, null, phoneNumber, authToken)
                        realm.close()
                        // The user id is stored in the session as a string, for example 42L
                        // becomes "42".
                        mSession.createSession(email, firstName, lastName, phoneNumber, authToken, userId.toString())
                        // Region fetching is scheduled only when both location permissions are
                        // already granted. No permission is requested here.
                        if (ActivityCompat.checkSelfPermission(this@LoginActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this@LoginActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            RegionFetcherJobService.schedule(this@LoginActivity)
                        }
                        val mainIntent = Intent(this@LoginActivity, MainActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK removes this login screen from the
                        // back stack.
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(mainIntent)
                    } else {
                        // "bad_auth" gets a fixed wording. Any other msg is logged and shown after
                        // "Login failed.". If msg itself is missing, getString throws and the
                        // catch block handles it.
                        if (jObject.getString("msg") == "bad_auth") {
                            createAlertDialog(this@LoginActivity, getString(R.string.error_generic_title), "Please ensure that you have typed in your email address and password correctly.")
                        } else {
                            SLog.e(LOG, jObject.getString("msg"))
                            createAlertDialog(this@LoginActivity, getString(R.string.error_generic_title), "Login failed. " + jObject.getString("msg"))
                        }
                    }
                } catch (e: JSONException) {
                    SLog.e(LOG, e.message)
                    // The response is parsed again to tell a rate-limited reply from other
                    // unreadable ones. For example, {"status":"rate_limited"} has no loggedIn key,
                    // so the first parse path throws, and this check then shows the rate-limit
                    // dialog. Any other JSON failure is only logged, and no dialog appears.
                    val jObject = try { JSONObject(response) } catch (ex: JSONException) { null }
                    if(jObject?.optString("status") == "rate_limited") {
                        AlertDialogMessageHelper.rateLimitErrorMessage(this@LoginActivity, getString(R.string.rate_limit_error_message), getString(R.string.error_rate_limit_title))
                    }
                }
            }
        }, object : SOSAPI.VolleyErrorCallback {
            override fun onResponse() {
                progressDialog.dismiss()
                // Every error callback is reported as a connectivity problem, whatever the actual
                // cause.
                createAlertDialog(this@LoginActivity, getString(R.string.error_generic_title), "Please make sure you are connected to the internet.")
            }
        })
    }

    companion object {
        /**
         * Used both as the log tag and as the tag passed to cancelPendingRequests.
         */
        val LOG: String = LoginActivity::class.java.simpleName
    }
}
