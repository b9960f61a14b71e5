// Stand-in for the Glide image loader: round all four corners by one radius (in pixels).
package com.bumptech.glide.load.resource.bitmap;

public class RoundedCorners extends GranularRoundedCorners {

    public RoundedCorners(int roundingRadius) {
        // No range check here; Glide's RoundedCorners throws for a radius not above 0.
        super(roundingRadius, roundingRadius, roundingRadius, roundingRadius);
    }
}
