package com.elvovel.app.florida.models.beans.paper;

import java.io.Serializable;

/**
 * One paper type of the intelligent test paper menu (ITestPaperMenuVO.paperTypes). Nothing reads its fields yet, so it carries none.
 */
public class ITestPaperMenu implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized menus readable if fields are added later.
     */
    private static final long serialVersionUID = 1L;
}
