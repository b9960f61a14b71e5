package unnamed;

final class DataBlock {

    private final int dataCount;
    private final byte[] codewords;

    private DataBlock(int dataCount, byte[] codewords) {
        this.dataCount = dataCount;
        this.codewords = codewords;
    }

    /**
     * <p>When multiple data blocks are used, they are actually interleaved.
     * That is, the first byte of data block 1 to n is written, then the second bytes, and so on. This
     * method will separate the data into original blocks.</p>
     *
     * @param rawCodewords bytes as read directly from the symbol
     * @param version version of the symbol
     * @return DataBlocks containing original bytes, "de-interleaved" from representation in the
     *         symbol
     */
    static DataBlock[] splitIntoBlocks(byte[] rawCodewords, FormatVersion version) {

        // Figure out the number and size of data blocks used by this version
        FormatVersion.ECBlocks ecBlocks = version.getECBlocks();
        // The block count summed over all groups sets the size of the result array.
        int totalBlocks = 0;
        FormatVersion.ECBlock[] ecBlockArray = ecBlocks.getECBlocks();
        for (FormatVersion.ECBlock ecBlock : ecBlockArray) {
            totalBlocks += ecBlock.getCount();
        }

        // Now establish DataBlocks of the appropriate size and number of data codewords
        DataBlock[] result = new DataBlock[totalBlocks];
        int numResultBlocks = 0;
        for (FormatVersion.ECBlock ecBlock : ecBlockArray) {
            for (int i = 0; i < ecBlock.getCount(); i++) {
                int numDataCodewords = ecBlock.getDataCodewords();
                int numBlockCodewords = ecBlocks.getECCodewordsPerBlock() + numDataCodewords;
                // Each block holds its data codewords followed by the group's error-correction
                // codewords, and dataCount marks where the data ends.
                result[numResultBlocks++] = new DataBlock(numDataCodewords, new byte[numBlockCodewords]);
            }
        }

        // The data length is taken from the first block, and the other blocks are assumed to have
        // at most that many data codewords.
        int longerBlocksNumDataCodewords = result[0].codewords.length - ecBlocks.getECCodewordsPerBlock();
        int shorterBlocksNumDataCodewords = longerBlocksNumDataCodewords - 1;
        // The last elements of result may be 1 element longer;
        // first fill out as many elements as all of them have
        int rawCodewordsOffset = 0;
        // Example: two blocks of 3 data and 2 error-correction codewords take 10 raw bytes. Bytes
        // 0 to 3 go to b0[0], b1[0], b0[1], b1[1] here, bytes 4 to 5 to b0[2], b1[2], and bytes 6
        // to 9 are error correction.
        for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                result[j].codewords[i] = rawCodewords[rawCodewordsOffset++];
            }
        }

        boolean isVersion24 = version.getVersionNumber() == 24;
        // When the version number is 24, only the first eight blocks get a codeword at index
        // shorterBlocksNumDataCodewords. For every other version, all blocks get one.
        int numberOfBlocksToProcess = isVersion24 ? 8 : numResultBlocks;

        // Fill out the last data block in the longer ones
        for (int i = 0; i < numberOfBlocksToProcess; i++) {
            result[i].codewords[shorterBlocksNumDataCodewords] = rawCodewords[rawCodewordsOffset++];
        }

        // Now add in error correction blocks
        int max = result[0].codewords.length;
        for (int i = longerBlocksNumDataCodewords; i < max; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                // For version 24, error-correction bytes start at block 8 and wrap around. Blocks
                // 8 and above write one index lower, because their data slot at the shorter index
                // was left unfilled.
                int blockNumber = isVersion24 ? (j + 8) % numResultBlocks : j;
                int iOffset = isVersion24 && blockNumber > 7 ? i - 1 : i;
                result[blockNumber].codewords[iOffset] = rawCodewords[rawCodewordsOffset++];
            }
        }

        // Every raw byte must be used exactly once. Leftover input throws
        // IllegalArgumentException, while input that is too short fails earlier with an index
        // exception.
        if (rawCodewordsOffset != rawCodewords.length) {
            throw new IllegalArgumentException();
        }

        return result;
    }

    /**
     * This returns the internal array itself, so writes by the caller change this block.
     */
    byte[] getCodewords() {
        return codewords;
    }

    int getDataCount() {
        return dataCount;
    }
}
