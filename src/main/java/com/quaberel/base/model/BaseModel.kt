/*
 * Base of the models that a BaseViewModel creates; the models hold the data calls of one screen.
 */
package com.quaberel.base.model

/**
 * Model基类
 */
open class BaseModel
