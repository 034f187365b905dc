/*
 * Builds OkHttp requests for a site-management web API: each nested class extends BaseRequest and
 * overrides buildRequest to turn the inherited API root, organization and site ids, shared header
 * builder and JSON payload into one Request. Read-only calls set the URL on a fresh
 * Request.Builder and build it with the builder's default GET method, while calls that carry a
 * body pass the method, URL and body to RequestFactory.create. Payloads come from three places:
 * the inherited jsonBody or jsonList, which the caller fills, or a JSON object that buildRequest
 * assembles from constructor arguments and the current clock. Ids and payloads are read only when
 * buildRequest runs, so they must be set before it is called.
 */
package app.api;

import android.content.Context;

import com.telvetor.nebula.model.DeviceCommonInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import app.util.DebugLog;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import requests.RequestFactory;
import urls.UrlBuilder;

public final class SiteApi {

	/**
	 * Every JSON body in this class uses this type; its utf-8 charset decides how
	 * RequestBody.create turns the payload string into bytes, and it is sent as the Content-Type.
	 */
	public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

	/**
	 * Private so the outer class is never instantiated; it only groups the request types.
	 */
	private SiteApi() {
	}

	/**
	 * Lists the sites of the organization given by getOrgId, as a POST that carries no payload.
	 */
	public static final class SiteListRequest extends BaseRequest {
		public SiteListRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			// The organization segment of the path comes from getOrgId, not from a separate
			// organization id. If that value changes between calls, a different organization's
			// sites are listed.
			String url = getApiUrl() + "nebula/v9/organization/" + getOrgId() + "/sites";

			// empty body without a content type
			RequestBody requestBody = RequestBody.create(null, new byte[0]);
			Request.Builder requestBuilder = new Request.Builder();
			// the request gets its own copy of the shared headers
			// The new builder gets its own list holding the same name/value strings. Adding or
			// removing headers on this request leaves the shared header list untouched. Every
			// request type in this class repeats this copy before attaching headers.
			// namesAndValues is a flat list of alternating names and values, so the copy keeps its
			// order and pairing.
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "POST", requestBody);
		}
	}

	/**
	 * Fetches the country list; UrlBuilder.buildUrl gets only a path here, so this request needs
	 * neither an organization nor a site id.
	 */
	public static final class CountryListRequest extends BaseRequest {
		public CountryListRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildUrl(new StringBuilder(), "nebula/v4/helper/country");
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			// No method is set, so Request.Builder sends its default GET.
			requestBuilder.url(url);
			return requestBuilder.build();
		}
	}

	/**
	 * Same shape as CountryListRequest, for the world time zone list.
	 */
	public static final class TimezoneListRequest extends BaseRequest {
		public TimezoneListRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildUrl(new StringBuilder(), "nebula/v4/helper/world-timezone");
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			requestBuilder.url(url);
			return requestBuilder.build();
		}
	}

	/**
	 * Creates a site in the current organization from the caller-filled jsonBody, on the v3 path
	 * with a singular /site segment, unlike the v9 /sites list.
	 */
	public static final class CreateSiteRequest extends BaseRequest {
		public CreateSiteRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = getApiUrl() + "nebula/v3/organization/" + getOrgId() + "/site";
			// jsonBody is serialized at this point, so fields added after buildRequest returns are
			// not sent.
			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonBody.toString());

			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "POST", requestBody);
		}
	}

	/**
	 * Reads one site; both the organization and site ids are read at build time and joined into
	 * the path.
	 */
	public static final class GetSiteRequest extends BaseRequest {

		public GetSiteRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = getApiUrl() + "nebula/v9/organization/" + getOrgId() + "/site/" + getSiteId();
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());

			requestBuilder.url(url);
			return requestBuilder.build();
		}
	}

	/**
	 * Updates the site at the same URL that GetSiteRequest reads, using PUT with the caller-filled
	 * jsonBody.
	 */
	public static final class EditSiteRequest extends BaseRequest {
		public EditSiteRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = getApiUrl() + "nebula/v9/organization/" + getOrgId() + "/site/" + getSiteId();
			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonBody.toString());

			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			// jsonBody is serialized here for the body and again for the debug log below, so both
			// show the same text as long as nothing changes it in between.
			Request request = RequestFactory.create(requestBuilder, url, "PUT", requestBody);

			// DEBUG
			DebugLog.debug("EditSiteInfo", jsonBody.toString());

			return request;
		}
	}

	/**
	 * Reads the site's firmware-management settings; UrlBuilder.buildSiteUrl assembles the URL
	 * from the three given path pieces, and UpdateFirmwareManagementRequest writes to the same
	 * URL.
	 */
	public static final class FirmwareManagementRequest extends BaseRequest {
		public FirmwareManagementRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildSiteUrl(new StringBuilder(), "nebula/v15/organization/", "/site/", "/firmware-management");
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			requestBuilder.url(url);
			return requestBuilder.build();
		}
	}

	/**
	 * PUT to the same firmware-management URL as FirmwareManagementRequest, sending the
	 * caller-filled jsonBody.
	 */
	public static final class UpdateFirmwareManagementRequest extends BaseRequest {
		public UpdateFirmwareManagementRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildSiteUrl(new StringBuilder(), "nebula/v15/organization/", "/site/", "/firmware-management");
			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonBody.toString());
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "PUT", requestBody);
		}
	}

	/**
	 * Asks for a site's neighbor statistics, filtered by the device type given at construction.
	 */
	public static final class SiteNeighborsRequest extends BaseRequest {

		public final DeviceCommonInfo.DeviceType deviceType;

		public SiteNeighborsRequest(final Context context, final DeviceCommonInfo.DeviceType deviceType) {
			super(context);
			this.deviceType = deviceType;
		}

		@Override
		public final Request buildRequest() {
			// Unlike the organization-scoped paths, this statistics path uses only the site id.
			String url = getApiUrl() + "nebula/v8/statistics/site/" + getSiteId() + "/neighbors";

			JSONObject jsonObject = new JSONObject();
			// If deviceType is null, getValue throws a NullPointerException that the catch below
			// absorbs, and the POST goes out as an empty object {} because the first put never
			// completed.
			try {
				jsonObject.put("device_type", deviceType.getValue());
				// Hard-coded to false; the constructor offers no way to change it.
				jsonObject.put("only_uplink_neighbor", false);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// String.valueOf gives the same text as toString for this non-null object.
			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, String.valueOf(jsonObject));
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "POST", requestBody);
		}
	}

	/**
	 * Reads the site's port groups; PortGroupByPathRequest builds this same URL and also keeps it
	 * in a field.
	 */
	public static final class PortGroupRequest extends BaseRequest {

		public PortGroupRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/port-group");
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			requestBuilder.url(url);
			return requestBuilder.build();
		}
	}

	/**
	 * POSTs the caller-filled jsonBody as the query for the site's category and application usage
	 * statistics.
	 */
	public static final class CategoryAppUsageRequest extends BaseRequest {

		public CategoryAppUsageRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = getApiUrl() + "nebula/v17/statistics/site/" + getSiteId() + "/category-application-usage";
			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonBody.toString());
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "POST", requestBody);
		}
	}

	/**
	 * Reads the site's interface settings; UpdateInterfaceRequest PUTs to the same URL.
	 */
	public static final class InterfaceRequest extends BaseRequest {
		public InterfaceRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/interface");
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			requestBuilder.url(url);
			return requestBuilder.build();
		}
	}

	public static final class UpdateInterfaceRequest extends BaseRequest {
		public UpdateInterfaceRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/interface");
			// Qualified with the outer class name, which resolves to the same constant the other
			// classes use without a qualifier.
			RequestBody requestBody = RequestBody.create(SiteApi.JSON_MEDIA_TYPE, jsonBody.toString());
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "PUT", requestBody);
		}
	}

	public static final class PortGroupByPathRequest extends BaseRequest {
		/**
		 * Holds the URL from the latest buildRequest call and stays null until the first call, so
		 * read it only afterwards.
		 */
		public String path;
		public PortGroupByPathRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			// Overwritten on every build; the URL is identical to the one PortGroupRequest builds.
			path = UrlBuilder.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/port-group");
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			requestBuilder.url(path);
			return requestBuilder.build();
		}
	}

	/**
	 * PUT of the caller-filled jsonBody to the deploy-method setting, at the v12 URL that
	 * DeployMethodRequest reads.
	 */
	public static final class UpdateDeployMethodRequest extends BaseRequest {
		public UpdateDeployMethodRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildSiteUrl(new StringBuilder(), "nebula/v12/organization/", "/site/", "/gw-flex/deploy-method-setting");
			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonBody.toString());
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "PUT", requestBody);
		}
	}

	public static final class DeployMethodRequest extends BaseRequest {
		public DeployMethodRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildSiteUrl(new StringBuilder(), "nebula/v12/organization/", "/site/", "/gw-flex/deploy-method-setting");
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			requestBuilder.url(url);
			return requestBuilder.build();
		}
	}

	/**
	 * Sends a firmware upgrade for the site's devices via PUT; the payload comes entirely from the
	 * caller-filled jsonBody.
	 */
	public static final class FirmwareUpgradeRequest extends BaseRequest {
		public FirmwareUpgradeRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = getApiUrl() + "nebula/v15/livetool/site/" + getSiteId() + "/devices/firmware/upgrade";
			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonBody.toString());
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "PUT", requestBody);
		}
	}

	/**
	 * Reads the switch schedules; the SW segment fixes the device type, and the create, update and
	 * delete classes below use this same URL, differing only in method and body.
	 */
	public static final class SwitchScheduleRequest extends BaseRequest {
		public SwitchScheduleRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildSiteUrl(new StringBuilder(), "nebula/v3/organization/", "/site/", "/schedule/device_type/SW");
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			requestBuilder.url(url);
			return requestBuilder.build();
		}
	}

	public static final class CreateSwitchScheduleRequest extends BaseRequest {
		public CreateSwitchScheduleRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildSiteUrl(new StringBuilder(), "nebula/v3/organization/", "/site/", "/schedule/device_type/SW");
			// The schedule writes send jsonList rather than jsonBody, so the caller must fill
			// jsonList; filling jsonBody has no effect here.
			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonList.toString());
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "POST", requestBody);
		}
	}

	public static final class UpdateSwitchScheduleRequest extends BaseRequest {
		public UpdateSwitchScheduleRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildSiteUrl(new StringBuilder(), "nebula/v3/organization/", "/site/", "/schedule/device_type/SW");
			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonList.toString());
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "PUT", requestBody);
		}
	}

	public static final class DeleteSwitchScheduleRequest extends BaseRequest {
		public DeleteSwitchScheduleRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildSiteUrl(new StringBuilder(), "nebula/v3/organization/", "/site/", "/schedule/device_type/SW");
			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonList.toString());
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			// Even the DELETE passes jsonList as its body, because the URL names no single
			// schedule.
			return RequestFactory.create(requestBuilder, url, "DELETE", requestBody);
		}
	}

	/**
	 * Requests the site's switch ports with every filter key set to JSON null.
	 */
	public static final class SwitchPortsRequest extends BaseRequest {
		public SwitchPortsRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = UrlBuilder.buildSiteUrl(new StringBuilder(), "nebula/v18/organization/", "/site/", "/sw/ports");
			// This local hides the inherited jsonBody, so anything a caller put into that field is
			// ignored by this request.
			JSONObject jsonBody = new JSONObject();
			try {
				// JSONObject.NULL keeps the key in the output as null, whereas putting a Java null
				// would remove the key, so the body is {"device_ids":null,...} with all five keys
				// present.
				jsonBody.put("device_ids", JSONObject.NULL);
				jsonBody.put("poe_schedule", JSONObject.NULL);
				jsonBody.put("port_num", JSONObject.NULL);
				jsonBody.put("port_tag", JSONObject.NULL);
				jsonBody.put("radius_policy", JSONObject.NULL);
			} catch (Exception e) {
				e.printStackTrace();
			}
			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonBody.toString());
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "POST", requestBody);
		}
	}

	/**
	 * Fetches threat-report monitoring data for a window of the given number of hours, ending when
	 * buildRequest runs.
	 */
	public static final class ThreatReportRequest extends BaseRequest {

		public final long hours;

		public ThreatReportRequest(final Context context, final long hours) {
			super(context);
			this.hours = hours;
		}

		@Override
		public final Request buildRequest() {
			String url = getApiUrl() + "nebula/v17/statistics/site/" + getSiteId() + "/monitoring";

			JSONObject jsonObject = new JSONObject();
			try {
				long currentTime = new Date().getTime();
				// The hours are converted to milliseconds in long arithmetic: hours = 24 gives
				// 24*60*60*1000 = 86,400,000, so start_time is one day before end_time, and both
				// are epoch milliseconds from Date.getTime.
				jsonObject.put("start_time", currentTime - (hours * 60 * 60 * 1000));
				jsonObject.put("end_time", currentTime);
				JSONArray jsonArray = new JSONArray();
				// features is a one-element array naming the threat report; MonitoringRequest
				// posts to the same endpoint with a caller-supplied body instead.
				jsonArray.put("threat_report");
				jsonObject.put("features", jsonArray);
			} catch (Exception e) {
				e.printStackTrace();
			}

			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, String.valueOf(jsonObject));
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "POST", requestBody);
		}
	}

	/**
	 * Same time window as ThreatReportRequest, but sent to the tscharts endpoint with the
	 * aggr_threat_report feature.
	 */
	public static final class AggrThreatReportChartRequest extends BaseRequest {

		public final long hours;

		public AggrThreatReportChartRequest(final Context context, final long hours) {
			super(context);
			this.hours = hours;
		}

		@Override
		public final Request buildRequest() {
			String url = getApiUrl() + "nebula/v17/statistics/site/" + getSiteId() + "/tscharts";

			JSONObject jsonObject = new JSONObject();
			try {
				// The clock is read inside buildRequest, so building the same object twice yields
				// two different windows.
				long currentTime = new Date().getTime();
				jsonObject.put("start_time", currentTime - (hours * 60 * 60 * 1000));
				jsonObject.put("end_time", currentTime);
				JSONArray jsonArray = new JSONArray();
				jsonArray.put("aggr_threat_report");
				jsonObject.put("features", jsonArray);
			} catch (Exception e) {
				e.printStackTrace();
			}

			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, String.valueOf(jsonObject));
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "POST", requestBody);
		}
	}

	/**
	 * POSTs the caller-filled jsonBody to the monitoring endpoint that ThreatReportRequest also
	 * uses, so the caller chooses the features and the time range.
	 */
	public static final class MonitoringRequest extends BaseRequest {

		public MonitoringRequest(final Context context) {
			super(context);
		}

		@Override
		public final Request buildRequest() {
			String url = getApiUrl() + "nebula/v17/statistics/site/" + getSiteId() + "/monitoring";
			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonBody.toString());
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "POST", requestBody);
		}
	}

	/**
	 * Identical to AggrThreatReportChartRequest except for the feature name aggr_cf_report.
	 */
	public static final class AggrCfReportChartRequest extends BaseRequest {

		public final long hours;

		public AggrCfReportChartRequest(final Context context, final long hours) {
			super(context);
			this.hours = hours;
		}

		@Override
		public final Request buildRequest() {
			String url = getApiUrl() + "nebula/v17/statistics/site/" + getSiteId() + "/tscharts";

			JSONObject jsonObject = new JSONObject();
			try {
				long currentTime = new Date().getTime();
				// hours = 1 gives 3,600,000 ms; zero makes start_time equal end_time, and a
				// negative value puts start_time after end_time.
				jsonObject.put("start_time", currentTime - (hours * 60 * 60 * 1000));
				jsonObject.put("end_time", currentTime);
				JSONArray jsonArray = new JSONArray();
				jsonArray.put("aggr_cf_report");
				jsonObject.put("features", jsonArray);
			} catch (Exception e) {
				e.printStackTrace();
			}

			RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, String.valueOf(jsonObject));
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.headers(this.headers.build());
			return RequestFactory.create(requestBuilder, url, "POST", requestBody);
		}
	}
}
