/*
 * Click handler for the font size screen. Actions 0 to 3 are passed straight to
 * selectFontSizeAndSave as the chosen size index, and any other action closes the activity.
 */
package com.obvavo.chronometer.activity;

import android.view.View;

public final class FontSizeClickListener implements android.view.View.OnClickListener {

    public final FontSizeActivity activity;

    public FontSizeClickListener(FontSizeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;

    @Override
    public final void onClick(View it) {
        FontSizeActivity activity = this.activity;
        // Here 0 is not the close action: the size index equals the action code, so action 2
        // selects size 2. An out-of-range code such as 7 falls to finish rather than to a size.
        switch (action) {
            case 0:
                FontSizeActivity.Companion companion0 = FontSizeActivity.Companion;
                activity.selectFontSizeAndSave(0);
                break;
            case 1:
                FontSizeActivity.Companion companion1 = FontSizeActivity.Companion;
                activity.selectFontSizeAndSave(1);
                break;
            case 2:
                FontSizeActivity.Companion companion2 = FontSizeActivity.Companion;
                activity.selectFontSizeAndSave(2);
                break;
            case 3:
                FontSizeActivity.Companion companion3 = FontSizeActivity.Companion;
                activity.selectFontSizeAndSave(3);
                break;
            default:
                FontSizeActivity.Companion companion4 = FontSizeActivity.Companion;
                activity.finish();
                break;
        }
    }
}
