package kotlin.text;

/** String helper the minifier put under this name (Java, as only the standard library may declare Kotlin code in this package). */
public final class l {
    private l() {
    }

    /** takeLast(text, 4): the last four characters, e.g. of a phone number shown masked. */
    public static String G0(String text) {
        return text.length() <= 4 ? text : text.substring(text.length() - 4);
    }
}
