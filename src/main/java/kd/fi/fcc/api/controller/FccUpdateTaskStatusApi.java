/*
 * Exposes a POST endpoint that marks close-task status by passing the request body unchanged to
 * the fi/fcc business service's updateStatus method and converting the map it returns into an API
 * result. A reply code of "200" returns the reply's "data" map as success. Any other code becomes
 * a failure carrying the reply's code and message.
 */
package kd.fi.fcc.api.controller;

import java.util.Map;

import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.exception.KDBizException;
import kd.bos.openapi.common.custom.annotation.ApiController;
import kd.bos.openapi.common.custom.annotation.ApiPostMapping;
import kd.bos.openapi.common.custom.annotation.ApiRequestBody;
import kd.bos.openapi.common.result.CustomApiResult;
import kd.bos.servicehelper.DispatchServiceHelper;

@ApiController(value = "fcc", desc = "集团智慧月结-结账任务状态标记")
public class FccUpdateTaskStatusApi implements IBillWebApiPlugin {

    private static final String CLOUD_FCC = "fi";
    private static final String APP_FCC = "fcc";
    private static final String SERVICE_NAME = "FccUpdateTaskStatusService";
    private static final String SERVICE_METHOD = "updateStatus";

    @ApiPostMapping("/updateTaskStatus")
    public CustomApiResult<Map<String, Object>> updateTaskStatus(@ApiRequestBody Map<String, Object> params) {
        try {
            // The whole body is passed as the only argument, so the service sees exactly the
            // caller's keys.
            Map<String, Object> result = (Map<String, Object>) DispatchServiceHelper.invokeBizService(CLOUD_FCC, APP_FCC, SERVICE_NAME, SERVICE_METHOD, new Object[]{params});
            if("200".equals(result.get("code").toString())){
                return CustomApiResult.success((Map<String, Object>) result.get("data"));
            }else{
                return CustomApiResult.fail(result.get("code").toString(), result.get("message").toString());
            }
        } catch (KDBizException e) {
            // Only KDBizException is turned into a "500" failure; any other exception leaves this
            // method.
            return CustomApiResult.fail("500", e.getMessage());
        }
    }
}
