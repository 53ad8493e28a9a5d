/*
 * v02 subclass that adds a status code, a retry count and a timeout in milliseconds to the id and
 * error description held by its base.
 */
package cz.zalrazo.filestocomputer;

public final class TimedStatus extends v02 {
    public final int statusCode;
    public final int retryCount;
    public final long timeoutMillis;

    public TimedStatus(int id, String errorDescription, int statusCode, int retryCount, long timeoutMillis) {
        super(id, errorDescription);
        this.statusCode = statusCode;
        this.retryCount = retryCount;
        this.timeoutMillis = timeoutMillis;
    }

}
