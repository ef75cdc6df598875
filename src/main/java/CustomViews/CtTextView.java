package CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.common.MeasurementUtils;

/**
 * TextView that sets a MeasurementUtils typeface after the super constructor has applied the XML style,
 * so the custom font replaces any style typeface.
 */
public class CtTextView extends TextView {

    Context context;

    public CtTextView(Context context) {
        super(context);
        this.context = context;
        // isInEditMode is true in the layout editor preview, and there the font is not applied.
        if (!isInEditMode()) {
            applyFont(null);
        }
    }

    public CtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (!isInEditMode()) {
            applyFont(attrs);
        }
    }

    public CtTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        if (!isInEditMode()) {
            applyFont(attrs);
        }
    }

    private void applyFont(AttributeSet attrs) {

        Typeface customFont = MeasurementUtils.resolveTypeface(context, attrs);
        if (customFont != null) {

            setTypeface(customFont);
        }

    }
}
