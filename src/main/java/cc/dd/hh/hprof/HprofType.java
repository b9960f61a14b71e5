/*
 * Maps HPROF basic type ids to the byte size of one value, with a static map filled once from
 * values() for lookup by id.
 */
package cc.dd.hh.hprof;

import java.util.HashMap;
import java.util.Map;

public enum HprofType {
    OBJECT(2, 0),
    BOOLEAN(4, 1),
    CHAR(5, 2),
    FLOAT(6, 4),
    DOUBLE(7, 8),
    BYTE(8, 1),
    SHORT(9, 2),
    INT(10, 4),
    LONG(11, 8);

    public static Map<Integer, HprofType> typeById = new HashMap<>();

    static {
        for (HprofType type : HprofType.values()) {
            typeById.put(type.typeId, type);
        }
    }

    public int typeId;
    public int elementSize;

    HprofType(int typeId, int elementSize) {
        this.typeId = typeId;
        this.elementSize = elementSize;
    }

    public static HprofType fromTypeId(int typeId) {
        return typeById.get(typeId);
    }

    /**
     * OBJECT has elementSize 0 because its size is the dump's id size, e.g. getSize(4) gives 4 for
     * OBJECT and 8 for LONG.
     */
    public int getSize(int idSize) {
        if (this.elementSize == 0) {
            return idSize;
        }
        return this.elementSize;
    }
}
