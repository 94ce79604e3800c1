/*
 * Plain mutable holder that pairs a text label with an untyped list of items.
 */
package app.model;

import java.util.ArrayList;

public final class LabeledItems {

    public String label;

    public ArrayList items;

}
