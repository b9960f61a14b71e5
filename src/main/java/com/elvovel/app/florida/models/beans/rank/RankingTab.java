package com.elvovel.app.florida.models.beans.rank;

import java.io.Serializable;

/**
 * One tab of a ranking board (RankingBoard.rankingTabs). Nothing reads its fields yet, so it carries none.
 */
public class RankingTab implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized boards readable if fields are added later.
     */
    private static final long serialVersionUID = 1L;
}
