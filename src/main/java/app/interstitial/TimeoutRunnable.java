/*
 * The Runnable run when an interstitial timeout expires. It logs the timeout, runs the owner's
 * onTimeout action if one is set, then drops the owner's handler and detaches the controller from
 * its inters. The index only changes the log text, marking a run that was scheduled after a
 * resume.
 */
package app.interstitial;

import logutil.AppLog;

public final class TimeoutRunnable implements Runnable {
   // 0: timeout rescheduled after a resume; anything else: the first timeout
   public final int index;
   public final TimeoutController owner;

   public TimeoutRunnable(TimeoutController owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void run() {
      TimeoutController owner = this.owner;
      switch (index) {
         case 0:
            AppLog.log("ADH_Inters",

                    "The inters timeout : " + owner.timeout + " (resumed)"
            );

            // onTimeout is read when the runnable fires; if it is null, for example after reset
            // cleared it, only the clearing steps below run.
            IntersAction resumedAction = owner.onTimeout;
            if (resumedAction != null) {
               resumedAction.invoke();
            }

            // Clearing happens after the action, so the action still sees the handler and the
            // controller attached to the inters while it runs.
            owner.timeoutHandler = null;
            owner.inters.timeoutController = null;

            AppLog.log("ADH_Inters","Timeout handler cleared after timeout (resumed)");

            break;
         default:
            AppLog.log("ADH_Inters",

                    "The inters timeout : " + owner.timeout
            );

            IntersAction action = owner.onTimeout;
            if (action != null) {
               action.invoke();
            }

            owner.timeoutHandler = null;
            owner.inters.timeoutController = null;

            AppLog.log("ADH_Inters", "Timeout handler cleared after timeout");

            break;
      }
   }
}
