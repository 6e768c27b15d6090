/*
 * The home screen's second tab (HomePageAdapter, any position but 0): the fragment_shequ page,
 * which has no views of its own to set up.
 */
package com.obvavo.chronometer.fragment

import androidx.fragment.app.Fragment
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.FragmentShequBinding
import com.quaberel.base.BaseLazyFragment
import com.quaberel.base.model.BaseModel
import com.quaberel.base.viewmodel.BaseViewModel

class ShequFragment : BaseLazyFragment<FragmentShequBinding, BaseViewModel<BaseModel>>() {

    companion object {
        fun getInstance(): Fragment {
            return ShequFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_shequ

    override fun onFragmentFirstVisible() {
    }
}
