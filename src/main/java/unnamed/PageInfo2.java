package unnamed;

/** The page a paged list is at: pages count from 1. */
public class PageInfo2 {
    private int page = 1;
    private int pageSize = 10;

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
        return page == 1;
    }

    public void nextPage() {
        page++;
    }

    public void reset() {
        page = 1;
    }
}
