/*
 * Runs one of three background jobs and hands its String result to the UI thread: building an
 * ad-page URL for an AdLoader's WebView, asking Cognito to resend a sign-up confirmation code, or
 * confirming a sign-up with a code the user typed. A constructor fixes mode and target,
 * doInBackground picks the job by mode, and onPostExecute sends the result either to the WebView
 * or to showResult. The two Cognito jobs report success by setting the activity's succeeded flag
 * on the worker thread, and showResult reads that flag afterwards to choose the dialog text.
 * Failures are passed to LoginAuthHandler.onFailure.
 */
package auth.verify;

import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SharedClickListener;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.model.AnalyticsMetadataType;
import com.amazonaws.services.cognitoidentityprovider.model.ConfirmSignUpRequest;
import com.amazonaws.services.cognitoidentityprovider.model.ResendConfirmationCodeRequest;
import com.amazonaws.services.cognitoidentityprovider.model.ResendConfirmationCodeResult;
import com.google.android.gms.internal.ads.AdDataException;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AdInfo;
import com.google.android.gms.internal.ads.AdLoader;
import com.google.android.gms.internal.ads.ErrorLog;
import com.google.android.gms.internal.ads.SearchAdRequestParams;
import com.google.android.gms.internal.ads.UrlUtil;
import com.jalvavel.cheapfueluk.R;
import com.jalvavel.cheapfueluk.VerificationCodeActivity;
import com.jalvavel.cheapfueluk.VerifyActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.login.LoginAuthHandler;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One task class serves three jobs, chosen by mode, and target holds the object that
 * job works on. Mode 0 expects an AdLoader, mode 1 a VerificationCodeActivity, and any other value
 * a VerifyActivity. The casts below fail if the constructor pairing is broken.
 */
public final class VerificationTask extends AsyncTask {
    // 0: loads the ad page, 1: resends the verification code, 2: confirms the sign-up
    public int mode;
    public final Object target;

    /**
     * Shows the outcome dialog on the UI thread. The activity's succeeded flag is set to TRUE only on
     * the success path of doInBackground, so it decides which message appears.
     */
    public final void showResult(String result) {
        // onPostExecute calls this only for modes other than 0, so the default branch here serves
        // the confirmation job.
        switch (mode) {
            case 1: {
                // Calls AsyncTask's own onPostExecute rather than this class's override, which
                // would route straight back into showResult.
                super.onPostExecute(result);
                VerificationCodeActivity activity = (VerificationCodeActivity) target;
                Log.e(activity.tag, "Resend Verification Result: " + result);
                if (activity.succeeded) {
                    VerificationCodeActivity.showInfoDialog(activity, "SUCCESS", "Verification Code has been sent to your email.", "", "VerifyActivity");
                } else {
                    VerificationCodeActivity.showInfoDialog(activity, "FAILURE", "We are unable to send Verification Code.", "Please try later.", "");
                }
                // Nothing in this branch creates activity.dialog, so showInfoDialog must have
                // filled it before this call.
                activity.dialog.show();
                return;
            }
            default: {
                // Starting at -1 means a status outside the three known strings matches no icon
                // case and leaves the image view unchanged.
                int iconType = -1;
                View.OnClickListener okListener;
                TextView txtMessage;
                String forwardPage;
                TextView txtHeader;
                ImageView imageView;
                String message;
                String header;
                String status;
                super.onPostExecute(result);
                VerifyActivity verifyActivity = (VerifyActivity) target;
                Log.e(verifyActivity.tag, "Confirmation Result: " + result);
                if (verifyActivity.succeeded) {
                    message = "Redirecting to Login Page";
                    forwardPage = "LoginActivity";
                    header = "User Verified";
                    status = "SUCCESS";
                }
                else {
                    message = "Email or Verification code is incorrect or invalid. Please try with correct email. You can request new verification code from below.";
                    forwardPage = "";
                    header = "Verification Failed";
                    status = "FAILURE";
                }
                // A new Dialog is built on every call and replaces whatever verifyActivity.dialog
                // held before.
                verifyActivity.dialog = new Dialog(verifyActivity);
                verifyActivity.dialog.setContentView(R.layout.app_dialog);
                verifyActivity.dialog.getWindow().setBackgroundDrawable(verifyActivity.getDrawable(R.drawable.app_dialog_background));
                verifyActivity.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // With cancelling off, the dialog can only be closed through the OK button and its
                // listener.
                verifyActivity.dialog.setCancelable(false);
                verifyActivity.dialog.getWindow().getAttributes().windowAnimations = R.style.AppDialogTheme;
                imageView = verifyActivity.dialog.findViewById(R.id.info_dialog_icon);
                txtHeader = verifyActivity.dialog.findViewById(R.id.info_dialog_header);
                txtMessage = verifyActivity.dialog.findViewById(R.id.info_dialog_message);
                txtHeader.setText(header);
                txtMessage.setText(message);
                // Only SUCCESS or FAILURE can reach this switch, so the INFO case is never taken
                // from here. For example, a failed confirmation gives status FAILURE, then
                // iconType 1, then the failure drawable.
                switch (status) {
                    case "SUCCESS":
                        iconType = 0;
                        break;
                    case "FAILURE":
                        iconType = 1;
                        break;
                    case "INFO":
                        iconType = 2;
                        break;
                }
                switch (iconType) {
                    case 0:
                        imageView.setImageResource(R.drawable.success);
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.failure);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.warning);
                        break;
                }
                // forwardPage is "LoginActivity" after success and empty after failure, and it is
                // passed to the listener together with the code 9.
                okListener = new SharedClickListener(verifyActivity, 9, forwardPage);
                verifyActivity.dialog.findViewById(R.id.info_dialog_okay).setOnClickListener(okListener);
                verifyActivity.dialog.show();
                return;
            }
        }
    }

    /**
     * Runs on the worker thread and returns the String for onPostExecute: a URL in mode 0, or a
     * message or null in the two Cognito modes.
     */
    @Override
    public final Object doInBackground(Object[] input) {
        switch (mode) {
            // Waits at most 1000 ms for the ad info. Interruption, failure and timeout are only
            // logged, adInfo keeps whatever value it had, and the URL is still built.
            case 0: {
                AdLoader adLoader;
                try {
                    adLoader = (AdLoader) target;
                    adLoader.adInfo = (AdInfo) adLoader.adInfoFuture.get(1000, TimeUnit.MILLISECONDS);
                }
                catch (InterruptedException e) {
                    ErrorLog.log("", e);
                }
                catch (ExecutionException e) {
                    ErrorLog.log("", e);
                }
                catch (TimeoutException e) {
                    ErrorLog.log("", e);
                }
                // The cast is repeated because the variable assigned inside the try is not
                // definitely assigned once the catch blocks are done.
                adLoader = (AdLoader) target;
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) AdFlag.AD_PAGE_PATH.get());
                SearchAdRequestParams requestParams = adLoader.requestParams;
                // The three fixed parameters come first, followed by each extraParams entry in the
                // map's iteration order.
                builder.appendQueryParameter("query", requestParams.query);
                builder.appendQueryParameter("pubId", requestParams.publisherId);
                builder.appendQueryParameter("mappver", requestParams.appVersion);
                Map extraParams = requestParams.extraParams;
                // The map is raw, so each key and value is cast to String, and a non-String entry
                // throws ClassCastException.
                Iterator keyIterator = extraParams.keySet().iterator();
                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    builder.appendQueryParameter(key, (String) extraParams.get(key));
                }
                Uri uri = builder.build();
                AdInfo adInfo = adLoader.adInfo;
                // Signals are appended only when the ad info arrived in time. If collecting them
                // throws AdDataException, the URL without signals is kept.
                if (adInfo != null) {
                    try {
                        uri = AdInfo.appendSignals(uri, adInfo.signals.collect(adLoader.context));
                    }
                    catch (AdDataException e) {
                        ErrorLog.log("Unable to process ad data", e);
                    }
                }
                // Joins the base URL, a "#" and the encoded query. onPostExecute loads the result
                // only when both it and the WebView are non-null.
                return UrlUtil.concat(adLoader.getBaseUrl(), "#", uri.getEncodedQuery());
            }
            // At least one CognitoUser must be passed. users[0] is read before the try block, so
            // an empty call throws here and never reaches onFailure.
            case 1: {
                CognitoUser[] users = (CognitoUser[]) input;
                // A one-slot array gives the handler and the success path a place to write the
                // message. It stays null if neither of them writes to it.
                String[] results = new String[1];
                LoginAuthHandler handler = new LoginAuthHandler(this, results, 9);
                CognitoUser cogUser = users[0];
                Map metadata = Collections.emptyMap();
                try {
                    ResendConfirmationCodeRequest request = new ResendConfirmationCodeRequest();
                    request.username = cogUser.userId;
                    request.clientId = cogUser.clientId;
                    request.secretHash = cogUser.secretHash;
                    request.clientMetadata = metadata;
                    // Analytics metadata is attached only when the pool has an endpoint id.
                    // Otherwise the request is sent without it.
                    String mobileAnalyticsId = cogUser.pool.pinpointEndpointId;
                    request.userContextData = cogUser.getUserContextData();
                    if (mobileAnalyticsId != null) {
                        AnalyticsMetadataType analyticsMetadata = new AnalyticsMetadataType();
                        analyticsMetadata.analyticsEndpointId = mobileAnalyticsId;
                        request.analyticsMetadata = analyticsMetadata;
                    }
                    // A blocking service call, which is acceptable here only because
                    // doInBackground runs off the UI thread.
                    ResendConfirmationCodeResult resendConfirmationCodeResult = cogUser.cognitoIdentityProviderClient.resendConfirmationCode(request);
                    CognitoUserCodeDeliveryDetails deliveryDetails = new CognitoUserCodeDeliveryDetails(resendConfirmationCodeResult.destination);
                    ((String[]) handler.secondary)[0] = "Confirmation Code was successfully send to: " + deliveryDetails.destination;
                    ((VerificationCodeActivity) ((VerificationTask) handler.primary).target).succeeded = Boolean.TRUE;
                }
                catch (Exception e) {
                    // Any exception from building or sending the request, including service
                    // errors, is passed to the handler instead of being rethrown.
                    handler.onFailure(e);
                }
                // This message is the one showResult logs. The dialog text itself depends only on
                // the succeeded flag.
                return results[0];
            }
            // The input must hold at least two Strings, the confirmation code at index 0 and the
            // user name at index 1. Both are read before the try block.
            default: {
                String[] userCode = (String[]) input;
                String[] results = new String[1];
                LoginAuthHandler handler = new LoginAuthHandler(this, results, 10);
                VerifyActivity activity = (VerifyActivity) target;
                // A fresh user pool is created on every run with fixed identifiers in the
                // EU_WEST_2 region, and the user is looked up by userCode[1].
                CognitoUser cogUser = new CognitoUserPool(activity, "YOUR_USER_POOL_ID",
                        "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
                        Regions.EU_WEST_2).getUser(userCode[1]);
                String confirmationCode = userCode[0];
                Map metadata = Collections.emptyMap();
                try {
                    ConfirmSignUpRequest request = new ConfirmSignUpRequest();
                    request.clientId = cogUser.clientId;
                    request.secretHash = cogUser.secretHash;
                    request.username = cogUser.userId;
                    request.confirmationCode = confirmationCode;
                    // With forceAliasCreation set to false, Cognito rejects the confirmation when
                    // the attribute is already an alias of another user. That exception ends up in
                    // onFailure.
                    request.forceAliasCreation = Boolean.FALSE;
                    request.clientMetadata = metadata;
                    request.userContextData = cogUser.getUserContextData();
                    String mobileAnalyticsId = cogUser.pool.pinpointEndpointId;
                    if (mobileAnalyticsId != null) {
                        AnalyticsMetadataType analyticsMetadata = new AnalyticsMetadataType();
                        analyticsMetadata.analyticsEndpointId = mobileAnalyticsId;
                        request.analyticsMetadata = analyticsMetadata;
                    }
                    // The response is ignored, and success is signalled only by this call
                    // returning without an exception.
                    cogUser.cognitoIdentityProviderClient.confirmSignUp(request);
                    ((String[]) handler.secondary)[0] = "Succeeded!";
                    ((VerifyActivity) ((VerificationTask) handler.primary).target).succeeded = Boolean.TRUE;
                }
                catch (Exception e) {
                    handler.onFailure(e);
                }
                return results[0];
            }
        }
    }

    /**
     * Runs on the UI thread with the value doInBackground returned.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0: {
                String url = (String) result;
                WebView webView = ((AdLoader) target).webView;
                // A null URL or a missing WebView means nothing is loaded and the call ends
                // quietly.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                }
                return;
            }
            // Modes 1 and 2 both go to showResult, which switches on mode again to choose the
            // dialog.
            case 1:
                showResult((String) result);
                return;
            default:
                showResult((String) result);
                return;
        }
    }

    public VerificationTask(VerificationCodeActivity activity) {
        this(activity, 1);
    }

    public VerificationTask(VerifyActivity activity) {
        this(activity, 2);
    }

    /**
     * The mode is not checked here, so callers must pair it with a matching target as the class
     * comment requires.
     */
    public VerificationTask(AppCompatActivity activityHolder, int mode) {
        super();
        this.mode = mode;
        this.target = activityHolder;
    }

    /**
     * Fixes mode 0, so doInBackground builds the ad URL and onPostExecute loads it into this
     * loader's WebView.
     */
    public VerificationTask(AdLoader adLoader) {
        super();
        this.mode = 0;
        this.target = adLoader;
    }
}
