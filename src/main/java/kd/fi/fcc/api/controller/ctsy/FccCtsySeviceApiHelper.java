/*
 * Runs an integration service chosen by the caller, but only when it matches an enabled
 * fcc_checkout_integration row. The POST handler reads the ctsyService descriptor from the dynamic
 * parameters and checks it against that configuration. Only then does it dispatch the call on the
 * local tenant with the full parameter map. The outcome has its QFilters turned into primary-key
 * IDs and is serialized to JSON text. The response is marked failed when the service reports the
 * ERROR status.
 */
package kd.fi.fcc.api.controller.ctsy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Map;

import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.api.ApiResult;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.openapi.common.custom.annotation.ApiController;
import kd.bos.openapi.common.custom.annotation.ApiPostMapping;
import kd.bos.openapi.common.custom.annotation.ApiRequestBody;
import kd.bos.openapi.common.result.CustomApiResult;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.util.JSONUtils;
import kd.bos.util.StringUtils;
import kd.fi.fcc.api.dto.FccServiceInputDto;
import kd.fi.fcc.business.dto.FccCtsyService;
import kd.fi.fcc.business.dto.FccServiceResult;
import kd.fi.fcc.business.helper.FccConvertHelper;
import kd.fi.fcc.business.helper.FccExecuteServiceHelper;
import kd.fi.fcc.common.enums.FccExecuteStatusEnum;

/**
 * @Description 结账集成服务-多租户api
 */
@ApiController(value = "fcc", desc = "月结驾驶舱-结账集成服务-多租户")
public class FccCtsySeviceApiHelper implements IBillWebApiPlugin {

    private static final Log log = LogFactory.getLog(FccCtsySeviceApiHelper.class);

    /**
     * 校验data参数，参数有效时返回空JSON对象
     */
    @Override
    public ApiResult doCustomService(Map<String, Object> params) {

        // Any exception raised while checking data, including one from loading the message
        // resources, is returned through ApiResult.ex rather than thrown.
        try {
            Object paramObj = params.get("data");
            // Only a String value is accepted: a missing key or any other type gets the format
            // error, and a blank string gets the empty-data error.
            if (paramObj instanceof String) {
                String param = (String) paramObj;
                if (StringUtils.isBlank(param)) {
                    return ApiResult.fail(ResManager.loadKDString("数据为空", "FccCtsySeviceApiHelper_1", "fi-fcc-webapi", new Object[0]));
                }
                // 返回数据示例
                return ApiResult.success(JSONUtils.toString("{}"));
            } else {
                return ApiResult.fail(ResManager.loadKDString("数据格式有误", "FccCtsySeviceApiHelper_2", "fi-fcc-webapi", new Object[0]));
            }
        } catch (Exception e) {
            return ApiResult.ex(e);
        }
    }

    /**
     * 本接口作为统一结账集成服务调用入口，
     * 仅执行已在结账集成服务中配置的服务接口 + 服务方法。
     */
    @ApiPostMapping("/cross/tenant/fccService")
    public CustomApiResult<String> fccCtsyService(@ApiRequestBody FccServiceInputDto param) {
        // 获取动态参数
        Map<String, Object> paramMaps = param.getParamMaps();
        // 获取ctsyService参数
        JSONObject ctsyObject = (JSONObject) paramMaps.get("ctsyService");
        // The ctsyService entry must be a fastjson JSONObject; it is turned into the typed
        // descriptor by writing it to JSON text and parsing that back.
        FccCtsyService ctsyService = JSON.parseObject(ctsyObject.toJSONString(), FccCtsyService.class);
        log.info("FccCtsyService is:" + ctsyService.toString());
        String cloudId = ctsyService.getCloudid();
        String appId = ctsyService.getAppid();
        String serviceName = ctsyService.getServiceName();
        String methodName = ctsyService.getServiceMethod();
        String isvId = ctsyService.getIsvId();
        String srcSys = ctsyService.getSrcSys();
        String serviceType = ctsyService.getServiceType();

        // 【安全控制】校验请求参数是否在 fcc_checkout_integration 表中已配置
        if (!validateServiceRegistration(serviceName, methodName, cloudId, appId, srcSys, serviceType)) {
            log.error("fccCtsyService blocked: serviceName={}, methodName={}, cloudId={}, appId={}, srcSys={}, serviceType={}",
                    serviceName, methodName, cloudId, appId, srcSys, serviceType);
            CustomApiResult<String> blockedResult = new CustomApiResult<>();
            blockedResult.setStatus(false);
            blockedResult.setMessage(ResManager.loadKDString("请求的服务未在结账集成服务中配置，拒绝执行。",
                    "FccCtsySeviceApiHelper_3", "fi-fcc-webapi", new Object[0]));
            return blockedResult;
        }

        // 指定租户上执行服务
        FccServiceResult fccServiceResult = FccExecuteServiceHelper.executeServiceLocalTenant(cloudId.toLowerCase(), appId.toLowerCase(), serviceName, methodName, srcSys, serviceType,  isvId, paramMaps);
        //将QFilter转成主键ID
        FccConvertHelper.transQFilterToIds(fccServiceResult);
        String result = "";
        // If serialization throws, result stays the empty string and the response is still sent as
        // success unless the status check below flips it.
        try {
            result = JSONUtils.toString(fccServiceResult);
        } catch (IOException e) {
            log.error("JSON to String Error", e.getMessage());
        }
        CustomApiResult<String> customApiResult = CustomApiResult.success(result);
        // 服务执行出错时，CustomApiResult需要设置setStatus(false)并返回错误信息
        if (FccExecuteStatusEnum.ERROR.getType().equals(fccServiceResult.getStatus())) {
            customApiResult.setStatus(false);
            customApiResult.setMessage(fccServiceResult.getMessage());
        }
        return customApiResult;
    }

    /**
     * 校验请求参数是否在 fcc_checkout_integration 表中已配置
     * @param serviceName 服务接口
     * @param methodName  服务方法
     * @param cloudId     云编码
     * @param appId       应用编码
     * @param srcSys      业务系统
     * @param serviceType 服务类型
     * @return true-已配置可以执行, false-未配置拒绝执行
     */
    private boolean validateServiceRegistration(String serviceName, String methodName, String cloudId, String appId,
                                                 String srcSys, String serviceType) {
        // 构建查询条件：匹配 serviceinterface、servicemethod、srcsys、servicetype、enable
        QFilter[] filters = new QFilter[]{
                new QFilter("serviceinterface", "=", serviceName),
                new QFilter("servicemethod", "=", methodName),
                new QFilter("srcsys.number", "=", srcSys),
                new QFilter("servicetype", "=", serviceType),
                new QFilter("enable", "=", "1")
        };

        // 仅查询必要字段
        DynamicObjectCollection integrations = QueryServiceHelper.query(
                "fcc_checkout_integration",
                "id,bizcloud.number,bizapp.number",
                filters);

        // No enabled row matching the interface, method, source system and service type means the
        // request is refused.
        if (integrations == null || integrations.isEmpty()) {
            return false;
        }

        // 校验 cloudId 和 appId 是否匹配
        for (DynamicObject integration : integrations) {
            String configCloudId = integration.getString("bizcloud.number");
            String configAppId = integration.getString("bizapp.number");

            // cloudId 和 appId 均需与配置一致（忽略大小写）
            boolean cloudIdMatch = kd.bos.dataentity.utils.StringUtils.equalsIgnoreCase(cloudId,configCloudId);
            boolean appIdMatch = kd.bos.dataentity.utils.StringUtils.equalsIgnoreCase(appId,configAppId);

            if (cloudIdMatch && appIdMatch) {
                return true;
            }
        }
        // Rows were found but none belongs to the requested cloud and app, for example cloudId
        // "fi" against a row configured for another cloud.
        return false;
    }

}
