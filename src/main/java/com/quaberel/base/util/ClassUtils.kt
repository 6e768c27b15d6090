/*
 * Finds the ViewModel class a screen names among its superclass's type arguments, e.g. the
 * LoginViewModel of BaseActivity<ActivityLoginBinding, LoginViewModel>. A parameterized argument
 * such as BaseViewModel<BaseModel> gives its raw class.
 */
package com.quaberel.base.util

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

object ClassUtils {
    /**
     * 获取泛型中的ViewModel类型，没有时返回null
     */
    @Suppress("UNCHECKED_CAST")
    fun <VM> getViewModel(obj: Any): Class<VM>? {
        var clazz: Class<*>? = obj.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    val raw = (if (arg is ParameterizedType) arg.rawType else arg) as? Class<*> ?: continue
                    if (ViewModel::class.java.isAssignableFrom(raw)) {
                        return raw as Class<VM>
                    }
                }
            }
            clazz = clazz.superclass
        }
        return null
    }
}
