/*
 * Stand-in for the AndroidX helper that LinkedIterableMap.toString calls: a builder that starts
 * with the given text.
 */
package androidx.activity;

public class c_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
