package unnamed;

import java.util.Deque;
import java.util.LinkedList;

/**
 * A partially parsed data stream.
 */
final class ParseNode {
    /**
     * The chunks written so far, linked from the last one back to the first.
     */
    private final Chunk chunk;

    /**
     * The current state of this node.
     */
    private final int state;

    /**
     * The cost in bits of this node so far.
     */
    private final int bitCost;

    /**
     * The length of the current run of bytes not yet written to the chunk.
     */
    private final int runLength;

    private ParseNode(Chunk chunk, int state, int runLength, int bitCost) {
        this.chunk = chunk;
        this.state = state;
        this.runLength = runLength;
        this.bitCost = bitCost;
    }

    static final ParseNode START = new ParseNode(Chunk.ROOT, 0, 0, 0);

    /**
     * Adds one byte to the current run, first leaving state 2 or 4 for state 0.
     *
     * @param ch the position of the byte in the input
     * @return the new parse node
     */
    ParseNode advance(int ch) {
        Chunk chunk = this.chunk;
        int state = this.state;
        int bitCost = this.bitCost;
        // States 2 and 4 take no raw bytes, so a transition to state 0 is written first. The
        // entry's high 16 bits are its cost and its low 16 bits are the token.
        if (state == 4 || state == 2) {
            int bitsAndState = ParseTables.transitions[state][0];
            int bits = bitsAndState >> 16;
            chunk = chunk.append(bitsAndState & 0xffff, bits);
            bitCost += bits;
            state = 0;
        }

        int runLength = this.runLength;
        int chRunCost;
        // Each byte costs 8 bits. The first byte and the byte at length 31 add 10, and the byte at
        // length 62 adds 1. A 3-byte run costs 18+8+8 = 34 bits.
        if (runLength == 0 || runLength == 31) {
            chRunCost = 8 + 10;
        } else if (runLength == 62) {
            chRunCost = 8 + 1;
        } else {
            chRunCost = 8;
        }

        ParseNode node = new ParseNode(chunk, state, runLength + 1, bitCost + chRunCost);

        // A run is closed once it reaches 2078 bytes.
        if (node.runLength == 2078) {
            // end is one past the current byte, because the run includes ch.
            return node.closeRun(ch + 1);
        }

        return node;
    }

    /**
     * The run covers [end - runLength, end). A zero-length run returns this node unchanged.
     * bitCost stays the same because advance already charged each byte.
     */
    ParseNode closeRun(int end) {
        if (runLength == 0) {
            return this;
        }

        Chunk chunk = this.chunk.dropLast(end - runLength, runLength);
        return new ParseNode(chunk, state, 0, bitCost);
    }

    int getRunLength() {
        return runLength;
    }

    int getBitCost() {
        return bitCost;
    }

    int getState() {
        return state;
    }

    Chunk getChunk() {
        return chunk;
    }

    /**
     * Returns whether {@code this} node, switched to the state of {@code node},
     * costs no more bits than {@code node}.  This method is not commutative.
     */
    boolean fitsWithin(ParseNode node) {
        // The transition cost is in the high 16 bits. The 10 extra bits match what advance charges
        // for a run's first byte.
        int bits = bitCost + (ParseTables.transitions[state][node.state] >> 16);
        if (node.runLength > 0 && (runLength == 0 || runLength > node.runLength)) {
            bits += 10;
        }
        return bits <= node.bitCost;
    }

    ParseNode switchTo(int state, int label) {
        int bits = bitCost;
        Chunk chunk = this.chunk;

        // Append a transition token if the state changes
        if (state != this.state) {
            int bitsAndState = ParseTables.transitions[this.state][state];
            int transitionBits = bitsAndState >> 16;
            chunk = chunk.append(bitsAndState & 0xffff, transitionBits);
            bits += transitionBits;
        }

        // Add the label
        int recipeBits = state == 2 ? 4 : 5;
        chunk = chunk.append(label, recipeBits);
        bits += recipeBits;

        return new ParseNode(chunk, state, 0, bits);
    }

    ParseNode addDistance(int byteClass, int dist) {
        Chunk chunk = this.chunk;
        // The code plus a 5-bit distance costs 9 bits in state 2 and 10 bits elsewhere.
        int recipeBits = state == 2 ? 4 : 5;
        chunk = chunk.append(ParseTables.codes[state][byteClass], recipeBits).append(dist, 5);

        return new ParseNode(chunk, state, 0, bitCost + recipeBits + 5);
    }

    /**
     * The trailing run is closed at the end of the source. Chunks are linked last to first, so
     * addFirst restores input order before writing.
     */
    BitStreamReader toBytes(byte[] sourceBytes) {
        Deque<Chunk> chunks = new LinkedList<>();
        ParseNode node = closeRun(sourceBytes.length);
        for (Chunk chunk = node.chunk; chunk != null; chunk = chunk.next()) {
            chunks.addFirst(chunk);
        }

        BitStreamReader writer = new BitStreamReader();
        for (Chunk chunk : chunks) {
            chunk.appendTo(writer, sourceBytes);
        }

        return writer;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", ParseTables.stateNames[state], bitCost, runLength);
    }
}
