package unnamed;

import java.util.List;

/**
 * The data behind a three-wheel linked picker: what each wheel lists for the positions of the
 * wheels before it, and where each wheel starts for a given value.
 */
public interface LinkageDataProvider {
    boolean firstLevelVisible();

    boolean thirdLevelVisible();

    List<?> provideFirstData();

    /**
     * Indexes are positions within the lists the earlier wheels returned; later wheels' data
     * depends on them.
     */
    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}
