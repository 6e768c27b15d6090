/*
 * Turns the three positions an options picker reports into the three strings they stand for and
 * hands them to an OnResultListener. The flag picks the lists of PickerViewUtils: 0 the repeat
 * picker (每, number, 天/周/月), 1 the reminder picker (提前, number, 天).
 */
package picker;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.obvavo.chronometer.view.pickerview.OnResultListener;
import com.obvavo.chronometer.view.pickerview.PickerViewUtils;

import java.util.List;

public final class PickerResultAdapter implements OnOptionsSelectListener {

    public final PickerViewUtils utils;
    public final OnResultListener listener;
    public final int flag;

    public PickerResultAdapter(PickerViewUtils utils, OnResultListener listener, int flag) {
        this.utils = utils;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        List<?> first = flag == 0 ? utils.repeatUnitOptions : utils.reminderPrefixOptions;
        List<?> second = (List<?>) (flag == 0 ? utils.repeatNumberOptions : utils.reminderNumberOptions).get(options1);
        List<?> third = (List<?>) ((List<?>) (flag == 0 ? utils.repeatUnitNumberOptions : utils.reminderUnitOptions)
                .get(options1)).get(options2);
        listener.onResult(String.valueOf(first.get(options1)), String.valueOf(second.get(options2)),
                String.valueOf(third.get(options3)));
    }
}
