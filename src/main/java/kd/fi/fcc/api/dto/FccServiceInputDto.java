/*
 * Holds the request body's paramMaps; the tests put query values such as status there beside a
 * nested ctsyService description.
 */
package kd.fi.fcc.api.dto;

import java.util.Map;

/**
 * @Description 结账集成服务-多租户api入参
 */
public class FccServiceInputDto {

    private Map<String, Object> paramMaps;

    public Map<String, Object> getParamMaps() {
        return paramMaps;
    }

    public void setParamMaps(Map<String, Object> paramMaps) {
        this.paramMaps = paramMaps;
    }
}
