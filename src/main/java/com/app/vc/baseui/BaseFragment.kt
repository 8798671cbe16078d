package com.app.vc.baseui

import androidx.fragment.app.Fragment

/** Base of the call module's fragments. */
open class BaseFragment : Fragment()
