/*
 * Carries a failed server response: the status code, plus the "Error" and "Message" fields and the
 * full body when the body parses as JSON.
 */
package ads.mediation;

import prinerel.testsuite.ui.AdLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerException extends Exception {
    public int ServerResponseCode;
    public String ErrorCode;
    public String ErrorMessage;
    public JSONObject FullResponse;

    public ServerException(int responseCode, String responseBody) {
        AdLog.log("PrineRelServerException : " + responseCode + " response : " + responseBody, null);
        this.ServerResponseCode = responseCode;
        this.ErrorCode = "0";
        this.ErrorMessage = "";
        // A non-JSON body leaves FullResponse null, ErrorCode "0" and ErrorMessage empty.
        try {
            this.FullResponse = new JSONObject(responseBody);
            this.ErrorCode = this.FullResponse.optString("Error", "0");
            this.ErrorMessage = this.FullResponse.optString("Message", "");
        } catch (JSONException e) {
        }
    }
}
