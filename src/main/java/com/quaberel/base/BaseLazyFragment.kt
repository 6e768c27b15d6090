/*
 * MVVM Fragment that builds its content only when it is first shown: onCreate resolves the
 * ViewModel from the class's type arguments, onCreateView inflates the data-bound layout, and the
 * first onResume calls onFragmentFirstVisible, where subclasses set up views and observers. In a
 * pager that resumes only the current page, that is the moment the page is first selected. A new
 * view (after onDestroyView) is set up again on its next first resume.
 */
package com.quaberel.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quaberel.base.util.ClassUtils
import com.quaberel.base.viewmodel.BaseViewModel

/**
 * 懒加载的MVVM风格Fragment
 */
abstract class BaseLazyFragment<VD : ViewDataBinding, VM : BaseViewModel<*>> : Fragment() {
    /**
     * 生成的ViewModel对象
     */
    lateinit var mViewModel: VM

    /**
     * 生成的DataBinding对象
     */
    lateinit var mDataBinding: VD

    private var isFirstVisible = true

    abstract fun getLayoutId(): Int

    /**
     * 第一次可见时调用
     */
    abstract fun onFragmentFirstVisible()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ClassUtils.getViewModel<VM>(this)?.let {
            mViewModel = ViewModelProvider(this).get(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        if (isFirstVisible) {
            isFirstVisible = false
            onFragmentFirstVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFirstVisible = true
    }
}
