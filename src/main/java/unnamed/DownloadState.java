package unnamed;

/**
 * One event of a DownloadTask: type 1 start, 2 progress, 3 finish, 4 cancel, 5 error, with the
 * total bytes, the percent, and the error message and cause where they apply.
 */
public class DownloadState {
    /**
     * Only types 1 to 5 carry meaning. A new instance has type 0, so set the type before use.
     */
    private int type;
    private long total;
    private int progress;
    private String msg;
    /**
     * msg and throwable matter only for type 5 (error). Other events may leave them null.
     */
    private Throwable throwable;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
