// Stand-in for the platform's log: writes to standard error.
package kd.bos.logging;

import java.util.Arrays;

public class Log {

    public void info(String message) {
        System.err.println("INFO " + message);
    }

    public void error(String message, Object... args) {
        System.err.println("ERROR " + message + " " + Arrays.toString(args));
    }
}
