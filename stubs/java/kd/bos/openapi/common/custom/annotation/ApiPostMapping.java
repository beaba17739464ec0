// Stand-in for the OpenAPI gateway's POST route annotation.
package kd.bos.openapi.common.custom.annotation;

public @interface ApiPostMapping {

    String value();
}
