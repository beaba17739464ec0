/*
 * Names the two outcomes of a run, each mapped to the lower-case text stored in
 * FccServiceResult.status.
 */
package kd.fi.fcc.common.enums;

/**
 * @Description 结账集成服务执行状态
 */
public enum FccExecuteStatusEnum {

    SUCCESS("success"),
    ERROR("error");

    private final String type;

    FccExecuteStatusEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
