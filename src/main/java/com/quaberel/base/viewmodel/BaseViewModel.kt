/*
 * Base ViewModel that owns one model. The model is created on first use through createModel,
 * which subclasses override to return their own model; the base class itself stays instantiable
 * by ViewModelProvider (as BaseViewModel<BaseModel>) for screens that need no model of their own.
 */
package com.quaberel.base.viewmodel

import androidx.lifecycle.ViewModel
import com.quaberel.base.model.BaseModel

/**
 * ViewModel基类
 */
open class BaseViewModel<M : BaseModel> : ViewModel() {
    /**
     * 数据层对象
     */
    val mModel: M by lazy { createModel() }

    /**
     * 创建Model（子类重载）
     */
    @Suppress("UNCHECKED_CAST")
    open fun createModel(): M {
        return BaseModel() as M
    }
}
