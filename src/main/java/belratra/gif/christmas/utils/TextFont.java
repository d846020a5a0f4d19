package belratra.gif.christmas.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import belratra.gif.christmas.R;

/**
 * A text view that uses a custom font asset when it is inflated from XML.
 */
public class TextFont extends AppCompatTextView {

    public TextFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both XML constructors pass their attributes, so the font is applied to views inflated
        // from layouts.
        applyCustomFont(attrs);
    }

    public TextFont(Context context, AttributeSet attrs){
        super(context,attrs);
        applyCustomFont(attrs);
    }

    public TextFont(Context context){
        super(context);
        // With null attributes, applyCustomFont does nothing, so a view created in code keeps the
        // default typeface.
        applyCustomFont(null);
    }

    /**
     * Only applies the font when attributes are present. It loads a new Typeface from assets for
     * each view.
     */
    private void applyCustomFont(AttributeSet attributeSet) {
        if(attributeSet!=null)
        {
            TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.MyMainTextView);

            /**
             * Setting any of the custom fonts for using, change this
             */
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "ConcertOne-Regular.ttf");
            setTypeface(typeface);
            // Returns the styled attributes to the framework's pool. Android requires this after
            // obtainStyledAttributes.
            a.recycle();
        }

    }
}
