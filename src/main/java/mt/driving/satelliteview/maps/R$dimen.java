package mt.driving.satelliteview.maps;

public final class R$dimen {
    private R$dimen() {
    }

    /**
     * Type byte 0x07 marks dimension IDs, here entries 0x0363 and 0x0364.
     */
    public static int ts_16 = 0x7f070363;
    public static int ts_18 = 0x7f070364;

}
