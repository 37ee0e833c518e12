/*
 * Draws a shadow below API 21 by painting a blurred rounded rectangle into an ALPHA_8 bitmap and
 * setting it as the ShadowLayout's background. initialize stores the shadow settings and pads the
 * view on the sides picked by the direction flags, so children sit inside the shadow area.
 * onSizeChanged and onLayout later rebuild the bitmap at the view's current size through
 * setBackgroundCompat and createShadowBitmap.
 */
package taxi.tap30.ui.shadowlayout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

/**
 * Shadow implementation for API levels below 21.
 */
class JellyBeanShadowLayoutImpl implements ShadowLayout.ShadowLayoutImpl {
    private int shadowColor;
    private float shadowRadius;
    private float dy;
    private float dx;
    private float cornerRadius;
    private boolean invalidateShadowOnSizeChanged = true;
    private boolean forceInvalidateShadow = false;

    @Override
    public void initialize(ShadowLayout view, int shadowColor, float shadowRadius, float dy, float dx, float cornerRadius,int shadowDirection) {
        this.shadowColor = shadowColor;
        this.shadowRadius = shadowRadius;
        this.dy = dy;
        this.dx = dx;
        this.cornerRadius = cornerRadius;
        // Each side's padding is the blur radius plus the offset's magnitude, truncated to int;
        // e.g. shadowRadius 10 and dx -3.5 give left and right of 13.
        int left = (int) (shadowRadius + Math.abs(dx));
        int top = (int) (shadowRadius + Math.abs(dy));
        int right = (int) (shadowRadius + Math.abs(dx));
        int bottom = (int) (shadowRadius + Math.abs(dy));

        // A side not named in shadowDirection gets no padding; with direction 5 (TOP|BOTTOM) only
        // top and bottom keep their values.
        left  = containsFlag(shadowDirection, ShadowLayout.SHADOW_LEFT) ? left :0 ;
        top = containsFlag(shadowDirection, ShadowLayout.SHADOW_TOP)? top :0 ;
        right = containsFlag(shadowDirection, ShadowLayout.SHADOW_RIGHT)? right :0 ;
        bottom = containsFlag(shadowDirection, ShadowLayout.SHADOW_BOTTOM)? bottom :0 ;

        System.out.println(left+" "+top+" "+right+" "+bottom);
        view.setPadding(left, top, right, bottom);
    }

    @Override
    public void onSizeChanged(ShadowLayout view, int w, int h, int oldw, int oldh) {
        // A bitmap is built only for a positive size, and then only if there is no background yet
        // or a flag asks for it; invalidateShadowOnSizeChanged starts true, so every positive size
        // change rebuilds it.
        if (w > 0 && h > 0 && (view.getBackground() == null || invalidateShadowOnSizeChanged || forceInvalidateShadow)) {
            // Changes of the shadow size must invalidate the bitmap.
            forceInvalidateShadow = false;
            setBackgroundCompat(view, w, h);
        }
    }

    @Override
    public void onLayout(ShadowLayout view, boolean changed, int left, int top, int right, int bottom) {
        // Rebuilds from the layout bounds only when forceInvalidateShadow is set, and clears it so
        // the next layout pass does not repeat the work.
        if (forceInvalidateShadow) {
            forceInvalidateShadow = false;
            setBackgroundCompat(view, right - left, bottom - top);
        }
    }

    // ====================================================================
    // == Private Methods
    // ====================================================================

    /*
     * Sets the shadow drawable to the given view.
     */
    private void setBackgroundCompat(ShadowLayout view, int w, int h) {
        Bitmap bitmap = createShadowBitmap(view,w, h, cornerRadius, shadowRadius, dx, dy, shadowColor, Color.TRANSPARENT);
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
        if (Build.VERSION.SDK_INT <= 16) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    /*
     * Creates the shadow bitmap which is used as the view background.
     */
    private Bitmap createShadowBitmap(
            ShadowLayout view,
            int shadowWidth,
            int shadowHeight,
            float cornerRadius,
            float shadowRadius,
            float dx,
            float dy,
            int shadowColor,
            int fillColor) {

        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(output);

        // The rectangle is inset by shadowRadius on every side so the blur fits in the bitmap,
        // then inset again by the offset magnitudes on both opposite sides, whatever their sign;
        // e.g. 100x60 with radius 10 and dy 4 gives top 14 and bottom 46.
        RectF shadowRect = new RectF(
                shadowRadius,
                shadowRadius,
                shadowWidth - shadowRadius,
                shadowHeight - shadowRadius);

        if (dy > 0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if(dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }

        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        // setBackgroundCompat passes Color.TRANSPARENT as the fill, so only the shadow layer marks
        // the bitmap.
        shadowPaint.setColor(fillColor);
        shadowPaint.setStyle(Paint.Style.FILL);

        // In the layout editor the shadow layer is skipped, which leaves an empty bitmap.
        if (!view.isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        }

        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        return output;
    }

    private boolean containsFlag(int field, int flag){
        // True when every bit of flag is set in field; e.g. field 5 with flag 1 gives 5, true,
        // while flag 8 gives 13, false.
        return (field | flag) == field;
    }

	@Override
	public int getSuggestedMinimumHeight(int superSuggestedMinimumHeight) {
		// Returns 0 whatever the superclass value is.
		return 0;
	}

	@Override
	public int getSuggestedMinimumWidth(int superSuggestedMinimumWidth) {
		return 0;
	}
}
