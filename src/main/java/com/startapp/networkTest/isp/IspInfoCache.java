/*
 * Fetches ISP details (AS number and organization, public IP, ISP names) from the configured
 * backend's "ispinfo" endpoint and keeps successful results in one shared instance. fetchIspInfo
 * sends a GET, parses the JSON body into IspLookupResponse, sanitizes each field and stores the
 * result per Wi-Fi access point or as the default. On an empty body, a null parse result or an
 * IOException, nothing is stored and an unfilled IspInfo is returned.
 */
package com.startapp.networkTest.isp;

import com.startapp.common.parser.JsonParser;
import com.startapp.networkTest.NetworkTestConfig;
import com.startapp.networkTest.data.IspInfo;
import com.startapp.networkTest.data.WifiInfo;
import com.startapp.networkTest.net.WebApiClient;
import com.startapp.networkTest.utils.StringUtils;
import com.startapp.sdk.insight.HttpResponse;

import java.io.IOException;
import java.util.HashMap;

/**
 * Cache for ISP information.
 */
public class IspInfoCache
{
	private static IspInfoCache instance = null;

	private IspInfo defaultIspInfo;
	/**
	 * Keyed by the full BSSID; a later lookup on the same access point replaces the earlier entry.
	 */
	private HashMap<String, IspInfo> ispInfoByBssid;
	private boolean lookupStarted;
	private boolean lookupFailed;

	private IspInfoCache()
	{
		lookupStarted = false;
		lookupFailed = false;
		ispInfoByBssid = new HashMap<String, IspInfo>();
	}

	public static IspInfoCache getInstance()
	{
		if (instance == null)
		{
			instance = new IspInfoCache();
		}
		return instance;
	}

	/**
	 * Always performs a network request and never reads the cache first.
	 */
	public final IspInfo fetchIspInfo(final WifiInfo wifiData)
	{
		IspInfo ispInfo = new IspInfo();
		try
		{
			// "ispinfo" is appended directly, so the base URL must already end with its separator.
			String uri = NetworkTestConfig.getInstance().getBaseUrl() + "ispinfo";
			HttpResponse response = WebApiClient.sendRequest(WebApiClient.RequestMethod.GET, uri);
			if (response.content.length() > 0)
			{
				IspLookupResponse detailsDto = JsonParser.fromJson(response.content, IspLookupResponse.class);
				if (detailsDto != null)
				{
					ispInfo.AutonomousSystemNumber = StringUtils.sanitize(detailsDto.AutonomousSystemNumber);
					ispInfo.AutonomousSystemOrganization = StringUtils.sanitize(detailsDto.AutonomousSystemOrganization);
					ispInfo.IpAddress = StringUtils.sanitize(detailsDto.IpAddress);
					ispInfo.IspName = StringUtils.sanitize(detailsDto.IspName);
					ispInfo.IspOrganizationalName = StringUtils.sanitize(detailsDto.IspOrganizationalName);
					// Set only once all five fields have been copied from a parsed response.
					ispInfo.SuccessfulIspLookup = true;

					// Results are cached per access point; without Wi-Fi they become the default entry
					if (wifiData != null)
					{
						synchronized (ispInfoByBssid)
						{
							// HashMap accepts a null key, so a null WifiBSSID_Full is stored under
							// null.
							ispInfoByBssid.put(wifiData.WifiBSSID_Full, ispInfo);
						}
					}
					else
					{
						// Each lookup without Wi-Fi data overwrites the previous default.
						defaultIspInfo = ispInfo;
					}
				}
			}
		}
		catch (IOException e)
		{
			new StringBuilder("getIspInfo: ").append(e.getMessage());
		}

		// Returned whether or not it was cached.
		return ispInfo;
	}
}
