package CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import app.common.MeasurementUtils;

/**
 * Button that sets its typeface from MeasurementUtils after the super constructor has run. The XML
 * constructors pass their attributes, so the font can be chosen per view.
 */
public class CtButton extends Button {
    Context context;

    public CtButton(Context context) {
        super(context);
        this.context = context;
        // Skipped in the layout editor preview, where the font lookup does not run.
        if (!isInEditMode()) {
            applyFont(null);
        }
    }

    public CtButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        if (!isInEditMode()) {
            applyFont(attrs);
        }
    }

    public CtButton(Context context, AttributeSet attrs, int defStyle) {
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
