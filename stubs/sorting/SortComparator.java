// Stand-in for the prinerel ad-mediation SDK: orders bid responses (kind 9: highest price first).
package sorting;

import java.util.Comparator;

import prinerel.sdk.model.PrineRelBannerResponseItem;

public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) { this.kind = kind; }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((PrineRelBannerResponseItem) b).B, ((PrineRelBannerResponseItem) a).B);
    }
}
