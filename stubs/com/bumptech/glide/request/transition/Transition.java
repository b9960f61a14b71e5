// Stand-in for the Glide image loader: the transition handed to targets with a resource (the stand-in passes none).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
