// Stand-in for StartApp's HTTP response holder (see WebApiClient).
package com.startapp.sdk.insight;

public class HttpResponse {
    public final int code;
    public final String content;

    public HttpResponse(int code, String content) {
        this.code = code;
        this.content = content;
    }
}
