/*
 * Test service reached by dispatch: ids answers with a query on fcc_task rows whose status equals
 * the request's status, and fail always throws to drive the error path.
 */
package kd.demo.ctsy.servicehelper;

import java.util.Collections;
import java.util.Map;

import kd.bos.orm.query.QFilter;
import kd.fi.fcc.business.dto.FccServiceResult;

public class CtsyTestService {

    public FccServiceResult ids(Map<String, Object> params) {
        FccServiceResult result = new FccServiceResult();
        result.setEntityName("fcc_task");
        result.setFilters(Collections.singletonList(new QFilter("status", "=", params.get("status"))));
        return result;
    }

    public Object fail(Map<String, Object> params) {
        throw new IllegalStateException("boom");
    }
}
