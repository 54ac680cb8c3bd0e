package com.qd.eic.kaopei.api;

import com.qd.eic.kaopei.model.ActivityBean;
import com.qd.eic.kaopei.model.ActivityDetailsBean;
import com.qd.eic.kaopei.model.AddressBean;
import com.qd.eic.kaopei.model.AiUserInfoBean;
import com.qd.eic.kaopei.model.AirTicketBean;
import com.qd.eic.kaopei.model.AnswerBean;
import com.qd.eic.kaopei.model.AppointmentBean;
import com.qd.eic.kaopei.model.BannerIeltsBean;
import com.qd.eic.kaopei.model.BaseModel;
import com.qd.eic.kaopei.model.BookBean;
import com.qd.eic.kaopei.model.BookDictBean;
import com.qd.eic.kaopei.model.BookListBean;
import com.qd.eic.kaopei.model.BooksDetailsBean;
import com.qd.eic.kaopei.model.BooksListBean;
import com.qd.eic.kaopei.model.BrowseLogsBean;
import com.qd.eic.kaopei.model.BrushWordsBean;
import com.qd.eic.kaopei.model.ByIPBean;
import com.qd.eic.kaopei.model.CaseBaseDetailBean;
import com.qd.eic.kaopei.model.CaseBean;
import com.qd.eic.kaopei.model.CityModelBean;
import com.qd.eic.kaopei.model.ClassVideoBean;
import com.qd.eic.kaopei.model.ClockInBean;
import com.qd.eic.kaopei.model.CollectionBean;
import com.qd.eic.kaopei.model.CountryCodeBean;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.CourseDetailsBean;
import com.qd.eic.kaopei.model.CsItemsBean;
import com.qd.eic.kaopei.model.DataBean;
import com.qd.eic.kaopei.model.EicBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.ExpireIntegralBean;
import com.qd.eic.kaopei.model.FeedBackBean;
import com.qd.eic.kaopei.model.GetBookInfoBean;
import com.qd.eic.kaopei.model.GetLabelsBean;
import com.qd.eic.kaopei.model.GetMyExercisesBean;
import com.qd.eic.kaopei.model.GetQuestionBean;
import com.qd.eic.kaopei.model.GetResultBen;
import com.qd.eic.kaopei.model.GoodBean;
import com.qd.eic.kaopei.model.HomeworksBean;
import com.qd.eic.kaopei.model.IELTSWrongBean;
import com.qd.eic.kaopei.model.IeltsPredictBean;
import com.qd.eic.kaopei.model.IeltsPredictInfo2Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfo3Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfo4Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfoBean;
import com.qd.eic.kaopei.model.IeltsPredictInfosBean;
import com.qd.eic.kaopei.model.InsertUserInfoBean;
import com.qd.eic.kaopei.model.InviteBean;
import com.qd.eic.kaopei.model.KeyBean;
import com.qd.eic.kaopei.model.LabelsBean;
import com.qd.eic.kaopei.model.ListIeltsBean;
import com.qd.eic.kaopei.model.LiveDetailsBean;
import com.qd.eic.kaopei.model.MajorBean;
import com.qd.eic.kaopei.model.MapsBean;
import com.qd.eic.kaopei.model.MessageBean;
import com.qd.eic.kaopei.model.MyActivityBean;
import com.qd.eic.kaopei.model.MyBadgeBean;
import com.qd.eic.kaopei.model.MyOldRecommendBean;
import com.qd.eic.kaopei.model.MyPrizeBean;
import com.qd.eic.kaopei.model.MyProductBean;
import com.qd.eic.kaopei.model.MyPushContentBean;
import com.qd.eic.kaopei.model.NewsBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKInfoResponse;
import com.qd.eic.kaopei.model.OKMessageResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.OralLanguageBean;
import com.qd.eic.kaopei.model.OralLanguageDetailsBean;
import com.qd.eic.kaopei.model.OralLanguageDetailsNewBean;
import com.qd.eic.kaopei.model.OrderBean;
import com.qd.eic.kaopei.model.OrderExpressBean;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.model.PageInfoWBean;
import com.qd.eic.kaopei.model.ProductNewBean;
import com.qd.eic.kaopei.model.ProductPackageBean;
import com.qd.eic.kaopei.model.ProjectDetailsBean;
import com.qd.eic.kaopei.model.PushUserBean;
import com.qd.eic.kaopei.model.PushUserUnitBean;
import com.qd.eic.kaopei.model.PushUserVBean;
import com.qd.eic.kaopei.model.QuestionAnswerBean;
import com.qd.eic.kaopei.model.QuestionPointBean;
import com.qd.eic.kaopei.model.QuestionnaireBean;
import com.qd.eic.kaopei.model.RankingBean;
import com.qd.eic.kaopei.model.RankingTabBean;
import com.qd.eic.kaopei.model.RecommendBean;
import com.qd.eic.kaopei.model.RecordListBean;
import com.qd.eic.kaopei.model.SchoolRelevantCourseBean;
import com.qd.eic.kaopei.model.SearchBean;
import com.qd.eic.kaopei.model.SelectInfoAllBean;
import com.qd.eic.kaopei.model.SelectInfoBean;
import com.qd.eic.kaopei.model.StatisticsV2Bean;
import com.qd.eic.kaopei.model.StrategyBean;
import com.qd.eic.kaopei.model.SubjectBean;
import com.qd.eic.kaopei.model.SubjectDakaBean;
import com.qd.eic.kaopei.model.SubjectSentenceBean;
import com.qd.eic.kaopei.model.TaskBean;
import com.qd.eic.kaopei.model.TeacherListBean;
import com.qd.eic.kaopei.model.TeacherQBean;
import com.qd.eic.kaopei.model.TeachersBean;
import com.qd.eic.kaopei.model.TestCenterRemarkBean;
import com.qd.eic.kaopei.model.TestMarketingBean;
import com.qd.eic.kaopei.model.TimetableBean;
import com.qd.eic.kaopei.model.TokenBean;
import com.qd.eic.kaopei.model.UpFileBean;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.model.UserInfoBean;
import com.qd.eic.kaopei.model.UserSamiBean;
import com.qd.eic.kaopei.model.VersionBean;
import com.qd.eic.kaopei.model.VideoCallBackBean;
import com.qd.eic.kaopei.model.VocabularyBean;
import com.qd.eic.kaopei.model.VocabularyDetailsBean;
import com.qd.eic.kaopei.model.VocabularyListBean;
import com.qd.eic.kaopei.model.WordsBean;
import com.qd.eic.kaopei.model.WorkingManualBean;
import com.qd.eic.kaopei.model.XYPAnswerBean;
import com.qd.eic.kaopei.model.XYPDiscussBean;
import com.qd.eic.kaopei.model.XYPTopicBean;
import com.qd.eic.kaopei.model.XYPVideoBean;

import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each method maps to one HTTP endpoint through Retrofit annotations. A value that starts with a
 * scheme is an absolute URL and ignores the Retrofit base URL. A value without one, such as
 * "Invite" or "News", is resolved against the base URL this interface is built with. Several
 * services are mixed here, so changing the base URL moves only the relative entries. Query and
 * header keys are sent exactly as written in the annotation, whatever the Java parameter is
 * called. Renaming a parameter is therefore harmless, but editing an annotation string changes the
 * request.
 */
public interface ApiService {
    /**
     * Every call against this host sends a RequestBody that the caller has already serialized.
     * This interface fixes no field names or content type for it, so the caller decides both.
     */
    @POST("https://vocab.service.example/api/words/books/getBookInfo")
    Flowable<OKResponse<GetBookInfoBean>> getBookInfo(@Body RequestBody body);

    /**
     * Absolute URL on the abroad host, so the base URL does not apply. A null String query is left
     * out of the URL by Retrofit, while the int page and limit are always sent, even when they are
     * 0.
     */
    @GET("https://abroad.service.example/api/v2/TestMarketing")
    Flowable<OKDataResponse<List<TestMarketingBean>>> listTestMarketing(@Query("keyword") String keyword, @Query("city") String city,
            @Query("examType") String examType, @Query("page") int page, @Query("limit") int limit);

    /**
     * Relative path, resolved against the base URL. A null token leaves the "token" header out
     * entirely rather than sending an empty value.
     */
    @GET("Invite")
    Flowable<OKDataResponse<List<InviteBean>>> listInvites(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * "Ids" keeps its capital I; query keys are case-sensitive in the URL. The ids travel as a
     * single string, so the caller must join them before the call.
     */
    @GET("News")
    Flowable<OKDataResponse<List<NewsBean>>> listNewsByIds(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * The id is substituted into the path and URL-encoded by Retrofit by default. An empty id
     * would produce a path that ends in a slash.
     */
    @GET("https://mini.service.example/api/XYPTopic/{id}")
    Flowable<OKResponse<XYPTopicBean>> getXypTopicDetail(@Header("token") String token, @Path("id") String id);

    /**
     * Returns a raw String instead of a typed bean. Turning that text into a String needs a
     * converter that handles plain strings, and parsing it is left to the caller. This method
     * pages with "rows", not "limit".
     */
    @GET("https://mobile.portal.example/api/school")
    Call<String> listSchoolsByStrId(@Query("strid") String strId, @Query("page") int page, @Query("rows") int rows);

    @GET("PushData")
    Flowable<OKDataResponse<List<MyPushContentBean>>> listPushData(@Header("token") String token, @Query("nodeType") String nodeType);

    @POST("https://vocab.service.example/api/words/v5/brushWords")
    Flowable<OKResponse<BrushWordsBean>> brushWords(@Body RequestBody body);

    /**
     * The trailing slash is part of the path, and it differs from the TOEFL variant further down.
     * Keep it exactly as written, because Retrofit does not normalize it. The token goes in the
     * query string, not in a header.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoByLabelsId1/")
    Flowable<IeltsPredictInfosBean> getIeltsAssemblyInfosByLabels(@Query("token") String token, @Query("env") String env,
            @Query("labels_best_pid") int labelsBestPid, @Query("labels_id") int labelsId);

    /**
     * The tutoring host expects the credential in an "AUTHORIZATION" header. The value is passed
     * through unchanged, so any scheme prefix must already be in the string. Call<Object> leaves
     * the shape of the response to whichever converter is installed.
     */
    @GET("https://tutoring.service.example/api/sami/lessons/homework_todo_list")
    Call<Object> listHomeworkTodo(@Header("AUTHORIZATION") String authorization, @Query("page") int page,
            @Query("per_page") int perPage);

    @GET("https://cms.service.example/api/CmsCaseBase/GetCmsCaseBaseDetail/{id}")
    Flowable<OKResponse<CaseBaseDetailBean>> getCaseBaseDetail(@Header("token") String token, @Path("id") String id);

    @GET("https://account.service.example/api/v1/EicBeanGoods")
    Flowable<OKDataResponse<List<GoodBean>>> listGoods(@Query("label") String label, @Query("isDesc") String isDesc,
            @Query("orderType") int orderType, @Query("page") int page, @Query("limit") int limit);

    /**
     * The same GetLiveList endpoint appears several more times below with different parameter
     * sets. Each overload sends only its own keys, so the filters stay separate.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    Flowable<OKResponse<List<CourseBean>>> listLives(@Query("contentTypeId") int contentTypeId,
            @Query("isTeacherInfo") int isTeacherInfo, @Query("categoryId") int categoryId, @Query("status") int status);

    /**
     * POST with a token header and a caller-built body.
     */
    @POST("EicBeanPresented")
    Flowable<OKDataResponse<KeyBean>> presentEicBean(@Header("token") String token, @Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetRelevantLiveList")
    Flowable<OKResponse<List<CourseBean>>> listRelevantLives(@Query("id") String id, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://abroad.service.example/api/v2/TestMarketComment/{id}")
    Flowable<OKDataResponse<TestCenterRemarkBean>> getTestMarketComment(@Path("id") String id);

    /**
     * This variant sends status as a String; another overload sends it as an int. Both end up as
     * text in the query, so the server sees the same key either way.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    Flowable<OKResponse<List<CourseBean>>> listLivesByProduct(@Query("productId") String productId, @Query("status") String status,
            @Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("https://vocab.service.example/api/words/books/getLikeVocabulary")
    Flowable<OKResponse<List<WordsBean.CBean>>> listLikeVocabulary(@Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> listCtCourse(@Query("contentTypeId") int contentTypeId,
            @Query("productName") String productName, @Query("isFree") int isFree, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * The V2 endpoint sits beside pushUserUnit further down, and the two share a response type.
     * Which one a caller uses decides which server route records the data.
     */
    @POST("https://vocab.service.example/api/words/behavior/pushUserUnitV2")
    Flowable<OKResponse<PushUserUnitBean>> pushUserUnitV2(@Body RequestBody body);

    /**
     * Besides page and per_page, class_query is sent as text and is left out when it is null.
     */
    @GET("https://tutoring.service.example/api/sami/badges/class_list")
    Call<Object> listClassBadges(@Header("AUTHORIZATION") String authorization, @Query("page") int page,
            @Query("per_page") int perPage, @Query("class_query") String classQuery);

    /**
     * This submission uses GET, so the whole content string goes into the URL query. A long
     * payload is limited by URL length rather than by a body size, and Retrofit percent-encodes
     * its special characters.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/submitUserExercisesByid/")
    Flowable<OKInfoResponse> submitToeflExercises(@Query("token") String token, @Query("env") String env,
            @Query("content") String content, @Query("test_assembly_id") int testAssemblyId);

    /**
     * Same path as listBooksByKpType, listBooksBySubject and listBooksBySubType. They differ only
     * in which query keys they send.
     */
    @GET("https://abroad.service.example/api/v2/Book")
    Flowable<OKDataResponse<List<BookBean>>> listBooksByIds(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    @POST("https://vocab.service.example/api/activity/index/clockIn")
    Flowable<OKResponse<ClockInBean>> clockIn(@Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetTeacherRelevancyLiveList")
    Flowable<OKResponse<List<CourseBean>>> listTeacherLives(@Query("id") String id, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * "ClassType" is capitalized and "majorMageClass" is spelled as shown. Both keys are sent
     * verbatim.
     */
    @GET("Major")
    Flowable<OKDataResponse<List<MajorBean>>> listMajors(@Query("keyword") String keyword, @Query("countryName") String countryName,
            @Query("majorMageClass") String majorMageClass, @Query("majorSubClass") String majorSubClass,
            @Query("ClassType") String classType, @Query("page") int page, @Query("limit") int limit);

    /**
     * The response is wrapped in the library type m, not in a dedicated bean.
     */
    @POST("https://vocab.service.example/api/words/collectMemorize/getCollectMemorizeInfoV2")
    Flowable<OKResponse<JsonObject>> getCollectMemorizeInfo(@Body RequestBody body);

    @GET("PageInfoType")
    Flowable<OKDataResponse<List<EnumBean>>> listPageInfoTypes(@Query("pId") int pId);

    @GET("PageInfo")
    Flowable<OKDataResponse<List<PageInfoBean>>> listPageInfos(@Query("pageTypeId") int pageTypeId, @Query("platform") int platform);

    /**
     * minRank and maxRank are primitive ints, so both are always sent. There is no way to leave
     * either bound out through this method.
     */
    @GET("https://abroad.service.example/api/v2/SchoolRank")
    Flowable<OKDataResponse<List<RankingBean>>> listSchoolRankings(@Query("keyword") String keyword, @Query("type") String type,
            @Query("countryNames") String countryNames, @Query("minRank") int minRank, @Query("maxRank") int maxRank,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * Takes no parameters and needs no auth header.
     */
    @GET("https://cms.service.example/api/CmsCodeApi/GetAreaCode")
    Flowable<OKResponse<List<CountryCodeBean>>> getAreaCode();

    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> listKeynotePrepaid(@Query("contentTypeId") int contentTypeId,
            @Query("categoryId") int categoryId, @Query("mode") int mode, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://exam.service.example/ieltsmachineinterface/UserExercises/getMyExercises")
    Flowable<GetMyExercisesBean> getIeltsMyExercises(@Query("token") String token, @Query("env") String env);

    /**
     * Absolute URL of the public Tencent Maps geocoder; the API key is passed as the "key" query
     * parameter. The "output" parameter chooses the response format, and MapsBean must match
     * whatever format is requested.
     */
    @GET("https://apis.map.qq.com/ws/geocoder/v1/")
    Flowable<MapsBean> geocodeAddress(@Query("address") String address, @Query("output") String output, @Query("key") String key);

    /**
     * Pages with "page" alone. This interface passes no page size.
     */
    @GET("https://exam.service.example/interfaces/teachers/getList")
    Flowable<OKInfoResponse<List<TeacherListBean>>> listTeachersByCity(@Query("page") int page, @Query("cityName") String cityName);

    /**
     * Unlike the IELTS counterpart, this path has no trailing "1" and no trailing slash, and it
     * returns IeltsPredictInfoBean. getToeflAssemblyInfo3ByLabels calls the same URL but reads the
     * response into a different bean.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoByLabelsId")
    Flowable<IeltsPredictInfoBean> getToeflAssemblyInfoByLabels(@Query("token") String token, @Query("env") String env,
            @Query("labels_best_pid") int labelsBestPid, @Query("labels_id") int labelsId);

    /**
     * Login on the tutoring host. It returns the bean directly, without an OK* wrapper.
     */
    @POST("https://tutoring.service.example/api/v1/sami/login")
    Flowable<UserSamiBean> samiLogin(@Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetCourseDetail")
    Flowable<OKResponse<CourseDetailsBean>> getCourseDetail(@Query("id") String id);

    @GET("https://classroom.service.example/LxSchool/GetRelevancyCourseList")
    Flowable<OKResponse<List<SchoolRelevantCourseBean>>> listSchoolRelevantCourses(@Query("schoolName") String schoolName,
            @Query("countryName") String countryName);

    /**
     * The raw OKDataResponse has no type argument, so callers cannot read a typed data payload
     * from it.
     */
    @POST("Collection")
    Flowable<OKDataResponse> addCollection(@Header("token") String token, @Body RequestBody body);

    @POST("https://abroad.service.example/api/v2/TestMarketComment")
    Flowable<OKResponse> addTestMarketComment(@Body RequestBody body);

    /**
     * DELETE sends no body. The int id becomes the last path segment, so the path is always
     * "Appointment/" followed by a number.
     */
    @DELETE("Appointment/{id}")
    Flowable<OKResponse> delAppointment(@Header("token") String token, @Path("id") int id);

    /**
     * forecast_time is sent as a String and is left out when null. labels_id, page and type are
     * always sent.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoByPage")
    Flowable<IeltsPredictInfo4Bean> getToeflAssemblyInfoPage(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("page") int page,
            @Query("type") int type);

    /**
     * This URL is also used by insertMemberInfo. This method parses a typed InsertUserInfoBean,
     * while the other discards the payload type.
     */
    @POST("https://vocab.service.example/api/words/member/insertUserInfo")
    Flowable<OKResponse<InsertUserInfoBean>> insertWordUserInfo(@Body RequestBody body);

    /**
     * A second Strategy query, listStrategiesBySchool, filters by schoolId instead of by names.
     */
    @GET("Strategy")
    Flowable<OKDataResponse<List<StrategyBean>>> listStrategies(@Query("schoolName") String schoolName,
            @Query("countryName") String countryName, @Query("page") int page, @Query("limit") int limit);

    @POST("https://vocab.service.example/api/words/books/getBooksTypeList")
    Flowable<OKResponse<List<EnumBean>>> listBookTypes(@Body RequestBody body);

    /**
     * POST with the authorization header. HomeworksBean is also the response type of getHomework
     * and getHomeworkSubmission.
     */
    @POST("https://tutoring.service.example/api/sami/homework_submissions")
    Flowable<HomeworksBean> submitHomework(@Header("AUTHORIZATION") String authorization, @Body RequestBody body);

    /**
     * Absolute abroad host. The relative "PageInfo" entry above also takes a platform parameter.
     */
    @GET("https://abroad.service.example/api/v2/Page/Info")
    Flowable<OKDataResponse<List<PageInfoBean>>> listPageInfosByType(@Query("pageTypeId") int pageTypeId);

    @GET("https://classroom.service.example/WxApp/GetPageInfoList")
    Flowable<OKResponse<PageInfoWBean>> getPageInfoList(@Query("id") int id);

    @GET("ProductPackage")
    Flowable<OKDataResponse<List<MyProductBean>>> listMyProducts(@Header("token") String token, @Query("type") int type);

    /**
     * Takes no parameters. Each call asks the server for a question, so responses may differ
     * between calls.
     */
    @GET("https://exam.service.example/thetoefltest/Vocabularys/getQuestion")
    Flowable<GetQuestionBean> getToeflVocabularyQuestion();

    @GET("https://vocab.service.example/api/ielts/list/writing")
    Flowable<OKResponse<OralLanguageBean>> listWriting(@Query("token") String token, @Query("labelId") int labelId,
            @Query("typeId") int typeId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The employee id is a path segment. A null token leaves the header out.
     */
    @GET("https://account.service.example/api/v1/EmployeeMoney/{id}")
    Flowable<OKDataResponse<String>> getEmployeeMoney(@Header("token") String token, @Path("id") String id);

    @GET("https://tutoring.service.example/api/sami/badges")
    Call<Object> listBadges(@Header("AUTHORIZATION") String authorization);

    /**
     * contentTypeId is a String here, so it can be null and is then left out. Most other overloads
     * use int and always send it.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> searchCourses(@Query("contentTypeId") String contentTypeId,
            @Query("productId") String productId, @Query("keyword") String keyword, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * newsType and newsSecondType are primitive ints and are always sent, so a value of 0 is a
     * real filter.
     */
    @GET("https://abroad.service.example/api/v2/News")
    Flowable<OKDataResponse<List<NewsBean>>> listNewsBySecondType(@Query("newsType") int newsType,
            @Query("newsSecondType") int newsSecondType, @Query("page") int page, @Query("limit") int limit);

    @POST("https://vocab.service.example/api/activity/index/getActivityDetails")
    Flowable<OKResponse<ActivityDetailsBean>> getActivityDetails(@Body RequestBody body);

    /**
     * Both activityId and type are always sent as numbers.
     */
    @GET("https://vocab.service.example/api/words/v5/booksList")
    Flowable<OKResponse<BooksListBean>> listAdvances(@Query("token") String token, @Query("activityId") int activityId,
            @Query("type") int type);

    /**
     * The credential goes in a header literally named "custom-header"; that exact name is what
     * gets sent. results is a caller-built string.
     */
    @GET("https://exam.service.example/theieltstest/vocabularys/getMistakesList")
    Flowable<IELTSWrongBean> getIeltsMistakesList(@Header("custom-header") String customHeader, @Query("results") String results);

    /**
     * The page and is_phone6 ints are always present in the query.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/Labels/getlabels/")
    Flowable<GetLabelsBean> getToeflLabels(@Query("token") String token, @Query("page") int page, @Query("is_phone6") int isPhone6);

    @GET("https://exam.service.example/toeflcomputerinterface/userInfo/insertUserInfo")
    Flowable<OKMessageResponse> insertToeflUserInfo(@Query("token") String token, @Query("env") String env);

    @Multipart
    @POST("https://account.service.example/api/v1/UpFile")
    Flowable<OKDataResponse<UpFileBean>> uploadFile(@Header("token") String token, @Query("fileType") int fileType,
            @Part MultipartBody.Part file);

    /**
     * POST to BrowseLogs, yet the result is typed as a list of logs.
     */
    @POST("BrowseLogs")
    Flowable<OKDataResponse<List<BrowseLogsBean>>> addBrowseLogs(@Body RequestBody body);

    @POST("https://vocab.service.example/api/words/consolidate/inputUserConsolidate")
    Flowable<OKResponse> inputUserConsolidate(@Body RequestBody body);

    /**
     * The response is a raw OKResponse, so only the envelope is read.
     */
    @POST("https://vocab.service.example/api/words/wrongTopic/pushWrongReviewV2")
    Flowable<OKResponse> pushWrongReview(@Body RequestBody body);

    /**
     * Absolute abroad News path. It shares its "Ids" key with the relative News entry above, but
     * goes to a different host.
     */
    @GET("https://abroad.service.example/api/v2/News")
    Flowable<OKDataResponse<List<NewsBean>>> listAbroadNewsByIds(@Query("Ids") String ids, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * Uses GET even though it inserts. The token and env values travel in the URL.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/userInfo/insertUserInfo")
    Flowable<OKMessageResponse> insertIeltsUserInfo(@Query("token") String token, @Query("env") String env);

    /**
     * "Pages", plural, is a separate route from getTestAssemblyInfoByPage, and it sends no
     * forecast_time or type.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoByPages")
    Flowable<IeltsPredictInfo4Bean> getToeflAssemblyInfoPages(@Query("token") String token, @Query("env") String env,
            @Query("labels_id") int labelsId, @Query("page") int page);

    @POST("https://vocab.service.example/api/words/collectMemorize/joinVocabularyV2")
    Flowable<OKResponse> joinVocabulary(@Body RequestBody body);

    /**
     * The list items use OrderBean, as listIntegral and listEmployeeMoney also do.
     */
    @GET("EicMoney")
    Flowable<OKDataResponse<List<OrderBean>>> listEicMoney(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    @GET("Answer/{id}")
    Flowable<OKDataResponse<List<XYPAnswerBean>>> getAnswerDetails(@Header("token") String token, @Path("id") String id);

    /**
     * The cs_item id goes in the path; role is a query value and is left out when null.
     */
    @GET("https://tutoring.service.example/api/paike/cs_items/{id}")
    Flowable<CsItemsBean> getCsItem(@Header("AUTHORIZATION") String authorization, @Path("id") String id, @Query("role") String role);

    /**
     * The key is spelled "topTpe" and is sent as written. "kPBookType" keeps its mixed case.
     */
    @GET("https://abroad.service.example/api/v2/Book")
    Flowable<OKDataResponse<List<BookBean>>> listBooksByKpType(@Query("topTpe") int topType, @Query("kPBookType") String kpBookType,
            @Query("page") int page, @Query("limit") int limit);

    @GET("ProductNew")
    Flowable<OKDataResponse<List<ProductNewBean>>> listNewProduct(@Query("company") String company, @Query("type") int type,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * Gets one product by path id, without a token header.
     */
    @GET("Product/{id}")
    Flowable<OKDataResponse<ProductPackageBean>> getProductId(@Path("id") String id);

    @GET("https://exam.service.example/ieltsmachineinterface/UserExercises/getMyExercisesById")
    Flowable<GetMyExercisesBean> getIeltsMyExercisesById(@Query("token") String token, @Query("env") String env, @Query("id") int id);

    @GET("https://vocab.service.example/api/ielts/writing/detail")
    Flowable<OKResponse<OralLanguageDetailsBean>> getWritingDetail(@Query("token") String token, @Query("id") String id);

    /**
     * The "clents" key is spelled as written. version is an int, so a version string has to be
     * converted to a number before the call.
     */
    @GET("GlobalConfig/Version")
    Flowable<OKDataResponse<VersionBean>> getLastVersion(@Query("clents") int clents, @Query("version") int version);

    @GET("https://classroom.service.example/WxApp/GetTeacherRelevancyCourseList")
    Flowable<OKResponse<List<CourseBean>>> getTeacherRelated(@Query("id") String id, @Query("page") int page,
            @Query("pageSize") int pageSize);

    @POST("https://vocab.service.example/api/aiOral/sentence/getList")
    Flowable<OKResponse<SubjectSentenceBean>> listSentences(@Body RequestBody body);

    @POST("Appointment")
    Flowable<OKDataResponse> addAppointment(@Header("token") String token, @Body RequestBody body);

    /**
     * Sends the channel credential in the X-EICCHANNEL-TOKEN header instead of the "token" header
     * used by the relative endpoints.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> listChannelCourses(@Header("X-EICCHANNEL-TOKEN") String channelToken,
            @Query("contentTypeId") int contentTypeId, @Query("mode") int mode);

    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoById")
    Flowable<IeltsPredictInfo2Bean> getIeltsAssemblyInfoById(@Query("token") String token, @Query("env") String env,
            @Query("id") int id, @Query("type") int type);

    /**
     * toeflsp path, separate from the exam /api/Retrospect route used by listRetrospect. Both take
     * the same parameters.
     */
    @GET("https://exam.service.example/toeflsp/Retrospect/indexs")
    Flowable<OKMessageResponse<ListIeltsBean>> listToeflRetrospect(@Query("type_class") int typeClass, @Query("page") int page,
            @Query("is_phone6") int isPhone6, @Query("text") String text);

    /**
     * year and month are plain ints, sent as given, with no zero padding.
     */
    @GET("https://tutoring.service.example/api/sami/lessons/timetable_date_list")
    Flowable<TimetableBean> getTimetable(@Header("AUTHORIZATION") String authorization, @Query("year") int year,
            @Query("month") int month, @Query("role") String role);

    /**
     * All three values are strings. A null value is left out of the query, not sent as "null".
     */
    @GET("https://wechat.service.example/Utility/GetWxaCodeUnlimit")
    Flowable<BaseModel> getWxaCodeUnlimit(@Query("scene") String scene, @Query("page") String page, @Query("wid") String wid);

    @POST("https://vocab.service.example/api/ielts/v2/pushAudio")
    Flowable<OKResponse<PushUserBean>> pushIeltsAudio(@Body RequestBody body);

    @GET("https://vocab.service.example/api/ielts/v2/oralLanguage")
    Flowable<OKResponse<OralLanguageBean>> listOralLanguage(@Query("token") String token, @Query("labelId") int labelId,
            @Query("typeId") int typeId, @Query("isPractice") int isPractice, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * The trailing "1/" path is shared with getIeltsPredictInfos, which reads the same URL into
     * IeltsPredictInfosBean instead.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfo1/")
    Flowable<IeltsPredictInfo3Bean> getIeltsAssemblyInfo3(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("type") int type);

    @POST("https://vocab.service.example/api/words/behavior/getUserInfo")
    Flowable<OKResponse<UserInfoBean>> getWordUserInfo(@Body RequestBody body);

    /**
     * Token login posts a caller-built body and returns a TokenBean in the data envelope, as
     * loginPhone, loginWxCode and registerPhone also do.
     */
    @POST("Login/Token")
    Flowable<OKDataResponse<TokenBean>> loginByToken(@Body RequestBody body);

    @GET("https://vocab.service.example/api/ielts/list/proportion")
    Flowable<OKResponse<List<EnumBean>>> listProportions(@Query("token") String token, @Query("typeId") int typeId);

    /**
     * The "answor" key is spelled as written. All the counts are always sent, and time_length and
     * results are left out when null.
     */
    @GET("https://exam.service.example/theieltstest/vocabularys/getResult")
    Flowable<GetResultBen> getIeltsVocabularyResult(@Header("custom-header") String customHeader,
            @Query("time_length") String timeLength, @Query("correct") int correct, @Query("error") int error,
            @Query("answor") int answor, @Query("vocabulary") int vocabulary, @Query("results") String results);

    @GET("https://cms.service.example/api/CmsCaseBase/GetLanguageTypeList")
    Flowable<OKResponse<List<EnumBean>>> listLanguageTypes(@Header("token") String token);

    @POST("https://search.service.example/api/Search/QueryList")
    Flowable<OKDataResponse<List<SearchBean>>> searchQueryList(@Body RequestBody body);

    /**
     * areaCode is an int, so any leading zeros or a plus sign cannot be represented. codetype and
     * systemtype are always sent.
     */
    @GET("https://cms.service.example/api/CmsCodeApi/PhoneSendCode")
    Flowable<BaseModel> phoneSendCode(@Query("phone") String phone, @Query("codetype") int codetype,
            @Query("systemtype") int systemtype, @Query("areaCode") int areaCode);

    @GET("Bookracks")
    Flowable<OKDataResponse<List<BookBean>>> getBooksRack(@Header("token") String token, @Query("type") int type,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * The TOEFL route ends in "getTestAssemblyInfo/" without the "1" used by the IELTS
     * counterpart.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfo/")
    Flowable<IeltsPredictInfo3Bean> getToeflAssemblyInfo3(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("type") int type);

    /**
     * The relative "Misc/AirTicket" path is resolved under the base URL.
     */
    @GET("Misc/AirTicket")
    Flowable<OKDataResponse<List<AirTicketBean>>> listAirTickets(@Header("token") String token,
            @Query("countryName") String countryName, @Query("page") int page, @Query("limit") int limit);

    @GET("https://vocab.service.example/api/words/v3/getBooksList")
    Flowable<OKResponse<List<BookListBean>>> listBooksCode(@Query("token") String token, @Query("type") int type,
            @Query("behavior") int behavior);

    @GET("https://exam.service.example/theieltstest/Vocabularys/getQuestion")
    Flowable<GetQuestionBean> getIeltsVocabularyQuestion();

    /**
     * Absolute mini host. The token header is left out when null.
     */
    @GET("https://mini.service.example/api/XYPAnswer")
    Flowable<OKResponse<List<XYPAnswerBean>>> listXypAnswers(@Header("token") String token, @Query("questionId") String questionId,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * The DELETE needs no token header; the id is the path segment.
     */
    @DELETE("https://abroad.service.example/api/v2/ContentLikeLogs/{id}")
    Flowable<OKDataResponse> deleteContentLike(@Path("id") String id);

    /**
     * lesson_date and student_code are strings, each left out when null. per_page is always sent.
     */
    @GET("https://tutoring.service.example/api/paike/cs_items")
    Call<Object> listCsItems(@Header("AUTHORIZATION") String authorization, @Query("lesson_date") String lessonDate,
            @Query("student_code") String studentCode, @Query("role") String role, @Query("per_page") int perPage);

    /**
     * The int id is used as the path segment.
     */
    @DELETE("ProductPackage/{id}")
    Flowable<OKDataResponse> deleteProductPackage(@Header("token") String token, @Path("id") int id);

    @GET("https://cms.service.example/api/CmsDict/GetFilter")
    Flowable<OKResponse<List<SelectInfoBean>>> getDictFilter(@Query("type") int type);

    @POST("https://vocab.service.example/api/words/books/getBooksDetails")
    Flowable<OKResponse<BooksDetailsBean>> getBooksDetails(@Body RequestBody body);

    /**
     * Both topicId and questionId are optional strings, each left out when null.
     */
    @GET("https://vocab.service.example/api/ielts/v2/oralLanguage/detail")
    Flowable<OKResponse<OralLanguageDetailsNewBean>> getOralLanguageDetail(@Query("token") String token,
            @Query("topicId") String topicId, @Query("questionId") String questionId);

    @GET("Case/{id}")
    Flowable<OKDataResponse<CaseBean>> getCase(@Header("token") String token, @Path("id") String id);

    @GET("https://classroom.service.example/WxApp/GetTeacherDetail")
    Flowable<OKResponse<TeacherQBean>> getCTTeacherDetail(@Query("id") String id);

    @GET("https://tutoring.service.example/api/sami/badge_records")
    Call<Object> listBadgeRecords(@Header("AUTHORIZATION") String authorization, @Query("month") String month);

    @POST("https://vocab.service.example/api/words/wrongTopic/wrongReviewV2")
    Flowable<OKResponse<List<VocabularyBean>>> listWrongReview(@Body RequestBody body);

    @POST("DataCaches")
    Flowable<OKDataResponse<String>> postDataCaches(@Body RequestBody body);

    @GET("https://exam.service.example/thetoefltest/vocabularys/getMistakesList")
    Flowable<IELTSWrongBean> getToeflMistakesList(@Header("custom-header") String customHeader, @Query("results") String results);

    /**
     * The key "Field1" is capitalized.
     */
    @GET("https://cms.service.example/api/WenJuan/ProjectUserAnswerInfo")
    Flowable<OKResponse<QuestionAnswerBean>> getProjectUserAnswerInfo(@Query("projectId") String projectId,
            @Query("nodeId") String nodeId, @Query("Field1") String field1);

    @POST("AddressBooks")
    Flowable<OKDataResponse> addAddress(@Header("token") String token, @Body RequestBody body);

    @POST("https://vocab.service.example/api/aiOral/subject/getListV2")
    Flowable<OKResponse<SubjectDakaBean>> listSubjectsV2(@Body RequestBody body);

    /**
     * PUT takes both a path id and a body, so the body replaces the record addressed by id.
     */
    @PUT("AddressBooks/{id}")
    Flowable<OKDataResponse> updateAddress(@Header("token") String token, @Path("id") int id, @Body RequestBody body);

    @POST("https://cms.service.example/api/WenJuan/SubmitAnswer")
    Flowable<OKDataResponse<QuestionPointBean>> submitQuestionnaireAnswer(@Header("token") String token, @Body RequestBody body);

    @POST("Login/Mobile")
    Flowable<OKDataResponse<TokenBean>> loginPhone(@Body RequestBody body);

    /**
     * Fetches one push entry; listPushData above lists them.
     */
    @GET("PushData/{id}")
    Flowable<OKDataResponse<MyPushContentBean>> getPushData(@Header("token") String token, @Path("id") String id);

    @GET("https://tutoring.service.example/api/sami/badge_records/student_list")
    Call<Object> listStudentBadgeRecords(@Header("AUTHORIZATION") String authorization, @Query("month") String month);

    /**
     * The submission id is a String, while the DELETE endpoints on the relative host take int ids.
     */
    @GET("https://tutoring.service.example/api/sami/homework_submissions/{id}")
    Flowable<HomeworksBean> getHomeworkSubmission(@Header("AUTHORIZATION") String authorization, @Path("id") String id);

    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoById")
    Flowable<IeltsPredictInfo2Bean> getToeflAssemblyInfoById(@Query("token") String token, @Query("env") String env,
            @Query("id") int id, @Query("type") int type);

    /**
     * The key "ID" is uppercase. This is the same school path as the other Call<String> entries,
     * which send different keys.
     */
    @GET("https://mobile.portal.example/api/school")
    Call<String> getSchool(@Query("ID") String id);

    /**
     * topicId is left out when null; orderType, page and limit are always sent.
     */
    @GET("https://mini.service.example/api/XYPDiscuss")
    Flowable<OKResponse<List<XYPDiscussBean>>> listXypTopicDiscussions(@Query("topicId") String topicId,
            @Query("orderType") int orderType, @Query("page") int page, @Query("limit") int limit);

    @GET("Questionnaire")
    Flowable<OKDataResponse<List<QuestionnaireBean>>> getQuestionList(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * Same channel header as the other classroom calls that carry it.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveDetail")
    Flowable<OKResponse<LiveDetailsBean>> getLiveDetail(@Header("X-EICCHANNEL-TOKEN") String channelToken, @Query("id") String id);

    /**
     * year_month_day is passed through untouched, so the caller must format the date.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/UserExercises/getMyExercisesByYearMonthDay")
    Flowable<GetMyExercisesBean> getToeflExercisesByDay(@Query("token") String token, @Query("env") String env,
            @Query("year_month_day") String yearMonthDay);

    @GET("https://exam.service.example/toeflcomputerinterface/UserExercises/getMyExercises")
    Flowable<GetMyExercisesBean> getToeflMyExercises(@Query("token") String token, @Query("env") String env);

    @GET("Enum")
    Flowable<OKDataResponse<List<EnumBean>>> listEnumsByCode(@Query("nameCode") String nameCode);

    @POST("https://search.service.example/api/ContentPush/PushList")
    Flowable<OKDataResponse<List<SearchBean>>> listPushContents(@Body RequestBody body);

    /**
     * "autolevel", "automajor" and "autoschool" are lowercase in the URL, even though the Java
     * names are camel case.
     */
    @GET("Product")
    Flowable<OKDataResponse<List<ProductPackageBean>>> listProducts(@Query("country") String country, @Query("grade") String grade,
            @Query("autolevel") String autoLevel, @Query("automajor") String autoMajor,
            @Query("autoschool") String autoSchool, @Query("page") int page, @Query("limit") int limit);

    /**
     * year_month is a caller-formatted string and is left out when null.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/UserExercises/getMyExercisesCountByYearMonth")
    Flowable<GetMyExercisesBean> getToeflExercisesCountByMonth(@Query("token") String token, @Query("env") String env,
            @Query("year_month") String yearMonth);

    @GET("https://tutoring.service.example/api/sami/lessons/homework_done_list")
    Call<Object> listHomeworkDone(@Header("AUTHORIZATION") String authorization, @Query("page") int page,
            @Query("per_page") int perPage);

    /**
     * The list is returned directly inside OKResponse.
     */
    @POST("https://vocab.service.example/api/aiOral/subject/getActivityList")
    Flowable<OKResponse<List<ActivityBean>>> getActivityBeanList(@Body RequestBody body);

    /**
     * The ids are joined into one query string; page and pageSize are always sent.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> listClassIds(@Query("ids") String ids, @Query("page") int page,
            @Query("pageSize") int pageSize);

    @GET("Questionnaire/{id}")
    Flowable<OKDataResponse<QuestionnaireBean>> getQuestion(@Header("token") String token, @Path("id") String id);

    @POST("https://vocab.service.example/api/ielts/v2/submitAnswer")
    Flowable<OKResponse> submitIeltsAnswer(@Header("token") String token, @Body RequestBody body);

    @POST("https://vocab.service.example/api/aiOral/member/statistics")
    Flowable<OKResponse<StatisticsV2Bean>> getStatistics(@Query("token") String token);

    @POST("https://vocab.service.example/api/ielts/record/submitAnswer")
    Flowable<OKResponse> submitRecordAnswer(@Header("token") String token, @Body RequestBody body);

    /**
     * This URL is the same as getToeflAssemblyInfoByLabels; only the response bean differs.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoByLabelsId")
    Flowable<IeltsPredictInfo3Bean> getToeflAssemblyInfo3ByLabels(@Query("token") String token, @Query("env") String env,
            @Query("labels_best_pid") int labelsBestPid, @Query("labels_id") int labelsId);

    /**
     * The trailing slash is part of the path. env comes last in the signature, but the order of
     * query parameters does not matter to the URL.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssemblyTwo/getTestAssemblyOrderForecastTime/")
    Flowable<IeltsPredictBean> getIeltsPredict(@Query("token") String token, @Query("page") int page,
            @Query("is_phone6") int isPhone6, @Query("env") String env);

    @GET("https://abroad.service.example/api/v2/SchoolRank/RankType")
    Flowable<OKDataResponse<List<RankingTabBean>>> getRankTabList(@Query("rankingType") int rankingType);

    /**
     * Cancelling is done with a GET. The int id is always sent.
     */
    @GET("Order/Cancel")
    Flowable<OKDataResponse<String>> cancelOrder(@Header("token") String token, @Query("id") int id);

    @GET("https://mini.service.example/api/XYPVideo")
    Flowable<OKResponse<List<XYPVideoBean>>> listXypVideo(@Query("type") int type, @Query("orderType") int orderType,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * Exam host /api/banner. The IELTS and TOEFL banner routes below take a token header instead
     * of text.
     */
    @GET("https://exam.service.example/api/banner/index")
    Flowable<OKMessageResponse<List<BannerIeltsBean>>> listBanners(@Query("type_class") int typeClass, @Query("text") String text);

    @GET("Recommend")
    Flowable<OKDataResponse<List<RecommendBean>>> listRecommends(@Header("token") String token);

    @GET("PushData/MyUserServiceNode")
    Flowable<OKDataResponse<String>> getMyUserServiceNode(@Header("token") String token);

    @GET("Answer")
    Flowable<OKDataResponse<List<AnswerBean>>> listAnswers(@Query("schoolName") String schoolName,
            @Query("countryName") String countryName, @Query("page") int page, @Query("limit") int limit);

    /**
     * Shares its URL with insertWordUserInfo but declares no payload type.
     */
    @POST("https://vocab.service.example/api/words/member/insertUserInfo")
    Flowable<OKResponse> insertMemberInfo(@Body RequestBody body);

    @GET("Strategy/{id}")
    Flowable<OKDataResponse<StrategyBean>> getStrategy(@Header("token") String token, @Path("id") String id);

    /**
     * platform and typeId are always sent.
     */
    @GET("https://vocab.service.example/api/ielts/labels/list")
    Flowable<OKResponse<LabelsBean>> listRetrospectLabels(@Query("token") String token, @Query("platform") int platform,
            @Query("typeId") int typeId);

    /**
     * The timestamp is a String passed through as given.
     */
    @GET("https://cms.service.example/api/WenJuan/ProjectDetails")
    Flowable<OKResponse<ProjectDetailsBean>> getProjectDetails(@Query("projectId") String projectId,
            @Query("timestamp") String timestamp);

    /**
     * Same URL as getCourseDetail; this variant also sends the channel header.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseDetail")
    Flowable<OKResponse<CourseDetailsBean>> getCourseDetailWithToken(@Header("X-EICCHANNEL-TOKEN") String channelToken,
            @Query("id") String id);

    @GET("https://cms.service.example/api/CmsCaseBase/GetAverageTypeList")
    Flowable<OKResponse<List<EnumBean>>> listAverageTypes(@Header("token") String token);

    /**
     * Exam /api/Retrospect route, a sibling of the toeflsp route.
     */
    @GET("https://exam.service.example/api/Retrospect/indexs")
    Flowable<OKMessageResponse<ListIeltsBean>> listRetrospect(@Query("type_class") int typeClass, @Query("page") int page,
            @Query("is_phone6") int isPhone6, @Query("text") String text);

    @POST("https://vocab.service.example/api/words/behavior/setUserTimes")
    Flowable<OKResponse> setUserTimes(@Body RequestBody body);

    @POST("https://abroad.service.example/api/v2/ContentLikeLogs")
    Flowable<OKResponse> addContentLike(@Body RequestBody body);

    @POST("https://vocab.service.example/api/words/collectMemorize/pushMemorizeInfoV2")
    Flowable<OKResponse> pushMemorizeInfo(@Body RequestBody body);

    @POST("https://vocab.service.example/api/activity/index/myActivityList")
    Flowable<OKResponse<MyActivityBean>> myActivityList(@Body RequestBody body);

    @GET("Major/{id}")
    Flowable<OKDataResponse<MajorBean>> getMajor(@Header("token") String token, @Path("id") String id);

    /**
     * Channel-authenticated GetLiveList overload. Every int filter is always sent.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    Flowable<OKResponse<List<CourseBean>>> listChannelLives(@Header("X-EICCHANNEL-TOKEN") String channelToken,
            @Query("contentTypeId") int contentTypeId, @Query("isFree") int isFree, @Query("categoryId") int categoryId,
            @Query("status") int status);

    /**
     * tags is a single string and is left out when null.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> listTags(@Query("contentTypeId") int contentTypeId, @Query("categoryId") int categoryId,
            @Query("sortType") int sortType, @Query("tags") String tags, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The WeChat code is carried in the body.
     */
    @POST("Login/AppWxCode")
    Flowable<OKDataResponse<TokenBean>> loginWxCode(@Body RequestBody body);

    @GET("Strategy")
    Flowable<OKDataResponse<List<StrategyBean>>> listStrategiesBySchool(@Query("schoolId") String schoolId, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * role and status are left out when null.
     */
    @GET("https://tutoring.service.example/api/sami/class_certificates/search")
    Call<Object> searchClassCertificates(@Header("AUTHORIZATION") String authorization, @Query("role") String role,
            @Query("status") String status, @Query("page") int page, @Query("per_page") int perPage);

    @GET("https://classroom.service.example/WxApp/GetEnumList")
    Flowable<OKResponse<List<EnumBean>>> listCtEnums();

    @GET("https://abroad.service.example/api/v2/TestMarketCity")
    Flowable<OKDataResponse<List<CityModelBean>>> listTestMarketCities();

    /**
     * This URL is also used by getIeltsAssemblyInfo3.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfo1/")
    Flowable<IeltsPredictInfosBean> getIeltsPredictInfos(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("type") int type);

    /**
     * POST with only a query parameter and no body. timeStamp is an int, so it only fits values
     * that fit in 32 bits.
     */
    @POST("Messages")
    Flowable<BaseModel> readMessages(@Header("token") String token, @Query("timeStamp") int timeStamp);

    /**
     * keyword is the last parameter and is left out when null.
     */
    @GET("Order")
    Flowable<OKDataResponse<List<OrderBean>>> getOrders(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit, @Query("keyword") String keyword);

    /**
     * Takes no parameters and sends no token header.
     */
    @GET("Directory")
    Flowable<OKDataResponse<SelectInfoAllBean>> getDirectory();

    /**
     * Sends no page parameter, only pageSize.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    Flowable<OKResponse<List<CourseBean>>> listLivesByStatus(@Query("contentTypeId") int contentTypeId, @Query("status") int status,
            @Query("pageSize") int pageSize);

    /**
     * This question response reuses AnswerBean.
     */
    @GET("https://mini.service.example/api/XYPQuestion/{id}")
    Flowable<OKResponse<AnswerBean>> getXypQuestion(@Header("token") String token, @Path("id") String id);

    @GET("Integral")
    Flowable<OKDataResponse<List<OrderBean>>> listIntegral(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    @GET("https://exam.service.example/toeflcomputerinterface/UserExercises/getMyExercisesById")
    Flowable<GetMyExercisesBean> getToeflMyExercisesById(@Query("token") String token, @Query("env") String env, @Query("id") int id);

    /**
     * HomeworksBean is shared with the submission endpoints.
     */
    @GET("https://tutoring.service.example/api/sami/homeworks/{id}")
    Flowable<HomeworksBean> getHomework(@Header("AUTHORIZATION") String authorization, @Path("id") String id);

    @GET("Goods/{id}")
    Flowable<OKDataResponse<GoodBean>> getGoodsById(@Path("id") String id);

    /**
     * The offer comes back as a String payload.
     */
    @GET("https://cms.service.example/api/CmsCaseBase/GetOffer")
    Flowable<OKResponse<String>> getOffer(@Query("offerId") String offerId);

    @POST("https://vocab.service.example/api/words/collectMemorize/memorizeInfoV2")
    Flowable<OKResponse<List<VocabularyBean>>> getMemorizeInfo(@Body RequestBody body);

    @GET("https://exam.service.example/ieltsmachineinterface/UserExercises/getMyExercisesByYearMonthDay")
    Flowable<GetMyExercisesBean> getIeltsExercisesByDay(@Query("token") String token, @Query("env") String env,
            @Query("year_month_day") String yearMonthDay);

    /**
     * Multipart upload to the aiOral host. The part must carry its own name, as with uploadFile.
     */
    @Multipart
    @POST("https://vocab.service.example/api/aiOral/uplode/mp3")
    Flowable<OKResponse<String>> uploadMp3(@Header("token") String token, @Query("fileType") int fileType,
            @Part MultipartBody.Part file);

    /**
     * The same "Ids" convention as the News lookup.
     */
    @GET("Case")
    Flowable<OKDataResponse<List<CaseBean>>> listCasesByIds(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * topType and productLineId are always sent.
     */
    @GET("News")
    Flowable<OKDataResponse<List<NewsBean>>> getNewsByTop(@Query("topType") int topType, @Query("productLineId") int productLineId,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * The int id becomes the path segment.
     */
    @DELETE("Collection/{id}")
    Flowable<OKDataResponse> delCollection(@Header("token") String token, @Path("id") int id);

    @GET("https://tutoring.service.example/api/sami/badge_records/student_index")
    Flowable<MyBadgeBean> getMyBadges(@Header("AUTHORIZATION") String authorization);

    @POST("https://vocab.service.example/api/aiOral/sentence/pushUserSentenceV2")
    Flowable<OKResponse> pushUserSentenceV2(@Body RequestBody body);

    @GET("Order/{id}")
    Flowable<OKDataResponse<OrderExpressBean>> getOrderExpress(@Header("token") String token, @Path("id") String id);

    @GET("https://classroom.service.example/WxApp/GetCountryList")
    Flowable<OKResponse<List<EnumBean>>> listCountries();

    /**
     * The startDate and endDate strings are passed through as given and are left out when null.
     */
    @GET("EicBeanPresented")
    Flowable<OKDataResponse<List<EicBean>>> listPresentedEicBeans(@Header("token") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("page") int page,
            @Query("limit") int limit);

    @POST("https://vocab.service.example/api/aiOral/member/getUserInfo")
    Flowable<OKResponse<AiUserInfoBean>> getAiUserInfo(@Body RequestBody body);

    /**
     * The keys "strdyStageName" and "SubjecName" are spelled as written. sort is always sent.
     */
    @GET("Case")
    Flowable<OKDataResponse<List<CaseBean>>> listCasesBySubject(@Query("keyword") String keyword,
            @Query("countryName") String countryName, @Query("strdyStageName") String studyStageName,
            @Query("SubjecName") String subjectName, @Query("sort") int sort, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * Sends no token header.
     */
    @GET("UserInfo")
    Flowable<OKDataResponse<UserInfo>> getUserInfo();

    @GET("https://account.service.example/api/v1/EmployeeMoney")
    Flowable<OKDataResponse<List<OrderBean>>> listEmployeeMoney(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * IELTS counterpart of getToeflAssemblyInfoPages.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoByPages")
    Flowable<IeltsPredictInfo4Bean> getIeltsAssemblyInfoPages(@Query("token") String token, @Query("env") String env,
            @Query("labels_id") int labelsId, @Query("page") int page);

    /**
     * The only filter sent is ids.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    Flowable<OKResponse<List<CourseBean>>> listLivesByIds(@Query("ids") String ids);

    @GET("AddressBooks")
    Flowable<OKDataResponse<List<AddressBean>>> listAddress(@Header("token") String token);

    /**
     * topRank and type are strings, left out when null.
     */
    @GET("https://mobile.portal.example/api/school")
    Call<String> searchSchools(@Query("keyword") String keyword, @Query("countrycode") String countryCode,
            @Query("topRank") String topRank, @Query("type") String type, @Query("page") int page, @Query("limit") int limit);

    /**
     * TOEFL counterpart of getIeltsPredict, with the same trailing slash.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssemblyTwo/getTestAssemblyOrderForecastTime/")
    Flowable<IeltsPredictBean> getToeflPredict(@Query("token") String token, @Query("page") int page,
            @Query("is_phone6") int isPhone6, @Query("env") String env);

    @POST("JiaoWu/UpdateStudentInfo")
    Flowable<OKDataResponse<String>> updateStudentInfo(@Body RequestBody body);

    /**
     * The body comes before the path id in the signature. Parameter order does not affect the
     * request.
     */
    @PUT("https://account.service.example/api/v1/UserInfo/{id}")
    Flowable<BaseModel> updateUserInfo(@Body RequestBody body, @Path("id") String id);

    @GET("Recommend/MyOldList")
    Flowable<OKDataResponse<List<MyOldRecommendBean>>> listMyOldRecommends(@Header("token") String token);

    /**
     * The ids go in one joined string.
     */
    @GET("https://classroom.service.example/WxApp/GetTeacherList")
    Flowable<OKResponse<List<TeachersBean>>> listCTTeachers(@Query("ids") String ids, @Query("page") int page,
            @Query("pageSize") int pageSize);

    @POST("https://vocab.service.example/api/words/books/getBooksDetailsV2")
    Flowable<OKResponse<BooksDetailsBean>> getBooksDetailsV2(@Body RequestBody body);

    /**
     * relationId is left out when null; platform is always sent.
     */
    @GET("https://vocab.service.example/api/ielts/record/list")
    Flowable<OKResponse<List<RecordListBean>>> listRecords(@Query("token") String token, @Query("relationId") String relationId,
            @Query("platform") int platform);

    @GET("WorkingManual")
    Flowable<OKDataResponse<List<WorkingManualBean>>> listWorkingManuals(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    @GET("MyTask")
    Flowable<OKDataResponse<List<TaskBean>>> listMyTasks(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    @GET("https://mini.service.example/api/XYPVideo/{id}")
    Flowable<OKResponse<XYPVideoBean>> getXypVideoDetail(@Header("token") String token, @Path("id") String id);

    @POST("https://vocab.service.example/api/words/behavior/pushUserUnit")
    Flowable<OKResponse<PushUserUnitBean>> pushUserUnit(@Body RequestBody body);

    @POST("https://vocab.service.example/api/activity/member/insertUserInfo")
    Flowable<OKResponse> insertActivityUserInfo(@Body RequestBody body);

    /**
     * GET submission. Its path is the IELTS sibling of submitToeflExercises.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/submitUserExercisesByid/")
    Flowable<OKInfoResponse> submitIeltsExercises(@Query("token") String token, @Query("env") String env,
            @Query("content") String content, @Query("test_assembly_id") int testAssemblyId);

    @GET("https://mini.service.example/api/XYPAnswer/{id}")
    Flowable<OKResponse<XYPAnswerBean>> getXypAnswer(@Header("token") String token, @Path("id") String id);

    @POST("https://vocab.service.example/api/words/collectMemorize/deleteVocabularyV2")
    Flowable<OKResponse> deleteVocabulary(@Body RequestBody body);

    @POST("https://vocab.service.example/api/aiOral/sentence/pushAudio")
    Flowable<OKResponse<PushUserBean>> pushSentenceAudio(@Body RequestBody body);

    /**
     * Takes no parameters and no token header.
     */
    @GET("Integral/GetExpireIntegral")
    Flowable<ExpireIntegralBean> getExpireIntegral();

    // The whole relative path is supplied by the caller.
    @POST("{url}")
    Flowable<OKDataResponse<String>> postToUrl(@Path("url") String url, @Header("token") String token, @Body RequestBody body);

    /**
     * Returns the library type m.
     */
    @POST("https://vocab.service.example/api/words/consolidate/getUnitListInfo")
    Flowable<OKResponse<JsonObject>> getUnitListInfo(@Body RequestBody body);

    /**
     * Phone and Code are sent as query values in the URL, with capitalized keys.
     */
    @GET("JiaoWu/GetStudentInfo")
    Flowable<OKDataResponse<String>> getStudentInfo(@Query("Phone") String phone, @Query("Code") String code);

    @POST("https://vocab.service.example/api/words/wrongTopic/getWrongTopicV2")
    Flowable<OKResponse<JsonObject>> getWrongTopic(@Body RequestBody body);

    @POST("Register/Mobile")
    Flowable<OKDataResponse<TokenBean>> registerPhone(@Body RequestBody body);

    @GET("https://abroad.service.example/api/v2/News/{id}")
    Flowable<OKDataResponse<NewsBean>> getAbroadNewsDetails(@Path("id") String id);

    /**
     * Same URL as getIeltsAssemblyInfosByLabels; only the bean differs.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoByLabelsId1/")
    Flowable<IeltsPredictInfo3Bean> getIeltsAssemblyInfo3ByLabels(@Query("token") String token, @Query("env") String env,
            @Query("labels_best_pid") int labelsBestPid, @Query("labels_id") int labelsId);

    @POST("https://vocab.service.example/api/aiOral/sentence/pushAudioV2")
    Flowable<OKResponse<PushUserBean>> pushSentenceAudioV2(@Body RequestBody body);

    @GET("Answer")
    Flowable<OKDataResponse<List<AnswerBean>>> listAnswersBySchool(@Query("schoolId") String schoolId, @Query("page") int page,
            @Query("limit") int limit);

    @POST("https://vocab.service.example/api/words/books/getVocabularyList")
    Flowable<OKResponse<JsonObject>> getVocabularyList(@Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> listWeekCourse(@Query("contentTypeId") int contentTypeId, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * "IsOnlyMmber" is spelled as written. The boolean is sent as the text "true" or "false".
     */
    @GET("https://abroad.service.example/api/v2/Book")
    Flowable<OKDataResponse<List<BookBean>>> listBooksBySubject(@Query("topTpe") int topType, @Query("subType") String subType,
            @Query("subjectType") String subjectType, @Query("IsOnlyMmber") boolean isOnlyMember, @Query("page") int page,
            @Query("limit") int limit);

    @POST("https://vocab.service.example/api/aiOral/member/statisticsV2")
    Flowable<OKResponse<StatisticsV2Bean>> getStatisticsV2(@Body RequestBody body);

    @POST("https://vocab.service.example/api/words/v5/pushUserVocabulary")
    Flowable<OKResponse<PushUserVBean>> pushUserVocabulary(@Body RequestBody body);

    @POST("UserUpSignedImage")
    Flowable<OKDataResponse> uploadSignedImage(@Body RequestBody body);

    /**
     * type is always sent.
     */
    @GET("Appointment")
    Flowable<OKDataResponse<List<AppointmentBean>>> getAppointment(@Header("token") String token, @Query("type") int type);

    @GET("https://abroad.service.example/api/v2/TestMarketing/{id}")
    Flowable<OKDataResponse<TestMarketingBean>> getTestMarketing(@Path("id") String id);

    @GET("Collection")
    Flowable<OKDataResponse<List<CollectionBean>>> listCollections(@Header("token") String token);

    @GET("BrowseLogs")
    Flowable<OKDataResponse<List<BrowseLogsBean>>> listBrowseLogs(@Query("moduleType") String moduleType, @Query("page") int page,
            @Query("limit") int limit);

    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> listProductCourses(@Query("contentTypeId") int contentTypeId,
            @Query("categoryId") int categoryId, @Query("productId") int productId, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://exam.service.example/interfaces/teachers/getTeacherInfo")
    Flowable<OKInfoResponse<TeacherListBean>> getTeacherInfo(@Query("id") String id);

    /**
     * time is a String passed through unchanged; type and test_assembly_id are always sent.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/YsjjSetup/submitInfoByUserId/")
    Flowable<OKInfoResponse> submitSetupInfo(@Query("token") String token, @Query("env") String env, @Query("type") int type,
            @Query("time") String time, @Query("test_assembly_id") int testAssemblyId);

    /**
     * Here productLineId is a String and can be left out, unlike the int in getNewsByTop.
     */
    @GET("https://abroad.service.example/api/v2/News")
    Flowable<OKDataResponse<List<NewsBean>>> newsPageList(@Query("newsType") int newsType, @Query("productLineId") String productLineId,
            @Query("page") int page, @Query("limit") int limit);

    @POST("https://vocab.service.example/api/words/v5/directReview")
    Flowable<OKResponse<PushUserUnitBean>> directReview(@Body RequestBody body);

    /**
     * email and keyword are left out when null.
     */
    @GET("https://cms.service.example/api/CmsCaseBase/GetCmsCaseBaseList")
    Flowable<OKResponse<List<CaseBean>>> listCaseBase(@Query("email") String email, @Query("keyword") String keyword,
            @Query("state") int state, @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("ProductPackage")
    Flowable<OKDataResponse> addProductPackage(@Header("token") String token, @Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetColumnList")
    Flowable<OKResponse<List<EnumBean>>> listColumns();

    @GET("News")
    Flowable<OKDataResponse<List<NewsBean>>> listNewsByTopType(@Query("topType") int topType, @Query("page") int page,
            @Query("limit") int limit);

    @POST("https://vocab.service.example/api/words/collectMemorize/pushCollectInfoV2")
    Flowable<OKResponse> pushCollectInfo(@Body RequestBody body);

    @GET("https://exam.service.example/ieltsmachineinterface/banner/index")
    Flowable<OKMessageResponse<List<BannerIeltsBean>>> listIeltsBanners(@Header("token") String token,
            @Query("type_class") int typeClass);

    @POST("https://vocab.service.example/api/aiOral/sentence/getListV2")
    Flowable<OKResponse<SubjectSentenceBean>> listSentencesV2(@Body RequestBody body);

    @POST("Feedback")
    Flowable<OKDataResponse> submitFeedback(@Header("token") String token, @Body RequestBody body);

    /**
     * IELTS counterpart of getToeflAssemblyInfoPage.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoByPage")
    Flowable<IeltsPredictInfo4Bean> getIeltsAssemblyInfoPage(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("page") int page,
            @Query("type") int type);

    @POST("https://vocab.service.example/api/aiOral/subject/getList")
    Flowable<OKResponse<List<SubjectBean>>> listSubjects(@Body RequestBody body);

    @POST("https://vocab.service.example/api/words/books/getVocabularyLists")
    Flowable<OKResponse<JsonObject>> getVocabularyLists(@Body RequestBody body);

    /**
     * Multipart video upload. Everything except the file travels in the query string.
     */
    @Multipart
    @POST("https://exam.service.example/toeflcomputerinterface/Ueditor/uploadVideos/")
    Flowable<VideoCallBackBean> uploadToeflVideo(@Query("token") String token, @Query("env") String env,
            @Query("test_assembly_id") int testAssemblyId, @Query("times") int times, @Query("action") String action,
            @Query("encode") String encode, @Part MultipartBody.Part file);

    @GET("FilialeCity")
    Flowable<OKDataResponse<List<EnumBean>>> listFilialeCities();

    @GET("https://exam.service.example/toeflsp/banner/index")
    Flowable<OKMessageResponse<List<BannerIeltsBean>>> listToeflSpBanners(@Query("type_class") int typeClass,
            @Query("text") String text);

    @POST("https://vocab.service.example/api/words/books/getVocabularyDetails")
    Flowable<OKResponse<VocabularyDetailsBean>> getVocabularyDetails(@Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetRelevantCourseList")
    Flowable<OKResponse<List<CourseBean>>> getContentRelate(@Query("id") String id, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("https://vocab.service.example/api/words/consolidate/getUnitListV2")
    Flowable<OKResponse<List<WordsBean>>> getUnitList(@Body RequestBody body);

    @GET("Book/{id}")
    Flowable<OKDataResponse<BookBean>> getBook(@Header("token") String token, @Path("id") String id);

    @GET("https://abroad.service.example/api/v2/Enum")
    Flowable<OKDataResponse<List<EnumBean>>> listAbroadEnums();

    @POST("https://vocab.service.example/api/words/collectMemorize/collectInfoV2")
    Flowable<OKResponse<List<VocabularyBean>>> collectInfo(@Body RequestBody body);

    @GET("https://vocab.service.example/api/aiOral/banner/getBannerList")
    Flowable<OKResponse<List<PageInfoBean>>> listAiOralBanners(@Query("token") String token);

    /**
     * IELTS counterpart of uploadToeflVideo, with the same parameter layout.
     */
    @Multipart
    @POST("https://exam.service.example/ieltsmachineinterface/Ueditor/uploadVideos/")
    Flowable<VideoCallBackBean> uploadIeltsVideo(@Query("token") String token, @Query("env") String env,
            @Query("test_assembly_id") int testAssemblyId, @Query("times") int times, @Query("action") String action,
            @Query("encode") String encode, @Part MultipartBody.Part file);

    @POST("https://account.service.example/api/v1/MobileCode/SendSmsCode")
    Flowable<BaseModel> sendSmsCode(@Body RequestBody body);

    @GET("Goods")
    Flowable<OKDataResponse<List<GoodBean>>> listGoodsByType(@Query("goodType") String goodType);

    /**
     * POST without a body. cs_item_code is left out when null.
     */
    @POST("https://tutoring.service.example/api/sami/lessons/course_evaluation")
    Flowable<DataBean> getCourseEvaluation(@Header("AUTHORIZATION") String authorization, @Query("cs_item_code") String csItemCode);

    @POST("https://cms.service.example/api/CmsCaseBase/EditCaseBase")
    Flowable<BaseModel> editCaseBaseDetail(@Header("token") String token, @Body RequestBody body);

    @GET("https://exam.service.example/toeflcomputerinterface/banner/index")
    Flowable<OKMessageResponse<List<BannerIeltsBean>>> listToeflBanners(@Header("token") String token,
            @Query("type_class") int typeClass);

    @GET("Messages")
    Flowable<OKDataResponse<List<MessageBean>>> listMessages(@Header("token") String token);

    /**
     * isRecommend is an int and is always sent.
     */
    @GET("https://mobile.portal.example/api/school")
    Call<String> listRecommendSchools(@Query("countrycode") String countryCode, @Query("notId") String notId,
            @Query("isRecommend") int isRecommend, @Query("page") int page, @Query("rows") int rows);

    /**
     * TOEFL counterpart of getIeltsVocabularyResult, with the same spelling of "answor".
     */
    @GET("https://exam.service.example/thetoefltest/vocabularys/getResult")
    Flowable<GetResultBen> getToeflVocabularyResult(@Header("custom-header") String customHeader,
            @Query("time_length") String timeLength, @Query("correct") int correct, @Query("error") int error,
            @Query("answor") int answor, @Query("vocabulary") int vocabulary, @Query("results") String results);

    @GET("https://classroom.service.example/WxApp/GetVideoUrl")
    Flowable<OKResponse<ClassVideoBean>> getVideoUrl(@Header("X-EICCHANNEL-TOKEN") String channelToken, @Query("id") String id);

    /**
     * subType is an int here but a String in listBooksBySubject.
     */
    @GET("https://abroad.service.example/api/v2/Book")
    Flowable<OKDataResponse<List<BookBean>>> listBooksBySubType(@Query("topTpe") int topType, @Query("subType") int subType,
            @Query("page") int page, @Query("limit") int limit);

    @GET("ProductNew/{id}")
    Flowable<OKDataResponse<ProductNewBean>> getNewProduct(@Header("token") String token, @Path("id") String id);

    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfo/")
    Flowable<IeltsPredictInfoBean> getToeflPredictInfo(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("type") int type);

    @POST("https://vocab.service.example/api/aiOral/sentence/pushUserSentence")
    Flowable<OKResponse> pushUserSentence(@Body RequestBody body);

    @GET("Goods")
    Flowable<OKDataResponse<List<GoodBean>>> listGoodsByLabel(@Query("label") String label, @Query("orderType") int orderType,
            @Query("page") int page, @Query("limit") int limit);

    @GET("https://exam.service.example/interfaces/teachers/getList")
    Flowable<OKInfoResponse<List<TeacherListBean>>> getTeacherList(@Query("idStr") String idStr);

    @GET("JiaoWu/QueryCounselorListForStudent")
    Flowable<OKDataResponse<String>> listCounselors(@Header("token") String token);

    @GET("https://account.service.example/api/v1/Company/ByIP")
    Flowable<OKDataResponse<ByIPBean>> getCompanyByIp();

    @POST("https://vocab.service.example/api/words/v5/vocabularyList")
    Flowable<OKResponse<VocabularyListBean>> listVocabulary(@Body RequestBody body);

    @GET("https://exam.service.example/ieltsmachineinterface/UserExercises/getMyExercisesCountByYearMonth")
    Flowable<GetMyExercisesBean> getIeltsExercisesCountByMonth(@Query("token") String token, @Query("env") String env,
            @Query("year_month") String yearMonth);

    @GET("https://abroad.service.example/api/v2/TestMarketComment")
    Flowable<OKDataResponse<List<TestCenterRemarkBean>>> listTestMarketComments(@Query("contentId") String contentId,
            @Query("keyWord") String keyWord, @Query("page") int page, @Query("limit") int limit);

    @GET("https://classroom.service.example/WxApp/GetMyPrizeList")
    Flowable<OKResponse<List<MyPrizeBean>>> listMyPrizes(@Header("X-EICCHANNEL-TOKEN") String channelToken, @Query("type") int type,
            @Query("userType") int userType, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> getMenuInfo(@Query("contentTypeId") int contentTypeId, @Query("categoryId") int categoryId,
            @Query("isFree") int isFree, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("Enum")
    Flowable<OKDataResponse<List<EnumBean>>> listEnums();

    @GET("News/{id}")
    Flowable<OKDataResponse<NewsBean>> getNewsDetails(@Path("id") String id);

    @GET("https://exam.service.example/ieltsmachineinterface/Labels/getlabels/")
    Flowable<GetLabelsBean> getIeltsLabels(@Query("token") String token, @Query("page") int page, @Query("is_phone6") int isPhone6);

    @GET("Case")
    Flowable<OKDataResponse<List<CaseBean>>> listCases(@Query("keyword") String keyword, @Query("countryName") String countryName,
            @Query("strdyStageName") String studyStageName, @Query("page") int page, @Query("limit") int limit);

    /**
     * isReadComp is sent as "true" or "false".
     */
    @GET("BookDict/{id}")
    Flowable<OKDataResponse<BookDictBean>> getBookDict(@Header("token") String token, @Path("id") String id,
            @Query("isReadComp") boolean isReadComp);

    @POST("UserInfo")
    Flowable<BaseModel> saveUserInfo(@Header("token") String token, @Body RequestBody body);

    @DELETE("AddressBooks/{id}")
    Flowable<BaseModel> delAddress(@Header("token") String token, @Path("id") int id);

    @GET("https://tutoring.service.example/api/sami/lesson_questionnaires")
    Call<Object> listLessonQuestionnaires(@Header("AUTHORIZATION") String authorization, @Query("page") int page,
            @Query("per_page") int perPage, @Query("status") String status);

    @POST("https://vocab.service.example/api/words/v4/rememberTheWords")
    Flowable<OKResponse<List<VocabularyDetailsBean>>> getWordDetails(@Body RequestBody body);

    @POST("WriteOffAccount")
    Flowable<BaseModel> writeOffAccount(@Header("token") String token, @Body RequestBody body);

    @GET("Feedback")
    Flowable<OKDataResponse<List<FeedBackBean>>> getFeedbackList(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * The response type is cn.droidlover.xdroidmvp.i.b.
     */
    @POST("https://tutoring.service.example/api/v1/sami/user_binding")
    Flowable<cn.droidlover.xdroidmvp.i.b> bindSamiUser(@Body RequestBody body);

    /**
     * playType is always sent.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveUrl")
    Flowable<OKResponse<ClassVideoBean>> getLiveUrl(@Header("X-EICCHANNEL-TOKEN") String channelToken, @Query("id") String id,
            @Query("playType") int playType);

    /**
     * "productline" is lowercase in the URL. The string filters are left out when null.
     */
    @GET("Product")
    Flowable<OKDataResponse<List<ProductPackageBean>>> listProductsByType(@Query("country") String country,
            @Query("grade") String grade, @Query("type") String type, @Query("productline") String productLine,
            @Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);
}
