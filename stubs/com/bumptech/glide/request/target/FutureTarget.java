// Stand-in for the Glide image loader: a target that can be waited on.
package com.bumptech.glide.request.target;

import java.util.concurrent.Future;

public interface FutureTarget<R> extends Future<R>, Target<R> {
}
