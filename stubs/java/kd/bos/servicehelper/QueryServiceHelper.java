// Stand-in for the platform's query service, over rows kept in memory by entity.
package kd.bos.servicehelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    /**
     * Rows come only from this in-memory map, unlike the platform, which queries the database.
     */
    public static final Map<String, List<Map<String, Object>>> ROWS = new HashMap<>();

    public static DynamicObjectCollection query(String entity, String selectFields, QFilter[] filters) {
        DynamicObjectCollection result = new DynamicObjectCollection();
        for (Map<String, Object> row : ROWS.getOrDefault(entity, Collections.emptyList())) {
            if (Arrays.stream(filters).allMatch(filter -> filter.matches(row))) {
                DynamicObject selected = new DynamicObject();
                for (String field : selectFields.split(",")) {
                    selected.put(field, row.get(field));
                }
                result.add(selected);
            }
        }
        return result;
    }
}
