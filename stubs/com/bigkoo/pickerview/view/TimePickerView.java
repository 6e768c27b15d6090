/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (library not
 * served): a date picker on the custom layout given to the builder (setLayoutRes), whose six
 * WheelViews year, month, day, hour, min and second hold the columns. The wheels keep to the range
 * given by setRangDate; year and month changes refill the later columns. In lunar mode the year,
 * month and day wheels show Chinese lunar dates (leap months included, via the platform's ICU
 * ChineseCalendar) and are converted back to the solar date they stand for. returnData() hands the
 * date the wheels show to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.icu.util.ChineseCalendar;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
// The library's ids (year, month, ...) sit in the app's merged resource table.
import com.obvavo.chronometer.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimePickerView extends BasePickerView {

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHour;
    private final WheelView wvMinute;
    private final WheelView wvSecond;

    private final DateSystem solarSystem = new SolarSystem();
    /**
     * Lunar dates come from android.icu, which needs API level 24, while the library computes them
     * from its own built-in tables.
     */
    private final DateSystem lunarSystem = new LunarSystem();
    private boolean lunar;
    /**
     * The picker always starts in solar mode: the builder's setLunarCalendar(true) is ignored
     * here, while the library would open in lunar mode.
     */
    private DateSystem system = solarSystem;
    /** First and last selectable day as {year, month index, day} in the current system. */
    private int[] startKey;
    private int[] endKey;
    /** Values of position 0 of the year, month and day wheels. */
    private int yearLo;
    private int monthLo;
    private int dayLo;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer);
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(contentContainer);
        }
        wvYear = contentContainer.findViewById(R.id.year);
        wvMonth = contentContainer.findViewById(R.id.month);
        wvDay = contentContainer.findViewById(R.id.day);
        wvHour = contentContainer.findViewById(R.id.hour);
        wvMinute = contentContainer.findViewById(R.id.min);
        wvSecond = contentContainer.findViewById(R.id.second);
        WheelView[] wheels = {wvYear, wvMonth, wvDay, wvHour, wvMinute, wvSecond};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(mPickerOptions.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setDividerColor(mPickerOptions.dividerColor);
            wheels[i].isCenterLabel(mPickerOptions.isCenterLabel);
            // Only the divider color, the center-label flag and the text size are applied; the
            // library also takes text colors, gravity, line spacing and cyclic settings from the
            // options.
            wheels[i].setTextSize(mPickerOptions.textSizeContent);
        }
        wvHour.setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
        // The labels are fixed here, while the library takes them from the builder's setLabel
        // values.
        wvHour.setLabel("时");
        wvMinute.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wvMinute.setLabel("分");
        wvSecond.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wvSecond.setLabel("秒");
        wvYear.setOnItemSelectedListener(index -> {
            int day = dayLo + wvDay.getCurrentItem();
            fillMonths(monthLo + wvMonth.getCurrentItem());
            fillDays(day);
        });
        wvMonth.setOnItemSelectedListener(index -> fillDays(dayLo + wvDay.getCurrentItem()));
        setPicker(mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance());
    }

    /** Switches the year, month and day wheels between lunar and solar, keeping the chosen day. */
    public void setLunarCalendar(boolean lunar) {
        Calendar date = Calendar.getInstance();
        date.setTime(selectedDate());
        this.lunar = lunar;
        system = lunar ? lunarSystem : solarSystem;
        setPicker(date);
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selectedDate(), null);
        }
    }

    /**
     * This method is private and there is no public setter, so the shown date can't change after
     * creation, unlike the library's setDate(Calendar).
     */
    private void setPicker(Calendar date) {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        startKey = system.fromMillis(start != null ? start.getTimeInMillis() : millisOf(1900, 0, 1));
        endKey = system.fromMillis(end != null ? end.getTimeInMillis() : millisOf(2100, 11, 31));
        int[] key = system.fromMillis(date.getTimeInMillis());
        if (compare(key, startKey) < 0) {
            key = startKey;
        } else if (compare(key, endKey) > 0) {
            key = endKey;
        }
        wvYear.setLabel("年");
        wvMonth.setLabel(lunar ? "" : "月");
        wvDay.setLabel(lunar ? "" : "日");
        yearLo = startKey[0];
        wvYear.setAdapter(new ArrayWheelAdapter<>(numbers(startKey[0], endKey[0])));
        wvYear.setCurrentItem(key[0] - yearLo);
        fillMonths(key[1]);
        fillDays(key[2]);
        wvHour.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wvMinute.setCurrentItem(date.get(Calendar.MINUTE));
        wvSecond.setCurrentItem(date.get(Calendar.SECOND));
    }

    /** Fills the month wheel for the chosen year and selects month (a month index) or the nearest. */
    private void fillMonths(int month) {
        int year = yearLo + wvYear.getCurrentItem();
        monthLo = year == startKey[0] ? startKey[1] : 0;
        int monthHi = year == endKey[0] ? endKey[1] : system.monthCount(year) - 1;
        List<String> names = new ArrayList<>();
        for (int m = monthLo; m <= monthHi; m++) {
            names.add(system.monthName(year, m));
        }
        wvMonth.setAdapter(new ArrayWheelAdapter<>(names));
        wvMonth.setCurrentItem(month - monthLo);
    }

    /** Fills the day wheel for the chosen year and month and selects day or the nearest. */
    private void fillDays(int day) {
        int year = yearLo + wvYear.getCurrentItem();
        int month = monthLo + wvMonth.getCurrentItem();
        dayLo = year == startKey[0] && month == startKey[1] ? startKey[2] : 1;
        int dayHi = year == endKey[0] && month == endKey[1] ? endKey[2] : system.dayCount(year, month);
        List<String> names = new ArrayList<>();
        for (int d = dayLo; d <= dayHi; d++) {
            names.add(system.dayName(d));
        }
        wvDay.setAdapter(new ArrayWheelAdapter<>(names));
        wvDay.setCurrentItem(day - dayLo);
    }

    private Date selectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(system.toMillis(yearLo + wvYear.getCurrentItem(),
                monthLo + wvMonth.getCurrentItem(), dayLo + wvDay.getCurrentItem()));
        calendar.set(Calendar.HOUR_OF_DAY, wvHour.getCurrentItem());
        calendar.set(Calendar.MINUTE, wvMinute.getCurrentItem());
        calendar.set(Calendar.SECOND, wvSecond.getCurrentItem());
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) {
                return Integer.compare(a[i], b[i]);
            }
        }
        return 0;
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private static long millisOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    /** Days as {year, month index within the year, day of month}. */
    private interface DateSystem {
        int[] fromMillis(long millis);

        /** Local midnight of the day. */
        long toMillis(int year, int month, int day);

        int monthCount(int year);

        String monthName(int year, int month);

        int dayCount(int year, int month);

        String dayName(int day);
    }

    private static class SolarSystem implements DateSystem {
        @Override
        public int[] fromMillis(long millis) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)};
        }

        @Override
        public long toMillis(int year, int month, int day) {
            return millisOf(year, month, day);
        }

        @Override
        public int monthCount(int year) {
            return 12;
        }

        @Override
        public String monthName(int year, int month) {
            return String.valueOf(month + 1);
        }

        @Override
        public int dayCount(int year, int month) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, 1);
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @Override
        public String dayName(int day) {
            return String.valueOf(day);
        }
    }

    /**
     * Lunar years are numbered by the solar year they begin in; a year's months, leap month
     * included, are indexed in order.
     */
    private static class LunarSystem implements DateSystem {
        /** ChineseCalendar's extended year 1 is 2637 BCE. */
        private static final int EXTENDED_YEAR_OFFSET = 2637;
        private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
        private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

        /** Per lunar year: its months as {month 0-11, leap 0/1, days}. */
        private final Map<Integer, List<int[]>> months = new HashMap<>();

        private List<int[]> monthsOf(int year) {
            List<int[]> list = months.get(year);
            if (list == null) {
                list = new ArrayList<>();
                ChineseCalendar calendar = new ChineseCalendar();
                calendar.clear();
                calendar.set(ChineseCalendar.EXTENDED_YEAR, year + EXTENDED_YEAR_OFFSET);
                calendar.set(ChineseCalendar.MONTH, 0);
                calendar.set(ChineseCalendar.IS_LEAP_MONTH, 0);
                calendar.set(ChineseCalendar.DAY_OF_MONTH, 1);
                while (calendar.get(ChineseCalendar.EXTENDED_YEAR) == year + EXTENDED_YEAR_OFFSET) {
                    list.add(new int[]{calendar.get(ChineseCalendar.MONTH),
                            calendar.get(ChineseCalendar.IS_LEAP_MONTH),
                            calendar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)});
                    calendar.add(ChineseCalendar.MONTH, 1);
                }
                months.put(year, list);
            }
            return list;
        }

        @Override
        public int[] fromMillis(long millis) {
            ChineseCalendar calendar = new ChineseCalendar();
            calendar.setTimeInMillis(millis);
            int year = calendar.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
            List<int[]> list = monthsOf(year);
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i)[0] == calendar.get(ChineseCalendar.MONTH)
                        && list.get(i)[1] == calendar.get(ChineseCalendar.IS_LEAP_MONTH)) {
                    index = i;
                }
            }
            return new int[]{year, index, calendar.get(ChineseCalendar.DAY_OF_MONTH)};
        }

        @Override
        public long toMillis(int year, int month, int day) {
            int[] m = monthsOf(year).get(month);
            ChineseCalendar calendar = new ChineseCalendar();
            calendar.clear();
            calendar.set(ChineseCalendar.EXTENDED_YEAR, year + EXTENDED_YEAR_OFFSET);
            calendar.set(ChineseCalendar.MONTH, m[0]);
            calendar.set(ChineseCalendar.IS_LEAP_MONTH, m[1]);
            calendar.set(ChineseCalendar.DAY_OF_MONTH, day);
            return calendar.getTimeInMillis();
        }

        @Override
        public int monthCount(int year) {
            return monthsOf(year).size();
        }

        @Override
        public String monthName(int year, int month) {
            int[] m = monthsOf(year).get(month);
            return (m[1] == 1 ? "闰" : "") + MONTH_NAMES[m[0]] + "月";
        }

        @Override
        public int dayCount(int year, int month) {
            return monthsOf(year).get(month)[2];
        }

        @Override
        public String dayName(int day) {
            if (day <= 10) {
                return "初" + DIGITS[day - 1];
            } else if (day < 20) {
                return "十" + DIGITS[day - 11];
            } else if (day == 20) {
                return "二十";
            } else if (day < 30) {
                return "廿" + DIGITS[day - 21];
            }
            return "三十";
        }
    }
}
