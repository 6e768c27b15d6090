/*
 * Splits the gap between now and a given epoch time into day, hour, minute and second strings, and
 * checks whether a Date lies in the future.
 */
package com.obvavo.chronometer.utils;

import java.util.Date;

public class TimeDifferenceCalculator {

    public static String[] calculateTimeDifference(long timeMillis) {
        String[] differences = new String[4];

        long currentTimeMillis = System.currentTimeMillis();
        long differenceInMillis = currentTimeMillis - timeMillis;

        long differenceInSeconds = differenceInMillis / 1000;
        long differenceInMinutes = differenceInSeconds / 60;
        long differenceInHours = differenceInMinutes / 60;
        long differenceInDays = differenceInHours / 24;

        // Each part comes from the truncated signed difference and is then made positive, so a
        // time in the future gives the same parts as one equally far in the past. A gap of
        // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        long days = Math.abs(differenceInDays);
        long hours = Math.abs(differenceInHours % 24);
        long minutes = Math.abs(differenceInMinutes % 60);
        long seconds = Math.abs(differenceInSeconds % 60);

        // Values below 10 take the "0" argument and larger ones the empty string. Days are not
        // wrapped, so they can run past two digits.
        differences[0] = days < 10 ? "0" + days : "" + days;
        differences[1] = hours < 10 ? "0" + hours : "" + hours;
        differences[2] = minutes < 10 ? "0" + minutes : "" + minutes;
        differences[3] = seconds < 10 ? "0" + seconds : "" + seconds;

        return differences;
    }

    public static boolean isSelectedTimeAfterCurrentTime(Date selectedTime) {
        Date currentTime = new Date();
        // The test is strictly after, so a time equal to now returns false. A null selectedTime
        // throws.
        return selectedTime.after(currentTime);
    }
}
