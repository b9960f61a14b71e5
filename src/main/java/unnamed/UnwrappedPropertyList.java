/*
 * Collects Jackson bean properties that take their values from buffered, unwrapped content, and
 * sets them on a bean. Callers add properties, then pass a TokenBuffer to processUnwrapped, which
 * replays the whole buffer once per property. renameAll builds a separate list of renamed
 * properties and does not change this list.
 */
package unnamed;
import com.fasterxml.jackson.databind.util.TokenBuffer;
import com.fasterxml.jackson.databind.JsonDeserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.util.NameTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UnwrappedPropertyList {
    /**
     * Kept in insertion order, which is the order processUnwrapped fills the bean in.
     */
    protected final List<SettableBeanProperty> properties;

    public UnwrappedPropertyList() {
        this.properties = new ArrayList<SettableBeanProperty>();
    }

    public void addProperty(SettableBeanProperty property) {
        this.properties.add(property);
    }

    public Object processUnwrapped(JsonParser firstParser, DeserializationContext context, Object bean, TokenBuffer unwrapped) throws IOException {
        int i = 0;
        for (int len = this.properties.size(); i < len; i++) {
            SettableBeanProperty prop = this.properties.get(i);
            // Each property gets a fresh parser from the start of the buffer, because
            // deserializeAndSet consumes tokens. With one shared parser, the second property would
            // read from wherever the first one stopped.
            JsonParser jp = unwrapped.asParser();
            // Moves onto the first buffered token so the property's deserializer starts at a
            // value.
            jp.nextToken();
            prop.deserializeAndSet(jp, context, bean);
        }
        return bean;
    }

    public UnwrappedPropertyList renameAll(NameTransformer transformer) {
        ArrayList<SettableBeanProperty> newProps = new ArrayList<SettableBeanProperty>(this.properties.size());
        for (SettableBeanProperty prop : this.properties) {
            SettableBeanProperty newProp = prop.withSimpleName(transformer.transform(prop.getName()));
            JsonDeserializer<Object> deser = newProp.getValueDeserializer();
            if (deser != null) {
                JsonDeserializer<Object> newDeser = deser.unwrappingDeserializer(transformer);
                // The renamed property takes the unwrapping deserializer only when it is a
                // different object.
                if (newDeser != deser) {
                    newProp = newProp.withValueDeserializer(newDeser);
                }
            }
            newProps.add(newProp);
        }
        return new UnwrappedPropertyList(newProps);
    }

    /**
     * Adopts the given list as its storage; renameAll passes a freshly built one.
     */
    protected UnwrappedPropertyList(List<SettableBeanProperty> props) {
        this.properties = props;
    }
}
