/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (library not
 * served): a title bar (cancel, title, confirm) over three linked WheelViews. The second wheel
 * shows the list that belongs to the first wheel's choice and the third the list that belongs to
 * the first two; the confirm hands the three positions to the OnOptionsSelectListener and closes.
 */
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    private final TextView btnSubmit;

    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(0xFFF5F5F5);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        // The colors and the 17sp size are fixed here, while the library takes the title bar's
        // colors and text sizes from the builder's options.
        TextView btnCancel = titleBarText(mPickerOptions.textContentCancel, 0xFF057DFF);
        TextView tvTitle = titleBarText(mPickerOptions.textContentTitle, 0xFF000000);
        tvTitle.setGravity(Gravity.CENTER);
        btnSubmit = titleBarText(mPickerOptions.textContentConfirm, 0xFF057DFF);
        titleBar.addView(btnCancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        titleBar.addView(btnSubmit, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        LinearLayout wheels = new LinearLayout(context);
        wvOption1 = new WheelView(context);
        wvOption2 = new WheelView(context);
        wvOption3 = new WheelView(context);
        for (WheelView wheel : new WheelView[]{wvOption1, wvOption2, wvOption3}) {
            wheel.setTextSize(mPickerOptions.textSizeContent);
            wheel.setDividerColor(mPickerOptions.dividerColor);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(content);

        btnCancel.setOnClickListener(v -> dismiss());
        btnSubmit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        wvOption1.setOnItemSelectedListener(index -> {
            fillOption2(wvOption2.getCurrentItem());
            fillOption3(wvOption3.getCurrentItem());
        });
        wvOption2.setOnItemSelectedListener(index -> fillOption3(wvOption3.getCurrentItem()));
    }

    /**
     * Unlike the library, which hides the second or third wheel when its list is null, this stub
     * always fills all three wheels and needs both nested lists to be non-null.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wvOption1.setCurrentItem(0);
        fillOption2(0);
        fillOption3(0);
    }

    /** The second list for the first wheel's choice; keeps position (clamped to the new list). */
    private void fillOption2(int position) {
        wvOption2.setAdapter(new ArrayWheelAdapter<>(options2Items.get(wvOption1.getCurrentItem())));
        wvOption2.setCurrentItem(position);
    }

    private void fillOption3(int position) {
        wvOption3.setAdapter(new ArrayWheelAdapter<>(
                options3Items.get(wvOption1.getCurrentItem()).get(wvOption2.getCurrentItem())));
        wvOption3.setCurrentItem(position);
    }

    /**
     * This method is private here, while the library offers returnData publicly.
     */
    private void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(),
                    wvOption2.getCurrentItem(), wvOption3.getCurrentItem(), btnSubmit);
        }
    }

    private TextView titleBarText(String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(dp(16), 0, dp(16), 0);
        return textView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
