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

import kotlin.Unit;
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
                this.viewModel.getMApiKey().setValue((AppKeyDto) obj); return Unit.INSTANCE;
            case 1:
                this.viewModel.getMApiKey().setValue(null); return Unit.INSTANCE;
            case 2:
                if (((AppException) obj).getErrCode() == 1104 && this.viewModel.getOnLoginCallback() != null) this.viewModel.getOnLoginCallback().invoke(); return Unit.INSTANCE;
            case 3:
                if (((AppException) obj).getErrCode() == 1104 && this.viewModel.getOnLoginCallback() != null) this.viewModel.getOnLoginCallback().invoke(); return Unit.INSTANCE;
            case 4:
                this.viewModel.getMApiKey2().setValue((AppKeyDto) obj); return Unit.INSTANCE;
            case 5:
                this.viewModel.getMApiKey2().setValue(null); return Unit.INSTANCE;
            case 6:
                this.viewModel.getMRefreshToken().setValue((RefreshTokenResultDto) obj); return Unit.INSTANCE;
            default:
                this.viewModel.getMRefreshToken().setValue(null); return Unit.INSTANCE;
        }
    }
}
