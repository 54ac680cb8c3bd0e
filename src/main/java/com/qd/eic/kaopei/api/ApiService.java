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

import e.e.b.m;

import f.a.d_2;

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
    d_2<OKResponse<GetBookInfoBean>> getBookInfo(@Body RequestBody body);

    /**
     * Absolute URL on the abroad host, so the base URL does not apply. A null String query is left
     * out of the URL by Retrofit, while the int page and limit are always sent, even when they are
     * 0.
     */
    @GET("https://abroad.service.example/api/v2/TestMarketing")
    d_2<OKDataResponse<List<TestMarketingBean>>> listTestMarketing(@Query("keyword") String keyword, @Query("city") String city,
            @Query("examType") String examType, @Query("page") int page, @Query("limit") int limit);

    /**
     * Relative path, resolved against the base URL. A null token leaves the "token" header out
     * entirely rather than sending an empty value.
     */
    @GET("Invite")
    d_2<OKDataResponse<List<InviteBean>>> listInvites(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * "Ids" keeps its capital I; query keys are case-sensitive in the URL. The ids travel as a
     * single string, so the caller must join them before the call.
     */
    @GET("News")
    d_2<OKDataResponse<List<NewsBean>>> listNewsByIds(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * The id is substituted into the path and URL-encoded by Retrofit by default. An empty id
     * would produce a path that ends in a slash.
     */
    @GET("https://mini.service.example/api/XYPTopic/{id}")
    d_2<OKResponse<XYPTopicBean>> getXypTopicDetail(@Header("token") String token, @Path("id") String id);

    /**
     * Returns a raw String instead of a typed bean. Turning that text into a String needs a
     * converter that handles plain strings, and parsing it is left to the caller. This method
     * pages with "rows", not "limit".
     */
    @GET("https://mobile.portal.example/api/school")
    Call<String> listSchoolsByStrId(@Query("strid") String strId, @Query("page") int page, @Query("rows") int rows);

    @GET("PushData")
    d_2<OKDataResponse<List<MyPushContentBean>>> listPushData(@Header("token") String token, @Query("nodeType") String nodeType);

    @POST("https://vocab.service.example/api/words/v5/brushWords")
    d_2<OKResponse<BrushWordsBean>> brushWords(@Body RequestBody body);

    /**
     * The trailing slash is part of the path, and it differs from the TOEFL variant further down.
     * Keep it exactly as written, because Retrofit does not normalize it. The token goes in the
     * query string, not in a header.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoByLabelsId1/")
    d_2<IeltsPredictInfosBean> getIeltsAssemblyInfosByLabels(@Query("token") String token, @Query("env") String env,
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
    d_2<OKResponse<CaseBaseDetailBean>> getCaseBaseDetail(@Header("token") String token, @Path("id") String id);

    @GET("https://account.service.example/api/v1/EicBeanGoods")
    d_2<OKDataResponse<List<GoodBean>>> listGoods(@Query("label") String label, @Query("isDesc") String isDesc,
            @Query("orderType") int orderType, @Query("page") int page, @Query("limit") int limit);

    /**
     * The same GetLiveList endpoint appears several more times below with different parameter
     * sets. Each overload sends only its own keys, so the filters stay separate.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    d_2<OKResponse<List<CourseBean>>> listLives(@Query("contentTypeId") int contentTypeId,
            @Query("isTeacherInfo") int isTeacherInfo, @Query("categoryId") int categoryId, @Query("status") int status);

    /**
     * POST with a token header and a caller-built body.
     */
    @POST("EicBeanPresented")
    d_2<OKDataResponse<KeyBean>> presentEicBean(@Header("token") String token, @Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetRelevantLiveList")
    d_2<OKResponse<List<CourseBean>>> listRelevantLives(@Query("id") String id, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://abroad.service.example/api/v2/TestMarketComment/{id}")
    d_2<OKDataResponse<TestCenterRemarkBean>> getTestMarketComment(@Path("id") String id);

    /**
     * This variant sends status as a String; another overload sends it as an int. Both end up as
     * text in the query, so the server sees the same key either way.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    d_2<OKResponse<List<CourseBean>>> listLivesByProduct(@Query("productId") String productId, @Query("status") String status,
            @Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("https://vocab.service.example/api/words/books/getLikeVocabulary")
    d_2<OKResponse<List<WordsBean.CBean>>> listLikeVocabulary(@Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetCourseList")
    d_2<OKResponse<List<CourseBean>>> listCtCourse(@Query("contentTypeId") int contentTypeId,
            @Query("productName") String productName, @Query("isFree") int isFree, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * The V2 endpoint sits beside pushUserUnit further down, and the two share a response type.
     * Which one a caller uses decides which server route records the data.
     */
    @POST("https://vocab.service.example/api/words/behavior/pushUserUnitV2")
    d_2<OKResponse<PushUserUnitBean>> pushUserUnitV2(@Body RequestBody body);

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
    d_2<OKInfoResponse> submitToeflExercises(@Query("token") String token, @Query("env") String env,
            @Query("content") String content, @Query("test_assembly_id") int testAssemblyId);

    /**
     * Same path as listBooksByKpType, listBooksBySubject and listBooksBySubType. They differ only
     * in which query keys they send.
     */
    @GET("https://abroad.service.example/api/v2/Book")
    d_2<OKDataResponse<List<BookBean>>> listBooksByIds(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    @POST("https://vocab.service.example/api/activity/index/clockIn")
    d_2<OKResponse<ClockInBean>> clockIn(@Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetTeacherRelevancyLiveList")
    d_2<OKResponse<List<CourseBean>>> listTeacherLives(@Query("id") String id, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * "ClassType" is capitalized and "majorMageClass" is spelled as shown. Both keys are sent
     * verbatim.
     */
    @GET("Major")
    d_2<OKDataResponse<List<MajorBean>>> listMajors(@Query("keyword") String keyword, @Query("countryName") String countryName,
            @Query("majorMageClass") String majorMageClass, @Query("majorSubClass") String majorSubClass,
            @Query("ClassType") String classType, @Query("page") int page, @Query("limit") int limit);

    /**
     * The response is wrapped in the library type m, not in a dedicated bean.
     */
    @POST("https://vocab.service.example/api/words/collectMemorize/getCollectMemorizeInfoV2")
    d_2<OKResponse<m>> getCollectMemorizeInfo(@Body RequestBody body);

    @GET("PageInfoType")
    d_2<OKDataResponse<List<EnumBean>>> listPageInfoTypes(@Query("pId") int pId);

    @GET("PageInfo")
    d_2<OKDataResponse<List<PageInfoBean>>> listPageInfos(@Query("pageTypeId") int pageTypeId, @Query("platform") int platform);

    /**
     * minRank and maxRank are primitive ints, so both are always sent. There is no way to leave
     * either bound out through this method.
     */
    @GET("https://abroad.service.example/api/v2/SchoolRank")
    d_2<OKDataResponse<List<RankingBean>>> listSchoolRankings(@Query("keyword") String keyword, @Query("type") String type,
            @Query("countryNames") String countryNames, @Query("minRank") int minRank, @Query("maxRank") int maxRank,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * Takes no parameters and needs no auth header.
     */
    @GET("https://cms.service.example/api/CmsCodeApi/GetAreaCode")
    d_2<OKResponse<List<CountryCodeBean>>> getAreaCode();

    @GET("https://classroom.service.example/WxApp/GetCourseList")
    d_2<OKResponse<List<CourseBean>>> listKeynotePrepaid(@Query("contentTypeId") int contentTypeId,
            @Query("categoryId") int categoryId, @Query("mode") int mode, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://exam.service.example/ieltsmachineinterface/UserExercises/getMyExercises")
    d_2<GetMyExercisesBean> getIeltsMyExercises(@Query("token") String token, @Query("env") String env);

    /**
     * Absolute URL of the public Tencent Maps geocoder; the API key is passed as the "key" query
     * parameter. The "output" parameter chooses the response format, and MapsBean must match
     * whatever format is requested.
     */
    @GET("https://apis.map.qq.com/ws/geocoder/v1/")
    d_2<MapsBean> geocodeAddress(@Query("address") String address, @Query("output") String output, @Query("key") String key);

    /**
     * Pages with "page" alone. This interface passes no page size.
     */
    @GET("https://exam.service.example/interfaces/teachers/getList")
    d_2<OKInfoResponse<List<TeacherListBean>>> listTeachersByCity(@Query("page") int page, @Query("cityName") String cityName);

    /**
     * Unlike the IELTS counterpart, this path has no trailing "1" and no trailing slash, and it
     * returns IeltsPredictInfoBean. getToeflAssemblyInfo3ByLabels calls the same URL but reads the
     * response into a different bean.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoByLabelsId")
    d_2<IeltsPredictInfoBean> getToeflAssemblyInfoByLabels(@Query("token") String token, @Query("env") String env,
            @Query("labels_best_pid") int labelsBestPid, @Query("labels_id") int labelsId);

    /**
     * Login on the tutoring host. It returns the bean directly, without an OK* wrapper.
     */
    @POST("https://tutoring.service.example/api/v1/sami/login")
    d_2<UserSamiBean> samiLogin(@Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetCourseDetail")
    d_2<OKResponse<CourseDetailsBean>> getCourseDetail(@Query("id") String id);

    @GET("https://classroom.service.example/LxSchool/GetRelevancyCourseList")
    d_2<OKResponse<List<SchoolRelevantCourseBean>>> listSchoolRelevantCourses(@Query("schoolName") String schoolName,
            @Query("countryName") String countryName);

    /**
     * The raw OKDataResponse has no type argument, so callers cannot read a typed data payload
     * from it.
     */
    @POST("Collection")
    d_2<OKDataResponse> addCollection(@Header("token") String token, @Body RequestBody body);

    @POST("https://abroad.service.example/api/v2/TestMarketComment")
    d_2<OKResponse> addTestMarketComment(@Body RequestBody body);

    /**
     * DELETE sends no body. The int id becomes the last path segment, so the path is always
     * "Appointment/" followed by a number.
     */
    @DELETE("Appointment/{id}")
    d_2<OKResponse> delAppointment(@Header("token") String token, @Path("id") int id);

    /**
     * forecast_time is sent as a String and is left out when null. labels_id, page and type are
     * always sent.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoByPage")
    d_2<IeltsPredictInfo4Bean> getToeflAssemblyInfoPage(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("page") int page,
            @Query("type") int type);

    /**
     * This URL is also used by insertMemberInfo. This method parses a typed InsertUserInfoBean,
     * while the other discards the payload type.
     */
    @POST("https://vocab.service.example/api/words/member/insertUserInfo")
    d_2<OKResponse<InsertUserInfoBean>> insertWordUserInfo(@Body RequestBody body);

    /**
     * A second Strategy query, listStrategiesBySchool, filters by schoolId instead of by names.
     */
    @GET("Strategy")
    d_2<OKDataResponse<List<StrategyBean>>> listStrategies(@Query("schoolName") String schoolName,
            @Query("countryName") String countryName, @Query("page") int page, @Query("limit") int limit);

    @POST("https://vocab.service.example/api/words/books/getBooksTypeList")
    d_2<OKResponse<List<EnumBean>>> listBookTypes(@Body RequestBody body);

    /**
     * POST with the authorization header. HomeworksBean is also the response type of getHomework
     * and getHomeworkSubmission.
     */
    @POST("https://tutoring.service.example/api/sami/homework_submissions")
    d_2<HomeworksBean> submitHomework(@Header("AUTHORIZATION") String authorization, @Body RequestBody body);

    /**
     * Absolute abroad host. The relative "PageInfo" entry above also takes a platform parameter.
     */
    @GET("https://abroad.service.example/api/v2/Page/Info")
    d_2<OKDataResponse<List<PageInfoBean>>> listPageInfosByType(@Query("pageTypeId") int pageTypeId);

    @GET("https://classroom.service.example/WxApp/GetPageInfoList")
    d_2<OKResponse<PageInfoWBean>> getPageInfoList(@Query("id") int id);

    @GET("ProductPackage")
    d_2<OKDataResponse<List<MyProductBean>>> listMyProducts(@Header("token") String token, @Query("type") int type);

    /**
     * Takes no parameters. Each call asks the server for a question, so responses may differ
     * between calls.
     */
    @GET("https://exam.service.example/thetoefltest/Vocabularys/getQuestion")
    d_2<GetQuestionBean> getToeflVocabularyQuestion();

    @GET("https://vocab.service.example/api/ielts/list/writing")
    d_2<OKResponse<OralLanguageBean>> listWriting(@Query("token") String token, @Query("labelId") int labelId,
            @Query("typeId") int typeId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The employee id is a path segment. A null token leaves the header out.
     */
    @GET("https://account.service.example/api/v1/EmployeeMoney/{id}")
    d_2<OKDataResponse<String>> getEmployeeMoney(@Header("token") String token, @Path("id") String id);

    @GET("https://tutoring.service.example/api/sami/badges")
    Call<Object> listBadges(@Header("AUTHORIZATION") String authorization);

    /**
     * contentTypeId is a String here, so it can be null and is then left out. Most other overloads
     * use int and always send it.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    d_2<OKResponse<List<CourseBean>>> searchCourses(@Query("contentTypeId") String contentTypeId,
            @Query("productId") String productId, @Query("keyword") String keyword, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * newsType and newsSecondType are primitive ints and are always sent, so a value of 0 is a
     * real filter.
     */
    @GET("https://abroad.service.example/api/v2/News")
    d_2<OKDataResponse<List<NewsBean>>> listNewsBySecondType(@Query("newsType") int newsType,
            @Query("newsSecondType") int newsSecondType, @Query("page") int page, @Query("limit") int limit);

    @POST("https://vocab.service.example/api/activity/index/getActivityDetails")
    d_2<OKResponse<ActivityDetailsBean>> getActivityDetails(@Body RequestBody body);

    /**
     * Both activityId and type are always sent as numbers.
     */
    @GET("https://vocab.service.example/api/words/v5/booksList")
    d_2<OKResponse<BooksListBean>> listAdvances(@Query("token") String token, @Query("activityId") int activityId,
            @Query("type") int type);

    /**
     * The credential goes in a header literally named "custom-header"; that exact name is what
     * gets sent. results is a caller-built string.
     */
    @GET("https://exam.service.example/theieltstest/vocabularys/getMistakesList")
    d_2<IELTSWrongBean> getIeltsMistakesList(@Header("custom-header") String customHeader, @Query("results") String results);

    /**
     * The page and is_phone6 ints are always present in the query.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/Labels/getlabels/")
    d_2<GetLabelsBean> getToeflLabels(@Query("token") String token, @Query("page") int page, @Query("is_phone6") int isPhone6);

    @GET("https://exam.service.example/toeflcomputerinterface/userInfo/insertUserInfo")
    d_2<OKMessageResponse> insertToeflUserInfo(@Query("token") String token, @Query("env") String env);

    @Multipart
    @POST("https://account.service.example/api/v1/UpFile")
    d_2<OKDataResponse<UpFileBean>> uploadFile(@Header("token") String token, @Query("fileType") int fileType,
            @Part MultipartBody.Part file);

    /**
     * POST to BrowseLogs, yet the result is typed as a list of logs.
     */
    @POST("BrowseLogs")
    d_2<OKDataResponse<List<BrowseLogsBean>>> addBrowseLogs(@Body RequestBody body);

    @POST("https://vocab.service.example/api/words/consolidate/inputUserConsolidate")
    d_2<OKResponse> inputUserConsolidate(@Body RequestBody body);

    /**
     * The response is a raw OKResponse, so only the envelope is read.
     */
    @POST("https://vocab.service.example/api/words/wrongTopic/pushWrongReviewV2")
    d_2<OKResponse> pushWrongReview(@Body RequestBody body);

    /**
     * Absolute abroad News path. It shares its "Ids" key with the relative News entry above, but
     * goes to a different host.
     */
    @GET("https://abroad.service.example/api/v2/News")
    d_2<OKDataResponse<List<NewsBean>>> listAbroadNewsByIds(@Query("Ids") String ids, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * Uses GET even though it inserts. The token and env values travel in the URL.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/userInfo/insertUserInfo")
    d_2<OKMessageResponse> insertIeltsUserInfo(@Query("token") String token, @Query("env") String env);

    /**
     * "Pages", plural, is a separate route from getTestAssemblyInfoByPage, and it sends no
     * forecast_time or type.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoByPages")
    d_2<IeltsPredictInfo4Bean> getToeflAssemblyInfoPages(@Query("token") String token, @Query("env") String env,
            @Query("labels_id") int labelsId, @Query("page") int page);

    @POST("https://vocab.service.example/api/words/collectMemorize/joinVocabularyV2")
    d_2<OKResponse> joinVocabulary(@Body RequestBody body);

    /**
     * The list items use OrderBean, as listIntegral and listEmployeeMoney also do.
     */
    @GET("EicMoney")
    d_2<OKDataResponse<List<OrderBean>>> listEicMoney(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    @GET("Answer/{id}")
    d_2<OKDataResponse<List<XYPAnswerBean>>> getAnswerDetails(@Header("token") String token, @Path("id") String id);

    /**
     * The cs_item id goes in the path; role is a query value and is left out when null.
     */
    @GET("https://tutoring.service.example/api/paike/cs_items/{id}")
    d_2<CsItemsBean> getCsItem(@Header("AUTHORIZATION") String authorization, @Path("id") String id, @Query("role") String role);

    /**
     * The key is spelled "topTpe" and is sent as written. "kPBookType" keeps its mixed case.
     */
    @GET("https://abroad.service.example/api/v2/Book")
    d_2<OKDataResponse<List<BookBean>>> listBooksByKpType(@Query("topTpe") int topType, @Query("kPBookType") String kpBookType,
            @Query("page") int page, @Query("limit") int limit);

    @GET("ProductNew")
    d_2<OKDataResponse<List<ProductNewBean>>> listNewProduct(@Query("company") String company, @Query("type") int type,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * Gets one product by path id, without a token header.
     */
    @GET("Product/{id}")
    d_2<OKDataResponse<ProductPackageBean>> getProductId(@Path("id") String id);

    @GET("https://exam.service.example/ieltsmachineinterface/UserExercises/getMyExercisesById")
    d_2<GetMyExercisesBean> getIeltsMyExercisesById(@Query("token") String token, @Query("env") String env, @Query("id") int id);

    @GET("https://vocab.service.example/api/ielts/writing/detail")
    d_2<OKResponse<OralLanguageDetailsBean>> getWritingDetail(@Query("token") String token, @Query("id") String id);

    /**
     * The "clents" key is spelled as written. version is an int, so a version string has to be
     * converted to a number before the call.
     */
    @GET("GlobalConfig/Version")
    d_2<OKDataResponse<VersionBean>> getLastVersion(@Query("clents") int clents, @Query("version") int version);

    @GET("https://classroom.service.example/WxApp/GetTeacherRelevancyCourseList")
    d_2<OKResponse<List<CourseBean>>> getTeacherRelated(@Query("id") String id, @Query("page") int page,
            @Query("pageSize") int pageSize);

    @POST("https://vocab.service.example/api/aiOral/sentence/getList")
    d_2<OKResponse<SubjectSentenceBean>> listSentences(@Body RequestBody body);

    @POST("Appointment")
    d_2<OKDataResponse> addAppointment(@Header("token") String token, @Body RequestBody body);

    /**
     * Sends the channel credential in the X-EICCHANNEL-TOKEN header instead of the "token" header
     * used by the relative endpoints.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    d_2<OKResponse<List<CourseBean>>> listChannelCourses(@Header("X-EICCHANNEL-TOKEN") String channelToken,
            @Query("contentTypeId") int contentTypeId, @Query("mode") int mode);

    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoById")
    d_2<IeltsPredictInfo2Bean> getIeltsAssemblyInfoById(@Query("token") String token, @Query("env") String env,
            @Query("id") int id, @Query("type") int type);

    /**
     * toeflsp path, separate from the exam /api/Retrospect route used by listRetrospect. Both take
     * the same parameters.
     */
    @GET("https://exam.service.example/toeflsp/Retrospect/indexs")
    d_2<OKMessageResponse<ListIeltsBean>> listToeflRetrospect(@Query("type_class") int typeClass, @Query("page") int page,
            @Query("is_phone6") int isPhone6, @Query("text") String text);

    /**
     * year and month are plain ints, sent as given, with no zero padding.
     */
    @GET("https://tutoring.service.example/api/sami/lessons/timetable_date_list")
    d_2<TimetableBean> getTimetable(@Header("AUTHORIZATION") String authorization, @Query("year") int year,
            @Query("month") int month, @Query("role") String role);

    /**
     * All three values are strings. A null value is left out of the query, not sent as "null".
     */
    @GET("https://wechat.service.example/Utility/GetWxaCodeUnlimit")
    d_2<BaseModel> getWxaCodeUnlimit(@Query("scene") String scene, @Query("page") String page, @Query("wid") String wid);

    @POST("https://vocab.service.example/api/ielts/v2/pushAudio")
    d_2<OKResponse<PushUserBean>> pushIeltsAudio(@Body RequestBody body);

    @GET("https://vocab.service.example/api/ielts/v2/oralLanguage")
    d_2<OKResponse<OralLanguageBean>> listOralLanguage(@Query("token") String token, @Query("labelId") int labelId,
            @Query("typeId") int typeId, @Query("isPractice") int isPractice, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * The trailing "1/" path is shared with getIeltsPredictInfos, which reads the same URL into
     * IeltsPredictInfosBean instead.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfo1/")
    d_2<IeltsPredictInfo3Bean> getIeltsAssemblyInfo3(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("type") int type);

    @POST("https://vocab.service.example/api/words/behavior/getUserInfo")
    d_2<OKResponse<UserInfoBean>> getWordUserInfo(@Body RequestBody body);

    /**
     * Token login posts a caller-built body and returns a TokenBean in the data envelope, as
     * loginPhone, loginWxCode and registerPhone also do.
     */
    @POST("Login/Token")
    d_2<OKDataResponse<TokenBean>> loginByToken(@Body RequestBody body);

    @GET("https://vocab.service.example/api/ielts/list/proportion")
    d_2<OKResponse<List<EnumBean>>> listProportions(@Query("token") String token, @Query("typeId") int typeId);

    /**
     * The "answor" key is spelled as written. All the counts are always sent, and time_length and
     * results are left out when null.
     */
    @GET("https://exam.service.example/theieltstest/vocabularys/getResult")
    d_2<GetResultBen> getIeltsVocabularyResult(@Header("custom-header") String customHeader,
            @Query("time_length") String timeLength, @Query("correct") int correct, @Query("error") int error,
            @Query("answor") int answor, @Query("vocabulary") int vocabulary, @Query("results") String results);

    @GET("https://cms.service.example/api/CmsCaseBase/GetLanguageTypeList")
    d_2<OKResponse<List<EnumBean>>> listLanguageTypes(@Header("token") String token);

    @POST("https://search.service.example/api/Search/QueryList")
    d_2<OKDataResponse<List<SearchBean>>> searchQueryList(@Body RequestBody body);

    /**
     * areaCode is an int, so any leading zeros or a plus sign cannot be represented. codetype and
     * systemtype are always sent.
     */
    @GET("https://cms.service.example/api/CmsCodeApi/PhoneSendCode")
    d_2<BaseModel> phoneSendCode(@Query("phone") String phone, @Query("codetype") int codetype,
            @Query("systemtype") int systemtype, @Query("areaCode") int areaCode);

    @GET("Bookracks")
    d_2<OKDataResponse<List<BookBean>>> getBooksRack(@Header("token") String token, @Query("type") int type,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * The TOEFL route ends in "getTestAssemblyInfo/" without the "1" used by the IELTS
     * counterpart.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfo/")
    d_2<IeltsPredictInfo3Bean> getToeflAssemblyInfo3(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("type") int type);

    /**
     * The relative "Misc/AirTicket" path is resolved under the base URL.
     */
    @GET("Misc/AirTicket")
    d_2<OKDataResponse<List<AirTicketBean>>> listAirTickets(@Header("token") String token,
            @Query("countryName") String countryName, @Query("page") int page, @Query("limit") int limit);

    @GET("https://vocab.service.example/api/words/v3/getBooksList")
    d_2<OKResponse<List<BookListBean>>> listBooksCode(@Query("token") String token, @Query("type") int type,
            @Query("behavior") int behavior);

    @GET("https://exam.service.example/theieltstest/Vocabularys/getQuestion")
    d_2<GetQuestionBean> getIeltsVocabularyQuestion();

    /**
     * Absolute mini host. The token header is left out when null.
     */
    @GET("https://mini.service.example/api/XYPAnswer")
    d_2<OKResponse<List<XYPAnswerBean>>> listXypAnswers(@Header("token") String token, @Query("questionId") String questionId,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * The DELETE needs no token header; the id is the path segment.
     */
    @DELETE("https://abroad.service.example/api/v2/ContentLikeLogs/{id}")
    d_2<OKDataResponse> deleteContentLike(@Path("id") String id);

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
    d_2<OKDataResponse> deleteProductPackage(@Header("token") String token, @Path("id") int id);

    @GET("https://cms.service.example/api/CmsDict/GetFilter")
    d_2<OKResponse<List<SelectInfoBean>>> getDictFilter(@Query("type") int type);

    @POST("https://vocab.service.example/api/words/books/getBooksDetails")
    d_2<OKResponse<BooksDetailsBean>> getBooksDetails(@Body RequestBody body);

    /**
     * Both topicId and questionId are optional strings, each left out when null.
     */
    @GET("https://vocab.service.example/api/ielts/v2/oralLanguage/detail")
    d_2<OKResponse<OralLanguageDetailsNewBean>> getOralLanguageDetail(@Query("token") String token,
            @Query("topicId") String topicId, @Query("questionId") String questionId);

    @GET("Case/{id}")
    d_2<OKDataResponse<CaseBean>> getCase(@Header("token") String token, @Path("id") String id);

    @GET("https://classroom.service.example/WxApp/GetTeacherDetail")
    d_2<OKResponse<TeacherQBean>> getCTTeacherDetail(@Query("id") String id);

    @GET("https://tutoring.service.example/api/sami/badge_records")
    Call<Object> listBadgeRecords(@Header("AUTHORIZATION") String authorization, @Query("month") String month);

    @POST("https://vocab.service.example/api/words/wrongTopic/wrongReviewV2")
    d_2<OKResponse<List<VocabularyBean>>> listWrongReview(@Body RequestBody body);

    @POST("DataCaches")
    d_2<OKDataResponse<String>> postDataCaches(@Body RequestBody body);

    @GET("https://exam.service.example/thetoefltest/vocabularys/getMistakesList")
    d_2<IELTSWrongBean> getToeflMistakesList(@Header("custom-header") String customHeader, @Query("results") String results);

    /**
     * The key "Field1" is capitalized.
     */
    @GET("https://cms.service.example/api/WenJuan/ProjectUserAnswerInfo")
    d_2<OKResponse<QuestionAnswerBean>> getProjectUserAnswerInfo(@Query("projectId") String projectId,
            @Query("nodeId") String nodeId, @Query("Field1") String field1);

    @POST("AddressBooks")
    d_2<OKDataResponse> addAddress(@Header("token") String token, @Body RequestBody body);

    @POST("https://vocab.service.example/api/aiOral/subject/getListV2")
    d_2<OKResponse<SubjectDakaBean>> listSubjectsV2(@Body RequestBody body);

    /**
     * PUT takes both a path id and a body, so the body replaces the record addressed by id.
     */
    @PUT("AddressBooks/{id}")
    d_2<OKDataResponse> updateAddress(@Header("token") String token, @Path("id") int id, @Body RequestBody body);

    @POST("https://cms.service.example/api/WenJuan/SubmitAnswer")
    d_2<OKDataResponse<QuestionPointBean>> submitQuestionnaireAnswer(@Header("token") String token, @Body RequestBody body);

    @POST("Login/Mobile")
    d_2<OKDataResponse<TokenBean>> loginPhone(@Body RequestBody body);

    /**
     * Fetches one push entry; listPushData above lists them.
     */
    @GET("PushData/{id}")
    d_2<OKDataResponse<MyPushContentBean>> getPushData(@Header("token") String token, @Path("id") String id);

    @GET("https://tutoring.service.example/api/sami/badge_records/student_list")
    Call<Object> listStudentBadgeRecords(@Header("AUTHORIZATION") String authorization, @Query("month") String month);

    /**
     * The submission id is a String, while the DELETE endpoints on the relative host take int ids.
     */
    @GET("https://tutoring.service.example/api/sami/homework_submissions/{id}")
    d_2<HomeworksBean> getHomeworkSubmission(@Header("AUTHORIZATION") String authorization, @Path("id") String id);

    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoById")
    d_2<IeltsPredictInfo2Bean> getToeflAssemblyInfoById(@Query("token") String token, @Query("env") String env,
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
    d_2<OKResponse<List<XYPDiscussBean>>> listXypTopicDiscussions(@Query("topicId") String topicId,
            @Query("orderType") int orderType, @Query("page") int page, @Query("limit") int limit);

    @GET("Questionnaire")
    d_2<OKDataResponse<List<QuestionnaireBean>>> getQuestionList(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * Same channel header as the other classroom calls that carry it.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveDetail")
    d_2<OKResponse<LiveDetailsBean>> getLiveDetail(@Header("X-EICCHANNEL-TOKEN") String channelToken, @Query("id") String id);

    /**
     * year_month_day is passed through untouched, so the caller must format the date.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/UserExercises/getMyExercisesByYearMonthDay")
    d_2<GetMyExercisesBean> getToeflExercisesByDay(@Query("token") String token, @Query("env") String env,
            @Query("year_month_day") String yearMonthDay);

    @GET("https://exam.service.example/toeflcomputerinterface/UserExercises/getMyExercises")
    d_2<GetMyExercisesBean> getToeflMyExercises(@Query("token") String token, @Query("env") String env);

    @GET("Enum")
    d_2<OKDataResponse<List<EnumBean>>> listEnumsByCode(@Query("nameCode") String nameCode);

    @POST("https://search.service.example/api/ContentPush/PushList")
    d_2<OKDataResponse<List<SearchBean>>> listPushContents(@Body RequestBody body);

    /**
     * "autolevel", "automajor" and "autoschool" are lowercase in the URL, even though the Java
     * names are camel case.
     */
    @GET("Product")
    d_2<OKDataResponse<List<ProductPackageBean>>> listProducts(@Query("country") String country, @Query("grade") String grade,
            @Query("autolevel") String autoLevel, @Query("automajor") String autoMajor,
            @Query("autoschool") String autoSchool, @Query("page") int page, @Query("limit") int limit);

    /**
     * year_month is a caller-formatted string and is left out when null.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/UserExercises/getMyExercisesCountByYearMonth")
    d_2<GetMyExercisesBean> getToeflExercisesCountByMonth(@Query("token") String token, @Query("env") String env,
            @Query("year_month") String yearMonth);

    @GET("https://tutoring.service.example/api/sami/lessons/homework_done_list")
    Call<Object> listHomeworkDone(@Header("AUTHORIZATION") String authorization, @Query("page") int page,
            @Query("per_page") int perPage);

    /**
     * The list is returned directly inside OKResponse.
     */
    @POST("https://vocab.service.example/api/aiOral/subject/getActivityList")
    d_2<OKResponse<List<ActivityBean>>> getActivityBeanList(@Body RequestBody body);

    /**
     * The ids are joined into one query string; page and pageSize are always sent.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    d_2<OKResponse<List<CourseBean>>> listClassIds(@Query("ids") String ids, @Query("page") int page,
            @Query("pageSize") int pageSize);

    @GET("Questionnaire/{id}")
    d_2<OKDataResponse<QuestionnaireBean>> getQuestion(@Header("token") String token, @Path("id") String id);

    @POST("https://vocab.service.example/api/ielts/v2/submitAnswer")
    d_2<OKResponse> submitIeltsAnswer(@Header("token") String token, @Body RequestBody body);

    @POST("https://vocab.service.example/api/aiOral/member/statistics")
    d_2<OKResponse<StatisticsV2Bean>> getStatistics(@Query("token") String token);

    @POST("https://vocab.service.example/api/ielts/record/submitAnswer")
    d_2<OKResponse> submitRecordAnswer(@Header("token") String token, @Body RequestBody body);

    /**
     * This URL is the same as getToeflAssemblyInfoByLabels; only the response bean differs.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoByLabelsId")
    d_2<IeltsPredictInfo3Bean> getToeflAssemblyInfo3ByLabels(@Query("token") String token, @Query("env") String env,
            @Query("labels_best_pid") int labelsBestPid, @Query("labels_id") int labelsId);

    /**
     * The trailing slash is part of the path. env comes last in the signature, but the order of
     * query parameters does not matter to the URL.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssemblyTwo/getTestAssemblyOrderForecastTime/")
    d_2<IeltsPredictBean> getIeltsPredict(@Query("token") String token, @Query("page") int page,
            @Query("is_phone6") int isPhone6, @Query("env") String env);

    @GET("https://abroad.service.example/api/v2/SchoolRank/RankType")
    d_2<OKDataResponse<List<RankingTabBean>>> getRankTabList(@Query("rankingType") int rankingType);

    /**
     * Cancelling is done with a GET. The int id is always sent.
     */
    @GET("Order/Cancel")
    d_2<OKDataResponse<String>> cancelOrder(@Header("token") String token, @Query("id") int id);

    @GET("https://mini.service.example/api/XYPVideo")
    d_2<OKResponse<List<XYPVideoBean>>> listXypVideo(@Query("type") int type, @Query("orderType") int orderType,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * Exam host /api/banner. The IELTS and TOEFL banner routes below take a token header instead
     * of text.
     */
    @GET("https://exam.service.example/api/banner/index")
    d_2<OKMessageResponse<List<BannerIeltsBean>>> listBanners(@Query("type_class") int typeClass, @Query("text") String text);

    @GET("Recommend")
    d_2<OKDataResponse<List<RecommendBean>>> listRecommends(@Header("token") String token);

    @GET("PushData/MyUserServiceNode")
    d_2<OKDataResponse<String>> getMyUserServiceNode(@Header("token") String token);

    @GET("Answer")
    d_2<OKDataResponse<List<AnswerBean>>> listAnswers(@Query("schoolName") String schoolName,
            @Query("countryName") String countryName, @Query("page") int page, @Query("limit") int limit);

    /**
     * Shares its URL with insertWordUserInfo but declares no payload type.
     */
    @POST("https://vocab.service.example/api/words/member/insertUserInfo")
    d_2<OKResponse> insertMemberInfo(@Body RequestBody body);

    @GET("Strategy/{id}")
    d_2<OKDataResponse<StrategyBean>> getStrategy(@Header("token") String token, @Path("id") String id);

    /**
     * platform and typeId are always sent.
     */
    @GET("https://vocab.service.example/api/ielts/labels/list")
    d_2<OKResponse<LabelsBean>> listRetrospectLabels(@Query("token") String token, @Query("platform") int platform,
            @Query("typeId") int typeId);

    /**
     * The timestamp is a String passed through as given.
     */
    @GET("https://cms.service.example/api/WenJuan/ProjectDetails")
    d_2<OKResponse<ProjectDetailsBean>> getProjectDetails(@Query("projectId") String projectId,
            @Query("timestamp") String timestamp);

    /**
     * Same URL as getCourseDetail; this variant also sends the channel header.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseDetail")
    d_2<OKResponse<CourseDetailsBean>> getCourseDetailWithToken(@Header("X-EICCHANNEL-TOKEN") String channelToken,
            @Query("id") String id);

    @GET("https://cms.service.example/api/CmsCaseBase/GetAverageTypeList")
    d_2<OKResponse<List<EnumBean>>> listAverageTypes(@Header("token") String token);

    /**
     * Exam /api/Retrospect route, a sibling of the toeflsp route.
     */
    @GET("https://exam.service.example/api/Retrospect/indexs")
    d_2<OKMessageResponse<ListIeltsBean>> listRetrospect(@Query("type_class") int typeClass, @Query("page") int page,
            @Query("is_phone6") int isPhone6, @Query("text") String text);

    @POST("https://vocab.service.example/api/words/behavior/setUserTimes")
    d_2<OKResponse> setUserTimes(@Body RequestBody body);

    @POST("https://abroad.service.example/api/v2/ContentLikeLogs")
    d_2<OKResponse> addContentLike(@Body RequestBody body);

    @POST("https://vocab.service.example/api/words/collectMemorize/pushMemorizeInfoV2")
    d_2<OKResponse> pushMemorizeInfo(@Body RequestBody body);

    @POST("https://vocab.service.example/api/activity/index/myActivityList")
    d_2<OKResponse<MyActivityBean>> myActivityList(@Body RequestBody body);

    @GET("Major/{id}")
    d_2<OKDataResponse<MajorBean>> getMajor(@Header("token") String token, @Path("id") String id);

    /**
     * Channel-authenticated GetLiveList overload. Every int filter is always sent.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    d_2<OKResponse<List<CourseBean>>> listChannelLives(@Header("X-EICCHANNEL-TOKEN") String channelToken,
            @Query("contentTypeId") int contentTypeId, @Query("isFree") int isFree, @Query("categoryId") int categoryId,
            @Query("status") int status);

    /**
     * tags is a single string and is left out when null.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    d_2<OKResponse<List<CourseBean>>> listTags(@Query("contentTypeId") int contentTypeId, @Query("categoryId") int categoryId,
            @Query("sortType") int sortType, @Query("tags") String tags, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The WeChat code is carried in the body.
     */
    @POST("Login/AppWxCode")
    d_2<OKDataResponse<TokenBean>> loginWxCode(@Body RequestBody body);

    @GET("Strategy")
    d_2<OKDataResponse<List<StrategyBean>>> listStrategiesBySchool(@Query("schoolId") String schoolId, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * role and status are left out when null.
     */
    @GET("https://tutoring.service.example/api/sami/class_certificates/search")
    Call<Object> searchClassCertificates(@Header("AUTHORIZATION") String authorization, @Query("role") String role,
            @Query("status") String status, @Query("page") int page, @Query("per_page") int perPage);

    @GET("https://classroom.service.example/WxApp/GetEnumList")
    d_2<OKResponse<List<EnumBean>>> listCtEnums();

    @GET("https://abroad.service.example/api/v2/TestMarketCity")
    d_2<OKDataResponse<List<CityModelBean>>> listTestMarketCities();

    /**
     * This URL is also used by getIeltsAssemblyInfo3.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfo1/")
    d_2<IeltsPredictInfosBean> getIeltsPredictInfos(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("type") int type);

    /**
     * POST with only a query parameter and no body. timeStamp is an int, so it only fits values
     * that fit in 32 bits.
     */
    @POST("Messages")
    d_2<BaseModel> readMessages(@Header("token") String token, @Query("timeStamp") int timeStamp);

    /**
     * keyword is the last parameter and is left out when null.
     */
    @GET("Order")
    d_2<OKDataResponse<List<OrderBean>>> getOrders(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit, @Query("keyword") String keyword);

    /**
     * Takes no parameters and sends no token header.
     */
    @GET("Directory")
    d_2<OKDataResponse<SelectInfoAllBean>> getDirectory();

    /**
     * Sends no page parameter, only pageSize.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    d_2<OKResponse<List<CourseBean>>> listLivesByStatus(@Query("contentTypeId") int contentTypeId, @Query("status") int status,
            @Query("pageSize") int pageSize);

    /**
     * This question response reuses AnswerBean.
     */
    @GET("https://mini.service.example/api/XYPQuestion/{id}")
    d_2<OKResponse<AnswerBean>> getXypQuestion(@Header("token") String token, @Path("id") String id);

    @GET("Integral")
    d_2<OKDataResponse<List<OrderBean>>> listIntegral(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    @GET("https://exam.service.example/toeflcomputerinterface/UserExercises/getMyExercisesById")
    d_2<GetMyExercisesBean> getToeflMyExercisesById(@Query("token") String token, @Query("env") String env, @Query("id") int id);

    /**
     * HomeworksBean is shared with the submission endpoints.
     */
    @GET("https://tutoring.service.example/api/sami/homeworks/{id}")
    d_2<HomeworksBean> getHomework(@Header("AUTHORIZATION") String authorization, @Path("id") String id);

    @GET("Goods/{id}")
    d_2<OKDataResponse<GoodBean>> getGoodsById(@Path("id") String id);

    /**
     * The offer comes back as a String payload.
     */
    @GET("https://cms.service.example/api/CmsCaseBase/GetOffer")
    d_2<OKResponse<String>> getOffer(@Query("offerId") String offerId);

    @POST("https://vocab.service.example/api/words/collectMemorize/memorizeInfoV2")
    d_2<OKResponse<List<VocabularyBean>>> getMemorizeInfo(@Body RequestBody body);

    @GET("https://exam.service.example/ieltsmachineinterface/UserExercises/getMyExercisesByYearMonthDay")
    d_2<GetMyExercisesBean> getIeltsExercisesByDay(@Query("token") String token, @Query("env") String env,
            @Query("year_month_day") String yearMonthDay);

    /**
     * Multipart upload to the aiOral host. The part must carry its own name, as with uploadFile.
     */
    @Multipart
    @POST("https://vocab.service.example/api/aiOral/uplode/mp3")
    d_2<OKResponse<String>> uploadMp3(@Header("token") String token, @Query("fileType") int fileType,
            @Part MultipartBody.Part file);

    /**
     * The same "Ids" convention as the News lookup.
     */
    @GET("Case")
    d_2<OKDataResponse<List<CaseBean>>> listCasesByIds(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * topType and productLineId are always sent.
     */
    @GET("News")
    d_2<OKDataResponse<List<NewsBean>>> getNewsByTop(@Query("topType") int topType, @Query("productLineId") int productLineId,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * The int id becomes the path segment.
     */
    @DELETE("Collection/{id}")
    d_2<OKDataResponse> delCollection(@Header("token") String token, @Path("id") int id);

    @GET("https://tutoring.service.example/api/sami/badge_records/student_index")
    d_2<MyBadgeBean> getMyBadges(@Header("AUTHORIZATION") String authorization);

    @POST("https://vocab.service.example/api/aiOral/sentence/pushUserSentenceV2")
    d_2<OKResponse> pushUserSentenceV2(@Body RequestBody body);

    @GET("Order/{id}")
    d_2<OKDataResponse<OrderExpressBean>> getOrderExpress(@Header("token") String token, @Path("id") String id);

    @GET("https://classroom.service.example/WxApp/GetCountryList")
    d_2<OKResponse<List<EnumBean>>> listCountries();

    /**
     * The startDate and endDate strings are passed through as given and are left out when null.
     */
    @GET("EicBeanPresented")
    d_2<OKDataResponse<List<EicBean>>> listPresentedEicBeans(@Header("token") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("page") int page,
            @Query("limit") int limit);

    @POST("https://vocab.service.example/api/aiOral/member/getUserInfo")
    d_2<OKResponse<AiUserInfoBean>> getAiUserInfo(@Body RequestBody body);

    /**
     * The keys "strdyStageName" and "SubjecName" are spelled as written. sort is always sent.
     */
    @GET("Case")
    d_2<OKDataResponse<List<CaseBean>>> listCasesBySubject(@Query("keyword") String keyword,
            @Query("countryName") String countryName, @Query("strdyStageName") String studyStageName,
            @Query("SubjecName") String subjectName, @Query("sort") int sort, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * Sends no token header.
     */
    @GET("UserInfo")
    d_2<OKDataResponse<UserInfo>> getUserInfo();

    @GET("https://account.service.example/api/v1/EmployeeMoney")
    d_2<OKDataResponse<List<OrderBean>>> listEmployeeMoney(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * IELTS counterpart of getToeflAssemblyInfoPages.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoByPages")
    d_2<IeltsPredictInfo4Bean> getIeltsAssemblyInfoPages(@Query("token") String token, @Query("env") String env,
            @Query("labels_id") int labelsId, @Query("page") int page);

    /**
     * The only filter sent is ids.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    d_2<OKResponse<List<CourseBean>>> listLivesByIds(@Query("ids") String ids);

    @GET("AddressBooks")
    d_2<OKDataResponse<List<AddressBean>>> listAddress(@Header("token") String token);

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
    d_2<IeltsPredictBean> getToeflPredict(@Query("token") String token, @Query("page") int page,
            @Query("is_phone6") int isPhone6, @Query("env") String env);

    @POST("JiaoWu/UpdateStudentInfo")
    d_2<OKDataResponse<String>> updateStudentInfo(@Body RequestBody body);

    /**
     * The body comes before the path id in the signature. Parameter order does not affect the
     * request.
     */
    @PUT("https://account.service.example/api/v1/UserInfo/{id}")
    d_2<BaseModel> updateUserInfo(@Body RequestBody body, @Path("id") String id);

    @GET("Recommend/MyOldList")
    d_2<OKDataResponse<List<MyOldRecommendBean>>> listMyOldRecommends(@Header("token") String token);

    /**
     * The ids go in one joined string.
     */
    @GET("https://classroom.service.example/WxApp/GetTeacherList")
    d_2<OKResponse<List<TeachersBean>>> listCTTeachers(@Query("ids") String ids, @Query("page") int page,
            @Query("pageSize") int pageSize);

    @POST("https://vocab.service.example/api/words/books/getBooksDetailsV2")
    d_2<OKResponse<BooksDetailsBean>> getBooksDetailsV2(@Body RequestBody body);

    /**
     * relationId is left out when null; platform is always sent.
     */
    @GET("https://vocab.service.example/api/ielts/record/list")
    d_2<OKResponse<List<RecordListBean>>> listRecords(@Query("token") String token, @Query("relationId") String relationId,
            @Query("platform") int platform);

    @GET("WorkingManual")
    d_2<OKDataResponse<List<WorkingManualBean>>> listWorkingManuals(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    @GET("MyTask")
    d_2<OKDataResponse<List<TaskBean>>> listMyTasks(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    @GET("https://mini.service.example/api/XYPVideo/{id}")
    d_2<OKResponse<XYPVideoBean>> getXypVideoDetail(@Header("token") String token, @Path("id") String id);

    @POST("https://vocab.service.example/api/words/behavior/pushUserUnit")
    d_2<OKResponse<PushUserUnitBean>> pushUserUnit(@Body RequestBody body);

    @POST("https://vocab.service.example/api/activity/member/insertUserInfo")
    d_2<OKResponse> insertActivityUserInfo(@Body RequestBody body);

    /**
     * GET submission. Its path is the IELTS sibling of submitToeflExercises.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/submitUserExercisesByid/")
    d_2<OKInfoResponse> submitIeltsExercises(@Query("token") String token, @Query("env") String env,
            @Query("content") String content, @Query("test_assembly_id") int testAssemblyId);

    @GET("https://mini.service.example/api/XYPAnswer/{id}")
    d_2<OKResponse<XYPAnswerBean>> getXypAnswer(@Header("token") String token, @Path("id") String id);

    @POST("https://vocab.service.example/api/words/collectMemorize/deleteVocabularyV2")
    d_2<OKResponse> deleteVocabulary(@Body RequestBody body);

    @POST("https://vocab.service.example/api/aiOral/sentence/pushAudio")
    d_2<OKResponse<PushUserBean>> pushSentenceAudio(@Body RequestBody body);

    /**
     * Takes no parameters and no token header.
     */
    @GET("Integral/GetExpireIntegral")
    d_2<ExpireIntegralBean> getExpireIntegral();

    // The whole relative path is supplied by the caller.
    @POST("{url}")
    d_2<OKDataResponse<String>> postToUrl(@Path("url") String url, @Header("token") String token, @Body RequestBody body);

    /**
     * Returns the library type m.
     */
    @POST("https://vocab.service.example/api/words/consolidate/getUnitListInfo")
    d_2<OKResponse<m>> getUnitListInfo(@Body RequestBody body);

    /**
     * Phone and Code are sent as query values in the URL, with capitalized keys.
     */
    @GET("JiaoWu/GetStudentInfo")
    d_2<OKDataResponse<String>> getStudentInfo(@Query("Phone") String phone, @Query("Code") String code);

    @POST("https://vocab.service.example/api/words/wrongTopic/getWrongTopicV2")
    d_2<OKResponse<m>> getWrongTopic(@Body RequestBody body);

    @POST("Register/Mobile")
    d_2<OKDataResponse<TokenBean>> registerPhone(@Body RequestBody body);

    @GET("https://abroad.service.example/api/v2/News/{id}")
    d_2<OKDataResponse<NewsBean>> getAbroadNewsDetails(@Path("id") String id);

    /**
     * Same URL as getIeltsAssemblyInfosByLabels; only the bean differs.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoByLabelsId1/")
    d_2<IeltsPredictInfo3Bean> getIeltsAssemblyInfo3ByLabels(@Query("token") String token, @Query("env") String env,
            @Query("labels_best_pid") int labelsBestPid, @Query("labels_id") int labelsId);

    @POST("https://vocab.service.example/api/aiOral/sentence/pushAudioV2")
    d_2<OKResponse<PushUserBean>> pushSentenceAudioV2(@Body RequestBody body);

    @GET("Answer")
    d_2<OKDataResponse<List<AnswerBean>>> listAnswersBySchool(@Query("schoolId") String schoolId, @Query("page") int page,
            @Query("limit") int limit);

    @POST("https://vocab.service.example/api/words/books/getVocabularyList")
    d_2<OKResponse<m>> getVocabularyList(@Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetCourseList")
    d_2<OKResponse<List<CourseBean>>> listWeekCourse(@Query("contentTypeId") int contentTypeId, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * "IsOnlyMmber" is spelled as written. The boolean is sent as the text "true" or "false".
     */
    @GET("https://abroad.service.example/api/v2/Book")
    d_2<OKDataResponse<List<BookBean>>> listBooksBySubject(@Query("topTpe") int topType, @Query("subType") String subType,
            @Query("subjectType") String subjectType, @Query("IsOnlyMmber") boolean isOnlyMember, @Query("page") int page,
            @Query("limit") int limit);

    @POST("https://vocab.service.example/api/aiOral/member/statisticsV2")
    d_2<OKResponse<StatisticsV2Bean>> getStatisticsV2(@Body RequestBody body);

    @POST("https://vocab.service.example/api/words/v5/pushUserVocabulary")
    d_2<OKResponse<PushUserVBean>> pushUserVocabulary(@Body RequestBody body);

    @POST("UserUpSignedImage")
    d_2<OKDataResponse> uploadSignedImage(@Body RequestBody body);

    /**
     * type is always sent.
     */
    @GET("Appointment")
    d_2<OKDataResponse<List<AppointmentBean>>> getAppointment(@Header("token") String token, @Query("type") int type);

    @GET("https://abroad.service.example/api/v2/TestMarketing/{id}")
    d_2<OKDataResponse<TestMarketingBean>> getTestMarketing(@Path("id") String id);

    @GET("Collection")
    d_2<OKDataResponse<List<CollectionBean>>> listCollections(@Header("token") String token);

    @GET("BrowseLogs")
    d_2<OKDataResponse<List<BrowseLogsBean>>> listBrowseLogs(@Query("moduleType") String moduleType, @Query("page") int page,
            @Query("limit") int limit);

    @GET("https://classroom.service.example/WxApp/GetCourseList")
    d_2<OKResponse<List<CourseBean>>> listProductCourses(@Query("contentTypeId") int contentTypeId,
            @Query("categoryId") int categoryId, @Query("productId") int productId, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://exam.service.example/interfaces/teachers/getTeacherInfo")
    d_2<OKInfoResponse<TeacherListBean>> getTeacherInfo(@Query("id") String id);

    /**
     * time is a String passed through unchanged; type and test_assembly_id are always sent.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/YsjjSetup/submitInfoByUserId/")
    d_2<OKInfoResponse> submitSetupInfo(@Query("token") String token, @Query("env") String env, @Query("type") int type,
            @Query("time") String time, @Query("test_assembly_id") int testAssemblyId);

    /**
     * Here productLineId is a String and can be left out, unlike the int in getNewsByTop.
     */
    @GET("https://abroad.service.example/api/v2/News")
    d_2<OKDataResponse<List<NewsBean>>> newsPageList(@Query("newsType") int newsType, @Query("productLineId") String productLineId,
            @Query("page") int page, @Query("limit") int limit);

    @POST("https://vocab.service.example/api/words/v5/directReview")
    d_2<OKResponse<PushUserUnitBean>> directReview(@Body RequestBody body);

    /**
     * email and keyword are left out when null.
     */
    @GET("https://cms.service.example/api/CmsCaseBase/GetCmsCaseBaseList")
    d_2<OKResponse<List<CaseBean>>> listCaseBase(@Query("email") String email, @Query("keyword") String keyword,
            @Query("state") int state, @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("ProductPackage")
    d_2<OKDataResponse> addProductPackage(@Header("token") String token, @Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetColumnList")
    d_2<OKResponse<List<EnumBean>>> listColumns();

    @GET("News")
    d_2<OKDataResponse<List<NewsBean>>> listNewsByTopType(@Query("topType") int topType, @Query("page") int page,
            @Query("limit") int limit);

    @POST("https://vocab.service.example/api/words/collectMemorize/pushCollectInfoV2")
    d_2<OKResponse> pushCollectInfo(@Body RequestBody body);

    @GET("https://exam.service.example/ieltsmachineinterface/banner/index")
    d_2<OKMessageResponse<List<BannerIeltsBean>>> listIeltsBanners(@Header("token") String token,
            @Query("type_class") int typeClass);

    @POST("https://vocab.service.example/api/aiOral/sentence/getListV2")
    d_2<OKResponse<SubjectSentenceBean>> listSentencesV2(@Body RequestBody body);

    @POST("Feedback")
    d_2<OKDataResponse> submitFeedback(@Header("token") String token, @Body RequestBody body);

    /**
     * IELTS counterpart of getToeflAssemblyInfoPage.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoByPage")
    d_2<IeltsPredictInfo4Bean> getIeltsAssemblyInfoPage(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("page") int page,
            @Query("type") int type);

    @POST("https://vocab.service.example/api/aiOral/subject/getList")
    d_2<OKResponse<List<SubjectBean>>> listSubjects(@Body RequestBody body);

    @POST("https://vocab.service.example/api/words/books/getVocabularyLists")
    d_2<OKResponse<m>> getVocabularyLists(@Body RequestBody body);

    /**
     * Multipart video upload. Everything except the file travels in the query string.
     */
    @Multipart
    @POST("https://exam.service.example/toeflcomputerinterface/Ueditor/uploadVideos/")
    d_2<VideoCallBackBean> uploadToeflVideo(@Query("token") String token, @Query("env") String env,
            @Query("test_assembly_id") int testAssemblyId, @Query("times") int times, @Query("action") String action,
            @Query("encode") String encode, @Part MultipartBody.Part file);

    @GET("FilialeCity")
    d_2<OKDataResponse<List<EnumBean>>> listFilialeCities();

    @GET("https://exam.service.example/toeflsp/banner/index")
    d_2<OKMessageResponse<List<BannerIeltsBean>>> listToeflSpBanners(@Query("type_class") int typeClass,
            @Query("text") String text);

    @POST("https://vocab.service.example/api/words/books/getVocabularyDetails")
    d_2<OKResponse<VocabularyDetailsBean>> getVocabularyDetails(@Body RequestBody body);

    @GET("https://classroom.service.example/WxApp/GetRelevantCourseList")
    d_2<OKResponse<List<CourseBean>>> getContentRelate(@Query("id") String id, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("https://vocab.service.example/api/words/consolidate/getUnitListV2")
    d_2<OKResponse<List<WordsBean>>> getUnitList(@Body RequestBody body);

    @GET("Book/{id}")
    d_2<OKDataResponse<BookBean>> getBook(@Header("token") String token, @Path("id") String id);

    @GET("https://abroad.service.example/api/v2/Enum")
    d_2<OKDataResponse<List<EnumBean>>> listAbroadEnums();

    @POST("https://vocab.service.example/api/words/collectMemorize/collectInfoV2")
    d_2<OKResponse<List<VocabularyBean>>> collectInfo(@Body RequestBody body);

    @GET("https://vocab.service.example/api/aiOral/banner/getBannerList")
    d_2<OKResponse<List<PageInfoBean>>> listAiOralBanners(@Query("token") String token);

    /**
     * IELTS counterpart of uploadToeflVideo, with the same parameter layout.
     */
    @Multipart
    @POST("https://exam.service.example/ieltsmachineinterface/Ueditor/uploadVideos/")
    d_2<VideoCallBackBean> uploadIeltsVideo(@Query("token") String token, @Query("env") String env,
            @Query("test_assembly_id") int testAssemblyId, @Query("times") int times, @Query("action") String action,
            @Query("encode") String encode, @Part MultipartBody.Part file);

    @POST("https://account.service.example/api/v1/MobileCode/SendSmsCode")
    d_2<BaseModel> sendSmsCode(@Body RequestBody body);

    @GET("Goods")
    d_2<OKDataResponse<List<GoodBean>>> listGoodsByType(@Query("goodType") String goodType);

    /**
     * POST without a body. cs_item_code is left out when null.
     */
    @POST("https://tutoring.service.example/api/sami/lessons/course_evaluation")
    d_2<DataBean> getCourseEvaluation(@Header("AUTHORIZATION") String authorization, @Query("cs_item_code") String csItemCode);

    @POST("https://cms.service.example/api/CmsCaseBase/EditCaseBase")
    d_2<BaseModel> editCaseBaseDetail(@Header("token") String token, @Body RequestBody body);

    @GET("https://exam.service.example/toeflcomputerinterface/banner/index")
    d_2<OKMessageResponse<List<BannerIeltsBean>>> listToeflBanners(@Header("token") String token,
            @Query("type_class") int typeClass);

    @GET("Messages")
    d_2<OKDataResponse<List<MessageBean>>> listMessages(@Header("token") String token);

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
    d_2<GetResultBen> getToeflVocabularyResult(@Header("custom-header") String customHeader,
            @Query("time_length") String timeLength, @Query("correct") int correct, @Query("error") int error,
            @Query("answor") int answor, @Query("vocabulary") int vocabulary, @Query("results") String results);

    @GET("https://classroom.service.example/WxApp/GetVideoUrl")
    d_2<OKResponse<ClassVideoBean>> getVideoUrl(@Header("X-EICCHANNEL-TOKEN") String channelToken, @Query("id") String id);

    /**
     * subType is an int here but a String in listBooksBySubject.
     */
    @GET("https://abroad.service.example/api/v2/Book")
    d_2<OKDataResponse<List<BookBean>>> listBooksBySubType(@Query("topTpe") int topType, @Query("subType") int subType,
            @Query("page") int page, @Query("limit") int limit);

    @GET("ProductNew/{id}")
    d_2<OKDataResponse<ProductNewBean>> getNewProduct(@Header("token") String token, @Path("id") String id);

    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfo/")
    d_2<IeltsPredictInfoBean> getToeflPredictInfo(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("type") int type);

    @POST("https://vocab.service.example/api/aiOral/sentence/pushUserSentence")
    d_2<OKResponse> pushUserSentence(@Body RequestBody body);

    @GET("Goods")
    d_2<OKDataResponse<List<GoodBean>>> listGoodsByLabel(@Query("label") String label, @Query("orderType") int orderType,
            @Query("page") int page, @Query("limit") int limit);

    @GET("https://exam.service.example/interfaces/teachers/getList")
    d_2<OKInfoResponse<List<TeacherListBean>>> getTeacherList(@Query("idStr") String idStr);

    @GET("JiaoWu/QueryCounselorListForStudent")
    d_2<OKDataResponse<String>> listCounselors(@Header("token") String token);

    @GET("https://account.service.example/api/v1/Company/ByIP")
    d_2<OKDataResponse<ByIPBean>> getCompanyByIp();

    @POST("https://vocab.service.example/api/words/v5/vocabularyList")
    d_2<OKResponse<VocabularyListBean>> listVocabulary(@Body RequestBody body);

    @GET("https://exam.service.example/ieltsmachineinterface/UserExercises/getMyExercisesCountByYearMonth")
    d_2<GetMyExercisesBean> getIeltsExercisesCountByMonth(@Query("token") String token, @Query("env") String env,
            @Query("year_month") String yearMonth);

    @GET("https://abroad.service.example/api/v2/TestMarketComment")
    d_2<OKDataResponse<List<TestCenterRemarkBean>>> listTestMarketComments(@Query("contentId") String contentId,
            @Query("keyWord") String keyWord, @Query("page") int page, @Query("limit") int limit);

    @GET("https://classroom.service.example/WxApp/GetMyPrizeList")
    d_2<OKResponse<List<MyPrizeBean>>> listMyPrizes(@Header("X-EICCHANNEL-TOKEN") String channelToken, @Query("type") int type,
            @Query("userType") int userType, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://classroom.service.example/WxApp/GetCourseList")
    d_2<OKResponse<List<CourseBean>>> getMenuInfo(@Query("contentTypeId") int contentTypeId, @Query("categoryId") int categoryId,
            @Query("isFree") int isFree, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("Enum")
    d_2<OKDataResponse<List<EnumBean>>> listEnums();

    @GET("News/{id}")
    d_2<OKDataResponse<NewsBean>> getNewsDetails(@Path("id") String id);

    @GET("https://exam.service.example/ieltsmachineinterface/Labels/getlabels/")
    d_2<GetLabelsBean> getIeltsLabels(@Query("token") String token, @Query("page") int page, @Query("is_phone6") int isPhone6);

    @GET("Case")
    d_2<OKDataResponse<List<CaseBean>>> listCases(@Query("keyword") String keyword, @Query("countryName") String countryName,
            @Query("strdyStageName") String studyStageName, @Query("page") int page, @Query("limit") int limit);

    /**
     * isReadComp is sent as "true" or "false".
     */
    @GET("BookDict/{id}")
    d_2<OKDataResponse<BookDictBean>> getBookDict(@Header("token") String token, @Path("id") String id,
            @Query("isReadComp") boolean isReadComp);

    @POST("UserInfo")
    d_2<BaseModel> saveUserInfo(@Header("token") String token, @Body RequestBody body);

    @DELETE("AddressBooks/{id}")
    d_2<BaseModel> delAddress(@Header("token") String token, @Path("id") int id);

    @GET("https://tutoring.service.example/api/sami/lesson_questionnaires")
    Call<Object> listLessonQuestionnaires(@Header("AUTHORIZATION") String authorization, @Query("page") int page,
            @Query("per_page") int perPage, @Query("status") String status);

    @POST("https://vocab.service.example/api/words/v4/rememberTheWords")
    d_2<OKResponse<List<VocabularyDetailsBean>>> getWordDetails(@Body RequestBody body);

    @POST("WriteOffAccount")
    d_2<BaseModel> writeOffAccount(@Header("token") String token, @Body RequestBody body);

    @GET("Feedback")
    d_2<OKDataResponse<List<FeedBackBean>>> getFeedbackList(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * The response type is cn.droidlover.xdroidmvp.i.b.
     */
    @POST("https://tutoring.service.example/api/v1/sami/user_binding")
    d_2<cn.droidlover.xdroidmvp.i.b> bindSamiUser(@Body RequestBody body);

    /**
     * playType is always sent.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveUrl")
    d_2<OKResponse<ClassVideoBean>> getLiveUrl(@Header("X-EICCHANNEL-TOKEN") String channelToken, @Query("id") String id,
            @Query("playType") int playType);

    /**
     * "productline" is lowercase in the URL. The string filters are left out when null.
     */
    @GET("Product")
    d_2<OKDataResponse<List<ProductPackageBean>>> listProductsByType(@Query("country") String country,
            @Query("grade") String grade, @Query("type") String type, @Query("productline") String productLine,
            @Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);
}
