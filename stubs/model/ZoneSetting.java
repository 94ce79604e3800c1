// Stand-in for the prinerel ad-mediation SDK: a zone setting (impression send interval, s).
package model;

public final class ZoneSetting {
    public int interval;
}
