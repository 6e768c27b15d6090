/*
 * Turns a ChatController into a two-argument Kotlin function taking a View and a ChatInfoDto. An
 * action code set once at construction decides the route: 0 goes to the long-click handler and
 * every other value goes to the play-click handler.
 */
package listeners;

import android.view.View;

import com.obvavo.chronometer.controller.ChatController;
import com.obvavo.chronometer.dto.ChatInfoDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatListener implements Function2 {
    public final int action;
    public final ChatController controller;

    public ChatListener(ChatController chatController, int action) {
        this.action = action;
        this.controller = chatController;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int action=this.action;
        // Arguments must be a View and then a ChatInfoDto, or the casts fail.
        View view = (View) first;
        ChatInfoDto chatInfoDto =(ChatInfoDto) second;
        ChatController AB=this.controller;

        // Any nonzero action, such as 1 or 2, falls to invokePlayClick.
        switch (action){
            case 0:
                if (AB.getOnItemLongClickListener() != null) AB.getOnItemLongClickListener().invoke(view, chatInfoDto, 2); return Unit.INSTANCE;
            default:
                if (AB.getOnItemPlayClickListener() != null) AB.getOnItemPlayClickListener().invoke(view, chatInfoDto); return Unit.INSTANCE;
        }
    }

}
