/*
 * Lets a hook replace the Jackson ValueInstantiator chosen for a bean during deserialization,
 * given the config and the bean description. The nested Default returns the instantiator it
 * receives, so installing it changes nothing.
 */
package unnamed;
import com.fasterxml.jackson.databind.BeanDescription;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;

public interface ValueInstantiatorModifier {

    ValueInstantiator findValueInstantiator(DeserializationConfig config, BeanDescription desc,
            ValueInstantiator valueInstantiator);

    public static class Default implements ValueInstantiatorModifier {

        @Override
        public ValueInstantiator findValueInstantiator(DeserializationConfig config, BeanDescription desc, ValueInstantiator valueInstantiator) {
            return valueInstantiator;
        }

        public Default() {
        }
    }
}
