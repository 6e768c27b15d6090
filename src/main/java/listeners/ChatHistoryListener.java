/*
 * Wraps a ChatHistoryController and one ChatHistoryInfoDto into a one-argument Kotlin function
 * that receives the clicked View. The dto is captured at construction, and the action code picks
 * the handler: 0 for the long click, anything else for the item click.
 */
package listeners;

import android.view.View;

import com.obvavo.chronometer.controller.ChatHistoryController;
import com.obvavo.dao.ChatHistoryInfoDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatHistoryListener implements Function1 {

    public final int action;

    public final ChatHistoryController controller;
    public final ChatHistoryInfoDto dto;



   public ChatHistoryListener(ChatHistoryController instance,ChatHistoryInfoDto info,int action){
        this.action=action;
        controller=instance;
        dto=info;
    }

    @Override
    public final Object invoke(Object obj) {
       // The argument is cast to View, so a non-View argument throws ClassCastException. Any
       // nonzero action, for example 1, reaches invokeItemClick.
       switch (this.action){
           case 0:
               if (controller.getOnItemLongClickListener() != null) controller.getOnItemLongClickListener().invoke((View) obj, dto); return Unit.INSTANCE;
           default:
               if (controller.getOnItemClickListener() != null) controller.getOnItemClickListener().invoke(dto); return Unit.INSTANCE;
       }
    }
}
