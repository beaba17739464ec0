// Stand-in for the platform's string helpers.
package kd.bos.dataentity.utils;

public class StringUtils {

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
