package androidx.activity;

/** String joining the screens call under this name. */
public final class h_2 {

    public static String b(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
