/*
 * EditText whose three constructors each store the context and then, outside the layout editor
 * preview, pass the XML attributes (or null for the code-only constructor) to
 * MeasurementUtils.resolveTypeface. The field must be set before applyFont runs, since applyFont
 * reads it rather than a parameter.
 */
package CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import app.common.MeasurementUtils;

/**
 * EditText that applies a MeasurementUtils typeface when one is found. Otherwise it keeps the typeface
 * set by the super constructor.
 */
public class CtEditText extends EditText {

    Context context;

    public CtEditText(Context context) {
        super(context);
        this.context = context;
        // isInEditMode is true in the layout editor preview, where the font lookup is skipped and
        // the view keeps its default typeface.
        if (!isInEditMode()) {
            applyFont(null);
        }
    }

    public CtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (!isInEditMode()) {
            applyFont(attrs);
        }
    }

    public CtEditText(Context context, AttributeSet attrs, int defStyle) {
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
