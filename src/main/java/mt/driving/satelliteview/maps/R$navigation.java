/*
 * Holds one int, app_nav_graph, which the static initializer sets to 2131820545 on first use.
 */
package mt.driving.satelliteview.maps;

public final class R$navigation
{
    public static int app_nav_graph;
    
    static {
        R$navigation.app_nav_graph = 2131820545;
    }
    
    private R$navigation() {
    }
}
