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
                return DuihuaViewModel.onRefreshTokenReceived(this.viewModel, (RefreshTokenResultDto) obj);
            case 1:
                return DuihuaViewModel.onRefreshTokenError(this.viewModel, (AppException) obj);
            case 2:
                return DuihuaViewModel.onApiKeyReceived(this.viewModel, (AppKeyDto) obj);
            case 3:
                return DuihuaViewModel.onApiKeyError(this.viewModel, (AppException) obj);
            case 4:
                return DuihuaViewModel.onChatInfoRequestError(this.viewModel, (AppException) obj);
            default:
                return DuihuaViewModel.onChatResultError(this.viewModel, (AppException) obj);
        }
    }
}
