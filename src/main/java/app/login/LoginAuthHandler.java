/*
 * Bundles several unrelated callbacks into one class: the int kind picks the role, and primary and
 * secondary hold that role's objects, cast back to concrete types at each use. Kind 8 handles
 * Cognito sign-in, reading the password from an EditText, storing the ID token and showing dialogs
 * on the LoginActivity, while kind 9 and the default onFailure branch record verification errors.
 * Other roles apply window insets to a bottom sheet, pick the latest asset-pack session per name,
 * and launch or request an in-app review. Kind 7 chooses Gson object constructors, and its no-arg
 * (kind 5) and EnumSet (kind 6) constructors are instances of this same class. Each method assumes
 * the constructor was given the kind and objects it casts to, and a mismatch fails with
 * ClassCastException.
 */
package app.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.jalvavel.cheapfueluk.LoginActivity;
import com.jalvavel.cheapfueluk.VerificationCodeActivity;
import com.jalvavel.cheapfueluk.VerifyActivity;

import auth.verify.VerificationTask;

import tasks.ReviewCompleteListener;
import tasks.ReviewError;
import tasks.TaskSource;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.bottomsheet.InsetsConfig;

import com.google.gson.JsonIOException;
import com.google.gson.GsonBuilder;

import constructors.ListOrLinkedMapFactory;
import constructors.MapFactory;
import com.google.gson.internal.ObjectConstructor;
import constructors.SimpleFactory;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import factories.HashFactory;

import com.google.android.play.core.assetpacks.PackSession;
import app.slice.ServiceCall;
import com.google.android.play.core.assetpacks.SessionStore;
import com.google.android.play.core.assetpacks.ValueSupplier;

import handlers.UserDetailsHandler;

import work.ReviewTask;

import review.ReviewClient;
import review.ReviewInfoData;
import review.ReviewResultReceiver;
import com.google.android.material.internal.PaddingSnapshot;
import androidx.core.graphics.Insets;
import com.google.android.material.internal.LayoutHelper;
import access.AccessHelper;
import com.google.gson.reflect.TypeToken;
import logging.TaggedLogger;
import com.google.gson.internal.$Gson$Types;
import fallback.FallbackConstructor;
import service.ServiceClient;

public final class LoginAuthHandler implements OnApplyWindowInsetsListener, ValueSupplier, ReviewCompleteListener, ObjectConstructor,
        AuthenticationHandler, VerificationHandler, GenericHandler {
    /**
     * Selects the role; only onFailure, construct and toString branch on it, and the other methods
     * assume their objects are already in the fields.
     */
    public final int kind;
    public Object secondary;
    public Object primary;


    /**
     * Kind 4: primary is a Handler on the main looper, used by launchReviewFlow's result receiver,
     * and secondary is the ReviewClient read by requestReview.
     */
    public LoginAuthHandler(ReviewClient reviewClient) {
        this.kind = 4;
        this.primary = new Handler(Looper.getMainLooper());
        this.secondary = reviewClient;
    }

    /**
     * Takes secondary before primary, unlike the next constructor, so callers must pick the
     * overload that puts each object where its kind reads it.
     */
    public LoginAuthHandler(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Used by getObjectConstructor: new LoginAuthHandler(this, constructor, 5) leaves the
     * Constructor in secondary, which is where construct reads it.
     */
    public LoginAuthHandler(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 7 pairs the lookup map with AccessHelper so getObjectConstructor can open non-public
     * constructors.
     */
    public LoginAuthHandler(Map map) {
        this.kind = 7;
        this.primary = AccessHelper.INSTANCE;
        this.secondary = map;
    }

    /** Keeps, for each requested name, the session with the highest id. */
    @Override
    public final Object collectLatest() {
        SessionStore store = (SessionStore) secondary;
        List names = (List) primary;
        // Fails fast with NullPointerException if no store was supplied.
        store.getClass();
        HashMap latest = new HashMap();
        for (PackSession session : store.sessions.values()) {
            String name = session.pack.name;
            if (names.contains(name)) {
                PackSession current = (PackSession) latest.get(name);
                // A name with no entry yet counts as id -1, and the comparison is strict. For
                // sessions with ids 3, 7, 5 for one name, 3 is stored, 7 replaces it and 5 does
                // not. Equal ids keep the first one seen, and a session with id -1 or lower is
                // never stored.
                if ((current == null ? -1 : current.sessionId) < session.sessionId) {
                    latest.put(name, session);
                }
            }
        }
        // Maps each requested name to its session; names with no matching session are absent, so
        // an empty list gives an empty map.
        return latest;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Kind 8 turns Cognito login errors into dialogs; kind 9 and every other kind record the
        // message for a verification screen.
        switch (kind) {
            case 8:
                Log.e(((LoginActivity) primary).LOG_TAG, "Login Failed: " + exc.getLocalizedMessage());
                // String.valueOf turns a null message into the text "null" instead of throwing.
                // Only these two substrings produce a dialog, and any other login failure is just
                // logged.
                if (String.valueOf(exc.getLocalizedMessage()).contains("User is not confirmed.")) {
                    LoginActivity.showDialog(((LoginActivity) primary), "FAILURE", "User is not Verified.",
                            "Please verify it using code send it to your email.", "VerifyActivity");
                    ((LoginActivity) primary).dialog.show();
                    return;
                } else if (String.valueOf(exc.getLocalizedMessage()).contains("Incorrect username or password.")) {
                    LoginActivity.showDialog(((LoginActivity) primary), "FAILURE", "Incorrect username or password.",
                            "Your login credentials are not correct. Please try again.", "");
                    ((LoginActivity) primary).dialog.show();
                    return;
                } else {
                    return;
                }
            // Writes the message into slot 0 of the caller's one-element array and marks the
            // VerificationCodeActivity target as not succeeded.
            case 9:
                ((String[]) secondary)[0] = exc.getLocalizedMessage();
                ((VerificationCodeActivity) ((VerificationTask) primary).target).succeeded = false;
                return;
            // Unlike kind 9, this branch uses getMessage and prefixes "Failed: ".
            default:
                ((String[]) secondary)[0] = "Failed: " + exc.getMessage();
                ((VerifyActivity) ((VerificationTask) primary).target).succeeded = false;
                return;
        }
    }

    @Override
    public final void onReviewComplete(ReviewTask task) {
        ServiceClient serviceClient = (ServiceClient) secondary;
        TaskSource source = (TaskSource) primary;
        // Removes the finished source while holding serviceClient.lock, so the removal is
        // serialized with other code that synchronizes on that lock.
        synchronized (serviceClient.lock) {
            serviceClient.pendingSources.remove(source);
        }
    }

    @Override
    public final void onSuccess(CognitoDevice cognitoDevice, CognitoUserSession cognitoUserSession) {
        Log.e(((LoginActivity) primary).LOG_TAG, "Login Successful, can get Token from userSession!");
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        // The token is stored as JSON text, so it is saved in quotes with special characters
        // escaped; abc is stored as "abc" with the quotes.
        String token = builder.create().toJson(cognitoUserSession.idToken.token);
        Log.e(((LoginActivity) primary).LOG_TAG, "userSession: Token received");
        ((LoginActivity) primary).preferencesEditor.putString("Token", token).apply();
        ((LoginActivity) primary).detailsRequest.run();
        LoginActivity.showDialog(((LoginActivity) primary), "SUCCESS", "Login Successful", "", "HomeActivity");
        ((LoginActivity) primary).dialog.show();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsConfig insetsConfig = (InsetsConfig) secondary;
        PaddingSnapshot paddingSnapshot = (PaddingSnapshot) primary;
        // Base padding captured before any insets; adding insets to these values rather than to
        // the current padding keeps repeated callbacks from stacking.
        int start = paddingSnapshot.start;
        int end = paddingSnapshot.end;
        int bottom = paddingSnapshot.bottom;
        insetsConfig.getClass();
        Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets mandatoryGestureInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        BottomSheetBehavior bottomSheetBehavior = insetsConfig.behavior;
        bottomSheetBehavior.insetTop = systemBarInsets.top;
        // In right-to-left layouts start is on the right, so start and end are swapped when mapped
        // onto left and right padding.
        boolean isRtl = LayoutHelper.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (bottomSheetBehavior.paddingBottomSystemWindowInsets) {
            int insetBottom = insets.getSystemWindowInsetBottom();
            bottomSheetBehavior.insetBottom = insetBottom;
            // With a snapshot bottom of 16 and a system window bottom inset of 48, padding bottom
            // becomes 64, and 48 is kept on the behavior.
            paddingBottom = insetBottom + bottom;
        }
        if (bottomSheetBehavior.paddingLeftSystemWindowInsets) {
            // In a left-to-right layout with start 8 and a left system bar inset of 24, left
            // padding becomes 32.
            paddingLeft = (isRtl ? end : start) + systemBarInsets.left;
        }
        if (bottomSheetBehavior.paddingRightSystemWindowInsets) {
            paddingRight = systemBarInsets.right + (isRtl ? start : end);
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean layoutChanged = false;
        // Each margin is set only when it differs from the inset, and layoutChanged limits
        // setLayoutParams to calls where a margin actually changed.
        if (bottomSheetBehavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != systemBarInsets.left) {
            marginLayoutParams.leftMargin = systemBarInsets.left;
            layoutChanged = true;
        }
        if (bottomSheetBehavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != systemBarInsets.right) {
            marginLayoutParams.rightMargin = systemBarInsets.right;
            layoutChanged = true;
        }
        if (bottomSheetBehavior.marginTopSystemWindowInsets && marginLayoutParams.topMargin != systemBarInsets.top) {
            marginLayoutParams.topMargin = systemBarInsets.top;
            layoutChanged = true;
        }
        if (layoutChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is left as it is; the top inset goes only to the behavior's insetTop and, if
        // enabled, the top margin.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (insetsConfig.gestureInsetsEnabled) {
            bottomSheetBehavior.gestureInsetBottom = mandatoryGestureInsets.bottom;
        }
        // The peek height is recomputed only when one of the bottom insets it uses may have been
        // updated.
        if (bottomSheetBehavior.paddingBottomSystemWindowInsets || insetsConfig.gestureInsetsEnabled) {
            bottomSheetBehavior.updatePeekHeight();
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    @Override
    public final void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
        Log.e(((LoginActivity) primary).LOG_TAG, "in getMFACode()...");
    }

    @Override
    public final void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
        Log.e(((LoginActivity) primary).LOG_TAG, "in getAuthenticationDetails()...");
        Log.e(((LoginActivity) primary).LOG_TAG, "userId: " + userId);
        // The password is read from the EditText at the moment the SDK asks for details. The
        // details are set on the continuation before continueTask() is called.
        authenticationContinuation.authenticationDetails = new AuthenticationDetails(userId, String.valueOf(((EditText) secondary).getText()));
        authenticationContinuation.continueTask();
    }

    @Override
    public final void authenticationChallenge(ChallengeContinuation challengeContinuation) {
        Log.e(((LoginActivity) primary).LOG_TAG, "in authenticationChallenge()...");
    }

    /**
     * Tries a no-arg constructor first, then picks a collection or map factory by the raw type's
     * interfaces, and otherwise returns a FallbackConstructor.
     */
    public final ObjectConstructor getObjectConstructor(TypeToken typeToken) {
        Type type = typeToken.getType();
        ((Map) this.secondary).get(type);
        Class rawType = typeToken.getRawType();
        ((Map) this.secondary).get(rawType);
        ObjectConstructor factory = null;
        LoginAuthHandler defaultConstructor = null;
        try {
            AccessibleObject declaredConstructor = rawType.getDeclaredConstructor();
            // Made accessible here, which is why construct treats IllegalAccessException as
            // impossible.
            if (!declaredConstructor.isAccessible()) {
                ((AccessHelper) primary).makeAccessible(declaredConstructor);
            }
            defaultConstructor = new LoginAuthHandler(this, declaredConstructor, 5);
        } catch (NoSuchMethodException e) {
            // No no-arg constructor: fall through to the collection and map factories.
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }
        chooseFactory: {
            // More specific interfaces are tested first because they also match the broader ones;
            // a TreeSet is a Set but gets the SortedSet factory.
            if (Collection.class.isAssignableFrom(rawType)) {
                if (SortedSet.class.isAssignableFrom(rawType)) {
                    factory = new UserDetailsHandler(21, this);
                } else if (EnumSet.class.isAssignableFrom(rawType)) {
                    // Kind 6 keeps the full generic type in secondary because an EnumSet needs its
                    // element class, not just the raw type.
                    factory = new LoginAuthHandler(this, type, 6);
                } else if (Set.class.isAssignableFrom(rawType)) {
                    factory = new HashFactory(1);
                } else if (Queue.class.isAssignableFrom(rawType)) {
                    factory = new SimpleFactory(1);
                } else {
                    // Any other collection, such as a List or a plain Collection, lands here.
                    factory = new ListOrLinkedMapFactory(1);
                }
            } else if (Map.class.isAssignableFrom(rawType)) {
                if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                    factory = new MapFactory(1);
                } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                    factory = new HashFactory(0);
                } else if (SortedMap.class.isAssignableFrom(rawType)) {
                    factory = new SimpleFactory(0);
                } else {
                    // Maps whose key type is not a String get a different factory.
                    if (type instanceof ParameterizedType) {
                        // For Map<Integer, String> the key class is Integer, not a String, so
                        // ListOrLinkedMapFactory(0) is chosen; Map<String, X> and raw maps fall
                        // through to MapFactory(0).
                        Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                        // Throws NullPointerException on a null key type before canonicalizing it.
                        keyType.getClass();
                        Type canonicalKeyType = $Gson$Types.canonicalize(keyType);
                        Class keyClass = $Gson$Types.getRawType(canonicalKeyType);
                        canonicalKeyType.hashCode();
                        if (!String.class.isAssignableFrom(keyClass)) {
                            factory = new ListOrLinkedMapFactory(0);
                            break chooseFactory;
                        }
                    }
                    factory = new MapFactory(0);
                }
            }
        }
        if (factory != null) {
            return factory;
        }
        // Every collection and map branch sets a factory, so only non-collection, non-map types
        // without a no-arg constructor reach here.
        return new FallbackConstructor(this, rawType, type);
    }

    public final ReviewTask launchReviewFlow(AppCompatActivity activity, ReviewInfo reviewInfo) {
        ReviewInfoData reviewInfoData = (ReviewInfoData) reviewInfo;
        // This path returns a task already completed with a null result, without starting any
        // activity.
        if (reviewInfoData.completesImmediately) {
            ReviewTask reviewTask = new ReviewTask(5);
            synchronized (reviewTask.lock) {
                if (reviewTask.complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                reviewTask.complete = true;
                reviewTask.result = null;
            }
            reviewTask.listenerQueue.flush(reviewTask);
            return reviewTask;
        }
        // Otherwise the review dialog is shown by starting Play Core's wrapper activity with the
        // confirmation intent and the caller's system UI visibility flags.
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", reviewInfoData.confirmationIntent);
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        TaskSource source = new TaskSource();
        // The receiver gets the main-thread Handler from the kind-4 constructor and the source
        // whose task is returned below.
        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) primary, source));
        activity.startActivity(intent);
        return source.task;
    }

    public final ReviewTask requestReview() {
        ReviewClient reviewClient = (ReviewClient) secondary;
        TaggedLogger logger = ReviewClient.logger;
        logger.log("requestInAppReview (%s)", reviewClient.packageName);
        ServiceClient serviceClient = reviewClient.serviceClient;
        // With no service client the call does not throw; it returns a task already failed with a
        // ReviewError.
        if (serviceClient == null) {
            logger.error("Play Store app is either not installed or not the official version");
            ReviewTask reviewTask = new ReviewTask(5);
            reviewTask.setException(new ReviewError(-1, 2));
            return reviewTask;
        }
        TaskSource source = new TaskSource();
        // The request runs through the service client, and the returned task belongs to the same
        // source passed to the call.
        serviceClient.execute(new ServiceCall(reviewClient, source, source, 3), source);
        return source.task;
    }

    @Override
    public final Object construct() {
        switch (kind) {
            case 5:
                try {
                    // Passing null to the varargs newInstance means no arguments, matching the
                    // no-arg constructor found earlier.
                    return ((Constructor) secondary).newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke " + ((Constructor) secondary) + " with no args", e);
                } catch (InvocationTargetException e2) {
                    // Rethrows with the constructor's own exception as the cause, not the
                    // reflection wrapper.
                    throw new RuntimeException("Failed to invoke " + ((Constructor) secondary) + " with no args", e2.getTargetException());
                } catch (IllegalAccessException e3) {
                    // The constructor was made accessible in getObjectConstructor, so this path is
                    // treated as impossible.
                    throw new AssertionError(e3);
                }
            default:
                Type type = (Type) secondary;
                // For EnumSet<Color> the argument is the class Color, giving an empty
                // EnumSet.noneOf(Color.class); a raw EnumSet or an argument that is not a Class
                // raises JsonIOException.
                if (type instanceof ParameterizedType) {
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        return EnumSet.noneOf((Class) elementType);
                    }
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 7:
                // Kind 7 prints the map of registered constructors; every other kind uses the
                // default Object text.
                return ((Map) secondary).toString();
            default:
                return super.toString();
        }
    }
}
