/*
 * Turns each of eight AiRiChengViewModel handlers into a Kotlin Function1, so they can be passed
 * as callbacks for the key, chat and token-refresh requests. An instance is bound to one view
 * model and one index at construction. Each invoke casts the result to the handler's expected type
 * and returns whatever the handler returns.
 */
package com.obvavo.chronometer.viewmodel;

import com.obvavo.chronometer.dto.AppKeyDto;
import com.obvavo.chronometer.dto.RefreshTokenResultDto;
import com.quaberel.base.net.AppException;

import kotlin.jvm.functions.Function1;

public final class AiRiChengCallback implements Function1 {
    public final int index;
    public final AiRiChengViewModel viewModel;

    public AiRiChengCallback(AiRiChengViewModel aiRiChengViewModel, int i) {
        this.index = i;
        this.viewModel = aiRiChengViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 7 and any value outside 0 to 6 fall through to the refresh-token error handler; an
        // argument of the wrong type throws ClassCastException at the cast.
        switch (this.index) {
            case 0:
                return AiRiChengViewModel.onApiKeyLoaded(this.viewModel, (AppKeyDto) obj);
            case 1:
                return AiRiChengViewModel.onApiKeyError(this.viewModel, (AppException) obj);
            case 2:
                return AiRiChengViewModel.onChatInfoError(this.viewModel, (AppException) obj);
            case 3:
                return AiRiChengViewModel.onChatResultError(this.viewModel, (AppException) obj);
            case 4:
                return AiRiChengViewModel.onApiKey2Loaded(this.viewModel, (AppKeyDto) obj);
            case 5:
                return AiRiChengViewModel.onApiKey2Error(this.viewModel, (AppException) obj);
            case 6:
                return AiRiChengViewModel.onRefreshTokenLoaded(this.viewModel, (RefreshTokenResultDto) obj);
            default:
                return AiRiChengViewModel.onRefreshTokenError(this.viewModel, (AppException) obj);
        }
    }
}
