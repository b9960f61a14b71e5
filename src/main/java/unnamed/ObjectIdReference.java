package unnamed;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.impl.ObjectIdWriter;
import com.fasterxml.jackson.core.SerializableString;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

/**
 * Container class for storing information on a specific object id.
 * Includes Generator used, as well as state related to serialized
 * object, demarcating whether id itself has been serialized, or just
 * reference.
 */
public final class ObjectIdReference {
    /**
     * Generator used for creating actual id values
     */
    public final ObjectIdGenerator<?> generator;

    /**
     * Generated identifier used for referring to the object;
     * null if none generated yet.
     */
    public Object id;

    /**
     * Flag that indicates whether id has been (or is about to be)
     * serialized. Set when the object is first written as a field;
     * after that it is written as a reference.
     */
    protected boolean idWritten = false;

    public ObjectIdReference(ObjectIdGenerator<?> gen) {
        generator = gen;
    }

    /**
     * The id is generated once and reused, so forPojo is ignored after the first call.
     */
    public Object generateId(Object forPojo) {
        if (id == null) {
            id = generator.generateId(forPojo);
        }
        return id;
    }

    public void writeAsField(JsonGenerator g, SerializerProvider provider, ObjectIdWriter prop)
            throws IOException {
        // Set before writing, so later calls write references even when no field name is emitted
        // below.
        idWritten = true;
        if (g.canWriteObjectId()) {
            Object id = this.id;
            // With native object ids the id is written as a string, or null when none was
            // generated.
            g.writeObjectId((id == null) ? null : String.valueOf(id));
        } else {
            SerializableString idName = prop.propertyName;
            if (idName == null) {
                return;
            }
            g.writeFieldName(idName);
            prop.serializer.serialize(id, g, provider);
        }
    }

    /**
     * Returns false when nothing was written and the caller must write the full object.
     */
    public boolean writeAsId(JsonGenerator g, SerializerProvider provider, ObjectIdWriter prop)
            throws IOException {
        // write a reference only if an id exists and was already written, or ids are always used
        if ((id != null) && (idWritten || prop.alwaysAsId)) {
            if (g.canWriteObjectId()) {
                // Uses the generator's native reference form when the output format supports
                // object ids.
                g.writeObjectRef(String.valueOf(id));
            } else {
                prop.serializer.serialize(id, g, provider);
            }
            return true;
        }
        return false;
    }
}
