/*
 * Maps five layout names to integer IDs; three of them are the layouts that the binding classes
 * inflate.
 */
package com.github.cyvirel.base;

public final class R$layout {
    public static int activity_common_onboarding = 2131558429;
    public static int base_layout_image_fragment = 2131558482;
    public static int common_dialog = 2131558488;
    public static int common_subscription_tracking_dialog = 2131558489;
    public static int top_onboarding_container = 2131558727;

    private R$layout() {
    }
}
