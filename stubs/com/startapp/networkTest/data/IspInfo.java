// Stand-in for StartApp's ISP record (filled by IspInfoCache).
package com.startapp.networkTest.data;

public class IspInfo {
    public String AutonomousSystemNumber = "";
    public String AutonomousSystemOrganization = "";
    public String IpAddress = "";
    public String IspName = "";
    public String IspOrganizationalName = "";
    public boolean SuccessfulIspLookup;
}
