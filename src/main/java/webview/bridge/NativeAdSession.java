/*
 * Drives an ad-measurement session running inside a WebView by sending JSON-encoded commands
 * through a script bridge. The type field, fixed at construction, picks which ad-state enum,
 * bridge invoker and JSON helper the state, activity and event methods use: type 0 gets one set
 * and every other value gets the alternate set. The two startSessionWithData overloads choose by
 * argument types instead, not by type. Every call reaches the WebView through a weak reference,
 * which the renderer-crash handler may replace with an empty one.
 */
package webview.bridge;

import adsession.AdSessionConfiguration;
import adsession.AdSessionContext;
import adsession.AdSessionType;
import adsession.DeviceCategory;
import adsession.VerificationResource;

import bridgeutil.AppContextProvider;
import bridgeutil.WebBridgeInvokerAlt;

import devicemode.UiModeProvider;

import internal.OmidContextHolder;
import internal.WebBridgeInvoker;

import android.app.UiModeManager;
import android.os.Build;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import partner.PartnerInfoHolder;

import refs.WebViewReference;

import sessionapi.DeviceFormFactor;
import sessionapi.ScriptResource;
import sessionapi.SessionStartContext;
import sessionapi.SessionType;

import sessionconfig.SessionConfig;

import statepublisher.SessionAdState;

import uimode.UiModeHolder;

import utils.JsonHelper;

public abstract class NativeAdSession {
    /**
     * Sent as the third argument of every media event.
     */
    public final String sessionId;
    /**
     * Weak, so the session does not keep the WebView alive; public because the WebView client
     * swaps it for an empty reference when the renderer dies.
     */
    public WeakReference webViewRef;
    public Object adSessionRef;
    public Object sessionData;
    /**
     * Declared as a plain Enum because it holds AdState for type 0 and SessionAdState for any
     * other type.
     */
    public Enum adState;
    /**
     * System.nanoTime reading from the last reset; only meaningful when compared with other
     * nanoTime readings.
     */
    public long stateStartNanos;
    /**
     * Selects the branch in the reset, clear, lookup, activity and media-event methods: 0 versus
     * any other value.
     */
    public final int type;

    private void onReset() {
    }

    private void onRelease() {
    }

    public NativeAdSession(String sessionId, int i) {
        // Assigned before resetState runs, because resetState branches on it to pick the idle
        // enum.
        this.type = i;
        resetState();
        this.sessionId = sessionId;
        // Both cases start from an empty reference; the WebView itself is not supplied by the
        // constructor.
        switch (i) {
            case 1:
                this.webViewRef = new WebViewReference(null);
                break;
            default:
                this.webViewRef = new WebViewReference(null);
                break;
        }
    }

    /**
     * Clears the existing reference object in place, unlike the renderer-crash path, which
     * installs a new empty one.
     */
    public void clearWebViewRef() {
        switch (this.type) {
            case 0:
                ((WebViewReference) this.webViewRef).clear();
                return;
            default:
                ((WebViewReference) this.webViewRef).clear();
                return;
        }
    }

    /**
     * Returns the referenced WebView, which can be null once the reference is emptied or the view
     * has been garbage collected.
     */
    public final WebView getWebView() {
        switch (this.type) {
            case 0:
                return (WebView) ((WebViewReference) this.webViewRef).get();
            default:
                return (WebView) ((WebViewReference) this.webViewRef).get();
        }
    }

    /**
     * Restarts the state clock and puts the state back to idle, using the enum that matches the
     * session type.
     */
    public final void resetState() {
        switch (this.type) {
            case 0:
                this.stateStartNanos = System.nanoTime();
                this.adState = AdState.AD_STATE_IDLE;
                return;
            default:
                this.stateStartNanos = System.nanoTime();
                this.adState = SessionAdState.AD_STATE_IDLE;
                return;
        }
    }

    public void refreshMode() {
    }

    /**
     * Starts without extras, so the bridge receives null as its fourth argument.
     */
    public void startSession(SessionStartContext sessionStartContext, SessionConfig sessionConfig) {
        startSessionWithData(sessionStartContext, sessionConfig, null);
    }

    /**
     * Same as the other short form: extras are passed as null.
     */
    public void startSession(AdSessionContext adSessionContext, AdSessionConfiguration adSessionConfiguration) {
        startSessionWithData(adSessionContext, adSessionConfiguration, null);
    }

    /**
     * Builds the session descriptor, then sends the id, descriptor, per-vendor verification
     * parameters and optional extras in one startSession bridge call.
     */
    public void startSessionWithData(AdSessionContext adSessionContext, AdSessionConfiguration adSessionConfiguration, JSONObject extraParams) {
        String adSessionId = adSessionContext.adSessionId;
        JSONObject sessionJson = new JSONObject();
        JsonHelper.put(sessionJson, "environment", "app");
        JsonHelper.put(sessionJson, "adSessionType", (AdSessionType) adSessionConfiguration.adSessionType);
        JSONObject deviceInfo = new JSONObject();
        JsonHelper.put(deviceInfo, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
        JsonHelper.put(deviceInfo, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
        JsonHelper.put(deviceInfo, "os", "Android");
        JsonHelper.put(sessionJson, "deviceInfo", deviceInfo);
        // Mode type 1 (normal) maps to MOBILE and 4 (television) to CTV; any other value, or a
        // missing UiModeManager, stays OTHER. For example, a TV reporting 4 yields CTV.
        UiModeManager uiModeManager = UiModeHolder.uiModeManager;
        DeviceCategory deviceCategory = DeviceCategory.OTHER;
        if (uiModeManager != null) {
            int currentModeType = uiModeManager.getCurrentModeType();
            if (currentModeType == 1) {
                deviceCategory = DeviceCategory.MOBILE;
            } else if (currentModeType == 4) {
                deviceCategory = DeviceCategory.CTV;
            }
        }
        String categoryKey = "deviceCategory";
        JsonHelper.put(sessionJson, categoryKey, deviceCategory.toString());
        // Fixed capability list sent with every start.
        JSONArray supports = new JSONArray();
        supports.put("clid");
        supports.put("vlid");
        JsonHelper.put(sessionJson, "supports", supports);
        JSONObject nativeInfo = new JSONObject();
        // Fails fast when no partner is set.
        ((PartnerInfoHolder) adSessionConfiguration.partner).getClass();
        JsonHelper.put(nativeInfo, "partnerName", "Mintegral");
        JsonHelper.put(nativeInfo, "partnerVersion", "MAL_17.0.91");
        JsonHelper.put(sessionJson, "omidNativeInfo", nativeInfo);
        JSONObject appInfo = new JSONObject();
        String libraryVersion = "1.4.13-Mmadbridge";
        JsonHelper.put(appInfo, "libraryVersion", libraryVersion);
        // appId is the host application's package name, taken from the stored context, which must
        // already be set.
        JsonHelper.put(appInfo, "appId", OmidContextHolder.instance.context.getApplicationContext().getPackageName());
        JsonHelper.put(sessionJson, "app", appInfo);
        String contentUrl = (String) adSessionConfiguration.contentUrl;
        // Optional fields are written only when non-null, so a missing URL or reference data
        // leaves the key out entirely.
        if (contentUrl != null) {
            JsonHelper.put(sessionJson, "contentUrl", contentUrl);
        }
        String customReferenceData = (String) adSessionConfiguration.customReferenceData;
        if (customReferenceData != null) {
            JsonHelper.put(sessionJson, "customReferenceData", customReferenceData);
        }
        JSONObject verificationParams = new JSONObject();
        // Each resource adds one entry keyed by its vendor key with its parameters as the value;
        // the stored list must be an ArrayList or the cast throws.
        for (Object item : Collections.unmodifiableList((ArrayList) adSessionConfiguration.verificationResources)) {
            VerificationResource verificationResource = (VerificationResource) item;
            JsonHelper.put(verificationParams, verificationResource.vendorKey, verificationResource.parameters);
        }
        WebView webView = getWebView();
        // Positional arguments: session id, descriptor, verification parameters, extras.
        Object[] args = new Object[4];
        args[0] = adSessionId;
        args[1] = sessionJson;
        args[2] = verificationParams;
        args[3] = extraParams;
        WebBridgeInvoker.instance.invoke(webView, "startSession", args);
    }

    /**
     * Builds the same descriptor as the other overload, but through the alternate helper and
     * invoker, and without contentUrl or customReferenceData.
     */
    public void startSessionWithData(SessionStartContext sessionStartContext, SessionConfig sessionConfig, JSONObject extraParams) {
        String adSessionId = sessionStartContext.adSessionId;
        JSONObject sessionJson = new JSONObject();
        jsonutil.JsonHelper.put(sessionJson, "environment", "app");
        jsonutil.JsonHelper.put(sessionJson, "adSessionType", (SessionType) sessionConfig.adSessionType);
        JSONObject deviceInfo = new JSONObject();
        jsonutil.JsonHelper.put(deviceInfo, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
        jsonutil.JsonHelper.put(deviceInfo, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
        jsonutil.JsonHelper.put(deviceInfo, "os", "Android");
        jsonutil.JsonHelper.put(sessionJson, "deviceInfo", deviceInfo);
        // Same mode mapping as above: 1 to MOBILE, 4 to CTV, anything else OTHER.
        UiModeManager uiModeManager = UiModeProvider.uiModeManager;
        DeviceFormFactor deviceCategory = DeviceFormFactor.OTHER;
        if (uiModeManager != null) {
            int currentModeType = uiModeManager.getCurrentModeType();
            if (currentModeType == 1) {
                deviceCategory = DeviceFormFactor.MOBILE;
            } else if (currentModeType == 4) {
                deviceCategory = DeviceFormFactor.CTV;
            }
        }

        jsonutil.JsonHelper.put(sessionJson, "deviceCategory", deviceCategory.toString());
        JSONArray supports = new JSONArray();
        supports.put("clid");
        supports.put("vlid");
        jsonutil.JsonHelper.put(sessionJson, "supports", supports);
        JSONObject nativeInfo = new JSONObject();
        // Fails fast when no partner is set.
        ((androidx.room.coroutines.a_2) sessionConfig.partner).getClass();
        jsonutil.JsonHelper.put(nativeInfo, "partnerName", "Vungle");
        jsonutil.JsonHelper.put(nativeInfo, "partnerVersion", "7.7.0");
        jsonutil.JsonHelper.put(sessionJson, "omidNativeInfo", nativeInfo);
        JSONObject appInfo = new JSONObject();
        jsonutil.JsonHelper.put(appInfo, "libraryVersion", "1.5.7-Vungle");
        jsonutil.JsonHelper.put(appInfo, "appId", AppContextProvider.instance.context.getApplicationContext().getPackageName());
        jsonutil.JsonHelper.put(sessionJson, "app", appInfo);
        JSONObject verificationParams = new JSONObject();
        for (Object item : Collections.unmodifiableList((ArrayList) sessionConfig.verificationResources)) {
            ScriptResource scriptResource = (ScriptResource) item;
            jsonutil.JsonHelper.put(verificationParams, scriptResource.vendorKey, scriptResource.parameters);
        }

        // Sends the same four positional arguments as the other overload, through the alternate
        // invoker.
        WebBridgeInvokerAlt.instance.invoke(getWebView(), "startSession", new Object[]{adSessionId, sessionJson, verificationParams, extraParams});
    }

    /**
     * Sends the activity time as epoch milliseconds, and a null date sends nothing. For example, a
     * Date 1500 ms after the epoch sends a payload with timestamp 1500.
     */
    public final void updateLastActivity(Date date) {
        switch (this.type) {
            case 0:
                if (date != null) {
                    JSONObject payload = new JSONObject();
                    JsonHelper.put(payload, "timestamp", date.getTime());
                    WebBridgeInvoker.instance.invoke(getWebView(), "setLastActivity", new Object[]{payload});
                    return;
                }
                return;
            default:
                if (date != null) {
                    JSONObject payload = new JSONObject();
                    jsonutil.JsonHelper.put(payload, "timestamp", date.getTime());
                    WebBridgeInvokerAlt.instance.invoke(getWebView(), "setLastActivity", new Object[]{payload});
                    return;
                }
                return;
        }
    }

    /**
     * Forwards the event through the invoker matching the session type and appends this session's
     * id as the third argument; eventData is passed as given, including null.
     */
    public final void publishMediaEvent(String eventType, JSONObject eventData) {
        switch (this.type) {
            case 0:
                WebView webView = getWebView();
                Object[] args = new Object[3];
                args[0] = eventType;
                args[1] = eventData;
                args[2] = this.sessionId;
                WebBridgeInvoker.instance.invoke(webView, "publishMediaEvent", args);
                return;
            default:
                WebView otherWebView = getWebView();
                Object[] otherArgs = new Object[3];
                otherArgs[0] = eventType;
                otherArgs[1] = eventData;
                otherArgs[2] = this.sessionId;
                WebBridgeInvokerAlt.instance.invoke(otherWebView, "publishMediaEvent", otherArgs);
                return;
        }
    }
}
