/*
 * The outcome of an operation for an observer: Success carries the value, Error a message to show.
 */
package com.quaberel.base.model

sealed class Handled<out T> {
    /**
     * 成功
     */
    data class Success<out T>(val value: T) : Handled<T>()

    /**
     * 失败，value为提示信息
     */
    data class Error(val value: String) : Handled<Nothing>()
}
