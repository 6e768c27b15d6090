/*
 * Adapts a Chat2Controller to a two-argument Kotlin function that takes a View and a ChatInfoDto.
 * The action code fixed at construction picks the handler: 0 calls the long-click handler and any
 * other value calls the play-click handler. The handler's result is returned.
 */
package listeners;

import android.view.View;

import com.obvavo.chronometer.controller.Chat2Controller;
import com.obvavo.chronometer.dto.ChatInfoDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Chat2Listener implements Function2 {
    public final int action;
    public final Chat2Controller controller;

    public Chat2Listener(Chat2Controller chatController, int action) {
        this.action = action;
        this.controller = chatController;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int action=this.action;
        // Both casts throw ClassCastException if the arguments arrive in another order or with
        // another type.
        View view = (View) first;
        ChatInfoDto chatInfoDto =(ChatInfoDto) second;
        Chat2Controller AB=this.controller;

        // Only 0 is special; for example, both 1 and -5 reach invokePlayClick.
        switch (action){
            case 0:
                if (AB.getOnItemLongClickListener() != null) AB.getOnItemLongClickListener().invoke(view, chatInfoDto, 2); return Unit.INSTANCE;
            default:
                if (AB.getOnItemPlayClickListener() != null) AB.getOnItemPlayClickListener().invoke(view, chatInfoDto); return Unit.INSTANCE;
        }
    }

}
