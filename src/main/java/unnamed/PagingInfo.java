/*
 * Tracks the current page of a paged list, and both reset and isFirstPage compare against
 * pageStart.
 */
package unnamed;

/** The page a paged list is at: pages count from 1. */
public class PagingInfo {
    private int page = 1;
    private int pageSize = 10;
    private int pageStart = 1;

    public int getPageStart() {
        return pageStart;
    }

    /** The first page's number; a fresh info starts on it. */
    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
        // Moving the start also moves the current page, so isFirstPage holds right after; for
        // example, setPageStart(0) leaves page at 0.
        this.page = pageStart;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isFirstPage() {
        return page == pageStart;
    }

    public void nextPage() {
        page++;
    }

    public void reset() {
        page = pageStart;
    }
}
