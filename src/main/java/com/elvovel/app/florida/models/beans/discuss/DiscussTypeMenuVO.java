package com.elvovel.app.florida.models.beans.discuss;

import java.io.Serializable;

/**
 * One post type of the discuss type menu (DiscussTypeTagVO.types). Nothing reads its fields yet, so it carries none.
 */
public class DiscussTypeMenuVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized menus readable if fields are added later.
     */
    private static final long serialVersionUID = 1L;
}
