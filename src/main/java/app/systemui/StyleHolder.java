/*
 * Abstract base that carries one StyleValues, fixed at construction and returned by
 * getMarginStrategy.
 */
package app.systemui;

public abstract class StyleHolder {

    public final StyleValues style;

    public StyleHolder(StyleValues style) { this.style = style; }

    public final StyleValues getMarginStrategy() { return style; }

}
