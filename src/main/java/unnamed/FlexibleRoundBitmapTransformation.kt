package unnamed

/** CornerRadiusTransform (a radius per corner) under the name the AI experience panel uses. */
typealias FlexibleRoundBitmapTransformation = CornerRadiusTransform
