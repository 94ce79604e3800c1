/*
 * Runs one of several jobs, chosen by taskType, on whatever thread executes this Runnable, and
 * casts target to the type that job needs. Types 0 to 2 finish session or init observers and open
 * the test-suite activity. Type 3 is an endless consumer of session start and stop events, which
 * it turns into stored session pieces. Type 6 is the periodic impression-sending loop, and the
 * remaining types start configuration or initialization steps. Type 3 never returns and type 6
 * returns only after repeated failures, so both need a thread of their own.
 */
package prinerel.testsuite.ui;

import prinerel.sdk.base.PrineRelTestSuiteActivity;

import app.config.RemoteConfig;
import model.ZoneSetting;
import network.NetworkStatus;
import session.SessionPiece;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * Its real type depends on taskType, and a mismatch throws ClassCastException at the first
     * cast in run.
     */
    public final Object target;
    public final int taskType;

    public BackgroundTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    /**
     * Holds this task's monitor for the whole loop. Each wait releases it, so a notify on this
     * task can end a wait early. When the send conditions are not met, the loop polls again every
     * 10 s. When they are met, it sends, then sleeps for the configured interval plus a retry
     * backoff. Any exception counts as one failure and the loop carries on.
     */
    private final void runImpressionLoop() {
        Thread.currentThread().setName("PrineRelImpThread");
        // Priority 10 is Android's background thread priority, which keeps this loop from
        // competing with the UI thread.
        Process.setThreadPriority(10);
        synchronized (this) {
            while (true) {
                try {
                    while (true) {
                        ImpressionTracker tracker = (ImpressionTracker) this.target;
                        // Gives up after too many failed rounds
                        if (tracker.failureCount > 10) {
                            return;
                        }
                        // initialDelay is cleared only after a successful check, so while the
                        // conditions keep failing the same delay is waited again on every round,
                        // before the 10 s poll.
                        long initialDelay = tracker.initialDelay;
                        if (initialDelay > 0L) {
                            wait(initialDelay);
                        }
                        // A send needs preferences and an initializer to exist, at least 2 s since
                        // lastSendTime, and NetworkStatus reporting 1.
                        if (SdkPreferences.getInstance() != null && SdkConfig.getInstance().initializer != null
                                && ((ImpressionTracker) this.target).lastSendTime < System.currentTimeMillis() - 2000L
                                && NetworkStatus.getStatus(SdkConfig.getInstance().getContext()) == 1) {
                            ((ImpressionTracker) this.target).initialDelay = 0L;
                            ImpressionStore.getInstance().flush();
                            ((ImpressionTracker) this.target).sendImpressions(false);
                            ImpressionTracker.flushQueue((ImpressionTracker) this.target);
                            ImpressionTracker current = (ImpressionTracker) this.target;
                            // The flag is cleared before reporting, so a session start is reported
                            // once, not on every round.
                            if (current.startPending && current.startTime != 0L) {
                                current.startPending = false;
                                SessionReporter.report(true);
                            }
                            PrineRelInitializer initializer = SdkConfig.getInstance().initializer;
                            // The interval defaults to 120 s and uses the zone setting only when
                            // the setting exists and is above 5. For example, a configured 3 gives
                            // 120 and a configured 60 gives 60.
                            int interval = 120;
                            ZoneSetting setting;
                            int configured;
                            if (initializer != null && (setting = ZoneConfigStore.getInstance().getSetting("no_need", false)) != null) {
                                configured = setting.interval;
                            } else {
                                configured = 120;
                            }
                            if (configured > 5) {
                                interval = configured;
                            }
                            long seconds = interval;
                            // Interval plus 30 s for each retry, capped at 20 retries
                            wait((Math.min(Math.max(((ImpressionTracker) this.target).retryCount - 1L, 0L), 20L) * 30L + seconds) * 1000L);
                            continue;
                        }
                        // The conditions were not met, so the check is repeated after 10 s.
                        wait(10000L);
                    }
                } catch (Exception e) {
                    // The exception leaves the inner loop; the outer loop then re-enters it, and
                    // the 11th failure makes it return.
                    e.printStackTrace();
                    ((ImpressionTracker) this.target).failureCount++;
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Logs the zone event with the arguments the observer captured. It then detaches
                // the observer stored on the owner and clears sessionPending, so the event is
                // logged once.
                SessionAnalytics.getInstance().logZoneEvent(((SessionObserver) this.target).zone, ((SessionObserver) this.target).title, ((SessionObserver) this.target).label, ((SessionObserver) this.target).items, ((SessionObserver) this.target).enabled);
                SessionNotifier.observable.deleteObserver(((SessionObserver) this.target).owner.sessionObserver);
                ((SessionObserver) this.target).owner.sessionObserver = null;
                ((SessionObserver) this.target).owner.sessionPending = false;
                return;
            case 1:
                Context context = ((SdkConfig) this.target).getContext();
                Intent intent = new Intent(context, PrineRelTestSuiteActivity.class);
                // startActivity needs FLAG_ACTIVITY_NEW_TASK when the context is not an activity.
                intent.putExtra("ZONE", (String[]) null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((SdkConfig) this.target).getContext().startActivity(intent);
                return;
            case 2:
                // Same launch as type 1, reached through the observer's sdk. It then unregisters
                // and clears sdk.initObserver so it does not fire again.
                Context context2 = ((InitStateObserver) this.target).sdk.getContext();
                Intent intent2 = new Intent(context2, PrineRelTestSuiteActivity.class);
                intent2.putExtra("ZONE", (String[]) null);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((InitStateObserver) this.target).sdk.getContext().startActivity(intent2);
                SessionNotifier.observable.deleteObserver(((InitStateObserver) this.target).sdk.initObserver);
                ((InitStateObserver) this.target).sdk.initObserver = null;
                return;
            case 3:
                // Consumes events in arrival order, reading the head first and removing it only
                // after handling it. Each stop event closes the current piece, adds to the total
                // screen time and appends "start_stop" to the stored slots.
                Thread.currentThread().setName("PrineRelAnalyticsThread");
                Process.setThreadPriority(10);
                while (true) {
                    if (((SessionAnalytics) this.target).events.size() > 0) {
                        SessionAnalytics analytics = (SessionAnalytics) this.target;
                        // true marks a session start, false a session stop
                        boolean booleanValue = ((Boolean) analytics.events.get(0)).booleanValue();
                        if (!analytics.disabled) {
                            // A negative value means no session has started yet, so the
                            // first-start time is recorded and persisted only once.
                            if (analytics.firstSessionStartedAt < 0L) {
                                analytics.firstSessionStartedAt = System.currentTimeMillis();
                                SdkPreferences.getInstance().putLong(analytics.firstSessionStartedAt, "KEY_FIRST_SESSION_STARTED_AT");
                            }
                            if (analytics.currentPiece == null) {
                                analytics.currentPiece = new SessionPiece(4, false);
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            // A start event only stamps the piece; a repeated start overwrites the
                            // earlier stamp.
                            if (booleanValue) {
                                analytics.currentPiece.start = currentTimeMillis;
                            } else {
                                SessionPiece piece = analytics.currentPiece;
                                // A stop with no start is given a start 1 s earlier, so it still
                                // counts as one second.
                                if (piece.start == 0L) {
                                    piece.start = currentTimeMillis - 1000L;
                                }
                                piece.stop = currentTimeMillis;
                                double totalScreenTime = analytics.totalScreenTime;
                                // Adds the duration rounded up to whole seconds: a piece of 2500
                                // ms adds ceil(2.5) = 3.
                                analytics.totalScreenTime = (long) (Math.ceil((currentTimeMillis - piece.start) / 1000.0F) + totalScreenTime);
                                SimpleDateFormat dateFormat = analytics.dateFormat;
                                // One-time move of the old JSON session pieces into the string format
                                if (SdkPreferences.getInstance().preferences.getInt("KEY_SESSION_PIECE_CONVERSION_DONE", 0) != 1) {
                                    SdkPreferences oldPrefs = SdkPreferences.getInstance();
                                    JSONArray n2;
                                    try {
                                        // Unreadable data gives null. The conversion is then
                                        // skipped but still marked done, so it is never retried.
                                        n2 = new JSONArray(oldPrefs.preferences.getString("KEY_SESSION_PIECES_DATA", oldPrefs.emptyJsonArray));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        n2 = null;
                                    }
                                    if (n2 != null && n2.length() > 0) {
                                        try {
                                            StringBuilder stringBuilder = new StringBuilder();
                                            for (int index = 0; index < n2.length(); index++) {
                                                JSONObject jSONObject = (JSONObject) n2.get(index);
                                                // New keys are read first and the short keys are the
                                                // fallback. For example,
                                                // [{"StartTime":100,"StopTime":200},{"sr":300,"st":400}]
                                                // becomes "100_200*300_400".
                                                long optLong = jSONObject.optLong("StartTime", jSONObject.optLong("sr"));
                                                long optLong2 = jSONObject.optLong("StopTime", jSONObject.optLong("st"));
                                                stringBuilder.append(optLong + "_" + optLong2);
                                                stringBuilder.append("*");
                                            }
                                            // Cuts off the trailing "*" and writes nothing when no
                                            // entries were added.
                                            if (stringBuilder.length() > 1) {
                                                SdkPreferences.getInstance().putSessionPieces(1, stringBuilder.substring(0, stringBuilder.length() - 1));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    SdkPreferences.getInstance().putInt(1, "KEY_SESSION_PIECE_CONVERSION_DONE");
                                }
                                SdkPreferences prefs = SdkPreferences.getInstance();
                                savePiece:
                                {
                                    try {
                                        // The slot index is loaded lazily and defaults to 1. Slot
                                        // 1's key has no suffix and slot n's key ends in n, so
                                        // slot 3 is "KEY_SESSION_PIECES_DATA_2ND3".
                                        if (prefs.sessionPieceIndex <= 0) {
                                            prefs.sessionPieceIndex = prefs.preferences.getInt("KEY_SESSION_PIECES_DATA_2ND_INDEX", 1);
                                        }
                                        String sessionPieces = prefs.preferences.getString("KEY_SESSION_PIECES_DATA_2ND" + (prefs.sessionPieceIndex == 1 ? "" : prefs.sessionPieceIndex), "");
                                        String data;
                                        // A full slot moves the piece to the next one, up to 30 slots
                                        if (sessionPieces.length() > 10000) {
                                            int index = prefs.sessionPieceIndex;
                                            // Slot 30 is the last one. When it is full the piece
                                            // is dropped, but leaving the labelled block still
                                            // saves the screen time below.
                                            if (index >= 30) {
                                                SdkLog.warn("PrineRelImpression session NOT KEPT sessionPieceIndex : " + prefs.sessionPieceIndex
                                                        + " sessionPieces.length() : " + sessionPieces.length());
                                                break savePiece;
                                            }
                                            index++;
                                            prefs.sessionPieceIndex = index;
                                            prefs.putInt(index, "KEY_SESSION_PIECES_DATA_2ND_INDEX");
                                            // Because the index has already moved on, the write
                                            // below starts the new slot with just this piece.
                                            data = piece.start + "_" + piece.stop;
                                        } else {
                                            // Pieces are separated by "*" except in front of the
                                            // first piece in a slot.
                                            data = sessionPieces + (sessionPieces.length() <= 0 ? "" : "*") + (piece.start + "_" + piece.stop);
                                        }
                                        prefs.putString("KEY_SESSION_PIECES_DATA_2ND" + (prefs.sessionPieceIndex == 1 ? "" : prefs.sessionPieceIndex), data);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                SdkPreferences.getInstance().putLong(analytics.totalScreenTime, "KEY_TOTAL_SCREEN_TIME");
                                // Rewrites the stored pieces once, dropping those before the cut-off day
                                if (!(analytics.piecesPruned || analytics.pruneBefore <= 0L || analytics.pruneDisabled)) {
                                    String[] strArr = SdkPreferences.getInstance().getSessionPieces(1);
                                    StringBuilder stringBuilder2 = new StringBuilder();
                                    int writeIndex = 1;
                                    // Reads slots 1 to 30 in order and stops at the first slot
                                    // that is null, empty or blank.
                                    for (int readIndex = 1; strArr != null && strArr.length > 0 && strArr[0].length() > 0 && readIndex <= 30;
                                            readIndex++, strArr = SdkPreferences.getInstance().getSessionPieces(readIndex)) {
                                        for (int i3 = 0; i3 < strArr.length; i3++) {
                                            try {
                                                long stop = Long.parseLong(strArr[i3].split("_")[1]);
                                                // The stop time is shifted by timeOffsetSeconds,
                                                // then formatted and parsed back through dateFormat.
                                                // This cuts it down to whatever precision the
                                                // pattern keeps, and the piece is kept when that
                                                // time is not before pruneBefore.
                                                String day = dateFormat.format(Long.valueOf(stop - analytics.timeOffsetSeconds * 1000L));
                                                if (analytics.pruneBefore == 0L || analytics.pruneBefore <= dateFormat.parse(day).getTime()) {
                                                    long start = Long.parseLong(strArr[i3].split("_")[0]);
                                                    stringBuilder2.append(stringBuilder2.length() <= 0 ? "" : "*");
                                                    stringBuilder2.append(start);
                                                    stringBuilder2.append("_");
                                                    stringBuilder2.append(stop);
                                                    // Kept pieces are repacked from slot 1, moving to a
                                                    // new slot once the text passes 10000 characters.
                                                    if (stringBuilder2.length() > 10000 && writeIndex <= 30) {
                                                        SdkPreferences.getInstance().putSessionPieces(writeIndex, stringBuilder2.toString());
                                                        stringBuilder2 = new StringBuilder();
                                                        writeIndex++;
                                                    }
                                                }
                                            } catch (Exception e2) {
                                                // A malformed entry ends the pass over its slot; the
                                                // remaining slots are still read.
                                                e2.printStackTrace();
                                                break;
                                            }
                                        }
                                    }
                                    if (stringBuilder2.length() > 0 && writeIndex <= 30) {
                                        SdkPreferences.getInstance().putSessionPieces(writeIndex, stringBuilder2.toString());
                                    }
                                    // The index points at the last slot written, and every later
                                    // slot is emptied so no stale pieces remain.
                                    SdkPreferences.getInstance().sessionPieceIndex = writeIndex;
                                    SdkPreferences.getInstance().putInt(writeIndex, "KEY_SESSION_PIECES_DATA_2ND_INDEX");
                                    for (int i = writeIndex + 1; i <= 30; i++) {
                                        SdkPreferences.getInstance().putSessionPieces(i, "");
                                    }
                                    analytics.piecesPruned = true;
                                }
                                // Each stop starts a new piece for the next start event.
                                analytics.currentPiece = new SessionPiece(4, false);
                            }
                        }
                        ((SessionAnalytics) this.target).events.remove(0);
                    } else {
                        try {
                            synchronized (((SessionAnalytics) this.target).events) {
                                // The size is checked again under the lock, so an event added
                                // between the outer check and wait is not missed.
                                if (((SessionAnalytics) this.target).events.size() == 0) {
                                    ((SessionAnalytics) this.target).events.wait();
                                }
                            }
                        } catch (InterruptedException e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            case 4:
                // Passes the config's primary object on to the TCF parameter check.
                PrineRelInitializer.checkTcfParameters((PrineRelInitializer) ((RemoteConfig) this.target).primary);
                return;
            case 5:
                SdkLog.info("Initialization scheduled");
                ((PrineRelInitializer) this.target).initAndRetry();
                return;
            case 6:
                runImpressionLoop();
                return;
            default:
                ((TestSuiteContentHandler) this.target).activity.m();
                return;
        }
    }
}
