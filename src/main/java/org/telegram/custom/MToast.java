/*
 * Builds a toast whose view is inflated from a custom layout rather than the platform default,
 * with the message set on a padded TextView and the toast placed bottom-center. The static
 * makeText takes the same parameters as Toast.makeText and returns this custom toast typed as
 * Toast. Every dp size is turned into pixels by convertDpToPixel from the display density.
 */
package org.telegram.custom;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.telegram.messenger.R;

public class MToast  extends Toast {
    public MToast(Context context,
                        CharSequence text,
                        int duration) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.mtoast, null);

        TextView tv = layout.findViewById(R.id.txttoast);
        // Applies 8dp of padding on all four sides; at densityDpi 320 this is 8 * (320 / 160) = 16
        // px each.
        tv.setPadding((int)convertDpToPixel(8,context),(int)convertDpToPixel(8,context),(int)convertDpToPixel(8,context),(int)convertDpToPixel(8,context));
        tv.setText(text);

        setView(layout);
        setDuration(duration);
        // The y offset lifts the toast 50dp above the bottom edge.
        setGravity(Gravity.BOTTOM|Gravity.CENTER, 0, (int)convertDpToPixel(50,context));
    }

    public static Toast makeText(Context context,
                                       CharSequence text,
                                       int duration) {
        return new MToast(context, text, duration);
    }

    @Override
    public void show() {
        super.show();
    }
    private static float convertDpToPixel(float dp, Context context){

        Resources resources = context.getResources();

        DisplayMetrics metrics = resources.getDisplayMetrics();

        // The float cast keeps the fractional ratio, so 240 dpi gives 1.5 instead of the 1 that
        // integer division would give.
        return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);

    }
}
