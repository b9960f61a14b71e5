/*
 * A function object that maps any Element to an empty CharSequence.
 */
package unnamed

object EmptyCharSequenceLambda : Function1<Element, CharSequence> {
    operator override fun invoke(it: Element): CharSequence {
        return ""
    }
}
