/*
 * An Epoxy model bound through a view binding class (Epoxy's ViewBinding model pattern): the
 * subclass names its binding class as the type argument and fills the row in T.bind(). The
 * binding class's static bind(View) is found by reflection once per model class. The binding is
 * kept in the row view's tag, because a data binding can bind a view only once.
 */
package com.quaberel.base.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

abstract class ViewBindingKotlinModel<T : ViewBinding>(
    @LayoutRes private val layoutRes: Int
) : EpoxyModel<View>() {
    private val bindingMethod by lazy { getBindMethodFrom(this::class.java) }

    abstract fun T.bind()

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: View) {
        var binding = view.tag as? ViewBinding
        if (binding == null) {
            binding = bindingMethod.invoke(null, view) as ViewBinding
            view.tag = binding
        }
        (binding as T).bind()
    }

    override fun getDefaultLayout() = layoutRes
}

private val sBindingMethodByClass = ConcurrentHashMap<Class<*>, Method>()

private fun getBindMethodFrom(javaClass: Class<*>): Method =
    sBindingMethodByClass.getOrPut(javaClass) {
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as? Class<*>
            ?: error("Unable to find the ViewBinding class of $javaClass")
        bindingClass.getDeclaredMethod("bind", View::class.java)
    }
