/*
 * Builds OkHttp Request objects for the nebula API's organization, administrator, license and
 * support endpoints, one nested BaseRequest subclass per call. Each buildRequest puts together a
 * URL from getApiUrl(), a versioned path and usually getOrgId(), then copies the inherited headers
 * into a fresh Request.Builder. GET and DELETE requests are built directly. POST and PUT requests
 * pass builder, path, verb and body to RequestHelper.build. A body comes from one of three
 * sources: a JSONObject built locally, the inherited jsonBody, or the inherited jsonList, which
 * callers fill before buildRequest. All bodies use the JSON_MEDIA_TYPE constant.
 */
package app.api;

import android.content.Context;

import app.util.DebugLog;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.telvetor.nebula.model.RecommendDeviceInfo;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okhttp3.internal.Util;

import org.json.JSONArray;
import org.json.JSONObject;

import text.StringUtils;
import http.RequestHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class OrganizationApi {

    /**
     * Shared content type for every JSON body below; nested classes read it as
     * OrganizationApi.JSON_MEDIA_TYPE, which makes this class's static initializer run before the
     * first body is created.
     */
    public static final MediaType JSON_MEDIA_TYPE;

    static {
        // The instance is discarded and the private constructor is empty, so only the assignment
        // below leaves state behind.
        new OrganizationApi();
        // Parsed once when the class loads; MediaType.get throws on a malformed string, which
        // would make class initialization fail.
        JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    }

    /**
     * Private, so the class only serves as a namespace for the nested request types.
     */
    private OrganizationApi() {
    }

    public static final class CreateOrganization extends BaseRequest {

        /**
         * A field initializer runs right after super(context) and before the constructor body, so
         * this URL is fixed once per instance instead of being recomputed in each buildRequest
         * call as the other classes do.
         */
        public final String path = StringUtils.withApiUrl(new StringBuilder(), "nebula/v9/organization");

        public CreateOrganization(Context context) {
            super(context);
            // The check runs after super(context), so a null context has already reached
            // BaseRequest before this throws; every class below follows the same order.
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            JSONObject jsonBody = new JSONObject();
            try {
                // JSONObject.NULL gives the body {"group_id":null}, whereas a plain Java null
                // would drop the key; if put throws, the trace is printed and {} is sent.
                jsonBody.put("group_id", JSONObject.NULL);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // toString yields compact JSON, and the String overload of RequestBody.create encodes
            // it with the utf-8 charset named in JSON_MEDIA_TYPE.
            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            // The toArray plus addAll pair gives the request its own list. Headers added to this
            // builder later do not leak back into the shared list.
            requestBuilder.headers(this.headers.build());
            // Returns the Request that RequestHelper.build produces from the copied headers, URL,
            // verb and body.
            return RequestHelper.build(requestBuilder, path, "POST", requestBody);
        }
    }

    public static final class CreateOrganizationV3 extends BaseRequest {

        public CreateOrganizationV3(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            // Same kind of path as CreateOrganization but at v3, and computed on every call; the
            // body is the inherited jsonBody as it stands at this moment, so callers must fill it
            // beforehand.
            String path = StringUtils.withApiUrl(new StringBuilder(), "nebula/v3/organization");

            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "POST", requestBody);
        }
    }

    public static final class GetOrganization extends BaseRequest {

        public GetOrganization(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            // Arrays.copyOf hands String.format an equal-length copy as its varargs array. No
            // slash is inserted between the two values, so getApiUrl() must end with one: "A/"
            // with org "42" gives "A/nebula/v3/organization/42".
            String path = String.format("%snebula/v3/organization/%s", Arrays.copyOf(formatArgs, 2));
            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            // No method is set, so OkHttp's Request.Builder defaults to GET with no body.
            requestBuilder.url(path);

            return requestBuilder.build();

        }
    }

    public static final class UpdateOrganization extends BaseRequest {

        public UpdateOrganization(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            // Same URL as GetOrganization, but sent as a PUT carrying the inherited jsonBody.
            String path = String.format("%snebula/v3/organization/%s", Arrays.copyOf(formatArgs, 2));

            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "PUT", requestBody);
        }
    }

    public static final class GetAdministrators extends BaseRequest {

        public GetAdministrators(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            // GET on the administrator collection; AddAdministrator and EditAdministrator use this
            // exact URL with POST and PUT.
            String path = String.format("%snebula/v3/organization/%s/administrator", Arrays.copyOf(formatArgs, 2));

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(path);

            return requestBuilder.build();
        }
    }

    public static final class AddAdministrator extends BaseRequest {

        public AddAdministrator(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            String path = String.format("%snebula/v3/organization/%s/administrator", Arrays.copyOf(formatArgs, 2));

            // The body is the string form of the inherited jsonList rather than jsonBody, so
            // callers fill jsonList before this call.
            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonList.toString());
            // Logs the same jsonList text under the tag AddAdminPrivilege before the request is
            // built.
            DebugLog.info("AddAdminPrivilege", StringUtils.builderOf("requestParam = ").append(jsonList).toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "POST", requestBody);
        }
    }

    public static final class EditAdministrator extends BaseRequest {

        public EditAdministrator(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            String path = String.format("%snebula/v3/organization/%s/administrator", Arrays.copyOf(formatArgs, 2));

            // Same URL and jsonList body as AddAdministrator; only the verb differs.
            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonList.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "PUT", requestBody);
        }
    }

    public static final class DeleteAdministrator extends BaseRequest {

        /**
         * Last path segment of the DELETE URL; the constructor rejects null.
         */
        public final String userId;

        public DeleteAdministrator(Context context, String userId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            // The format result ends with a slash and userId is appended as given, with no
            // encoding in this method: org "42" and user "7" give
            // ".../organization/42/administrator/7".
            String path = String.format("%snebula/v3/organization/%s/administrator/", Arrays.copyOf(formatArgs, 2)) + userId;

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(path);
            // Util.EMPTY_REQUEST is OkHttp's shared zero-length body, so the DELETE carries an
            // empty body.
            requestBuilder.method("DELETE", Util.EMPTY_REQUEST);

            return requestBuilder.build();
        }
    }

    public static final class GetUserInterface extends BaseRequest {

        public GetUserInterface(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            // v8 user-interface path, requested as a GET because no method is set.
            String path = String.format("%snebula/v8/organization/%s/user-interface", Arrays.copyOf(formatArgs, 2));

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(path);

            return requestBuilder.build();
        }
    }

    public static final class GetLicenseOverview extends BaseRequest {

        public GetLicenseOverview(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            // POSTs the inherited jsonBody to the v15 overview path; UpdateLicenseOverview PUTs to
            // the v11 path, so the two requests do not share a URL.
            String path = String.format("%snebula/v15/organization/%s/license/overview", Arrays.copyOf(formatArgs, 2));

            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "POST", requestBody);
        }
    }

    public static final class UpdateLicenseOverview extends BaseRequest {

        public UpdateLicenseOverview(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            String path = String.format("%snebula/v11/organization/%s/license/overview", Arrays.copyOf(formatArgs, 2));

            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "PUT", requestBody);
        }
    }

    public static final class GetInventoryFields extends BaseRequest {

        public GetInventoryFields(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            String path = String.format("%snebula/v15/organization/%s/inventory", Arrays.copyOf(formatArgs, 2));

            // This local object shadows the inherited jsonBody, so anything a caller put there is
            // not sent; the body is
            // {"display_fields":["devices","licenses","available_ncc_subtypes"]}, or {} if a put
            // throws.
            JSONObject jsonBody = new JSONObject();
            try {
                JSONArray displayFields = new JSONArray();
                displayFields.put( "devices");
                displayFields.put( "licenses");
                displayFields.put( "available_ncc_subtypes" );

                jsonBody.put("display_fields", displayFields);
            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "POST", requestBody);
        }
    }

    public static final class GetInventoryDevices extends BaseRequest {

        public GetInventoryDevices(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            // Same URL and verb as GetInventoryFields; the only difference is that display_fields
            // holds just "devices".
            String path = String.format("%snebula/v15/organization/%s/inventory", Arrays.copyOf(formatArgs, 2));

            JSONObject jsonBody = new JSONObject();
            try {
                JSONArray displayFields = new JSONArray();
                displayFields.put( "devices");

                jsonBody.put("display_fields", displayFields);
            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "POST", requestBody);
        }
    }

    public static final class GetLicenseCatalog extends BaseRequest {

        public GetLicenseCatalog(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {

            // Helper path with no organization id, requested as a GET.
            String path = StringUtils.withApiUrl(new StringBuilder(), "nebula/v11/helper/license/catalog");

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(path);

            return requestBuilder.build();
        }
    }

    public static final class GetRecommendLicenses extends BaseRequest {

        /**
         * Source of the body's devices array; both constructors end in the null check, so it is
         * never null, though it may be empty.
         */
        public final List<RecommendDeviceInfo> devices;

        public GetRecommendLicenses(Context context, List<RecommendDeviceInfo> devices) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(devices, "devices");
            this.devices = devices;
        }

        /**
         * Bit 2 of i picks the list: when set, a new empty ArrayList replaces list (i=2 ignores
         * list, i=0 uses it). The marker and the other bits are not read.
         */
        public GetRecommendLicenses(Context context, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(context, (i & 2) != 0 ? new ArrayList() : list);
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            String path = String.format("%snebula/v16/organization/%s/license/purchase/requirement", Arrays.copyOf(formatArgs, 2));

            JSONObject jsonBody = new JSONObject();
            try {
                List<RecommendDeviceInfo> list = devices;

                // An empty list leaves the body as {}, so the devices key is absent rather than an
                // empty array.
                if (!list.isEmpty()) {
                    Gson gson = new Gson();
                    // The TypeToken subclass keeps the element type RecommendDeviceInfo, which
                    // List.class alone would lose, so Gson writes each device by its fields.
                    Type listType = new DeviceListTypeToken().getType();
                    StringWriter stringWriter = new StringWriter();
                    try {
                        // Gson and org.json use separate object models, so the list is written to
                        // text first and parsed back into a JSONArray to embed it.
                        gson.toJson((Object) list, listType, gson.newJsonWriter(stringWriter));

                        String devicesAry = stringWriter.toString();
                        DebugLog.info("GetRecommendLicenses", "devicesAry = " + devicesAry);
                        jsonBody.put("devices", new JSONArray(devicesAry));
                    } catch (IOException e) {
                        // JsonIOException is unchecked and lands in the outer catch, so a write
                        // failure only prints a trace and the request goes out without devices.
                        throw new JsonIOException(e);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The logged body shows whether the devices array made it in.
            DebugLog.info("GetRecommendLicenses", "param = " + jsonBody);
            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "POST", requestBody);
        }
    }

    public static final class CalculateLicense extends BaseRequest {

        public CalculateLicense(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            // POSTs the inherited jsonBody, so the calculation depends entirely on what the caller
            // stored there first.
            String path = String.format("%snebula/v15/organization/%s/license/calculator", Arrays.copyOf(formatArgs, 2));

            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "POST", requestBody);
        }
    }

    public static final class CreateLicenseOrder extends BaseRequest {

        public CreateLicenseOrder(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            // GetLicenseOrderFulfillment addresses a single order beneath this same path.
            String path = String.format("%snebula/v15/organization/%s/license/order", Arrays.copyOf(formatArgs, 2));

            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "POST", requestBody);
        }
    }

    public static final class GetLicenseOrderFulfillment extends BaseRequest {

        /**
         * Path segment between /license/order/ and /fulfillment; the constructor rejects null.
         */
        public final String orderId;

        public GetLicenseOrderFulfillment(Context context, String orderId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.orderId = orderId;
        }

        @Override
        public Request buildRequest() {
            // appendAll receives the prefix ending in /license/order/, plus orderId and
            // "/fulfillment", and returns the URL string; the request is a GET because no method
            // is set.
            String path = RequestHelper.appendAll(new StringBuilder().append(getApiUrl()).append("nebula/v15/organization/")
                    .append(getOrgId()).append("/license/order/"), orderId, "/fulfillment");

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(path);

            return requestBuilder.build();
        }
    }

    public static final class StartTrialLicense extends BaseRequest {

        public StartTrialLicense(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {

            String path = StringUtils.withApiUrl(new StringBuilder(), "nebula/v15/helper/license/trial");

            // Built locally, not from the inherited jsonBody: the org id travels in the body as
            // the single element of organization_ids, and the helper URL carries no id.
            JSONObject jsonBody = new JSONObject();
            try {
                JSONArray organizationIds = new JSONArray();
                organizationIds.put( getOrgId() );

                jsonBody.put("organization_ids", organizationIds);
            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "POST", requestBody);
        }
    }

    public static final class ActivateTrialLicense extends BaseRequest {

        public ActivateTrialLicense(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {

            // Same helper path as StartTrialLicense, but a PUT with the inherited jsonBody instead
            // of the locally built POST body.
            String path = StringUtils.withApiUrl(new StringBuilder(), "nebula/v15/helper/license/trial");

            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "PUT", requestBody);
        }
    }

    public static final class GetTelvetorSupport extends BaseRequest {

        public GetTelvetorSupport(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            // v7 support path, requested as a GET.
            String path = String.format("%snebula/v7/organization/%s/telvetor-support", Arrays.copyOf(formatArgs, 2));

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(path);

            return requestBuilder.build();
        }
    }

    /**
     * POST to the same support path as GetTelvetorSupport, with the inherited jsonBody.
     */
    public static final class CreateTelvetorSupport extends BaseRequest {

        public CreateTelvetorSupport(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getApiUrl();
            formatArgs[1] = getOrgId();

            String path = String.format("%snebula/v7/organization/%s/telvetor-support", Arrays.copyOf(formatArgs, 2));

            // The inherited jsonBody is read at this call, so it must be filled before
            // buildRequest.
            RequestBody requestBody = RequestBody.create(OrganizationApi.JSON_MEDIA_TYPE, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // Copy the shared headers into a new builder
            requestBuilder.headers(this.headers.build());
            return RequestHelper.build(requestBuilder, path, "POST", requestBody);
        }
    }
}
