/*
 * FrameLayout that draws a shadow around its children, reading the radius, offsets, color, corner
 * radius and direction from XML attributes, with resource defaults. During construction it picks
 * the elevation-based implementation on Lollipop and later, or the bitmap one below that, and
 * initializes it once. The minimum-size, size-change and layout callbacks are then passed to that
 * implementation.
 */
package taxi.tap30.ui.shadowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import taxi.tap30.ui.R;

public class ShadowLayout extends FrameLayout {

	private float shadowRadius;
	private float dx;
	private float dy;

	private ShadowLayoutImpl shadowImpl;

	private int shadowColor;

	private float cornerRadius;

	private int shadowDirection;

    /**
     * Direction bit flags, combined with OR; SHADOW_ALL is 1|2|4|8 and is the default when the
     * attribute is absent.
     */
    static final int SHADOW_TOP =1;
    static final int SHADOW_BOTTOM = 4;
    static final int SHADOW_LEFT = 8;
    static final int SHADOW_RIGHT= 2;
    static final int SHADOW_NONE = 0;
    static final int SHADOW_ALL = 15;

	public ShadowLayout(Context context) {
		super(context);
		// Passes null attributes, so every value comes from the defaults in initAttributes.
		initView(context, null);
	}

	public ShadowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		// Attributes are read and adjusted before the implementation is created, because
		// initialize receives their final values.
		initAttributes(context, attrs);
		adjustAttributes();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shadowImpl = new LollipopShadowLayoutImpl();
		} else {
			shadowImpl = new JellyBeanShadowLayoutImpl();
		}

		shadowImpl.initialize(this, shadowColor, shadowRadius, dy, dx, cornerRadius,shadowDirection);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray attributes = getTypedArray(context, attrs, R.styleable.ShadowLayout);
		// If no array is returned, the fields keep their zero defaults.
		if (attributes == null) {
			return;
		}

		try {
			cornerRadius = attributes.getDimension(R.styleable.ShadowLayout_corner_radius, getResources().getDimension(R.dimen.default_corner_radius));
			shadowRadius = attributes.getDimension(R.styleable.ShadowLayout_shadow_radius, getResources().getDimension(R.dimen.default_shadow_radius));
			dx = attributes.getDimension(R.styleable.ShadowLayout_shadow_dx, 0);
			dy = attributes.getDimension(R.styleable.ShadowLayout_shadow_dy, 0);
			shadowColor = attributes.getColor(R.styleable.ShadowLayout_shadow_color, getResources().getColor(R.color.default_shadow_color));
            // Read as an integer bit mask that matches the SHADOW_ constants.
            shadowDirection=attributes.getInteger(R.styleable.ShadowLayout_shadow_direction,SHADOW_ALL);
		} finally {
			attributes.recycle();
		}
	}

	/*
	 * Keeps the shadow color from being fully opaque.
	 */
	private void adjustAttributes() {
		// Alpha 255 is lowered to 254 with the same RGB. setShadowLayer takes the alpha from a
		// non-opaque shadow color rather than from the paint, which the bitmap implementation
		// fills with transparent.
		if (Color.alpha(shadowColor) >= 255) {
			shadowColor = Color.argb(254, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
		}
	}

	private TypedArray getTypedArray(Context context, AttributeSet attrs, int[] attr) {
		return context.obtainStyledAttributes(attrs, attr, 0, 0);
	}

	@Override
	protected int getSuggestedMinimumWidth() {
		// The bitmap implementation returns 0 here, and the elevation one returns the superclass
		// value.
		return shadowImpl.getSuggestedMinimumWidth(super.getSuggestedMinimumWidth());
	}

	@Override
	protected int getSuggestedMinimumHeight() {
		return shadowImpl.getSuggestedMinimumHeight(super.getSuggestedMinimumHeight());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		shadowImpl.onSizeChanged(this, w, h, oldw, oldh);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// super runs first, so children are positioned before the implementation may rebuild the
		// background.
		super.onLayout(changed, left, top, right, bottom);
		shadowImpl.onLayout(this, changed, left, top, right, bottom);
	}

	// ====================================================================
	// == Private Classes & Interfaces
	// ====================================================================

	interface ShadowLayoutImpl {

		int getSuggestedMinimumHeight(int superSuggestedMinimumHeight);

		int getSuggestedMinimumWidth(int superSuggestedMinimumWidth);

		void onSizeChanged(ShadowLayout view, int w, int h, int oldw, int oldh);

		void onLayout(ShadowLayout view, boolean changed, int left, int top, int right, int bottom);

		void initialize(ShadowLayout view, int shadowColor, float shadowRadius, float dy, float dx, float cornerRadius,int shadowDirection);
	}


}
