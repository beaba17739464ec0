// Stand-in for the platform's OpenAPI gateway: serves the controllers' routes on 127.0.0.1.
package host;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.IOUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Function;

import kd.bos.servicehelper.QueryServiceHelper;
import kd.fi.fcc.api.controller.FccUpdateTaskStatusApi;
import kd.fi.fcc.api.controller.ctsy.FccCtsySeviceApiHelper;
import kd.fi.fcc.api.dto.FccServiceInputDto;

public class ApiServer {

    public static void main(String[] args) throws Exception {
        QueryServiceHelper.ROWS.putAll(JSON.parseObject(new FileInputStream(args[1]), Map.class));
        FccUpdateTaskStatusApi taskStatusApi = new FccUpdateTaskStatusApi();
        FccCtsySeviceApiHelper ctsyApi = new FccCtsySeviceApiHelper();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        route(server, "/fcc/updateTaskStatus", body -> taskStatusApi.updateTaskStatus(JSON.parseObject(body)));
        route(server, "/fcc/doCustomService", body -> ctsyApi.doCustomService(JSON.parseObject(body)));
        route(server, "/fcc/cross/tenant/fccService", body -> ctsyApi.fccCtsyService(JSON.parseObject(body, FccServiceInputDto.class)));
        server.start();
        System.err.println("Serving on 127.0.0.1:" + args[0]);
    }

    private static void route(HttpServer server, String path, Function<String, Object> controller) {
        server.createContext(path, exchange -> {
            int code = 200;
            String reply;
            try {
                reply = JSON.toJSONString(controller.apply(IOUtils.readAll(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))));
            } catch (Exception e) {
                code = 500;
                reply = e.toString();
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }
}
