package androidx.transition

/** A dependency the video consultation and live streaming view models are built with; they only hold it. */
class i
