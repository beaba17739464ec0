// Stand-in for the platform's query condition; the files compare with "=" only.
package kd.bos.orm.query;

import java.util.Map;
import java.util.Objects;

public class QFilter {

    private final String property;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.value = value;
    }

    public boolean matches(Map<String, Object> row) {
        return Objects.equals(row.get(property), value);
    }
}
