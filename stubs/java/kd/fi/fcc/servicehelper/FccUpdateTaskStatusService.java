// Stand-in for the fi/fcc business service that marks close-task status, kept in memory.
package kd.fi.fcc.servicehelper;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class FccUpdateTaskStatusService {

    private static final Map<Object, Object> STATUSES = new HashMap<>();

    public Map<String, Object> updateStatus(Map<String, Object> params) {
        Object taskId = params.get("taskId");
        Object status = params.get("status");
        if (taskId == null || status == null) {
            return new JSONObject().fluentPut("code", "400").fluentPut("message", "taskId和status不能为空");
        }
        Object oldStatus = STATUSES.put(taskId, status);
        JSONObject data = new JSONObject().fluentPut("taskId", taskId).fluentPut("status", status).fluentPut("oldStatus", oldStatus);
        return new JSONObject().fluentPut("code", "200").fluentPut("data", data);
    }
}
