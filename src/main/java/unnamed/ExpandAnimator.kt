package unnamed

/** 高度展开/收起动画，即 florida 的 ExpandAnimator */
typealias ExpandAnimator = com.elvovel.app.florida.views.animation.ExpandAnimator
