package androidx.fragment.app

/**
 * Fragment helpers for pages that keep several fragments in one container and switch between them
 * by showing one and hiding the rest. Activities use their own manager, fragments their child
 * manager.
 */

/** Adds fragment to the container unless it is already added. */
fun FragmentActivity.loadFragment(containerId: Int, fragment: Fragment) =
    supportFragmentManager.load(containerId, fragment)

/**
 * Nested form: it uses the child manager, so the container must be in this fragment's view.
 */
fun Fragment.loadFragment(containerId: Int, fragment: Fragment) =
    childFragmentManager.load(containerId, fragment)

/** Adds all fragments to the container and shows only the one at showIndex. */
fun FragmentActivity.loadFragments(containerId: Int, showIndex: Int, vararg fragments: Fragment) =
    supportFragmentManager.loadAll(containerId, showIndex, fragments)

fun Fragment.loadFragments(containerId: Int, showIndex: Int, vararg fragments: Fragment) =
    childFragmentManager.loadAll(containerId, showIndex, fragments)

/** Same as the extension, for callers that name the activity as the first argument. */
@JvmName("loadFragmentsInto")
fun loadFragments(activity: FragmentActivity, containerId: Int, showIndex: Int, vararg fragments: Fragment) =
    activity.supportFragmentManager.loadAll(containerId, showIndex, fragments)

/** Shows fragment and hides every other fragment of others that belongs to the same manager. */
fun FragmentActivity.showFragmentAndHideOthers(fragment: Fragment, others: List<Fragment>) =
    supportFragmentManager.showOnly(fragment, others)

fun Fragment.showFragmentAndHideOthers(fragment: Fragment, others: List<Fragment>) =
    childFragmentManager.showOnly(fragment, others)

/** The nearest enclosing fragment of type, walking up through parents that are baseType. */
fun <T> Fragment.findParentFragmentOfType(type: Class<T>, baseType: Class<out Fragment>): T? {
    var parent = parentFragment
    // The walk stops at the first parent that is not baseType, even if a higher ancestor is of
    // type. It returns null when there is no parent.
    while (parent != null && baseType.isInstance(parent)) {
        if (type.isInstance(parent)) return type.cast(parent)
        parent = parent.parentFragment
    }
    return null
}

private fun FragmentManager.load(containerId: Int, fragment: Fragment) {
    // belongsTo also catches a fragment queued by a commit that has not run yet. Adding it a
    // second time would fail.
    if (fragment.isAdded || belongsTo(fragment)) return
    // Committing after state is saved does not throw here. The change may be lost on restore
    // instead.
    beginTransaction().add(containerId, fragment).commitAllowingStateLoss()
}

private fun FragmentManager.loadAll(containerId: Int, showIndex: Int, fragments: Array<out Fragment>) {
    val transaction = beginTransaction()
    fragments.forEachIndexed { index, fragment ->
        if (!fragment.isAdded && !belongsTo(fragment)) transaction.add(containerId, fragment)
        // If showIndex is outside the array, every fragment ends up hidden. Fragments that were
        // already added are shown or hidden too.
        if (index == showIndex) transaction.show(fragment) else transaction.hide(fragment)
    }
    transaction.commitAllowingStateLoss()
}

private fun FragmentManager.showOnly(fragment: Fragment, others: List<Fragment>) {
    val transaction = beginTransaction().show(fragment)
    // Skips the shown fragment itself, by identity, and any fragment this manager has not taken.
    others.filter { it !== fragment && belongsTo(it) }.forEach { transaction.hide(it) }
    transaction.commitAllowingStateLoss()
}

/** True once a transaction of this manager has taken the fragment, even before it runs. */
private fun FragmentManager.belongsTo(fragment: Fragment) =
    try {
        // Throws IllegalStateException while the fragment has no manager, which counts as not
        // belonging.
        fragment.parentFragmentManager === this
    } catch (e: IllegalStateException) {
        false
    }
