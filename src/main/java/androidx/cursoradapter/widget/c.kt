package androidx.cursoradapter.widget

/** Minified name for the client a cursor filter queries and feeds (the cursor filter's client). */
interface c
