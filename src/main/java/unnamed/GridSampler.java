package unnamed;

import com.google.zxing.NotFoundException;

/**
 * Samples a grid of points from an image. One global implementation is used, which can be
 * replaced with {@link #setGridSampler(GridSampler)}.
 */
public abstract class GridSampler {

  /**
   * Starts as a DefaultGridSampler; every getInstance caller shares this one object until
   * setGridSampler replaces it.
   */
  private static GridSampler instance = new DefaultGridSampler();

  /**
   * Checks a set of points that have been transformed to sample points on an image against
   * the image's dimensions to see if the points are even within the image.
   *
   * This method will actually "nudge" the endpoints back onto the image if they are found to be
   * barely off the image.
   *
   * The method checks points from either end of the line until one is found
   * to be within the image.
   *
   * @param image image into which the points should map
   * @param points actual points in x1,y1,...,xn,yn form
   * @throws NotFoundException if an endpoint lies outside the image boundaries
   */
  protected static void clampPoints(BitMatrix image, float[] points) throws NotFoundException {
    // Only a one-pixel overshoot is tolerated. A coordinate that truncates to -1, width or height
    // is moved onto the nearest edge pixel, and anything further out throws. For width 100, x =
    // 100.7 truncates to 100 and becomes 99, while x = 101.2 throws. Truncation is toward zero, so
    // x = -0.5 reads as 0 and is left unchanged.
    int width = image.getWidth();
    int height = image.getHeight();
    // Check and nudge points from start until we see some that are OK:
    boolean nudged = true;
    // points must hold an even number of values, or the y read runs past the end. The walk stops
    // at the first pair that needed no nudge, so points after it are neither checked nor moved.
    for (int offset = 0; offset < points.length && nudged; offset += 2) {
      int x = (int) points[offset];
      int y = (int) points[offset + 1];
      if (x < -1 || x > width || y < -1 || y > height) {
        throw NotFoundException.getNotFoundInstance();
      }
      nudged = false;
      if (x == -1) {
        points[offset] = 0.0f;
        nudged = true;
      } else if (x == width) {
        points[offset] = width - 1;
        nudged = true;
      }
      if (y == -1) {
        points[offset + 1] = 0.0f;
        nudged = true;
      } else if (y == height) {
        points[offset + 1] = height - 1;
        nudged = true;
      }
    }
    // Check and nudge points from end:
    nudged = true;
    // The same walk runs from the last pair backwards, so both ends of the line get clamped. A
    // single in-range pair stops it.
    for (int offset = points.length - 2; offset >= 0 && nudged; offset -= 2) {
      int x = (int) points[offset];
      int y = (int) points[offset + 1];
      if (x < -1 || x > width || y < -1 || y > height) {
        throw NotFoundException.getNotFoundInstance();
      }
      nudged = false;
      if (x == -1) {
        points[offset] = 0.0f;
        nudged = true;
      } else if (x == width) {
        points[offset] = width - 1;
        nudged = true;
      }
      if (y == -1) {
        points[offset + 1] = 0.0f;
        nudged = true;
      } else if (y == height) {
        points[offset + 1] = height - 1;
        nudged = true;
      }
    }
  }

  /**
   * @return the current implementation of {@link GridSampler}
   */
  public static GridSampler getInstance() {
    return instance;
  }

  /**
   * Sets the global implementation of {@link GridSampler}.
   *
   * @param newGridSampler The object to install.
   */
  public static void setGridSampler(GridSampler newGridSampler) {
    // Applies to every later getInstance call. The value is stored as given, including null.
    instance = newGridSampler;
  }

  /**
   * Samples an image for a matrix of bits of the given dimensions, using the given four
   * "to" and four "from" points.
   *
   * @param image image to sample
   * @param dimensionX width of {@link BitMatrix} to sample from image
   * @param dimensionY height of {@link BitMatrix} to sample from image
   * @return {@link BitMatrix} representing a grid of points sampled from the image
   * @throws NotFoundException if image can't be sampled
   */
  public abstract BitMatrix sampleGrid(BitMatrix image,
                                       int dimensionX,
                                       int dimensionY,
                                       float p1ToX, float p1ToY,
                                       float p2ToX, float p2ToY,
                                       float p3ToX, float p3ToY,
                                       float p4ToX, float p4ToY,
                                       float p1FromX, float p1FromY,
                                       float p2FromX, float p2FromY,
                                       float p3FromX, float p3FromY,
                                       float p4FromX, float p4FromY) throws NotFoundException;

  /**
   * Samples an image for a matrix of bits of the given dimensions, using the given transform.
   *
   * @param image image to sample
   * @param dimensionX width of {@link BitMatrix} to sample from image
   * @param dimensionY height of {@link BitMatrix} to sample from image
   * @param transform transform used to map grid points onto the image
   * @return {@link BitMatrix} representing a grid of points sampled from the image
   * @throws NotFoundException if image can't be sampled
   */
  public abstract BitMatrix sampleGrid(BitMatrix image,
                                       int dimensionX,
                                       int dimensionY,
                                       PerspectiveTransform transform) throws NotFoundException;

}
