// Stand-in for StartApp's HTTP response holder (see WebApiClient).
package com.startapp.sdk.insight;

public class HttpResponse {
    public final String content;

    public HttpResponse(String content) {
        this.content = content;
    }
}
