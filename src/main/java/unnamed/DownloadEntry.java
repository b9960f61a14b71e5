package unnamed;

/**
 * One cached course video: which course and section it belongs to, its size and bitrate, and the
 * download progress (percent) and status.
 */
public class DownloadEntry {
    private final int entityType;
    private final int courseId;
    private final String vid;
    private final String duration;
    /**
     * A long, so the size is not limited to the int range of the other numeric fields.
     */
    private final long fileSize;
    private final int bitrate;
    /**
     * Title, status, percent and select are the only fields that can change after construction.
     */
    private String title;
    private int status;
    private final String imgSrc;
    private final String chapterTitle;
    private final int chapterPos;
    private final int sectionPos;
    private int percent;
    /** Chosen for deletion in the cache list. */
    private boolean select;

    /**
     * percent and select start at 0 and false. The caller sets them afterwards.
     */
    public DownloadEntry(int entityType, int courseId, String vid, String duration, long fileSize, int bitrate,
                         String title, int status, String imgSrc, String chapterTitle, int chapterPos, int sectionPos) {
        this.entityType = entityType;
        this.courseId = courseId;
        this.vid = vid;
        this.duration = duration;
        this.fileSize = fileSize;
        this.bitrate = bitrate;
        this.title = title;
        this.status = status;
        this.imgSrc = imgSrc;
        this.chapterTitle = chapterTitle;
        this.chapterPos = chapterPos;
        this.sectionPos = sectionPos;
    }

    public int getEntityType() {
        return entityType;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getVid() {
        return vid;
    }

    public String getDuration() {
        return duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public int getSectionPos() {
        return sectionPos;
    }

    public int getPercent() {
        return percent;
    }

    /**
     * Stored as given, with no clamping to 0..100.
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * This only marks the entry for deletion in the list. Nothing is deleted here.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
