/*
 * Result of one integration service run. status holds a FccExecuteStatusEnum type text, message
 * holds the error text and data holds the returned value. A service may instead describe its
 * answer as an entity name plus a QFilter list, which FccConvertHelper.transQFilterToIds turns
 * into primary keys in ids.
 */
package kd.fi.fcc.business.dto;

import java.util.List;

import kd.bos.orm.query.QFilter;

/**
 * @Description 结账集成服务执行结果
 */
public class FccServiceResult {

    private String status;
    private String message;
    private Object data;
    private String entityName;
    /**
     * FccConvertHelper sets this to null once it has stored ids, so a converted result serializes
     * with entityName and ids only, e.g. {"entityName":"fcc_task","ids":[1,3]}.
     */
    private List<QFilter> filters;
    private List<Object> ids;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public List<QFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<QFilter> filters) {
        this.filters = filters;
    }

    public List<Object> getIds() {
        return ids;
    }

    public void setIds(List<Object> ids) {
        this.ids = ids;
    }
}
