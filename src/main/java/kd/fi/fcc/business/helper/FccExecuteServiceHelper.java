/*
 * Runs a business service in the current tenant through DispatchServiceHelper and turns whatever
 * it returns into an FccServiceResult.
 */
package kd.fi.fcc.business.helper;

import java.util.Map;

import kd.bos.servicehelper.DispatchServiceHelper;
import kd.fi.fcc.business.dto.FccServiceResult;
import kd.fi.fcc.common.enums.FccExecuteStatusEnum;

public class FccExecuteServiceHelper {

    public static FccServiceResult executeServiceLocalTenant(String cloudId, String appId, String serviceName, String methodName,
            String srcSys, String serviceType, String isvId, Map<String, Object> paramMaps) {
        FccServiceResult result = new FccServiceResult();
        try {
            // paramMaps is passed as the only call argument.
            Object returned = DispatchServiceHelper.invokeBizService(cloudId, appId, serviceName, methodName, paramMaps);
            // A service that builds its own FccServiceResult, like CtsyTestService.ids, gets it
            // back unchanged, with its own status, which may be null, and its filters.
            if (returned instanceof FccServiceResult) {
                return (FccServiceResult) returned;
            }
            result.setStatus(FccExecuteStatusEnum.SUCCESS.getType());
            result.setData(returned);
        } catch (Exception e) {
            result.setStatus(FccExecuteStatusEnum.ERROR.getType());
            result.setMessage(e.getMessage());
        }
        return result;
    }
}
