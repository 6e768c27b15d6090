/*
 * Lets LoginViewModel hand its device-initialization, phone login, WeChat login and SMS
 * verification handlers to requests as Kotlin Function1 callbacks. Each instance keeps one view
 * model and one index. invoke casts the incoming result to the type that handler takes and passes
 * it on.
 */
package com.obvavo.chronometer.viewmodel;

import com.obvavo.chronometer.dto.VerifyResultDto;
import com.quaberel.base.net.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginCallback implements Function1 {
    public final int index;
    public final LoginViewModel viewModel;

    public LoginCallback(LoginViewModel loginViewModel, int i) {
        this.index = i;
        this.viewModel = loginViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 4 and 5 both take a VerifyResultDto; any index outside 0 to 5 goes to the SMS
        // verification error handler, so that default expects an AppException.
        switch (this.index) {
            case 0:
                this.viewModel.getDeviceIdMuteLiveData().setValue((String) obj); return Unit.INSTANCE;
            case 1:
                this.viewModel.getDeviceIdMuteLiveData().setValue(""); return Unit.INSTANCE;
            case 2:
                this.viewModel.getSmsCodeMuteLiveData().setValue("success"); return Unit.INSTANCE;
            case 3:
                this.viewModel.getSmsCodeMuteLiveData().setValue("failed"); return Unit.INSTANCE;
            case 4:
                this.viewModel.getLoginForWeChat().setValue((VerifyResultDto) obj); return Unit.INSTANCE;
            case 5:
                this.viewModel.getVerifySmsCodeMuteLiveData().setValue((VerifyResultDto) obj); return Unit.INSTANCE;
            default:
                this.viewModel.getVerifySmsCodeMuteLiveData().setValue(null); return Unit.INSTANCE;
        }
    }
}
