// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: the kind of ad session.
package adsession;

public enum AdSessionType { HTML, NATIVE, JAVASCRIPT }
