package hotupdate;

/** A hot update failure with the error code that reaches Dart. */
public final class HotUpdateException extends RuntimeException {
    public final String code;

    public HotUpdateException(String code, String message) {
        super(message);
        this.code = code;
    }
}
