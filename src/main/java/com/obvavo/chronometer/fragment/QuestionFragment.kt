/*
 * One page of the help screen's tabs (QuestionPageAdapter): the common questions, listed by
 * QuestionController in the page's EpoxyRecyclerView when the page is first shown.
 */
package com.obvavo.chronometer.fragment

import androidx.fragment.app.Fragment
import com.obvavo.chronometer.R
import com.obvavo.chronometer.controller.QuestionController
import com.obvavo.chronometer.databinding.FragmentQuestionBinding
import com.quaberel.base.BaseLazyFragment
import com.quaberel.base.model.BaseModel
import com.quaberel.base.viewmodel.BaseViewModel

class QuestionFragment : BaseLazyFragment<FragmentQuestionBinding, BaseViewModel<BaseModel>>() {

    companion object {
        fun getInstance(): Fragment {
            return QuestionFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_question

    override fun onFragmentFirstVisible() {
        val controller = QuestionController()
        mDataBinding.rv.setController(controller)
        controller.setData()
    }
}
