// Stand-in for the prinerel ad-mediation SDK's API client. There is no SDK server: the request
// is answered on its own thread by this stand-in: INITIALIZATION with the stand-in app config
// (stubs/standin/prinerel/init.json: no networks, no testers), REGISTER_USER and REMOTE_CONFIG
// with an empty object, GET_ZONES and ZONE_MEDIATION with an error (no zone, so no fill).
package api;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONObject;

import callback.ConsentCallback;
import callbacks.RequestCallback;

public final class ApiRequest {
    public final ApiRequestType type;
    public final String key;
    public final Object callback;

    public ApiRequest(ApiRequestType type, String key, Object callback) {
        this.type = type;
        this.key = key;
        this.callback = callback;
    }

    public void send(String... payload) {
        Thread thread = new Thread(this::answer, "PrineRelApiThread");
        thread.start();
    }

    public void execute(String[] payload) { send(payload); }

    private void answer() {
        JSONObject response = null;
        String error = null;
        try {
            switch (type) {
                case INITIALIZATION:
                    response = new JSONObject(read("/standin/prinerel/init.json"));
                    break;
                case REGISTER_USER:
                case REMOTE_CONFIG:
                case SEND_REV_SHARE_IMPRESSION:
                case SSV_COMPLETE:
                    response = new JSONObject();
                    break;
                default:
                    error = "No zone " + key + ": no fill";
            }
        } catch (Exception e) {
            error = e.toString();
        }
        if (callback instanceof RequestCallback) {
            if (response != null) ((RequestCallback) callback).onResponse(response);
            else ((RequestCallback) callback).onRequestError(error, null);
        } else if (callback instanceof ConsentCallback) {
            if (response != null) ((ConsentCallback) callback).onReady(response);
            else ((ConsentCallback) callback).onFetchError(error, null);
        }
    }

    private static String read(String resource) throws java.io.IOException {
        try (InputStream in = ApiRequest.class.getResourceAsStream(resource); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }
}
