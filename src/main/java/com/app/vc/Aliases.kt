package com.app.vc

/** The call screen's click dispatcher, named by action id. */
typealias VCDynamicClickListener = VcClickListener

/** The stream-id update callback under the name the WebRTC listener uses. */
typealias StreamIdUpdateCallback = UpdateStreamIdCallback

/** The shared two-target click dispatcher. */
typealias SwitchClickListener = unnamed.SwitchClickListener

/** Configuration replies go through the same view-model callback. */
typealias ApiCallback<T> = ViewModelCallback<T>
