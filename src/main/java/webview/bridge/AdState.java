/*
 * States an ad can be in; sessions of type 0 start in idle.
 */
package webview.bridge;

public enum AdState {
    AD_STATE_IDLE,
    AD_STATE_VISIBLE,
    AD_STATE_NOTVISIBLE
}
