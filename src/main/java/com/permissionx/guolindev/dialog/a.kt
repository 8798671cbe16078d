package com.permissionx.guolindev.dialog

import android.app.Dialog
import android.content.Context

/** A dialog explaining why permissions are needed (PermissionX's RationaleDialog). */
open class a(context: Context) : Dialog(context)
