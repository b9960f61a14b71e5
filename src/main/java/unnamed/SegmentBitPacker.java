/*
 * Packs segment pairs into a bit stream of 12-bit codes, most significant bit first. It writes the
 * first pair's right value, then each later pair's left value and, when present, its right value.
 */
package unnamed;

import java.util.List;

final class SegmentBitPacker {
    private SegmentBitPacker() {
    }

    static BitStreamReader packBits(List<SegmentPair> segments) {
        int totalCodes = segments.size() * 2;
        // The first segment's left value is not packed; a missing right value on the last segment drops one more
        if (segments.get(segments.size() - 1).getRight() == null) totalCodes -= 2;
        else totalCodes -= 1;
        // With three pairs and a right value on the last one, 6 codes minus 1 gives 5 codes, or 60
        // bits.
        int totalBits = 12 * totalCodes;


        BitStreamReader bits = new BitStreamReader(totalBits);
        int index = 0;
        // An empty list or a missing first right value throws. Each loop writes only the low 12
        // bits.
        int start = segments.get(0).getRight().getValue();
        for (int i = 11; i >= 0; -- i) {
            if ((start & (1 << i)) != 0) bits.set(index);
            ++ index;
        }

        for (int k = 1; k < segments.size(); ++ k) {
            SegmentPair s = segments.get(k);
            int c = s.getLeft().getValue();
            for (int i = 11; i >= 0; -- i) {
                if ((c & (1 << i)) != 0) bits.set(index);
                ++ index;
            }
            if (s.getRight() != null) {
                int e = s.getRight().getValue();
                for (int i = 11; i >= 0; -- i) {
                    if ((e & (1 << i)) != 0) bits.set(index);
                    ++ index;
                }
            }
        }
        return bits;
    }
}
