/*
 * Exposes four BindAccountViewModel handlers, for phone binding and SMS code checks, as Kotlin
 * Function1 callbacks; the index given at construction chooses the handler that every invoke
 * forwards to.
 */
package com.obvavo.chronometer.viewmodel;

import com.obvavo.chronometer.dto.VerifySmsCodeDto;
import com.quaberel.base.net.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindAccountCallback implements Function1 {
    public final int index;
    public final BindAccountViewModel viewModel;

    public BindAccountCallback(BindAccountViewModel bindAccountViewModel, int i) {
        this.index = i;
        this.viewModel = bindAccountViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Success cases cast to String or VerifySmsCodeDto and failures to AppException; indices
        // other than 0, 1 and 2 all reach the SMS-code failure handler.
        switch (this.index) {
            case 0:
                this.viewModel.getPhoneMutableLiveData().setValue("success"); return Unit.INSTANCE;
            case 1:
                this.viewModel.getPhoneMutableLiveData().setValue("failed"); return Unit.INSTANCE;
            case 2:
                this.viewModel.getVerifySmsCodeMuteLiveData().setValue((VerifySmsCodeDto) obj); return Unit.INSTANCE;
            default:
                this.viewModel.getVerifySmsCodeMuteLiveData().setValue(null); return Unit.INSTANCE;
        }
    }
}
