/*
 * Holds one selectable action entry, with its title, a day value and its selected flag.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto

class AddActionDto:BaseDto() {
    var isSelect: Boolean? = null
    var actionTitle:String? = null
    var day:String? = null

}
