package unnamed;

public interface CropAspectRatioListener {

    /**
     * Receives the new crop aspect ratio after a change.
     */
    void onCropAspectRatioChanged(float cropRatio);
}
