/*
 * Wraps the AccountManagerViewModel result handlers as Kotlin Function1 objects, one instance per
 * handler, so the view model can hand them out as success and failure callbacks. The int given to
 * the constructor fixes which handler invoke reaches, and invoke casts its argument to that
 * handler's payload type.
 */
package com.obvavo.chronometer.viewmodel;

import com.obvavo.chronometer.dto.VerifySmsCodeDto;
import com.quaberel.base.net.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountManagerCallback implements Function1 {
    public final int index;
    public final AccountManagerViewModel viewModel;

    public AccountManagerCallback(AccountManagerViewModel accountManagerViewModel, int i) {
        this.index = i;
        this.viewModel = accountManagerViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indices 0 to 3 are matched exactly; every other value reaches the log-off failure
        // handler, which expects an AppException.
        switch (this.index) {
            case 0:
                this.viewModel.getBindWeChat().setValue((VerifySmsCodeDto) obj); return Unit.INSTANCE;
            case 1:
                this.viewModel.getUserUpdateMutableLiveData().setValue("success"); return Unit.INSTANCE;
            case 2:
                this.viewModel.getUserUpdateMutableLiveData().setValue("failed"); return Unit.INSTANCE;
            case 3:
                this.viewModel.getLogOffMutableLiveData().setValue("success"); return Unit.INSTANCE;
            default:
                this.viewModel.getLogOffMutableLiveData().setValue("failed"); return Unit.INSTANCE;
        }
    }
}
