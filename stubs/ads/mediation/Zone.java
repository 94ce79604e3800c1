// Stand-in for the prinerel ad-mediation SDK: a zone's show condition and its networks/placements.
package ads.mediation;

import java.util.ArrayList;

public final class Zone {
    public String showCondition = "";
    public boolean allNetworks;
    public ArrayList<String> networks;
    public boolean allPlacements;
    public ArrayList<String> placements;
}
