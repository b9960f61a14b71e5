package unnamed;

/**
 * Holds one reference that is set once in the constructor.
 */
final class ValueHolder {

    @s78
    @to5
    public final Object value;

    public ValueHolder(@s78 Object value) {
        this.value = value;
    }
}
