/*
 * Builds OkHttp Request objects for a set of Nebula REST endpoints, one nested class per endpoint
 * and method. Every nested class extends BaseRequest, takes an Android Context, and reads the
 * inherited headers builder and, for most write calls, the jsonBody field at the moment
 * buildRequest runs. Those fields must be filled before the call. GET classes set the URL on a
 * fresh Request.Builder and build it directly. POST, PUT and DELETE classes wrap the body in the
 * shared jsonMediaType and pass the builder, URL, method name and body to
 * RequestHelper.buildRequest. Two classes pick their path from a DeviceCommonInfo.DeviceType given
 * at construction.
 */
package app.api;

import android.content.Context;

import text.StringUtils;
import com.telvetor.nebula.model.DeviceCommonInfo;

import java.util.Collections;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import http.RequestHelper;

/**
 * Acts only as a holder for the shared media type and the endpoint classes. The private
 * constructor keeps outside code from creating instances.
 */
public final class NebulaApi {
    /**
     * Every request body in the nested classes is tagged with this type. Because
     * RequestBody.create is given a charset in the type, the body string is encoded as UTF-8.
     */
    public static final MediaType jsonMediaType;

    static {
        new NebulaApi();
        // MediaType.get parses eagerly and throws IllegalArgumentException on a malformed string.
        // Such a failure would surface as an initialization error for NebulaApi. Any first read of
        // jsonMediaType from a nested class runs this block first, so the field is set before any
        // body is created.
        jsonMediaType = MediaType.get("application/json; charset=utf-8");
    }

    /**
     * The only caller is the static block above, so no instance of NebulaApi is used elsewhere.
     */
    private NebulaApi() {
        super();
    }
/**
 * 操作: GET /nebula/v3/gw/helper/idp-profile
 */
public static final class IdpProfileGet extends app.api.BaseRequest {
    /**
     * Only forwards the Context. Headers must be added to the instance before buildRequest, which
     * copies them at call time.
     */
    public IdpProfileGet(final android.content.Context context) {
        super(context);
    }

    @Override
    public final Request buildRequest() {
        // Only one fixed path is passed here, with no organization or site fragments, unlike the
        // buildSiteUrl callers further down.
        String url = StringUtils.buildUrl(new StringBuilder(), "nebula/v3/gw/helper/idp-profile");
        Request.Builder builder = new Request.Builder();
        // Headers are collected on the instance before this call; a request built before they are
        // added goes out without them.
        // toArray returns a new array, so the list read here is not shared with the new builder.
        // Copying into a fresh builder gives the request its own header list, so later edits to
        // this.headers do not change a request that is already built, and the reverse.
        builder.headers(this.headers.build());
        builder.url(url);
        // No method is set on the builder, and OkHttp's Request.Builder defaults to GET. A request
        // built this way therefore has no body.
        return builder.build();
    }
}
/**
 * 操作: GET /nebula/v9/helper/gw-flex/application-category
 */
public static final class GwFlexApplicationCategoryGet extends app.api.BaseRequest {
    public GwFlexApplicationCategoryGet(final android.content.Context context) {
        super(context);
    }

    @Override
    public final Request buildRequest() {
        // Same shape as IdpProfileGet: a single fixed path handed to buildUrl, then a bodiless GET
        // with the instance's current headers.
        String url = StringUtils.buildUrl(new StringBuilder(), "nebula/v9/helper/gw-flex/application-category");
        Request.Builder builder = new Request.Builder();
        builder.headers(this.headers.build());
        builder.url(url);
        return builder.build();
    }
}

/**
 * 操作: POST /nebula/v9/organization/{orgKey}/site/{siteKey}/clients/static-data
 */
public static final class ClientStaticDataPost extends app.api.BaseRequest {
	public ClientStaticDataPost(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// The three fragments are laid out so the gaps between them match the {orgKey} and
		// {siteKey} slots of the documented path. The order of the strings must follow that path.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/clients/static-data");
		// jsonBody is turned into a string here, so changes made to it after buildRequest do not
		// reach this request. It must be non-null at this point, or toString throws.
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		// The HTTP method is passed as a plain string. The same helper serves POST, PUT and
		// DELETE, and only this argument tells them apart.
		return RequestHelper.buildRequest(builder, url, "POST", requestBody);
	}
}

/**
 * 操作: PUT /nebula/v9/organization/{orgKey}/site/{siteKey}/clients/static-data
 */
public static final class ClientStaticDataPut extends app.api.BaseRequest {
	public ClientStaticDataPut(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/clients/static-data");
		// Unlike ClientStaticDataPost, this body comes from text rather than jsonBody. A payload
		// placed only in jsonBody is not sent by this PUT.
		RequestBody requestBody = RequestBody.create(jsonMediaType, text);

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "PUT", requestBody);
	}
}

/**
 * 操作: POST nebula/v15/statistics/site/{siteKey}/clients/monitoring
 */
public static final class ClientMonitoringPost extends app.api.BaseRequest {
	public ClientMonitoringPost(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// The value from getSiteId fills the site segment of this path, and the API base from
		// getApiUrl comes first.
		String url = getApiUrl() + "nebula/v15/statistics/site/" + getSiteId() + "/clients/monitoring";
		// The path carries only the site, with no organization segment. It is the same path
		// DeviceClientMonitoring produces in its default branch.
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "POST", requestBody);
	}
}

/**
 * 操作: POST nebula/{version}/statistics/site/{siteKey}/clients/.../monitoring
 */
public static final class DeviceClientMonitoring extends BaseRequest {
	/**
	 * Fixed at construction, and it alone decides which monitoring path buildRequest targets. To
	 * query another device type, create a new instance.
	 */
	public final DeviceCommonInfo.DeviceType deviceType;

	public DeviceClientMonitoring(final Context context, final DeviceCommonInfo.DeviceType deviceType) {
		super(context);

		this.deviceType = deviceType;
	}

	@Override
	public final Request buildRequest() {
		String url = "";
		// Switching on an enum reference throws NullPointerException when deviceType is null, so a
		// null passed to the constructor fails here. Every branch, default included, overwrites
		// the empty initial url.
		switch (this.deviceType) {
		case AP:
			url = getApiUrl() + "nebula/v15/statistics/site/" + getSiteId() + "/clients/ap/monitoring";
			break;
		case SWITCH:
			url = getApiUrl() + "nebula/v15/statistics/site/" + getSiteId() + "/clients/sw/monitoring";
			break;
		case GATEWAY:
			url = getApiUrl() + "nebula/v15/statistics/site/" + getSiteId() + "/clients/gw/monitoring";
			break;
		case GW_FLX:
			url = getApiUrl() + "nebula/v15/statistics/site/" + getSiteId() + "/clients/gw-flex/monitoring";
			break;
		case SCR:
			// Most types use v15, but SCR moves to v17 and GWH to v19. For example, SCR gives
			// getApiUrl() + "nebula/v17/statistics/site/" + siteId + "/clients/scr/monitoring".
			url = getApiUrl() + "nebula/v17/statistics/site/" + getSiteId() + "/clients/scr/monitoring";
			break;
		case GWH:
			url = getApiUrl() + "nebula/v19/statistics/site/" + getSiteId() + "/clients/gwh/monitoring";
			break;
		default:
			// Any type without its own case gets the generic clients path with no device segment.
			url = getApiUrl() + "nebula/v15/statistics/site/" + getSiteId() + "/clients/monitoring";
			break;
		}

		// The same jsonBody string is posted whichever path was chosen, so its contents must suit
		// the selected device endpoint.
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "POST", requestBody);
	}
}

/**
 * 操作: POST nebula/{version}/statistics/site/{siteKey}/clients/.../tscharts
 */
public static final class DeviceClientTsCharts extends BaseRequest {
	public final DeviceCommonInfo.DeviceType deviceType;

	public DeviceClientTsCharts(final Context context, final DeviceCommonInfo.DeviceType deviceType) {
		super(context);

		this.deviceType = deviceType;
	}

	@Override
	public final Request buildRequest() {
		String url = "";
		// Only four types have their own tscharts case here, fewer than in the monitoring switch.
		// AP and SWITCH both fall to the default.
		switch (this.deviceType) {
		case GATEWAY:
			url = getApiUrl() + "nebula/v15/statistics/site/" + getSiteId() + "/clients/gw/tscharts";
			break;
		case GW_FLX:
			url = getApiUrl() + "nebula/v15/statistics/site/" + getSiteId() + "/clients/gw-flex/tscharts";
			break;
		case SCR:
			url = getApiUrl() + "nebula/v17/statistics/site/" + getSiteId() + "/clients/scr/tscharts";
			break;
		case GWH:
			url = getApiUrl() + "nebula/v19/statistics/site/" + getSiteId() + "/clients/gwh/tscharts";
			break;
		default:
			// Default goes to the ap path, so SWITCH, AP and any other unlisted type all end at
			// /clients/ap/tscharts.
			url = getApiUrl() + "nebula/v15/statistics/site/" + getSiteId() + "/clients/ap/tscharts";
			break;
		}

		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "POST", requestBody);
	}
}

/**
 * 操作: POST /nebula/v5/organization/{orgKey}/site/{siteKey}/gw/outbound_rules
 */
public static final class GwOutboundRulesPost extends app.api.BaseRequest {
	public GwOutboundRulesPost(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// Gateway endpoints in this group use v5, while the gw-flex ones below use v9 and the scr
		// ones v17. Only the version fragment differs in the buildSiteUrl call.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v5/organization/", "/site/", "/gw/outbound_rules");
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "POST", requestBody);
	}
}

/**
 * 操作: DELETE /nebula/v5/organization/{orgKey}/site/{siteKey}/gw/outbound_rules
 */
public static final class GwOutboundRulesDelete extends app.api.BaseRequest {
	public GwOutboundRulesDelete(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v5/organization/", "/site/", "/gw/outbound_rules");
		// DELETE still carries a JSON body here, so the items to remove must be described in
		// jsonBody before building.
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "DELETE", requestBody);
	}
}

/**
 * 操作: PUT /nebula/v5/organization/{orgKey}/site/{siteKey}/gw/firewall
 */
public static final class GwFirewallPut extends app.api.BaseRequest {
	public GwFirewallPut(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// Firewall settings are replaced by PUT to the same site path shape as the outbound rules.
		// Only the suffix fragment changes.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v5/organization/", "/site/", "/gw/firewall");
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "PUT", requestBody);
	}
}

/**
 * 操作: POST /nebula/v5/organization/{orgKey}/site/{siteKey}/gw/application_profiles
 */
public static final class GwApplicationProfilesPost extends app.api.BaseRequest {
	public GwApplicationProfilesPost(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// POST and DELETE for application profiles share this exact URL. The method string passed
		// to RequestHelper is the only difference between the two classes.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v5/organization/", "/site/", "/gw/application_profiles");
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "POST", requestBody);
	}
}

/**
 * 操作: DELETE /nebula/v5/organization/{orgKey}/site/{siteKey}/gw/application_profiles
 */
public static final class GwApplicationProfilesDelete extends app.api.BaseRequest {
	public GwApplicationProfilesDelete(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// As with outbound rules, the DELETE sends jsonBody as its body instead of putting an id
		// in the path.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v5/organization/", "/site/", "/gw/application_profiles");
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "DELETE", requestBody);
	}
}



/**
 * 操作: GET /nebula/v9/organization/{orgKey}/site/{siteKey}/gw-flex/firewall
 */
public static final class GwFlexFirewallGet extends app.api.BaseRequest {
	public GwFlexFirewallGet(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// Read access to gw-flex firewall settings builds no body and relies on the
		// Request.Builder default method of GET.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/firewall");

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		builder.url(url);
		return builder.build();
	}
}

/**
 * 操作: PUT /nebula/v9/organization/{orgKey}/site/{siteKey}/gw-flex/firewall
 */
public static final class GwFlexFirewallPut extends app.api.BaseRequest {
	public GwFlexFirewallPut(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// Pairs with GwFlexFirewallGet: same URL fragments, but sent as PUT with the current
		// jsonBody.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/firewall");
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "PUT", requestBody);
	}
}

/**
 * 操作: POST /nebula/v9/organization/{orgKey}/site/{siteKey}/gw-flex/firewall_security_policies (GW-FLX)
 */
public static final class GwFlexFirewallPoliciesPost extends app.api.BaseRequest {
	public GwFlexFirewallPoliciesPost(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// The suffix uses underscores while the application-patrol paths use hyphens. Each suffix
		// must be copied exactly as written.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/firewall_security_policies");
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "POST", requestBody);
	}
}

/**
 * 操作: DELETE /nebula/v9/organization/{orgKey}/site/{siteKey}/gw-flex/firewall_security_policies
 */
public static final class GwFlexFirewallPoliciesDelete extends app.api.BaseRequest {
	public GwFlexFirewallPoliciesDelete(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// Same URL as the POST above. The body sent with DELETE comes from jsonBody like every
		// other write in this group.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/firewall_security_policies");
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "DELETE", requestBody);
	}
}

/**
 * 操作: GET /nebula/v9/organization/{orgKey}/site/{siteKey}/gw-flex/application-patrol
 */
public static final class GwFlexApplicationPatrolGet extends app.api.BaseRequest {
	public GwFlexApplicationPatrolGet(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// The four application-patrol classes for gw-flex all build this one URL. The GET is the
		// only one without a body.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/application-patrol");

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		builder.url(url);
		return builder.build();
	}
}

/**
 * 操作: POST /nebula/v9/organization/{orgKey}/site/{siteKey}/gw-flex/application-patrol
 */
public static final class GwFlexApplicationPatrolPost extends app.api.BaseRequest {
	public GwFlexApplicationPatrolPost(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// Creates through POST. PUT and DELETE below reuse the same URL and body handling with a
		// different method string.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/application-patrol");
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "POST", requestBody);
	}
}

/**
 * 操作: PUT /nebula/v9/organization/{orgKey}/site/{siteKey}/gw-flex/application-patrol
 */
public static final class GwFlexApplicationPatrolPut extends app.api.BaseRequest {
	public GwFlexApplicationPatrolPut(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// Update through PUT. The body is serialized from jsonBody exactly as in the POST, so the
		// same payload format is expected.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/application-patrol");
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "PUT", requestBody);
	}
}

/**
 * 操作: DELETE /nebula/v9/organization/{orgKey}/site/{siteKey}/gw-flex/application-patrol
 */
public static final class GwFlexApplicationPatrolDelete extends app.api.BaseRequest {
	public GwFlexApplicationPatrolDelete(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// Removal through DELETE, again sending jsonBody, so the target must be described in the
		// body rather than the path.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/application-patrol");
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "DELETE", requestBody);
	}
}

/**
 * 操作: POST nebula/v17/statistics/site/{siteKey}/clients/scr/monitoring
 */
public static final class ScrClientMonitoringPost extends app.api.BaseRequest {
	public ScrClientMonitoringPost(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// Builds the same URL and body as DeviceClientMonitoring created with DeviceType.SCR,
		// without needing a device type.
		String url = getApiUrl() + "nebula/v17/statistics/site/" + getSiteId() + "/clients/scr/monitoring";
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "POST", requestBody);
	}
}

/**
 * 操作: GET /nebula/v17/organization/{orgKey}/site/{siteKey}/scr/application-patrol
 */
public static final class ScrApplicationPatrolGet extends app.api.BaseRequest {
	public ScrApplicationPatrolGet(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// SCR application-patrol uses v17 and an /scr/ suffix instead of the v9 gw-flex fragments.
		// It is sent as a bodiless GET.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v17/organization/", "/site/", "/scr/application-patrol");

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		builder.url(url);
		return builder.build();
	}
}

/**
 * 操作: PUT /nebula/v17/organization/{orgKey}/site/{siteKey}/scr/application-patrol
 */
public static final class ScrApplicationPatrolPut extends app.api.BaseRequest {
	public ScrApplicationPatrolPut(final Context context) {
		super(context);
	}

	@Override
	public final Request buildRequest() {
		// Only PUT is provided for SCR application-patrol. Its URL matches
		// ScrApplicationPatrolGet, so reads and writes target the same resource.
		String url = StringUtils.buildSiteUrl(new StringBuilder(), "nebula/v17/organization/", "/site/", "/scr/application-patrol");
		RequestBody requestBody = RequestBody.create(jsonMediaType, this.jsonBody.toString());

		Request.Builder builder = new Request.Builder();
		builder.headers(this.headers.build());
		return RequestHelper.buildRequest(builder, url, "PUT", requestBody);
	}
}

}
