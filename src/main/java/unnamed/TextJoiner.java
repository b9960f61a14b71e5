package unnamed;

/**
 * Joins added texts with newlines between them. The first added text gets no newline, even after
 * starting text.
 */
class TextJoiner {
    private final StringBuilder builder;
    private int count = 0;

    public TextJoiner() {
        builder = new StringBuilder();
    }

    public TextJoiner(String text) {
        builder = new StringBuilder(text);
    }

    public void add(CharSequence text) {
        if (count != 0) {
            builder.append('\n');
        }
        builder.append(text);
        count += 1;
    }

    public String getString() {
        return builder.toString();
    }
}
