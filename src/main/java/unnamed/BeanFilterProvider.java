/*
 * Adapts a legacy lookup of BeanPropertyFilter objects to Jackson's PropertyFilter API. Subclasses
 * implement findFilter, and findPropertyFilter wraps whatever it returns, passing null through
 * when no filter matches the id.
 */
package unnamed;
import com.fasterxml.jackson.databind.ser.BeanPropertyFilter;
import com.fasterxml.jackson.databind.ser.PropertyFilter;

import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;

public abstract class BeanFilterProvider {
    @Deprecated // use `findPropertyFilter` instead
    public abstract BeanPropertyFilter findFilter(Object filterId);

    public PropertyFilter findPropertyFilter(Object filterId, Object valueToFilter)
    {
        BeanPropertyFilter f = findFilter(filterId);
        return (f == null) ? null : SimpleBeanPropertyFilter.from(f);
    }
}
