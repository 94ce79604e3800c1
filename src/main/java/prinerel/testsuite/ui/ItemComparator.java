/*
 * One raw comparator class whose kind selects the ordering: 0 compares Strings naturally, 1
 * compares ErrorItem by name, 2 compares banner items by field i, and any other kind compares i
 * ignoring case. Items of the wrong type fail with ClassCastException.
 */
package prinerel.testsuite.ui;

import prinerel.sdk.model.PrineRelBannerResponseItem;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:
                return ((String) o1).compareTo((String) o2);
            case 1:
                ErrorItem i1 = (ErrorItem) o1;
                ErrorItem i2 = (ErrorItem) o2;
                return i1.name.compareTo(i2.name);
            case 2:
                PrineRelBannerResponseItem item1 = (PrineRelBannerResponseItem) o1;
                PrineRelBannerResponseItem item2 = (PrineRelBannerResponseItem) o2;
                return item1.i.compareTo(item2.i);
            default:
                PrineRelBannerResponseItem g1 = (PrineRelBannerResponseItem) o1;
                PrineRelBannerResponseItem g2 = (PrineRelBannerResponseItem) o2;
                // Case-insensitive first, case-sensitive as tie breaker.
                int c = String.CASE_INSENSITIVE_ORDER.compare(g1.i, g2.i);
                return (c == 0) ? g1.i.compareTo(g2.i) : c;
        }
    }
}
