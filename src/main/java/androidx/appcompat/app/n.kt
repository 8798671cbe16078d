package androidx.appcompat.app

/** Minified name for [AppCompatActivity], the base of the call screens' activities. */
abstract class n : AppCompatActivity()
