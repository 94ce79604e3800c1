// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: its second copy's JSON helper.
package jsonutil;

public final class JsonHelper extends utils.JsonHelper {}
