/*
 * Lists seven splash startup steps, each carrying three analytics event keys: one for when the
 * step starts, one for when it completes and one for when it fails.
 */
package com.github.cyvirel.base.activities.splash;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SplashAnalyticsEvent {
    /**
     * Keys follow a shared pattern; for example, InitRemoteConfig's completed key is
     * remote_config_init_completed.
     */
    InitRemoteConfig("remote_config_init_started", "remote_config_init_completed", "remote_config_init_failed"),
    InitPrinerel("prinerel_init_started", "prinerel_init_completed", "prinerel_init_failed"),
    InitConsent("consent_check_started", "consent_check_completed", "consent_check_failed"),
    ShowConsent("consent_show_started", "consent_show_completed", "consent_show_failed"),
    InitApplovin("applovin_init_started", "applovin_init_completed", "applovin_init_failed"),
    InitAdjust("adjust_init_started", "adjust_init_completed", "adjust_init_failed"),
    InitIpQuality("ip_quality_init_started", "ip_quality_init_completed", "ip_quality_init_failed");

    /**
     * Built once from values(), so getEntries returns the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String eventCompletedKey;
    private final String eventFailedKey;
    private final String eventStartedKey;

    /**
     * The argument order is started, completed, failed, matching each constant's strings; swapping
     * two of them would report a step under the wrong outcome.
     */
    SplashAnalyticsEvent(String eventStartedKey, String eventCompletedKey, String eventFailedKey) {
        this.eventStartedKey = eventStartedKey;
        this.eventCompletedKey = eventCompletedKey;
        this.eventFailedKey = eventFailedKey;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getEventCompletedKey() {
        return this.eventCompletedKey;
    }

    public final String getEventFailedKey() {
        return this.eventFailedKey;
    }

    public final String getEventStartedKey() {
        return this.eventStartedKey;
    }
}
