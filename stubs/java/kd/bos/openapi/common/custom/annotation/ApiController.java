// Stand-in for the OpenAPI gateway's controller annotation.
package kd.bos.openapi.common.custom.annotation;

public @interface ApiController {

    String value();

    String desc();
}
