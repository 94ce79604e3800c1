/*
 * Static forwarders for platform calls on views, render nodes, surface transactions and audio
 * track builders. Each one either builds a new object or configures the object it is handed.
 */
package compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.view.SurfaceControl;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewApiHelper {

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int defStyleRes) {
        // Passes 0 as the default style attribute and the given value as the default style
        // resource. The reversed variant below does the opposite, so pick the one that matches the
        // value the caller has.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, defStyleRes);
    }

    public static void saveStyleableAttributesReversed(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static SurfaceControl.Transaction createTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static RenderNode createMainLayerNode() {
        // The strings are only the nodes' debug names. Each call builds a fresh node, so the
        // caller must keep the instance it draws into.
        return new RenderNode("OffscreenLayer.main");
    }

    public static RenderNode createShadowLayerNode() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean z10) {
        // Changes only the builder; the flag takes effect on the AudioTrack that is later built
        // from it.
        builder.setOffloadedPlayback(z10);
    }
}
