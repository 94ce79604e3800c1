/*
 * A no-argument callback whose kind, fixed at construction, picks what invoke does for its
 * CommonBaseInters. Kind 0 builds an IntersActivityLifecycle, 1 builds an IntersEventLogger from
 * the activity and type, and 2 builds an IntersTypeState from the type. Any other kind puts the
 * inters into ErrorOccurred with TimeoutSkip and returns Unit. TimeoutController stores one as its
 * onTimeout callback.
 */
package app.interstitial;

import com.github.cyvirel.core.interstitial.CommonBaseInters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class IntersAction implements Function0 {
    public final int kind;

    public final CommonBaseInters inters;

    public IntersAction(CommonBaseInters inters, int kind) {
        this.kind = kind;
        this.inters = inters;
    }

    @Override
    public final Object invoke() {

        int kind = this.kind;

        // Each branch reads the delegated properties first, which makes sure the class is initialized
        switch (kind) {
            case 0:
                KProperty[] properties = CommonBaseInters.delegatedProperties;
                return new IntersActivityLifecycle(this.inters);
            case 1:
                KProperty[] loggerProperties = CommonBaseInters.delegatedProperties;

                return new IntersEventLogger(this.inters.getActivity(), this.inters.getType());
            case 2:
                KProperty[] typeProperties = CommonBaseInters.delegatedProperties;

                return new IntersTypeState(this.inters.getType());
            default:
                // Every kind other than 0, 1 and 2 lands here, including negative values.
                KProperty[] timeoutProperties = CommonBaseInters.delegatedProperties;

                this.inters.setIntersState(new ErrorOccurred(TimeoutSkip.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
