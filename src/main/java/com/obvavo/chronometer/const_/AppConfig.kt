/*
 * Holds the selected reminder-time index in a companion object, in memory only, starting at 0.
 */
package com.obvavo.chronometer.const_

class AppConfig {

    companion object {
        // 提醒时间
        var remindTimeIndex: Int = 0
    }

}
