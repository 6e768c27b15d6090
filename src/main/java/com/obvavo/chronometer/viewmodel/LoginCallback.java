/*
 * Lets LoginViewModel hand its device-initialization, phone login, WeChat login and SMS
 * verification handlers to requests as Kotlin Function1 callbacks. Each instance keeps one view
 * model and one index. invoke casts the incoming result to the type that handler takes and passes
 * it on.
 */
package com.obvavo.chronometer.viewmodel;

import com.obvavo.chronometer.dto.VerifyResultDto;
import com.quaberel.base.net.AppException;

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
                return LoginViewModel.onInitDeviceSuccess(this.viewModel, (String) obj);
            case 1:
                return LoginViewModel.onInitDeviceError(this.viewModel, (AppException) obj);
            case 2:
                return LoginViewModel.onLoginByPhoneSuccess(this.viewModel, (String) obj);
            case 3:
                return LoginViewModel.onLoginByPhoneError(this.viewModel, (AppException) obj);
            case 4:
                return LoginViewModel.onLoginForWeChatSuccess(this.viewModel, (VerifyResultDto) obj);
            case 5:
                return LoginViewModel.onVerifySmsCodeSuccess(this.viewModel, (VerifyResultDto) obj);
            default:
                return LoginViewModel.onVerifySmsCodeError(this.viewModel, (AppException) obj);
        }
    }
}
