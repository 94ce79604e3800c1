/*
 * Builds and keeps the drawables a Material card view draws: a shaped background, a shaped
 * foreground and, for clickable cards, a layer of ripple, foreground and checked icon. The
 * constructor reads the card corner radius into all four corners and passes the shape to
 * setShapeAppearance, which pushes it to every shape drawable that exists at the time. Corner
 * offsets taken from the shape's corner treatments feed the compat-padding insets used by
 * wrapForeground, updateLayerInsets and updateContentPadding. The checked icon's visibility
 * follows checkedProgress, which is either set directly or animated by a ValueAnimator whose
 * update listener receives this helper.
 */
package cardview;

import app.media.AbsoluteCornerSize;
import app.media.CardShapeDrawable;
import app.media.CutCornerTreatment;
import app.media.RoundedCornerTreatment;
import app.media.ShapeAppearanceBuilder;
import app.media.ShapeAppearanceModel;
import app.util.AdsManager;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.V_2;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

public final class CardViewHelper {
    /**
     * About 0.7071; one minus this value is the share of a rounded corner's radius that the arc
     * cuts into the corner's 45° diagonal.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));
    /**
     * Used as the checked icon when setCheckedIcon gets null.
     */
    public static final ColorDrawable placeholderDrawable;
    public final CardShapeDrawable backgroundDrawable;
    public final MaterialCardView card;
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    /**
     * Built lazily by buildCheckedLayer and null until then; index 2 is the checked icon.
     */
    public LayerDrawable layerDrawable;
    /**
     * Tested only against 8388613 (Gravity.END) and 80 (Gravity.BOTTOM) in updateLayerInsets.
     */
    public int gravity;
    public ShapeAppearanceModel shapeAppearance;
    public RippleDrawable rippleDrawable;
    public CardShapeDrawable rippleShapeDrawable;
    public ColorStateList rippleColor;
    public Drawable foreground;
    /**
     * At most one animator is kept; animateCheckedIcon cancels the old one before it starts a new
     * one.
     */
    public ValueAnimator animator;
    public boolean checked;
    public int contentPaddingLeft;
    public int contentPaddingRight;
    public int contentPaddingTop;
    public ColorStateList checkedBackgroundTintList;
    public boolean overrideBackground;
    public final TimeInterpolator interpolator;
    /**
     * Runs from 0 (icon hidden) to 1 (icon shown) and sets how much of a duration a new animation
     * still needs.
     */
    public float checkedProgress;
    public final int showDuration;
    public final int hideDuration;
    public final CardShapeDrawable foregroundDrawable;

    static {
        // Only API 28 and lower get an empty ColorDrawable; on newer levels this is null, so
        // setCheckedIcon(null) leaves the checked icon null.
        placeholderDrawable = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    }

    /**
     * Base content padding; updateContentPadding adds the corner offset to each side of it before
     * handing it to the card.
     */
    public final Rect bounds;

    public CardViewHelper(MaterialCardView materialCardView, AttributeSet attributeSet, int i) {
        int i2 = MaterialCardView.o;
        Rect rect = new Rect();
        this.bounds = rect;
        this.overrideBackground = false;
        this.checkedProgress = 0.0f;
        this.card = materialCardView;
        CardShapeDrawable cardShapeDrawable = new CardShapeDrawable(materialCardView.getContext(), attributeSet, i, i2);
        this.backgroundDrawable = cardShapeDrawable;
        cardShapeDrawable.initialize(materialCardView.getContext());
        cardShapeDrawable.refreshState();
        ShapeAppearanceBuilder shapeAppearanceBuilder = cardShapeDrawable.drawableState.shapeAppearance.toBuilder();
        // Styled attributes are read with the CardView defaults; the array is recycled once, at
        // the end of the constructor.
        TypedArray typedArrayObtainStyledAttributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, R.styleable.CardView, i, R.style.CardView);
        // When the radius attribute is unset, the builder keeps the corner sizes from the
        // background drawable's own shape.
        if (typedArrayObtainStyledAttributes.hasValue(R.styleable.CardView_cardCornerRadius)) {
            float cornerRadius = typedArrayObtainStyledAttributes.getDimension(R.styleable.CardView_cardCornerRadius, 0.0f);
            shapeAppearanceBuilder.topLeftCornerSize = new AbsoluteCornerSize(cornerRadius);
            shapeAppearanceBuilder.topRightCornerSize = new AbsoluteCornerSize(cornerRadius);
            shapeAppearanceBuilder.bottomRightCornerSize = new AbsoluteCornerSize(cornerRadius);
            shapeAppearanceBuilder.bottomLeftCornerSize = new AbsoluteCornerSize(cornerRadius);
        }
        // Created before setShapeAppearance runs, so its null check passes and the foreground gets
        // the same shape as the background.
        this.foregroundDrawable = new CardShapeDrawable();
        setShapeAppearance(shapeAppearanceBuilder.build());
        this.interpolator = AdsManager.resolveMotionEasing(materialCardView.getContext(), R.attr.motionEasingLinearInterpolator, motion.Interpolators.LINEAR);
        // Both durations are scaled in animateCheckedIcon by how much of the fade is left.
        this.showDuration = AdsManager.resolveColor(materialCardView.getContext(), R.attr.motionDurationShort2, 300);
        this.hideDuration = AdsManager.resolveColor(materialCardView.getContext(), R.attr.motionDurationShort1, 300);
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * Returns how far a corner treatment reaches inward from the corner. For radius 16, a rounded
     * corner gives (1 − 0.7071) × 16 ≈ 4.69, a cut corner gives 16 / 2 = 8, and any other
     * treatment gives 0.
     */
    public static float cornerOffset(AdsManager adsManager, float f) {
        if (adsManager instanceof RoundedCornerTreatment) {
            return (float) ((1.0d - COS_45_DEGREES) * f);
        }
        if (adsManager instanceof CutCornerTreatment) {
            return f / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Takes the treatments from the helper's shapeAppearance and the sizes from the background
     * drawable's state, with each size resolved against its bounding rect; setShapeAppearance
     * keeps the two in step, and the largest of the four corner offsets is returned.
     */
    public final float getMaxCornerOffset() {
        ShapeAppearanceModel shapeAppearanceModel = this.shapeAppearance;
        CardShapeDrawable cardShapeDrawable = this.backgroundDrawable;
        return Math.max(Math.max(cornerOffset(shapeAppearanceModel.topLeftCorner, cardShapeDrawable.getTopLeftCornerSize()), cornerOffset(shapeAppearanceModel.topRightCorner, cardShapeDrawable.drawableState.shapeAppearance.topRightCornerSize.getCornerSize(cardShapeDrawable.getBoundingRect()))), Math.max(cornerOffset(shapeAppearanceModel.bottomRightCorner, cardShapeDrawable.drawableState.shapeAppearance.bottomRightCornerSize.getCornerSize(cardShapeDrawable.getBoundingRect())), cornerOffset(shapeAppearanceModel.bottomLeftCorner, cardShapeDrawable.drawableState.shapeAppearance.bottomLeftCornerSize.getCornerSize(cardShapeDrawable.getBoundingRect()))));
    }

    /**
     * Each part is built once and cached, so later calls return the same LayerDrawable.
     */
    public final LayerDrawable buildCheckedLayer() {
        if (this.rippleDrawable == null) {
            // loads the ripple state class before the ripple is built
            int[] rippleStates = ripple.RippleStateSets.STATE_SET;
            this.rippleShapeDrawable = new CardShapeDrawable(this.shapeAppearance);
            ColorStateList colorStateList = this.rippleColor;
            CardShapeDrawable cardShapeDrawable = this.rippleShapeDrawable;
            // The shape drawable is passed as the ripple's mask, so the ripple stays inside the
            // card shape; the content drawable is null.
            this.rippleDrawable = new RippleDrawable(colorStateList, null, cardShapeDrawable);
        }
        if (this.layerDrawable == null) {
            RippleDrawable rippleDrawable = this.rippleDrawable;
            Drawable drawable = this.checkedIcon;
            // Layer order is ripple, then foreground, then checked icon on top; the icon's index 2
            // is what updateLayerInsets and the layer id below refer to.
            Drawable[] drawableArr = {rippleDrawable, this.foregroundDrawable, drawable};
            this.layerDrawable = new LayerDrawable(drawableArr);
            // The id lets setCheckedIcon swap the icon later without rebuilding the layer.
            this.layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.layerDrawable;
    }

    /**
     * With compat padding, the vertical inset is ceil(maxElevation × 1.5 + cornerOffset) and the
     * horizontal inset is ceil(maxElevation + cornerOffset). For elevation 4 and offset 4.69 this
     * gives 11 and 9. Without compat padding, both insets are 0.
     */
    public final InsetCardDrawable wrapForeground(Drawable drawable) {
        int horizontalInset;
        int verticalInset;
        if (this.card.getUseCompatPadding()) {
            verticalInset = (int) Math.ceil(this.card.getMaxCardElevation() * 1.5f + (shouldAddCornerPadding() ? getMaxCornerOffset() : 0.0f));
            horizontalInset = (int) Math.ceil(this.card.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCornerOffset() : 0.0f));
        } else {
            horizontalInset = 0;
            verticalInset = 0;
        }
        return new InsetCardDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    public final void updateBackground() {
        // When overrideBackground is true, the card's background is left untouched but the
        // foreground is still rewrapped.
        if (!this.overrideBackground) {
            this.card.setBackgroundInternal(wrapForeground(this.backgroundDrawable));
        }
        this.card.setForeground(wrapForeground(this.foreground));
    }

    /**
     * Clickable cards get the ripple/checked layer and others get the plain shape foreground. The
     * card is touched only when that choice changes.
     */
    public final void updateForeground() {
        Drawable drawable = this.foreground;
        Drawable drawableBuildCheckedLayer = isClickableCard() ? buildCheckedLayer() : this.foregroundDrawable;
        this.foreground = drawableBuildCheckedLayer;
        if (drawable != drawableBuildCheckedLayer) {
            MaterialCardView materialCardView = this.card;
            // An existing inset wrapper is reused by swapping its inner drawable, which keeps its
            // current insets; otherwise a new wrapper is made.
            if (materialCardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) materialCardView.getForeground()).setDrawable(drawableBuildCheckedLayer);
            } else {
                materialCardView.setForeground(wrapForeground(drawableBuildCheckedLayer));
            }
        }
    }

    // places the checked icon layer by gravity, mirrored for right-to-left layouts
    public final void updateLayerInsets(int i, int i2) {
        if (this.layerDrawable != null) {
            MaterialCardView materialCardView = this.card;
            int verticalInset;
            int horizontalInset;
            if (materialCardView.getUseCompatPadding()) {
                // Uses twice the wrapForeground insets because padding is taken off both sides.
                // Elevation 4 with no corner padding gives ceil(12) = 12 vertically and ceil(8) =
                // 8 horizontally.
                verticalInset = (int) Math.ceil((materialCardView.getMaxCardElevation() * 1.5f + (shouldAddCornerPadding() ? getMaxCornerOffset() : 0.0f)) * 2.0f);
                horizontalInset = (int) Math.ceil((materialCardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCornerOffset() : 0.0f)) * 2.0f);
            } else {
                verticalInset = 0;
                horizontalInset = 0;
            }
            int i4 = this.gravity;
            // With the END bit set, the large inset goes on the left and pushes the icon to the
            // right edge. For width 300, contentPaddingLeft 16, contentPaddingTop 24 and no inset,
            // left is 300 − 16 − 24 = 260 and right is 16, which leaves a 24-wide slot.
            int left = (i4 & 8388613) == 8388613 ? i - this.contentPaddingLeft - this.contentPaddingTop - horizontalInset : this.contentPaddingLeft;
            // The vertical insets work the same way: with the BOTTOM bit set, the large inset goes
            // on top; otherwise it goes on the bottom.
            int bottom = (i4 & 80) == 80 ? this.contentPaddingLeft : i2 - this.contentPaddingLeft - this.contentPaddingTop - verticalInset;
            int right = (i4 & 8388613) == 8388613 ? this.contentPaddingLeft : i - this.contentPaddingLeft - this.contentPaddingTop - horizontalInset;
            int top = (i4 & 80) == 80 ? i2 - this.contentPaddingLeft - this.contentPaddingTop - verticalInset : this.contentPaddingLeft;
            WeakHashMap weakHashMap = V_2.a;
            // Layout direction 1 is right-to-left, so left and right insets are swapped and END
            // lands on the left side.
            if (materialCardView.getLayoutDirection() == 1) {
                this.layerDrawable.setLayerInset(2, right, top, left, bottom);
            } else {
                this.layerDrawable.setLayerInset(2, left, top, right, bottom);
            }
        }
    }

    /**
     * The first flag is the target checked state and the second asks for animation; nothing
     * happens when there is no checked icon.
     */
    public final void animateCheckedIcon(boolean z, boolean z2) {
        Drawable drawable = this.checkedIcon;
        if (drawable != null) {
            if (z2) {
                float f2 = z ? 1.0f : 0.0f;
                // Remaining fraction of the fade. Checking from progress 0.25 gives 0.75, so a 300
                // ms show duration becomes 225 ms.
                float f3 = z ? 1.0f - this.checkedProgress : this.checkedProgress;
                ValueAnimator valueAnimator = this.animator;
                if (valueAnimator != null) {
                    // Cancelled first so two animators never drive the same icon.
                    valueAnimator.cancel();
                    this.animator = null;
                }
                ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(this.checkedProgress, f2);
                this.animator = valueAnimatorOfFloat;
                valueAnimatorOfFloat.addUpdateListener(new CardAnimatorListener(this, 0));
                this.animator.setInterpolator(this.interpolator);
                this.animator.setDuration((long) ((z ? this.showDuration : this.hideDuration) * f3));
                this.animator.start();
                return;
            }
            // Without animation, alpha and progress jump straight to their end values.
            drawable.setAlpha(z ? 255 : 0);
            this.checkedProgress = z ? 1.0f : 0.0f;
        }
    }

    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            // mutate lets the tint below change this drawable without affecting others that share
            // its state.
            this.checkedIcon = drawable.mutate();
            this.checkedIcon.setTintList(this.checkedIconTint);
            // Matches the icon to the card's j field at once, without animation.
            animateCheckedIcon(this.card.j, false);
        } else {
            // The placeholder gets no tint and no alpha change.
            this.checkedIcon = placeholderDrawable;
        }
        LayerDrawable layerDrawable2 = this.layerDrawable;
        if (layerDrawable2 != null) {
            // Only updates a layer that is already built; buildCheckedLayer picks up the new icon
            // otherwise.
            layerDrawable2.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        CardShapeDrawable cardShapeDrawable = this.backgroundDrawable;
        cardShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        // The shadow bitmap is turned on exactly when the shape, measured against the drawable's
        // bounding rect, is not a round rect.
        cardShapeDrawable.useShadowBitmap = !cardShapeDrawable.drawableState.shapeAppearance.isRoundRect(cardShapeDrawable.getBoundingRect());
        CardShapeDrawable cardShapeDrawable2 = this.foregroundDrawable;
        // The ripple mask and foreground are updated only if they exist, so the ripple mask built
        // later by buildCheckedLayer takes the shape from the shapeAppearance field.
        if (cardShapeDrawable2 != null) {
            cardShapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
        }
        CardShapeDrawable cardShapeDrawable3 = this.rippleShapeDrawable;
        if (cardShapeDrawable3 != null) {
            cardShapeDrawable3.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * True only when all three hold: corner overlap is prevented, the shape is a round rect, and
     * compat padding is on.
     */
    public final boolean shouldAddCornerPadding() {
        if (this.card.getPreventCornerOverlap()) {
            CardShapeDrawable cardShapeDrawable = this.backgroundDrawable;
            if (cardShapeDrawable.drawableState.shapeAppearance.isRoundRect(cardShapeDrawable.getBoundingRect()) && this.card.getUseCompatPadding()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isClickableCard() {
        MaterialCardView materialCardView = this.card;
        if (materialCardView.isClickable()) {
            return true;
        }
        View view = materialCardView;
        // Walks up through views that copy their parent's state; the first view that does not, or
        // whose parent is not a View, decides clickability.
        while (view.isDuplicateParentStateEnabled() && (view.getParent() instanceof View)) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    public final void updateContentPadding() {
        MaterialCardView materialCardView = this.card;
        CardShapeDrawable cardShapeDrawable = this.backgroundDrawable;
        // Nonzero only when overlap is prevented on a shape that is not a round rect, or when
        // shouldAddCornerPadding holds. Cut corners of 16 with overlap prevented give 8.
        float maxCornerOffset = ((!materialCardView.getPreventCornerOverlap() || cardShapeDrawable.drawableState.shapeAppearance.isRoundRect(cardShapeDrawable.getBoundingRect())) && !shouldAddCornerPadding()) ? 0.0f : getMaxCornerOffset();
        // Takes off the padding the card adds for its radius when overlap prevention and compat
        // padding are both on. With a round-rect radius of 16 and getCardViewRadius also returning
        // 16, this cancels the 4.69 offset to 0.
        float cardViewPadding = (materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding()) ? (float) ((1.0d - COS_45_DEGREES) * materialCardView.getCardViewRadius()) : 0.0f;
        // The difference is truncated toward zero, then added to every side of bounds.
        int i = (int) (maxCornerOffset - cardViewPadding);
        Rect rect = this.bounds;
        materialCardView.d(rect.left + i, rect.top + i, rect.right + i, rect.bottom + i);
    }
}
