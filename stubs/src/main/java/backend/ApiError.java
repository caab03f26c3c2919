/* Part of the stand-in backend (see BackendServer): a failure answer {code, message, data: null}. */
package backend;

public class ApiError extends RuntimeException {

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
