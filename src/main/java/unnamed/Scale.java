/*
 * Holds a mutable pair of horizontal and vertical scale factors, both 1 by default. Offers exact
 * comparison, in-place update and an "XxY" text form.
 */
package unnamed;

public class Scale {
   private float scaleX;
   private float scaleY;


    public Scale() {
       this(1.0F, 1.0F);
    }

    public Scale(float scaleX, float scaleY) {
       this.scaleX = scaleX;
       this.scaleY = scaleY;
    }

    /**
     * Overloads rather than overrides Object.equals. It uses float ==, so NaN never matches and
     * 0.0 matches -0.0.
     */
    public boolean equals(float val1, float val2) {
       return this.scaleX == val1 && this.scaleY == val2;
    }

    public float getScaleX() {
       return scaleX;
    }

    public float getScaleY() {
       return scaleY;
    }

    public void set(float val1, float val2) {
       this.scaleX = val1;
       this.scaleY = val2;
    }

    @Override
    public String toString() {
       // Example: factors 1.5 and 2 print as "1.5x2.0".
       return "" + this.getScaleX() + "x" + this.getScaleY();
    }

}
