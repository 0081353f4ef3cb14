// Stand-in for StartApp's Wi-Fi record: the access point whose ISP lookup is cached.
package com.startapp.networkTest.data;

public class WifiInfo {
    public String WifiBSSID_Full = "";
}
