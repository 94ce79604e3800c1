// Stand-in for the prinerel ad-mediation SDK: a bid of one waterfall item.
package data;

public final class BiddingTask {
    public String itemId;
    public int price;
}
