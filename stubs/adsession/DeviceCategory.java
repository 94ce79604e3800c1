// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: the kind of device (from the UI mode).
package adsession;

public enum DeviceCategory { MOBILE, CTV, OTHER }
