package CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

import app.common.MeasurementUtils;

/**
 * RadioButton with the same font handling as the other Ct views: MeasurementUtils picks the typeface, and
 * nothing is set in the layout editor preview.
 */
public class CtRadioButton extends RadioButton {
    Context context;

    public CtRadioButton(Context context) {
        super(context);
        this.context = context;
        if (!isInEditMode()) {
            applyFont(null);
        }
    }

    public CtRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (!isInEditMode()) {
            applyFont(attrs);
        }
    }

    public CtRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        if (!isInEditMode()) {
            applyFont(attrs);
        }
    }

    private void applyFont(AttributeSet attrs) {

        Typeface customFont = MeasurementUtils.resolveTypeface(context, attrs);
        // A null result keeps the typeface applied by the super constructor.
        if (customFont != null) {
            setTypeface(customFont);
        }

    }
}
