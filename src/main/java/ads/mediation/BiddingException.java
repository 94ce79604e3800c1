/*
 * Exception that carries a server response code and a JSON response; the constructor logs both
 * through AdLog before storing them.
 */
package ads.mediation;

import prinerel.testsuite.ui.AdLog;

import org.json.JSONObject;

public class BiddingException extends Exception {
    public int serverResponseCode;
    public JSONObject response;

    public BiddingException(int serverResponseCode, JSONObject response) {
        AdLog.i("PrineRelBiddingException : " + serverResponseCode + " response : " + response, null);
        this.serverResponseCode = serverResponseCode;
        this.response = response;
    }
}
