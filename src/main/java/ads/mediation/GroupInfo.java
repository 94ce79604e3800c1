/*
 * Holds the name of one experiment group, filled in by Experiment.
 */
package ads.mediation;

public final class GroupInfo {

    public String name;

}
