/*
 * Resolves the query conditions a service returned into the matching primary keys, changing the
 * given FccServiceResult in place.
 */
package kd.fi.fcc.business.helper;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.fi.fcc.business.dto.FccServiceResult;

public class FccConvertHelper {

    /**
     * 将结果中的QFilter转成其实体的主键ID
     */
    public static void transQFilterToIds(FccServiceResult result) {
        List<QFilter> filters = result.getFilters();
        // With no conditions there is nothing to resolve, and the result, including any ids
        // already set, stays unchanged.
        if (filters == null || filters.isEmpty()) {
            return;
        }
        List<Object> ids = new ArrayList<>();
        // Every filter must hold for a row to be selected; in the test, status A on fcc_task rows
        // 1, 2, 3 gives ids [1,3], and no matching row gives an empty list, not null.
        for (DynamicObject row : QueryServiceHelper.query(result.getEntityName(), "id", filters.toArray(new QFilter[0]))) {
            ids.add(row.get("id"));
        }
        result.setIds(ids);
        result.setFilters(null);
    }
}
