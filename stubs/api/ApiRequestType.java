// Stand-in for the prinerel ad-mediation SDK: the kinds of request its API client sends.
package api;

public enum ApiRequestType {
    INITIALIZATION, REGISTER_USER, REMOTE_CONFIG, GET_ZONES, ZONE_MEDIATION, SEND_REV_SHARE_IMPRESSION, SSV_COMPLETE
}
