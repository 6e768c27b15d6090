/*
 * Requests the permissions held in permissionsRef for one of four activities and sends the result
 * to the matching callback. Mode 0 casts to AddDailyActionActivity and expects payload to be its
 * view binding. Modes 1, 2 and any other value cast to AiRiChengActivity, AiRiChengMainActivity
 * and ChatInfoItemActivity, pass payload as an optional RiChengResultDto, and give
 * CalendarPermissionCallback mode 0, 1 and 2.
 */
package com.obvavo.chronometer.activity

import com.obvavo.chronometer.databinding.ActivityAddDailyActionBinding
import com.obvavo.chronometer.dto.RiChengResultDto
import com.quaberel.base.BaseActivity
import com.permissionx.guolindev.PermissionX
import kotlin.jvm.internal.Ref

class PermissionRequestAction(
    private val activity: BaseActivity<*, *>,
    private val permissionsRef: Ref.ObjectRef<List<String?>?>,
    private val payload: Any?,
    private var mode:Int
):()->Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val ctx = activity as AddDailyActionActivity
                // The mode must match the real activity and payload types, or the casts throw
                // ClassCastException. permissionsRef.element is read when invoke runs, so the list
                // set last before the call is the one requested.
                PermissionX.init(ctx)
                    .permissions(permissionsRef.element as List<String>)
                    .request(AddActionPermissionCallback(ctx, payload as ActivityAddDailyActionBinding))
            }
            1 -> {
                val ctx = activity as AiRiChengActivity
                PermissionX.init(ctx)
                    .permissions(permissionsRef.element as List<String>)
                    .request(CalendarPermissionCallback(0, payload as RiChengResultDto?, ctx))
            }
            2 -> {
                val ctx = activity as AiRiChengMainActivity
                PermissionX.init(ctx)
                    .permissions(permissionsRef.element as List<String>)
                    .request(CalendarPermissionCallback(1, payload as RiChengResultDto?, ctx))
            }
            else -> {
                val ctx = activity as ChatInfoItemActivity
                PermissionX.init(ctx)
                    .permissions(permissionsRef.element as List<String>)
                    .request(CalendarPermissionCallback(2, payload as RiChengResultDto?, ctx))
            }
        }
    }
}
