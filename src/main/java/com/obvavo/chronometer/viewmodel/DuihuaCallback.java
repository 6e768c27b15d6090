/*
 * Forwards a single result to one of six DuihuaViewModel handlers, so each can serve as a Kotlin
 * Function1 callback for the token-refresh, key and chat requests. The view model and the handler
 * index are fixed when the object is built. invoke only casts the argument and returns the
 * handler's result.
 */
package com.obvavo.chronometer.viewmodel;

import com.obvavo.chronometer.dto.AppKeyDto;
import com.obvavo.chronometer.dto.RefreshTokenResultDto;
import com.quaberel.base.net.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DuihuaCallback implements Function1 {
    public final int index;
    public final DuihuaViewModel viewModel;

    public DuihuaCallback(DuihuaViewModel duihuaViewModel, int i) {
        this.index = i;
        this.viewModel = duihuaViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 5, any higher value and any negative value reach the chat-result error handler.
        switch (this.index) {
            case 0:
                this.viewModel.getMRefreshToken().setValue((RefreshTokenResultDto) obj); return Unit.INSTANCE;
            case 1:
                this.viewModel.getMRefreshToken().setValue(null); return Unit.INSTANCE;
            case 2:
                this.viewModel.getMApiKey().setValue((AppKeyDto) obj); return Unit.INSTANCE;
            case 3:
                this.viewModel.getMApiKey().setValue(null); return Unit.INSTANCE;
            case 4:
                if (((AppException) obj).getErrCode() == 1104 && this.viewModel.getOnLoginCallback() != null) this.viewModel.getOnLoginCallback().invoke(); return Unit.INSTANCE;
            default:
                if (((AppException) obj).getErrCode() == 1104 && this.viewModel.getOnLoginCallback() != null) this.viewModel.getOnLoginCallback().invoke(); return Unit.INSTANCE;
        }
    }
}
