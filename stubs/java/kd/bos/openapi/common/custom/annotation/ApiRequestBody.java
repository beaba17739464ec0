// Stand-in for the OpenAPI gateway's request body annotation.
package kd.bos.openapi.common.custom.annotation;

public @interface ApiRequestBody {
}
