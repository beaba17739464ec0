// Stand-in for the platform's data row: property name to value.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Objects;

public class DynamicObject extends HashMap<String, Object> {

    public String getString(String property) {
        return Objects.toString(get(property), null);
    }
}
