package com.tormefen.mykia.databinding

import android.widget.ImageView

/** The existing-user menu dialog's binding is the one DataBinderMapperImpl builds for dialog_existing_menu. */
typealias DialogExistingMenuBinding = MenuBinding

/** The dark-mode switch image of the menu. */
val MenuBinding.switchImage: ImageView
    get() = existingUserSwitch
