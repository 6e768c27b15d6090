/*
 * Maps an index fixed at construction onto one of four PreFeedBackViewModel feedback handlers, so
 * each can be passed as a Kotlin Function1 callback.
 */
package com.obvavo.chronometer.viewmodel;

import com.quaberel.base.net.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreFeedBackCallback implements Function1 {
    public final int index;
    public final PreFeedBackViewModel viewModel;

    public PreFeedBackCallback(PreFeedBackViewModel preFeedBackViewModel, int i) {
        this.index = i;
        this.viewModel = preFeedBackViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indices 0 and 1 use the handlers with the 2 suffix, and 2 and 3 use the plain ones; any
        // value other than 0, 1 or 2 lands on feedBackFailure.
        switch (this.index) {
            case 0:
                this.viewModel.getFeedBackStates().postValue("反馈成功"); return Unit.INSTANCE;
            case 1:
                this.viewModel.getFeedBackStates().postValue("反馈失败，请稍候重试"); return Unit.INSTANCE;
            case 2:
                this.viewModel.getFeedBackStates().postValue("反馈成功"); return Unit.INSTANCE;
            default:
                this.viewModel.getFeedBackStates().postValue("反馈失败，请稍候重试"); return Unit.INSTANCE;
        }
    }
}
