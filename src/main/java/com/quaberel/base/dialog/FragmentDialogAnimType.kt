/*
 * The entry animation of an AbstractFragmentDialog window.
 */
package com.quaberel.base.dialog

enum class FragmentDialogAnimType {
    FADE_IN, LEFT_IN, TOP_IN, RIGHT_IN, BOTTOM_IN
}
