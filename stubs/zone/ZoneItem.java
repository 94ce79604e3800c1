// Stand-in for the prinerel ad-mediation SDK: a zone row of its test suite.
package zone;

public final class ZoneItem {
    public final String name;
    public final String type;
    public final String id;

    public ZoneItem(String name, String type, String id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }
}
