/*
 * Runtime exception whose message is String.format of the pattern plus a newline, so pattern "bad
 * %d" with 3 gives "bad 3" and a newline.
 */
package ares.logic.activity.treasuremap;

public class FormatRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -6372105098962190659L;
    
    public FormatRuntimeException(String message, Object... params) {
        super(String.format(message + "\n", params));
    }

}
