// Stand-in for StartApp's network-test settings: the base URL of the lookup service, set by the
// caller (a server on this machine in tests), never a fixed address.
package com.startapp.networkTest;

public class NetworkTestConfig {
    private static final NetworkTestConfig INSTANCE = new NetworkTestConfig();

    private String baseUrl = "http://localhost/";

    public static NetworkTestConfig getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
