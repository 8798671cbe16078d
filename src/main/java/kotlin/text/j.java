package kotlin.text;

/** String helpers the minifier gathered under this name (Java, as only the standard library may declare Kotlin code in this package). */
public final class j {
    private j() {
    }

    /** substringBefore(text, delimiter): the part before the first delimiter, or all of it. */
    public static String A0(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    /** lastIndexOf(text, string) with its optional arguments left at their defaults (mask 6). */
    public static int p0(CharSequence text, String string, int defaultsMask) {
        return text.toString().lastIndexOf(string);
    }
}
