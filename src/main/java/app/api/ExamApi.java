/*
 * Abstract client for the app's HTTP API, built on OkHttp request builders. Each public method
 * fills in one Request.Builder: a GET by default, or a POST or DELETE carrying JSON text, form
 * fields, a multipart file or an empty body. It adds a sign query value, usually read from
 * BaseApplication.preferences, and hands the builder to execute or, for the login-style calls, to
 * executeWithView. Both of those construct an HttpRequest with a callback holding this object and
 * the builder, and subclasses supply dispatch to take an HttpRequest.Response. Every public
 * request method returns void, so callers get nothing back directly; shared inputs are only
 * BaseApplication statics read at call time.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.belraren.base.BaseApplication;

import app.common.util.Logger;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;

/**
 * Holds no fields, so one instance can issue any number of calls; the only state the methods read
 * is BaseApplication's static preferences, defaultCategory, categoryId and logTag, each fetched
 * again on every call.
 */
public abstract class ExamApi {


    /**
     * Abstract hook each subclass implements; it takes an HttpRequest.Response plus the same
     * showDialog flag that the request methods pass along, and nothing in this class calls it
     * directly.
     */
    public abstract void dispatch(HttpRequest.Response response, boolean showDialog);

    /**
     * RequestBody.create with a String and a media type lacking a charset encodes the text as
     * UTF-8 and adds charset=utf-8 to the Content-Type, so json must be the exact JSON text the
     * server expects.
     */
    public void cancelCollection(String json) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/V2/Exam/CancelCollection?sign=" + BaseApplication.preferences.getString("sign"))
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    public void removeRecordCard(int id) {
        // OkHttp's delete(body) and post(body) need a RequestBody object, so an empty form body is
        // built even though the id and sign travel in the query string.
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/ExamV3/RemoveRecordCard?id=" + id + "&sign=" + BaseApplication.preferences.getString("sign"))
                .delete(body);
        execute(builder, true, null);
    }

    public void confirmVideoOrder(String id) {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        // id is a String here, so it is concatenated as given; a null id would appear in the query
        // as the text null.
        builder.url("http://api.example/Video/ConfirmOrder?id=" + id + "&sign=" + BaseApplication.preferences.getString("sign"))
                .post(body);
        execute(builder, true, null);
    }

    public void removeWrongQuestions(int id) {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/ExamV3/RemoveWrongQuestions?id=" + id + "&sign=" + BaseApplication.preferences.getString("sign"))
                .delete(body);
        execute(builder, true, null);
    }

    public void deleteAddress(String json) {
        Request.Builder builder = new Request.Builder();
        // This endpoint gets no sign query value, unlike most others; any identity has to be
        // inside the JSON body.
        builder.url("http://api.example/Address/DelAddress")
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    public void sharePoints(int id) {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Points/Share?id=" + id + "&sign=" + BaseApplication.preferences.getString("sign"))
                .post(body);
        execute(builder, true, null);
    }

    public void likeDiscuss(String json) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/V2/Exam/DiscussLikes?sign=" + BaseApplication.preferences.getString("sign"))
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    public void getToday(int id) {
        Request.Builder builder = new Request.Builder();
        // No method is set on the builder, so OkHttp sends a GET; the int id becomes a path
        // segment, e.g. id 5 gives /V2/5/Today.
        builder.url("http://api.example/V2/" + id + "/Today?sign=" + BaseApplication.preferences.getString("sign"));
        execute(builder, true, null);
    }

    public void verifyAliPay(String json) {
        Request.Builder builder = new Request.Builder();
        // Sent without a sign, with showDialog true; the JSON body alone carries what the server
        // verifies.
        builder.url("http://api.example/AliPay/PayVerify")
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    public void wipeFavorites(int mid) {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        // Takes mid, while removeFavorites takes id, so this variant and the other Wipe calls
        // target a whole group by mid rather than a single record.
        builder.url("http://api.example/ExamV3/WipeFavorites?mid=" + mid + "&sign=" + BaseApplication.preferences.getString("sign"))
                .delete(body);
        execute(builder, true, null);
    }

    public void readyPay(String json) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Pay/ReadyPay")
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    public void wipeRecordCard(int mid) {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/ExamV3/WipeRecordCard?mid=" + mid + "&sign=" + BaseApplication.preferences.getString("sign"))
                .delete(body);
        execute(builder, true, null);
    }

    public void removeDiscuss(String json) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/V2/Exam/RemoveDiscuss?sign=" + BaseApplication.preferences.getString("sign"))
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    public void wipeWrongQuestions(int mid) {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/ExamV3/WipeWrongQuestions?mid=" + mid + "&sign=" + BaseApplication.preferences.getString("sign"))
                .delete(body);
        execute(builder, true, null);
    }

    public void submitVideoOrder(String id) {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Video/SubmitOrder?id=" + id + "&sign=" + BaseApplication.preferences.getString("sign"))
                .post(body);
        execute(builder, true, null);
    }

    public void submitDiscuss(String json) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/V2/Exam/SubmitDiscuss?sign=" + BaseApplication.preferences.getString("sign"))
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    public void updateAddress(String json) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Address/UpdateAddress")
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    public void updateWatchRecord(String json) {
        // Same JSON-over-POST shape as the calls above, only with the body built before the
        // builder.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Video/UpdateWatchRecord?sign=" + BaseApplication.preferences.getString("sign"))
                .post(body);
        execute(builder, true, null);
    }

    public void wxLogin(String json) {
        Request.Builder builder = new Request.Builder();
        // The path includes BaseApplication.defaultCategory, so the category in effect when this
        // runs chooses the endpoint; the same holds for bindWx, login, register and smsLogin.
        builder.url("http://api.example/auth/" + BaseApplication.defaultCategory + "/User/WxLogin?sign=" + BaseApplication.preferences.getString("sign"))
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    /**
     * Exchanges an authorization code at the public Weixin OAuth endpoint; no sign is added, and
     * showDialog is false.
     */
    public void fetchWeixinToken(String code) {
        Request.Builder builder = new Request.Builder();
        builder.url("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + BaseApplication.APP_ID + "&secret=" + BaseApplication.appSecret + "&code=" + code + "&grant_type=authorization_code");
        execute(builder, false, null);
    }

    public void queryPhone(String phone) {
        Request.Builder builder = new Request.Builder();
        // The phone number is a path segment, not a query value, so it is sent with no sign and no
        // session data.
        builder.url("https://lookup.example/api/phone/" + phone);
        execute(builder, false, null);
    }

    /**
     * The only shared path for plain requests: it builds nothing itself and keeps no reference to
     * the HttpRequest, so whatever happens after construction depends on HttpRequest and
     * LoggingResultCallback, which get this object and the builder.
     */
    public final void execute(Request.Builder builder, boolean showDialog, Context context) {
        new HttpRequest(builder, showDialog, context, new LoggingResultCallback(this, builder));
    }

    public void getModule(int moduleTypeId, String path, Context context) {
        Request.Builder builder = new Request.Builder();
        // The path argument goes out as the uid query value, and moduleTypeId as the first path
        // segment; with moduleTypeId 4 and path abc the request is /4/Module?sign=…&uid=abc.
        builder.url("http://api.example/" + moduleTypeId + "/Module?sign=" + BaseApplication.preferences.getString("sign") + "&uid=" + path);
        execute(builder, true, context);
    }

    public void getTests(String path, String categoryId, Context context) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/" + categoryId + "/Tests?sign=" + BaseApplication.preferences.getString("sign") + "&uid=" + path);
        execute(builder, true, context);
    }

    public void getAnswerCard(String categoryId, int id, int range) {
        Request.Builder builder = new Request.Builder();
        // The endpoint path is spelled AnserCard exactly as the server route is written here; id
        // goes out as rid and range as given.
        builder.url("http://api.example/" + categoryId + "/AnserCard?rid=" + id + "&range=" + range + "&sign=" + BaseApplication.preferences.getString("sign"));
        execute(builder, true, null);
    }

    public void addCollection(String json, Context context) {
        Request.Builder builder = new Request.Builder();
        // Carries no sign and passes the caller's context through to HttpRequest, unlike most
        // calls, which pass null.
        builder.url("http://api.example/Exam/AddCollection")
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, context);
    }

    /**
     * The orderId string is posted as the raw JSON body, so it must already be valid JSON text; a
     * bare number such as 42 qualifies. share and sign come from the caller, not from preferences.
     */
    public void confirmPointsOrder(String orderId, String share, String sign) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Points/ConfirmOrder?share=" + share + "&sign=" + sign)
                .post(RequestBody.create(MediaType.parse("application/json"), orderId));
        execute(builder, true, null);
    }

    public void submitPointsOrder(String json, String share, String sign) {
        Request.Builder builder = new Request.Builder();
        // Uses the sign argument rather than the stored one, so callers can send any sign value; a
        // null argument becomes the text null in the URL.
        builder.url("http://api.example//Points/SubmitOrder?share=" + share + "&sign=" + sign)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    public void getCategory() {
        // Built as a separate string first; it is a GET keyed by defaultCategory, with showDialog
        // false.
        String url = "http://api.example/" + BaseApplication.defaultCategory + "/ModuleType?sign=" + BaseApplication.preferences.getString("sign");

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        execute(builder, false, null);
    }

    public void getMessage(int id) {
        Request.Builder builder = new Request.Builder();
        // The same id appears both as a path segment and as the id query value, e.g. id 9 gives
        // /V2/Message/9?id=9&sign=….
        builder.url("http://api.example/V2/Message/" + id + "?id=" + id + "&sign=" + BaseApplication.preferences.getString("sign"));
        execute(builder, false, null);
    }

    public void getExchangeRecord(int page, String sign) {
        Request.Builder builder = new Request.Builder();
        // page is sent as given; the paging range is decided by the server.
        builder.url("http://api.example//Coin/ExchangeRecord?page=" + page + "&sign=" + sign);
        execute(builder, true, null);
    }

    public void getIntegralProduct(int id, String sign) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example//Coin/GetIntegralProduct?id=" + id + "&sign=" + sign);
        execute(builder, true, null);
    }

    public void getCollectionDetails(String categoryId, int tid) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/" + categoryId + "/CollectionDetails?tid=" + tid + "&sign=" + BaseApplication.preferences.getString("sign"));
        execute(builder, true, null);
    }

    public void getVideoType(int id, String sign) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Video/GetVideoType?id=" + id + "&sign=" + sign);
        execute(builder, true, null);
    }

    public void getPointsDetail(int id, String sign) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Points/PointsDetail?id=" + id + "&sign=" + sign);
        execute(builder, true, null);
    }

    public void getPointsType(int id, String sign) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Points/PointsType?id=" + id + "&sign=" + sign);
        execute(builder, true, null);
    }

    public void getWrongQuestionDetails(int id, String sign) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/WrongQuestions/GetDetails?id=" + id + "&sign=" + sign);
        execute(builder, true, null);
    }

    public void clockPoints() {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        // Empty form body again because post needs one; the sign alone identifies who clocks in.
        builder.url("http://api.example/Points/Clock?sign=" + BaseApplication.preferences.getString("sign")).post(body);
        execute(builder, true, null);
    }

    public void bindWx(String json, String sign) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/auth/" + BaseApplication.defaultCategory + "/User/BindWx?sign=" + sign)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    public void getAd() {
        Request.Builder builder = new Request.Builder();
        // Keyed by BaseApplication.categoryId rather than defaultCategory, and sent without a sign
        // or a dialog.
        builder.url("http://api.example/ExamV3/GetAd?id=" + BaseApplication.categoryId);
        execute(builder, false, null);
    }

    public void getBookDetails(String id, String sign) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example//Coin/GetBookDetails?id=" + id + "&sign=" + sign);
        execute(builder, true, null);
    }

    public void registerCategory() {
        Request.Builder builder = new Request.Builder();
        // A fixed GET on another host with no parameters at all, with showDialog false.
        builder.url("http://portal.example/RegisterCategory");
        execute(builder, false, null);

    }

    public void getIdentifyingCode(String phone, String type) {
        Request.Builder builder = new Request.Builder();
        // Query values are concatenated as they are, so a value holding & or = would be read by
        // the server as extra parameters; phone and type should be plain text.
        builder.url("http://api.example/auth/User/GetIdentifyingCode?phone=" + phone + "&type=" + type + "&sign=" + BaseApplication.preferences.getString("sign"));
        execute(builder, false, null);
    }

    public void cancelOrder(int orderId) {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Order/CancelOrder?id=" + orderId + "&sign=" + BaseApplication.preferences.getString("sign"))
                .post(body);
        execute(builder, true, null);
    }

    public void updateModule() {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/" + BaseApplication.defaultCategory + "/Update?sign=" + BaseApplication.preferences.getString("sign"));
        execute(builder, false, null);
    }

    public void sendVerificationCode(String phone, String Code) {
        // Form fields Phone and Code are URL-encoded by FormBody, unlike the query values
        // elsewhere, so any characters are allowed here.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("Phone", phone);
        builder.add("Code", Code);
        FormBody body = builder.build();
        Request.Builder builder1 = new Request.Builder();
        builder1.url("http://api.example/auth/User/VerificationCode?sign=" + BaseApplication.preferences.getString("sign"))
                .post(body);
        execute(builder1, false, null);
    }

    public void deletePointsNotes(int id) {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Points/DeletePointsNotes?id=" + id + "&sign=" + BaseApplication.preferences.getString("sign"))
                .delete(body);
        execute(builder, true, null);
    }

    public void verifyLogin() {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/auth/VerifyLogin?sign=" + BaseApplication.preferences.getString("sign"))
                .post(body);
        execute(builder, true, null);
    }

    public void getVodVideo(int id) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Video/GetVodVideo?id=" + id + "&sign=" + BaseApplication.preferences.getString("sign"));
        execute(builder, true, null);
    }

    public void getHighMarksList2(int id) {
        Request.Builder builder = new Request.Builder();
        // id fills both the path segment and tid, e.g. id 3 gives /V2/3/HighMarksList?tid=3.
        builder.url("http://api.example/V2/" + id + "/HighMarksList?tid=" + id + "&sign=" + BaseApplication.preferences.getString("sign"));
        execute(builder, true, null);
    }

    public void getMyAddress(String uid, String sign) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Address/MyAddress?sign=" + sign);
        execute(builder, true, null);
    }

    public void pointsNotesPraise(int id) {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Points/PointsNotesPraise?id=" + id + "&sign=" + BaseApplication.preferences.getString("sign"))
                .post(body);
        execute(builder, true, null);
    }

    public void getWeixinUserInfo(String accessToken, String openId) {
        Request.Builder builder = new Request.Builder();
        // A GET to the public Weixin user-info endpoint, using the access token and open id from
        // fetchWeixinToken's response; no sign is added.
        builder.url("https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId);
        execute(builder, false, null);
    }

    public void addAddress(String json) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Address/AddAddress")
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    public void pointsPraise(int id) {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Points/PointsPraise?id=" + id + "&sign=" + BaseApplication.preferences.getString("sign"))
                .post(body);
        execute(builder, true, null);
    }

    public void addPointsNotes(String json) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Points/AddPointsNotes?sign=" + BaseApplication.preferences.getString("sign"))
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    public void removeFavorites(int id) {
        FormBody body = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/ExamV3/RemoveFavorites?id=" + id + "&sign=" + BaseApplication.preferences.getString("sign"))
                .delete(body);
        execute(builder, true, null);
    }

    /**
     * Builds a form of sixteen fields in a fixed order, with Weixin account details under openid,
     * nickname, sex, unionid and headimgurl. OkHttp's FormBody.Builder.add throws a
     * NullPointerException on a null value, so callers without a Weixin account must pass empty
     * strings, not null. The request goes through executeWithView, so context must be an Activity
     * and toggle a view id in it.
     */
    public void smsLogin(String Source, String DeviceId, String SystemType, String SystemVersion, String DeviceModel, String Operators, String ConnectionType, String phone, String AppVersion, String code, String STime, String wechatId, String wechatNickname, String wechatGender, String wechatOpenId, String wechatPhoto, Context context, int toggle) {

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("DeviceId", DeviceId);
        builder.add("SystemType", SystemType);
        builder.add("SystemVersion", SystemVersion);
        builder.add("DeviceModel", DeviceModel);
        builder.add("Operators", Operators);
        builder.add("ConnectionType", ConnectionType);
        builder.add("Phone", phone);
        builder.add("Code", code);
        builder.add("AppVersion", AppVersion);
        builder.add("STime", STime);
        builder.add("openid", wechatId);
        builder.add("nickname", wechatNickname);
        builder.add("Source", Source);
        builder.add("sex", wechatGender);
        builder.add("unionid", wechatOpenId);
        builder.add("headimgurl", wechatPhoto);
        FormBody body = builder.build();
        Request.Builder builder1 = new Request.Builder();
        builder1.url("http://api.example/auth/" + BaseApplication.defaultCategory + "/SmsLogin?sign=" + BaseApplication.preferences.getString("sign"))
                .post(body);
        // showDialog is false here; the disabled toggle view is the visible feedback instead.
        executeWithView(builder1, false, context, toggle);
    }

    // Disables the given view of the activity while the request is running
    public final void executeWithView(Request.Builder builder, boolean showDialog, Context context, int toggle) {
        // The cast means context must be an Activity, or a ClassCastException is thrown before any
        // request exists; if toggle names no view in that activity, findViewById returns null and
        // the next line throws.
        final View viewById = ((Activity) context).findViewById(toggle);
        // The view is disabled before the request is created, so a second tap cannot start a
        // duplicate login; the view and builder go to ViewResultCallback, and it is not re-enabled
        // anywhere in this file.
        viewById.setEnabled(false);

        new HttpRequest(builder, showDialog, context, new ViewResultCallback(this, viewById, builder));
    }

    public void repairExam(String json, Context context) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/V2/Exam/Repair?sign=" + BaseApplication.preferences.getString("sign"))
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, context);
    }

    public void getTypes(String path, String categoryId, Context context) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/" + categoryId + "/Types?sign=" + BaseApplication.preferences.getString("sign") + "&uid=" + path);
        execute(builder, true, context);
    }

    public void logAndGetTestDetails(String path, int id, int force) {
        // Logs the id, the stored uid and force before the request is built, so the log entry
        // exists even if the request later fails.
        Logger.info(BaseApplication.logTag + "你好" + ":" + id + ":" + BaseApplication.preferences.getString("uid") + "force:" + force);
        Request.Builder b = new Request.Builder();
        b.url("http://api.example/" + id + "/TestDetails?sign=" + BaseApplication.preferences.getString("sign") + "&uid=" + path + "&force=" + force);
        execute(b, true, null);
    }

    public void getIntegralRule(int id, String sign) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Coin/GetIntegralRule?id=" + id + "&sign=" + sign);
        execute(builder, true, null);
    }

    public void getDiscussList(int id, int index, int replyId) {
        Request.Builder builder = new Request.Builder();
        // Reads uid and sign from preferences on each call, so a change of user takes effect on
        // the next page; index and replyId are sent as given.
        builder.url("http://api.example/V2/Exam/DiscussList/" + id + "?uid=" + BaseApplication.preferences.getString("uid") + "&index=" + index + "&replyId=" + replyId + "&sign=" + BaseApplication.preferences.getString("sign"));
        execute(builder, true, null);
    }

    public void getCollections(String path, String uid, int id, int complete, int index, Context context) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/" + path + "/Collections?uid=" + path + "&moduleTypeId=" + uid + "&mid=" + id + "&index=" + complete + "&size=" + index + "&sign=" + BaseApplication.preferences.getString("sign"));
        execute(builder, true, context);
    }

    public void subExamination(String json, Context context) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Exam/SubExamination?sign=" + BaseApplication.preferences.getString("sign"))
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, context);
    }

    public void getExamRecord(int moduleTypeId, String categoryId, int id, int complete, int index, int size, Context context) {
        Request.Builder b = new Request.Builder();
        // Worked example: moduleTypeId 3, categoryId 7, id 12, complete 1, index 0, size 20 gives
        // /7/ExamRecord?mid=12&complete=1&index=0&size=20&moduleTypeId=3&sign=….
        b.url("http://api.example/" + categoryId + "/ExamRecord?mid=" + id + "&complete=" + complete + "&index=" + index + "&size=" + size + "&moduleTypeId=" + moduleTypeId + "&sign=" + BaseApplication.preferences.getString("sign"));
        execute(b, true, context);
    }

    public void getPointsNotes(int id, int page, String sign) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Points/GetPointsNotes?id=" + id + "&page=" + page + "&sign=" + sign);
        execute(builder, true, null);
    }

    public void getMyOrder(int id, String name, String sign) {
        Request.Builder builder = new Request.Builder();
        // The int parameter goes out as page and name as orderState, so callers pass the page
        // number first and the state text second.
        builder.url("http://api.example/Order/MyOrder?page=" + id + "&orderState=" + name + "&sign=" + sign);
        execute(builder, true, null);
    }

    public void smartTest(int id, Context context) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Exam/SmartTest?id=" + id + "&sign=" + BaseApplication.preferences.getString("sign"));
        execute(builder, true, context);
    }

    public void submitCoinOrder(String json, int ID, String sign) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Coin/SubmitOrder?id=" + ID + "&sign=" + sign)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }

    public void uploadPhoto(File file, String split, Context context) {
        // The part is always labelled image/png whatever the file holds; RequestBody.create with a
        // File reads it only when the body is written, so the file must still exist when the
        // request is sent.
        final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The file part is named file with the fixed filename head.png, and a second text part
        // imagetype is added beside it.
        builder.addFormDataPart("file", "head.png", fileBody);
        builder.addFormDataPart("imagetype", "multipart/form-data");
        MultipartBody multipartBody = builder.build();
        Request.Builder builder1 = new Request.Builder();
        // split is a path segment chosen by the caller, which selects the upload target.
        builder1.url("http://api.example/user/PhotoUpload/" + split + "?sign=" + BaseApplication.preferences.getString("sign"))
                .post(multipartBody);
        execute(builder1, true, context);
    }

    /**
     * Both password fields are sent as typed; nothing here checks that they match, so any mismatch
     * is reported only by the server.
     */
    public void resetPassword(String phone, String code, String newPassword, String repeatPassword) {
        FormBody.Builder builder1 = new FormBody.Builder();
        builder1.add("Phone", phone);
        builder1.add("Code", code);
        builder1.add("Password", newPassword);
        builder1.add("ConfirmPassword", repeatPassword);
        FormBody body1 = builder1.build();

        Request.Builder builder2 = new Request.Builder();
        builder2.url("http://api.example/auth/User/ResetPassword?sign=" + BaseApplication.preferences.getString("sign"))
                .post(body1);
        execute(builder2, false, null);
    }

    public void updateNickname(String text, String sign, Context context) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("Nickname", text);
        FormBody body = builder.build();
        Request.Builder builder1 = new Request.Builder();
        // Uses the caller's sign, while the nickname travels as a form field encoded by FormBody.
        builder1.url("http://api.example/User/UpdateNickname?sign=" + sign)
                .post(body);
        execute(builder1, true, context);
    }

    public void getMyCoin(String sign, Context context) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Coin/MyCoin?sign=" + sign);
        execute(builder, true, context);
    }

    public void confirmCoinOrder(String json, int ID, String sign) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Coin/ConfirmOrder?id=" + ID + "&sign=" + sign)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);

    }

    /**
     * Same shape as smsLogin, but with User and Pwd in place of Phone and Code; a null value in
     * any of the sixteen fields makes FormBody.Builder.add throw, and context must be an Activity
     * holding the toggle view.
     */
    public void login(String Source, String DeviceId, String SystemType, String SystemVersion, String DeviceModel, String Operators, String ConnectionType, String user, String pwd, String AppVersion, String STime, String wechatId, String wechatNickname, String wechatGender, String wechatOpenId, String wechatPhoto, Context context, int toggle) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("DeviceId", DeviceId);
        builder.add("SystemType", SystemType);
        builder.add("SystemVersion", SystemVersion);
        builder.add("DeviceModel", DeviceModel);
        builder.add("Operators", Operators);
        builder.add("ConnectionType", ConnectionType);
        builder.add("User", user);
        builder.add("Pwd", pwd);
        builder.add("AppVersion", AppVersion);
        builder.add("STime", STime);
        builder.add("openid", wechatId);
        builder.add("nickname", wechatNickname);
        builder.add("Source", Source);
        builder.add("sex", wechatGender);
        builder.add("unionid", wechatOpenId);
        builder.add("headimgurl", wechatPhoto);
        FormBody body = builder.build();
        Request.Builder builder1 = new Request.Builder();
        builder1.url("http://api.example/auth/" + BaseApplication.defaultCategory + "/Login?sign=" + BaseApplication.preferences.getString("sign"))
                .post(body);
        executeWithView(builder1, false, context, toggle);
    }

    /**
     * Twenty-one form fields, adding Name, Type, Province, City and Code to the login set; the
     * same non-null and Activity preconditions as login apply.
     */
    public void register(String Source, String DeviceId, String SystemType, String SystemVersion, String DeviceModel, String Operators, String ConnectionType, String phone, String pwd, String AppVersion, String Name, String Type, String Province, String City, String Code, String STime, String wechatId, String wechatNickname, String wechatGender, String wechatOpenId, String wechatPhoto, Context context, int toggle) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("DeviceId", DeviceId);
        builder.add("SystemType", SystemType);
        builder.add("SystemVersion", SystemVersion);
        builder.add("DeviceModel", DeviceModel);
        builder.add("Operators", Operators);
        builder.add("ConnectionType", ConnectionType);
        builder.add("Phone", phone);
        builder.add("Password", pwd);
        builder.add("AppVersion", AppVersion);
        builder.add("Name", Name);
        builder.add("Type", Type);
        builder.add("Province", Province);
        builder.add("City", City);
        builder.add("Code", Code);
        builder.add("STime", STime);
        builder.add("Source", Source);
        builder.add("openid", wechatId);
        builder.add("nickname", wechatNickname);
        builder.add("sex", wechatGender);
        builder.add("unionid", wechatOpenId);
        builder.add("headimgurl", wechatPhoto);
        FormBody body = builder.build();
        Request.Builder builder1 = new Request.Builder();
        builder1.url("http://api.example/auth/" + BaseApplication.defaultCategory + "/Register?sign=" + BaseApplication.preferences.getString("sign"))
                .post(body);
        executeWithView(builder1, false, context, toggle);
    }

    public void getPointsTypeList(int id, String sign, Context context) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://api.example/Points/PointsTypeList?id=" + id + "&sign=" + sign);
        execute(builder, true, context);
    }

    public void getWrongQuestionList(int page, int mid, String sign, Context context) {
        Request.Builder builder = new Request.Builder();
        // moduleTypeId comes from BaseApplication.categoryId at call time, not from a parameter,
        // while page, mid and sign come from the caller.
        builder.url("http://api.example/WrongQuestions/GetList?moduleTypeId=" + BaseApplication.categoryId + "&page=" + page + "&mid=" + mid + "&sign=" + sign);
        execute(builder, true, context);
    }

    public void submitWrongExam(int ID, int Number, String json, String sign) {
        Request.Builder builder = new Request.Builder();
        // ID and Number go in the query and the answers in the JSON body, so both parts must
        // describe the same exam.
        builder.url("http://api.example/WrongQuestions/SubExamination?id=" + ID + "&number=" + Number + "&sign=" + sign)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        execute(builder, true, null);
    }


}
