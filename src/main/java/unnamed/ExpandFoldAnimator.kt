package unnamed

/** 高度展开/收起动画，同 [ExpandAnimator] */
typealias ExpandFoldAnimator = com.elvovel.app.florida.views.animation.ExpandAnimator
