/*
 * Builds the option data for two three-level pickers and shows them with the OptionsPickerView
 * library. The constructor fills all six lists once. Each level-two list holds one list per
 * level-one entry, and each level-three list holds one list per level-two entry. The repeat picker
 * offers 每, 1 to 31, then 天, 周 or 月; the reminder picker offers 提前, 1 to 300, then 天. Selections
 * come back through a PickerResultAdapter that is given this object and the listener.
 */
package com.obvavo.chronometer.view.pickerview;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import picker.PickerResultAdapter;

import java.util.ArrayList;

public class PickerViewUtils {

    // 选项1--重复单位
    public final ArrayList repeatUnitOptions = new ArrayList();
    // 选项2--选中单位的重复的数量
    public final ArrayList repeatNumberOptions = new ArrayList();
    // 选项3--具体使用的天 周 或月
    public final ArrayList repeatUnitNumberOptions = new ArrayList();

    // 选项1--提醒的前缀
    public final ArrayList reminderPrefixOptions = new ArrayList();

    // 选项2--提前的数量
    public final ArrayList reminderNumberOptions = new ArrayList();
    // 选项3--提前的单位(天)
    public final ArrayList reminderUnitOptions = new ArrayList();


    public PickerViewUtils() {


        repeatUnitOptions.add("每");


        ArrayList options2Items01 = new ArrayList();
        ArrayList options3Items01 = new ArrayList();

        ArrayList repeatUnitList = new ArrayList();

        repeatUnitList.add("天");
        repeatUnitList.add("周");
        repeatUnitList.add("月");

        // The same options3Items01 row and the same repeatUnitList object are added for every
        // number, so choosing positions (0, 4, 1) resolves to 每, 5, 周.
        for (int i = 1; i <= 31; i++) {

            options2Items01.add(i + "");
            options3Items01.add(repeatUnitList);
        }

        for (int i = 0; i < repeatUnitOptions.size(); i++) {
            repeatNumberOptions.add(options2Items01);
        }

        // Level three is looked up by level-one position, then level-two position. Level one has
        // only index 0, so every lookup goes through the first options3Items01 entry.
        for (int i = 0; i < options2Items01.size(); i++) {
            repeatUnitNumberOptions.add(options3Items01);
        }

        //================================================
        reminderPrefixOptions.add("提前");

        ArrayList options2Items05 = new ArrayList();
        ArrayList options3Items05 = new ArrayList();

        ArrayList unitList2 = new ArrayList();

        unitList2.add("天");

        // Reminder offsets run from 1 to 300, and all of them share the single 天 list.
        for (int i = 1; i <= 300; i++) {

            options2Items05.add(i + "");
            options3Items05.add(unitList2);
        }

        //===================================


        for (int i = 0; i < reminderPrefixOptions.size(); i++) {
            reminderNumberOptions.add(options2Items05);
        }

        for (int i = 0; i < options2Items05.size(); i++) {
            reminderUnitOptions.add(options3Items05);
        }
    }

    public void showCustomView(Context context, OnResultListener onResultListener) {


        OptionsPickerView<String> pvCustomOptions;
        // The adapter gets flag 0 here and 1 in showCustomView2, which is the only difference in
        // what it receives. A new picker is built on every call.
        pvCustomOptions = new OptionsPickerBuilder(context, new PickerResultAdapter(this, onResultListener, 0))

                .setTitleText("选择重复时间").setSubmitText("确定").setCancelText("取消").setContentTextSize(16).build();
        pvCustomOptions.setPicker(repeatUnitOptions, repeatNumberOptions, repeatUnitNumberOptions);
        pvCustomOptions.show();
    }

    public void showCustomView2(Context context, OnResultListener onResultListener) {


        OptionsPickerView<String> pvCustomOptions;
        pvCustomOptions = new OptionsPickerBuilder(context, new PickerResultAdapter(this, onResultListener, 1))

                .setTitleText("添加提醒时间").setSubmitText("确定").setCancelText("取消").setContentTextSize(16).build();
        pvCustomOptions.setPicker(reminderPrefixOptions, reminderNumberOptions, reminderUnitOptions);
        pvCustomOptions.show();
    }


}
