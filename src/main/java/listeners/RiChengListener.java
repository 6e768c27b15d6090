/*
 * Adapts a RiChengController to a two-argument Kotlin function that receives a View and a
 * ChatInfoDto. An action code fixed at construction selects the handler: 0 dispatches the
 * right-item long click and any other value dispatches the item play click.
 */
package listeners;

import android.view.View;

import com.obvavo.chronometer.controller.RiChengController;
import com.obvavo.chronometer.dto.ChatInfoDto;

import kotlin.jvm.functions.Function2;

public final class RiChengListener implements Function2 {

    public final int action;
    public final RiChengController controller;

    public RiChengListener(RiChengController instance, int action){
        this.action=action;
        controller=instance;
    }

    @Override
    public final Object invoke(Object view, Object chatInfoDto) {

        int action=this.action;
        // The casts require a View first and a ChatInfoDto second.
        View vc=(View) view;
        ChatInfoDto cd=(ChatInfoDto) chatInfoDto;
        RiChengController rc=this.controller;

        // Only 0 takes the long-click path; for example, 3 reaches dispatchItemPlayClick.
        switch (action){
            case 0:
                return RiChengController.dispatchRightItemLongClick(rc, vc, cd);
            default:
                return RiChengController.dispatchItemPlayClick(rc, vc, cd);
        }

    }
}
