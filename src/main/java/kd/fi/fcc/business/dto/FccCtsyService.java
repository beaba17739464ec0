/*
 * Describes one requested business service by cloud, app, service name, method, source system,
 * service type and ISV id, the same set of values that
 * FccExecuteServiceHelper.executeServiceLocalTenant takes as arguments. The tests send these
 * values as the ctsyService object inside paramMaps, with keys spelled like these fields. The
 * class carries values only and checks none of them.
 */
package kd.fi.fcc.business.dto;

import com.alibaba.fastjson.JSON;

/**
 * @Description 结账集成服务
 */
public class FccCtsyService {

    private String cloudid;
    private String appid;
    private String serviceName;
    private String serviceMethod;
    private String isvId;
    private String srcSys;
    private String serviceType;

    public String getCloudid() {
        return cloudid;
    }

    public void setCloudid(String cloudid) {
        this.cloudid = cloudid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceMethod() {
        return serviceMethod;
    }

    public void setServiceMethod(String serviceMethod) {
        this.serviceMethod = serviceMethod;
    }

    public String getIsvId() {
        return isvId;
    }

    public void setIsvId(String isvId) {
        this.isvId = isvId;
    }

    public String getSrcSys() {
        return srcSys;
    }

    public void setSrcSys(String srcSys) {
        this.srcSys = srcSys;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public String toString() {
        // fastjson serializes through the getters, so fields left null, such as an unset isvId, do
        // not appear in the string.
        return JSON.toJSONString(this);
    }
}
