// Stand-in for the prinerel ad-mediation SDK: the answer to a revenue-report send: sent reports are
// dropped, a failed send is tried again later.
package callbacks;

import impressions.ImpressionSession;
import prinerel.testsuite.ui.RevenueReportStore;

public final class ImpressionCallback implements RequestCallback {
    public final boolean retry;
    public final ImpressionSession session;
    public final String data;

    public ImpressionCallback(boolean retry, ImpressionSession session, String data) {
        this.retry = retry;
        this.session = session;
        this.data = data;
    }

    @Override
    public void onResponse(Object response) {
        RevenueReportStore.getInstance().clearReports();
        session.sending = false;
    }

    @Override
    public void onRequestError(String message, Exception exception) {
        session.sending = false;
        session.scheduleNext();
    }
}
