// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: its second copy's ad states.
package statepublisher;

public enum SessionAdState { AD_STATE_IDLE, AD_STATE_VISIBLE, AD_STATE_NOTVISIBLE }
