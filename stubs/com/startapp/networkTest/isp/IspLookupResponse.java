// Stand-in for StartApp's ISP lookup reply, as the lookup service sends it in JSON.
package com.startapp.networkTest.isp;

public class IspLookupResponse {
    public String AutonomousSystemNumber;
    public String AutonomousSystemOrganization;
    public String IpAddress;
    public String IspName;
    public String IspOrganizationalName;
}
