/*
 * Uses the platform's elevation shadow on API 21 and up: initialize turns shadowRadius into the
 * view's elevation with an outline taken from its bounds, and the other settings go unused. The
 * size and layout callbacks do nothing, and the minimum sizes are the superclass values unchanged.
 */
package taxi.tap30.ui.shadowlayout;

import android.annotation.TargetApi;
import android.view.ViewOutlineProvider;

/**
 * Shadow implementation for v21 and above. <br/>
 */
class LollipopShadowLayoutImpl implements ShadowLayout.ShadowLayoutImpl {

    @TargetApi(21)
    @Override
    public void initialize(ShadowLayout view, int shadowColor, float shadowRadius, float dy, float dx, float cornerRadius,int shadowDirection) {
        view.setClipToPadding(false);
        view.setOutlineProvider( ViewOutlineProvider.BOUNDS );
        view.setElevation(shadowRadius);
    }

    @Override
    public int getSuggestedMinimumHeight(int superSuggestedMinimumHeight) {
        return superSuggestedMinimumHeight;
    }

    @Override
    public int getSuggestedMinimumWidth(int superSuggestedMinimumWidth) {
        return superSuggestedMinimumWidth;
    }

    @Override
    public void onLayout(ShadowLayout view, boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    public void onSizeChanged(ShadowLayout view, int w, int h, int oldw, int oldh) {

    }
}
