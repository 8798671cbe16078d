package com.tormefen.mykia.databinding

/** The existing-user menu dialog's binding is the one DataBinderMapperImpl builds for dialog_existing_menu. */
typealias DialogExistingMenuBinding = MenuBinding
