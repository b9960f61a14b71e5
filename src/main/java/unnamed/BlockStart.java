/*
 * Abstract result of trying to start a block, which subclasses refine by column, index or parser
 * replacement. The none factory returns null, so callers must treat null as no start.
 */
package unnamed;

public abstract class BlockStart {
    public abstract BlockStart atColumn(int column);

    public abstract BlockStart atIndex(int index);

    public abstract BlockStart replaceActiveBlockParser();

    protected BlockStart() {
    }

    public static BlockStart none() {
        return null;
    }

    public static BlockStart of(BlockParser... blockParsers) {
        return new BlockStartImpl(blockParsers);
    }
}
