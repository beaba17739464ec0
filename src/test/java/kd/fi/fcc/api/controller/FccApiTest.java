/*
 * Tests the web API controllers against in-memory rows. updateTaskStatus must return the task data
 * or report 400 and 500 errors, and doCustomService must check its data field. fccCtsyService must
 * run only services listed in fcc_checkout_integration and refuse all others.
 */
package kd.fi.fcc.api.controller;

import static org.junit.Assert.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import kd.bos.servicehelper.QueryServiceHelper;
import kd.fi.fcc.api.controller.ctsy.FccCtsySeviceApiHelper;
import kd.fi.fcc.api.dto.FccServiceInputDto;
import org.junit.Test;

public class FccApiTest {

    /**
     * fastjson writes bean fields in alphabetical order and leaves out null fields, and the
     * expected strings depend on both.
     */
    private static String json(Object result) {
        return JSON.toJSONString(result, SerializerFeature.UseSingleQuotes);
    }

    @Test
    public void updateTaskStatus() {
        FccUpdateTaskStatusApi api = new FccUpdateTaskStatusApi();
        assertEquals("{'data':{'taskId':'T1','status':'A'},'status':true}", json(api.updateTaskStatus(JSON.parseObject("{taskId:'T1',status:'A'}"))));
        assertEquals("{'errorCode':'400','message':'taskId和status不能为空','status':false}", json(api.updateTaskStatus(JSON.parseObject("{taskId:'T1'}"))));
        // A null body must still give a CustomApiResult with error code 500 instead of throwing.
        assertEquals("500", api.updateTaskStatus(null).errorCode);
    }

    @Test
    public void doCustomService() {
        FccCtsySeviceApiHelper api = new FccCtsySeviceApiHelper();
        assertTrue(api.doCustomService(JSON.parseObject("{data:'x'}")).success);
        // Whitespace-only data counts as blank, so it is reported as empty, while the number 1
        // below is rejected as the wrong format.
        assertEquals("数据为空", api.doCustomService(JSON.parseObject("{data:' '}")).message);
        assertEquals("数据格式有误", api.doCustomService(JSON.parseObject("{data:1}")).message);
    }

    @Test
    public void fccCtsyService() {
        // Seeds fcc_task with three rows, two of them with status A, and two enabled configuration
        // rows for the methods ids and fail under cloud demo and app ctsy.
        QueryServiceHelper.ROWS.putAll(JSON.parseObject("{fcc_task:[{id:1,status:'A'},{id:2,status:'B'},{id:3,status:'A'}],"
                + "fcc_checkout_integration:[" + row("ids") + "," + row("fail") + "]}", QueryServiceHelper.ROWS.getClass()));
        // 'DEMO' still matches the configured 'demo'; the status A filter resolves to ids [1,3],
        // and data comes back as that result serialized to a JSON string.
        assertEquals("{'data':'{\"entityName\":\"fcc_task\",\"ids\":[1,3]}','status':true}", json(call("DEMO", "ids")));
        assertTrue(json(call("demo", "fail")).endsWith("'message':'boom','status':false}"));
        String refused = "{'message':'请求的服务未在结账集成服务中配置，拒绝执行。','status':false}";
        // gl is not a configured cloud and other is not a configured method, so both calls give
        // the same refusal.
        assertEquals(refused, json(call("gl", "ids")));
        assertEquals(refused, json(call("demo", "other")));
    }

    /**
     * Keys such as 'srcsys.number' are flat property names in the row map, matched as whole
     * strings.
     */
    private static String row(String method) {
        return "{serviceinterface:'CtsyTestService',servicemethod:'" + method
                + "','srcsys.number':'s',servicetype:'t',enable:'1','bizcloud.number':'demo','bizapp.number':'ctsy'}";
    }

    /**
     * The whole paramMaps, status included, is what the called service reads its filter value
     * from.
     */
    private static Object call(String cloud, String method) {
        return new FccCtsySeviceApiHelper().fccCtsyService(JSON.parseObject("{paramMaps:{status:'A',ctsyService:{cloudid:'" + cloud
                + "',appid:'Ctsy',serviceName:'CtsyTestService',serviceMethod:'" + method + "',srcSys:'s',serviceType:'t'}}}", FccServiceInputDto.class));
    }
}
