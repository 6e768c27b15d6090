/*
 * Maps an index fixed at construction onto one of four PreFeedBackViewModel feedback handlers, so
 * each can be passed as a Kotlin Function1 callback.
 */
package com.obvavo.chronometer.viewmodel;

import com.quaberel.base.net.AppException;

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
                return PreFeedBackViewModel.feedBackSuccess2(this.viewModel, (String) obj);
            case 1:
                return PreFeedBackViewModel.feedBackFailure2(this.viewModel, (AppException) obj);
            case 2:
                return PreFeedBackViewModel.feedBackSuccess(this.viewModel, (String) obj);
            default:
                return PreFeedBackViewModel.feedBackFailure(this.viewModel, (AppException) obj);
        }
    }
}
