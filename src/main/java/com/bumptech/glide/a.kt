package com.bumptech.glide

/** The default transition options the image context hands out (Glide's GenericTransitionOptions). */
class a
