/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.configure.PickerOptions (library not
 * served): the settings a builder collects and its picker view reads.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;

    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** Custom content layout; 0 builds the default title bar and wheels. */
    public int layoutRes;
    public CustomListener customListener;

    /** Year, month, day, hour, minute, second columns shown. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";

    public int textSizeContent = 18;
    public int dividerColor = 0xFFD5D5D5;
    public boolean isCenterLabel;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
