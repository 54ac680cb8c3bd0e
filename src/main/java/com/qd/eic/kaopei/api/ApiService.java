/*
 * Declares, for Retrofit, every HTTP call the app makes to its content, vocabulary, exam,
 * tutoring, classroom, CMS and account backends. Each method is one request. Its annotations fix
 * the verb and the path, and its parameters fill query keys, headers, path segments, multipart
 * parts or a caller-built body. Paths without a scheme resolve against the base URL of the
 * Retrofit instance, while absolute URLs bypass it. Most methods return an RxJava Flowable that
 * sends the request only when subscribed and emits the decoded response envelope. A few return a
 * Call that the caller must execute or enqueue. No state is kept here, so each call carries its
 * own credentials, under whichever header or query name that backend expects.
 */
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
import com.qd.eic.kaopei.model.EicBean;
import com.qd.eic.kaopei.model.EnumBean;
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
import com.qd.eic.kaopei.model.SamiCourseEvaluateBean;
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
 * Retrofit.create turns this interface into a proxy, and each method is described only by its
 * annotations. Renaming a Java parameter changes nothing on the wire, but editing an annotation
 * string changes the request, and the compiler will not catch it.
 */
public interface ApiService {
    /**
     * Like the other vocab-host POSTs, this sends whatever RequestBody the caller builds,
     * including its media type, so the field names live in the calling code and not here.
     */
    @POST("https://vocab.service.example/api/words/books/getBookInfo")
    Flowable<OKResponse<GetBookInfoBean>> getBookInfo(@Body RequestBody body);

    /**
     * Retrofit skips a query whose value is null, so a null keyword or city leaves that filter
     * off. The int page and limit are always sent, so page 1 with limit 20 adds "page=1&limit=20".
     */
    @GET("https://abroad.service.example/api/v2/TestMarketing")
    Flowable<OKDataResponse<List<TestMarketingBean>>> getTestMarketingList(@Query("keyword") String keyword, @Query("city") String city,
            @Query("examType") String examType, @Query("page") int page, @Query("limit") int limit);

    /**
     * A relative path like this is appended to the Retrofit base URL. The token goes in a header
     * literally named "token", and passing null omits that header.
     */
    @GET("Invite")
    Flowable<OKDataResponse<List<InviteBean>>> listInvites(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * Ids is a single String, so several ids must already be joined into one value by the caller.
     * Retrofit repeats a key only for array or Iterable arguments.
     */
    @GET("News")
    Flowable<OKDataResponse<List<NewsBean>>> getNewsCollections(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * The id replaces {id} in the path, and a null id makes Retrofit throw
     * IllegalArgumentException while building the request rather than sending it.
     */
    @GET("https://mini.service.example/api/XYPTopic/{id}")
    Flowable<OKResponse<XYPTopicBean>> getTopicDetail(@Header("token") String token, @Path("id") String id);

    /**
     * Unlike the Flowable methods, nothing is sent until the caller runs execute() or enqueue().
     * Reading the body as a String needs a converter for String on the Retrofit instance. Page
     * size goes under "rows" here.
     */
    @GET("https://mobile.portal.example/api/school")
    Call<String> getSchoolCollections(@Query("strid") String strId, @Query("page") int page, @Query("rows") int rows);

    /**
     * The nodeType filter is dropped when null, which lists push entries for the token holder
     * without that narrowing.
     */
    @GET("PushData")
    Flowable<OKDataResponse<List<MyPushContentBean>>> getPushContentList(@Header("token") String token, @Query("nodeType") String nodeType);

    /**
     * The response is wrapped in OKResponse, the envelope the vocab host uses, while the
     * relative-path calls mostly decode into OKDataResponse.
     */
    @POST("https://vocab.service.example/api/words/v5/brushWords")
    Flowable<OKResponse<BrushWordsBean>> getBrushWords(@Body RequestBody body);

    /**
     * The exam-host machine interface takes the token as a query parameter, not a header, so it
     * appears in the request URL. Both label ids are ints and always sent.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoByLabelsId1/")
    Flowable<IeltsPredictInfosBean> getPredictInfosByBest(@Query("token") String token, @Query("env") String env,
            @Query("labels_best_pid") int labelsBestPid, @Query("labels_id") int labelsId);

    /**
     * The AUTHORIZATION header carries the tutoring-host credential. The body is decoded to a
     * plain Object, so callers have to inspect its structure themselves instead of getting a typed
     * bean.
     */
    @GET("https://tutoring.service.example/api/sami/lessons/homework_todo_list")
    Call<Object> getPendingHomework(@Header("AUTHORIZATION") String authorization, @Query("page") int page,
            @Query("per_page") int perPage);

    /**
     * The CMS host takes the token as a header, while the id is placed into the path; a null id
     * fails before sending.
     */
    @GET("https://cms.service.example/api/CmsCaseBase/GetCmsCaseBaseDetail/{id}")
    Flowable<OKResponse<CaseBaseDetailBean>> getCaseBaseDetail(@Header("token") String token, @Path("id") String id);

    /**
     * isDesc is sent as text rather than a boolean, so the caller chooses the exact token the
     * server compares. orderType, page and limit always go out as decimal ints.
     */
    @GET("https://account.service.example/api/v1/EicBeanGoods")
    Flowable<OKDataResponse<List<GoodBean>>> getGoods(@Query("label") String label, @Query("isDesc") String isDesc,
            @Query("orderType") int orderType, @Query("page") int page, @Query("limit") int limit);

    /**
     * This is one of five methods on GetLiveList, along with getLiveList, getUserCourseList,
     * getHotCourses and getCoursesByIds, which differ only in their query keys and header. Each
     * int here is always sent, so zero goes out as "0" rather than being omitted.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    Flowable<OKResponse<List<CourseBean>>> getLiveCourses(@Query("contentTypeId") int contentTypeId,
            @Query("isTeacherInfo") int isTeacherInfo, @Query("categoryId") int categoryId, @Query("status") int status);

    /**
     * The POST hands over the given beans and returns a KeyBean inside the data envelope.
     * queryRecords reads the history from the same relative path using GET.
     */
    @POST("EicBeanPresented")
    Flowable<OKDataResponse<KeyBean>> postGiveBean(@Header("token") String token, @Body RequestBody body);

    /**
     * This route lists related live items. getContentRelate takes identical parameters but targets
     * GetRelevantCourseList instead.
     */
    @GET("https://classroom.service.example/WxApp/GetRelevantLiveList")
    Flowable<OKResponse<List<CourseBean>>> getRecommendCourses(@Query("id") String id, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Fetches one comment by path id. getRemarkList pages through them, and addRemark posts a new
     * one to the same base path without an id.
     */
    @GET("https://abroad.service.example/api/v2/TestMarketComment/{id}")
    Flowable<OKDataResponse<TestCenterRemarkBean>> getTestCenterRemark(@Path("id") String id);

    /**
     * status is a String here but an int in getLiveCourses. For numeric values both produce the
     * same text, so 1 and "1" both send "status=1", while a null String drops the key entirely.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    Flowable<OKResponse<List<CourseBean>>> getLiveList(@Query("productId") String productId, @Query("status") String status,
            @Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The result list uses the nested WordsBean.CBean type rather than WordsBean itself, so the
     * caller's Flowable type must match that inner class.
     */
    @POST("https://vocab.service.example/api/words/books/getLikeVocabulary")
    Flowable<OKResponse<List<WordsBean.CBean>>> searchBookWords(@Body RequestBody body);

    /**
     * productName filters by text, while getCourseListByCategory sends productId on the same
     * GetCourseList route.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> getTargetCourses(@Query("contentTypeId") int contentTypeId,
            @Query("productName") String productName, @Query("isFree") int isFree, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * The V2 unit push returns PushUserUnitBean, the same type as pushUserUnit and
     * pushBackUnitVocabulary, so callers can share their handling of the result.
     */
    @POST("https://vocab.service.example/api/words/behavior/pushUserUnitV2")
    Flowable<OKResponse<PushUserUnitBean>> pushUnitVocabulary(@Body RequestBody body);

    /**
     * class_query is dropped when null. Paging uses per_page in snake case, as every tutoring-host
     * list here does.
     */
    @GET("https://tutoring.service.example/api/sami/badges/class_list")
    Call<Object> getMyClassStudents(@Header("AUTHORIZATION") String authorization, @Query("page") int page,
            @Query("per_page") int perPage, @Query("class_query") String classQuery);

    /**
     * The feedback content is submitted through a GET: Retrofit percent-encodes the text into the
     * query string, so its full length ends up in the URL.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/submitUserExercisesByid/")
    Flowable<OKInfoResponse> submitFeedbackT(@Query("token") String token, @Query("env") String env,
            @Query("content") String content, @Query("test_assembly_id") int testAssemblyId);

    /**
     * Same path as listBooksByKpType, listBooksBySubject and getReportList. They differ only
     * in which query keys they send.
     */
    @GET("https://abroad.service.example/api/v2/Book")
    Flowable<OKDataResponse<List<BookBean>>> getBookCollections(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * Check-in data goes in the caller's body, and the ClockInBean in the OKResponse carries the
     * server's result.
     */
    @POST("https://vocab.service.example/api/activity/index/clockIn")
    Flowable<OKResponse<ClockInBean>> clockIn(@Body RequestBody body);

    /**
     * TypeTwo reads from the teacher's related live list, while getTeacherCoursesTypeOne reads the
     * related course list with the same three parameters.
     */
    @GET("https://classroom.service.example/WxApp/GetTeacherRelevancyLiveList")
    Flowable<OKResponse<List<CourseBean>>> getTeacherCoursesTypeTwo(@Query("id") String id, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * The query keys are sent exactly as written, including the capital in "ClassType", and each
     * null String filter is dropped individually.
     */
    @GET("Major")
    Flowable<OKDataResponse<List<MajorBean>>> getMajorList(@Query("keyword") String keyword, @Query("countryName") String countryName,
            @Query("majorMageClass") String majorMageClass, @Query("majorSubClass") String majorSubClass,
            @Query("ClassType") String classType, @Query("page") int page, @Query("limit") int limit);

    /**
     * The payload is left as a Gson JsonObject, so callers pick fields by name at runtime and no
     * bean enforces the structure.
     */
    @POST("https://vocab.service.example/api/words/collectMemorize/getCollectMemorizeInfoV2")
    Flowable<OKResponse<JsonObject>> getWrongWordList(@Body RequestBody body);

    /**
     * pId is an int, so it is always present in the request.
     */
    @GET("PageInfoType")
    Flowable<OKDataResponse<List<EnumBean>>> getCompanyEnumList(@Query("pId") int pId);

    /**
     * This is the relative PageInfo route. listPageInfosByType reaches the absolute Page/Info
     * route on the abroad host with only pageTypeId.
     */
    @GET("PageInfo")
    Flowable<OKDataResponse<List<PageInfoBean>>> getPageInfoList(@Query("pageTypeId") int pageTypeId, @Query("platform") int platform);

    /**
     * Both rank bounds are ints and always sent, so minRank 1 with maxRank 100 adds
     * "minRank=1&maxRank=100" even when the caller means no limit.
     */
    @GET("https://abroad.service.example/api/v2/SchoolRank")
    Flowable<OKDataResponse<List<RankingBean>>> getRankingList(@Query("keyword") String keyword, @Query("type") String type,
            @Query("countryNames") String countryNames, @Query("minRank") int minRank, @Query("maxRank") int maxRank,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * This takes no parameters and no token, so the same request goes out for every user.
     */
    @GET("https://cms.service.example/api/CmsCodeApi/GetAreaCode")
    Flowable<OKResponse<List<CountryCodeBean>>> getCountryCodes();

    /**
     * mode distinguishes this from getCategoryCourses, which sends the same keys apart from mode.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> getCourseListByType(@Query("contentTypeId") int contentTypeId,
            @Query("categoryId") int categoryId, @Query("mode") int mode, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The exam host's response is decoded straight into GetMyExercisesBean with no envelope
     * wrapper. getMyToeExercises is the same call on the TOEFL path.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/UserExercises/getMyExercises")
    Flowable<GetMyExercisesBean> getMyExercises(@Query("token") String token, @Query("env") String env);

    /**
     * This goes to an external geocoding service that uses its own parameter names. The key and
     * output format are supplied by the caller, and the reply is decoded into MapsBean.
     */
    @GET("https://apis.map.qq.com/ws/geocoder/v1/")
    Flowable<MapsBean> geocode(@Query("address") String address, @Query("output") String output, @Query("key") String key);

    /**
     * This exam-host route uses the OKInfoResponse envelope. getTeachers calls the same URL with
     * idStr instead of page and city.
     */
    @GET("https://exam.service.example/interfaces/teachers/getList")
    Flowable<OKInfoResponse<List<TeacherListBean>>> getTeacherList(@Query("page") int page, @Query("cityName") String cityName);

    /**
     * Unlike the IELTS counterpart, this path has no trailing "1" and no trailing slash, and it
     * returns IeltsPredictInfoBean. getBestPredictT calls the same URL but reads the
     * response into a different bean.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoByLabelsId")
    Flowable<IeltsPredictInfoBean> getPredictInfoByLabel(@Query("token") String token, @Query("env") String env,
            @Query("labels_best_pid") int labelsBestPid, @Query("labels_id") int labelsId);

    /**
     * The tutoring login posts a caller-built body and decodes the reply into UserSamiBean
     * directly, with no envelope.
     */
    @POST("https://tutoring.service.example/api/v1/sami/login")
    Flowable<UserSamiBean> samiLogin(@Body RequestBody body);

    /**
     * This is the anonymous variant. getUserCourseDetail sends the same id along with the
     * X-EICCHANNEL-TOKEN header.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseDetail")
    Flowable<OKResponse<CourseDetailsBean>> getCourseDetail(@Query("id") String id);

    /**
     * This queries the classroom host's school course list by names, with no paging keys.
     */
    @GET("https://classroom.service.example/LxSchool/GetRelevancyCourseList")
    Flowable<OKResponse<List<SchoolRelevantCourseBean>>> getSchoolRelevantCourses(@Query("schoolName") String schoolName,
            @Query("countryName") String countryName);

    /**
     * The raw OKDataResponse leaves the payload type undeclared, so callers can only rely on the
     * envelope fields. deleteCollection removes an entry by its int id.
     */
    @POST("Collection")
    Flowable<OKDataResponse> addCollection(@Header("token") String token, @Body RequestBody body);

    /**
     * Unlike addCollection, this comment post takes no token header, so any user identity must be
     * inside the body.
     */
    @POST("https://abroad.service.example/api/v2/TestMarketComment")
    Flowable<OKResponse> addRemark(@Body RequestBody body);

    /**
     * The id is an int placed into the path; DELETE Appointment/7 cancels appointment 7.
     */
    @DELETE("Appointment/{id}")
    Flowable<OKResponse> cancelAppointment(@Header("token") String token, @Path("id") int id);

    /**
     * This is the TOEFL paging variant. getPagePredict has the identical parameter list on the
     * IELTS path.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoByPage")
    Flowable<IeltsPredictInfo4Bean> getPagePredictT(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("page") int page,
            @Query("type") int type);

    /**
     * This URL is also used by reportPageRecord. This method parses a typed InsertUserInfoBean,
     * while the other discards the payload type.
     */
    @POST("https://vocab.service.example/api/words/member/insertUserInfo")
    Flowable<OKResponse<InsertUserInfoBean>> insertWordUserInfo(@Body RequestBody body);

    /**
     * A second Strategy query, getStrategyList, filters by schoolId instead of by names.
     */
    @GET("Strategy")
    Flowable<OKDataResponse<List<StrategyBean>>> getSchoolStrategies(@Query("schoolName") String schoolName,
            @Query("countryName") String countryName, @Query("page") int page, @Query("limit") int limit);

    /**
     * The book type list is posted on the vocab host and returned as EnumBean entries, the same
     * bean many unrelated lists reuse.
     */
    @POST("https://vocab.service.example/api/words/books/getBooksTypeList")
    Flowable<OKResponse<List<EnumBean>>> getEnumList(@Body RequestBody body);

    /**
     * The reply decodes straight into HomeworksBean, the same type getHomework and
     * getHomeworkSubmission return.
     */
    @POST("https://tutoring.service.example/api/sami/homework_submissions")
    Flowable<HomeworksBean> submitHomework(@Header("AUTHORIZATION") String authorization, @Body RequestBody body);

    /**
     * This is an absolute route on the abroad host, different from the relative PageInfo path used
     * by getPageInfoList.
     */
    @GET("https://abroad.service.example/api/v2/Page/Info")
    Flowable<OKDataResponse<List<PageInfoBean>>> listPageInfosByType(@Query("pageTypeId") int pageTypeId);

    /**
     * Despite its name, this call sends an int id as a query to GetPageInfoList and expects one
     * PageInfoWBean rather than a list.
     */
    @GET("https://classroom.service.example/WxApp/GetPageInfoList")
    Flowable<OKResponse<PageInfoWBean>> getPageInfo(@Query("id") int id);

    /**
     * ProductPackage is also the target of saveProductGroup (POST) and deleteCartItem (DELETE with
     * a path id).
     */
    @GET("ProductPackage")
    Flowable<OKDataResponse<List<MyProductBean>>> getMyProducts(@Header("token") String token, @Query("type") int type);

    /**
     * URL paths are case-sensitive, so "Vocabularys" here and "vocabularys" in getToeflWrongList
     * name different segments and must stay as written.
     */
    @GET("https://exam.service.example/thetoefltest/Vocabularys/getQuestion")
    Flowable<GetQuestionBean> getToeflVocabularyQuestion();

    /**
     * Writing items are paged with page and pageSize. The token travels as a query, as on the
     * other vocab-host GETs.
     */
    @GET("https://vocab.service.example/api/ielts/list/writing")
    Flowable<OKResponse<OralLanguageBean>> getWriteQuestions(@Query("token") String token, @Query("labelId") int labelId,
            @Query("typeId") int typeId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The id fills the path, and the count comes back as a String inside the data envelope, so
     * callers parse it if they need a number.
     */
    @GET("https://account.service.example/api/v1/EmployeeMoney/{id}")
    Flowable<OKDataResponse<String>> getEmployeeMoneyCount(@Header("token") String token, @Path("id") String id);

    /**
     * The caller must execute this Call, and the untyped Object body has to be read field by
     * field.
     */
    @GET("https://tutoring.service.example/api/sami/badges")
    Call<Object> getBadges(@Header("AUTHORIZATION") String authorization);

    /**
     * contentTypeId is a String here, unlike the int used by the other GetCourseList methods, so
     * null can drop it; productId and keyword are dropped the same way.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> searchCourses(@Query("contentTypeId") String contentTypeId,
            @Query("productId") String productId, @Query("keyword") String keyword, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * newsSecondType narrows within newsType. getNewsList sends productLineId in its place on the
     * same URL.
     */
    @GET("https://abroad.service.example/api/v2/News")
    Flowable<OKDataResponse<List<NewsBean>>> getRankingNewsList(@Query("newsType") int newsType,
            @Query("newsSecondType") int newsSecondType, @Query("page") int page, @Query("limit") int limit);

    /**
     * The activity is identified by the caller's body, and the reply fills one
     * ActivityDetailsBean.
     */
    @POST("https://vocab.service.example/api/activity/index/getActivityDetails")
    Flowable<OKResponse<ActivityDetailsBean>> getActivityDetails(@Body RequestBody body);

    /**
     * activityId and type are ints and always sent, so even an activityId of 0 reaches the server
     * as "activityId=0".
     */
    @GET("https://vocab.service.example/api/words/v5/booksList")
    Flowable<OKResponse<BooksListBean>> getBooksList(@Query("token") String token, @Query("activityId") int activityId,
            @Query("type") int type);

    /**
     * The credential for this host goes in a header literally named "custom-header". The results
     * string is URL-encoded as one query value.
     */
    @GET("https://exam.service.example/theieltstest/vocabularys/getMistakesList")
    Flowable<IELTSWrongBean> getWrongQuestions(@Header("custom-header") String customHeader, @Query("results") String results);

    /**
     * is_phone6 is an int flag always sent with the page; the IELTS counterpart is getIeltsLabels.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/Labels/getlabels/")
    Flowable<GetLabelsBean> getPredictLabels(@Query("token") String token, @Query("page") int page, @Query("is_phone6") int isPhone6);

    /**
     * This is a GET to a route named insertUserInfo. Its raw OKMessageResponse carries only the
     * envelope, which callers check for the outcome.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/userInfo/insertUserInfo")
    Flowable<OKMessageResponse> checkToeExercises(@Query("token") String token, @Query("env") String env);

    @Multipart
    @POST("https://account.service.example/api/v1/UpFile")
    Flowable<OKDataResponse<UpFileBean>> uploadFile(@Header("token") String token, @Query("fileType") int fileType,
            @Part MultipartBody.Part file);

    /**
     * Although it is a POST, the reply is a list of BrowseLogsBean. getBrowseLogs reads entries
     * back by moduleType.
     */
    @POST("BrowseLogs")
    Flowable<OKDataResponse<List<BrowseLogsBean>>> addBrowseHistory(@Body RequestBody body);

    /**
     * The raw OKResponse means the caller sees only the envelope and no typed result.
     */
    @POST("https://vocab.service.example/api/words/consolidate/inputUserConsolidate")
    Flowable<OKResponse> submitWordMapResult(@Body RequestBody body);

    /**
     * Wrong-review results are posted here, and getReviewWords fetches the words for that review
     * from the same wrongTopic prefix.
     */
    @POST("https://vocab.service.example/api/words/wrongTopic/pushWrongReviewV2")
    Flowable<OKResponse> submitBookResult(@Body RequestBody body);

    /**
     * These are the same keys as the relative getNewsCollections, but on the absolute abroad-host
     * News route.
     */
    @GET("https://abroad.service.example/api/v2/News")
    Flowable<OKDataResponse<List<NewsBean>>> getAbroadNewsCollections(@Query("Ids") String ids, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * This is the IELTS twin of checkToeExercises: same parameters, same envelope, different path
     * prefix.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/userInfo/insertUserInfo")
    Flowable<OKMessageResponse> checkExercises(@Query("token") String token, @Query("env") String env);

    /**
     * This is the default paging without forecast_time or type. getPagePredictT is the filtered
     * version.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoByPages")
    Flowable<IeltsPredictInfo4Bean> getPageDefaultT(@Query("token") String token, @Query("env") String env,
            @Query("labels_id") int labelsId, @Query("page") int page);

    /**
     * addVocabularyMark joins a word to the marked list, and cancelMark posts to
     * deleteVocabularyV2 to undo it.
     */
    @POST("https://vocab.service.example/api/words/collectMemorize/joinVocabularyV2")
    Flowable<OKResponse> addVocabularyMark(@Body RequestBody body);

    /**
     * The list items use OrderBean, as getIntegralRecords and listEmployeeMoney also do.
     */
    @GET("EicMoney")
    Flowable<OKDataResponse<List<OrderBean>>> getCoinRecords(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * The path id selects the question whose answers are returned, as a list of XYPAnswerBean from
     * the relative host.
     */
    @GET("Answer/{id}")
    Flowable<OKDataResponse<List<XYPAnswerBean>>> getAnswerData(@Header("token") String token, @Path("id") String id);

    /**
     * This is a single schedule item under the AUTHORIZATION header, decoded to CsItemsBean.
     * getScheduleItems lists them as an untyped Call.
     */
    @GET("https://tutoring.service.example/api/paike/cs_items/{id}")
    Flowable<CsItemsBean> getLessonDetail(@Header("AUTHORIZATION") String authorization, @Path("id") String id, @Query("role") String role);

    /**
     * The key "topTpe" goes out exactly as spelled, so it must match what the server reads.
     * kPBookType is dropped when null.
     */
    @GET("https://abroad.service.example/api/v2/Book")
    Flowable<OKDataResponse<List<BookBean>>> listBooksByKpType(@Query("topTpe") int topType, @Query("kPBookType") String kpBookType,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * company is dropped when null; type, page and limit always appear.
     */
    @GET("ProductNew")
    Flowable<OKDataResponse<List<ProductNewBean>>> getProductNewList(@Query("company") String company, @Query("type") int type,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * This fetches a single package by its String id, the detail view for the list from
     * getProductPackages.
     */
    @GET("Product/{id}")
    Flowable<OKDataResponse<ProductPackageBean>> getProductDetail(@Path("id") String id);

    /**
     * This is the IELTS exercise detail by int id. getMyExerciseById is the TOEFL equivalent.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/UserExercises/getMyExercisesById")
    Flowable<GetMyExercisesBean> getExerciseDetail(@Query("token") String token, @Query("env") String env, @Query("id") int id);

    /**
     * The id is a String query value here, not a path segment as in most detail calls.
     */
    @GET("https://vocab.service.example/api/ielts/writing/detail")
    Flowable<OKResponse<OralLanguageDetailsBean>> getWriteDetails(@Query("token") String token, @Query("id") String id);

    /**
     * Both values are ints and always sent, with the key spelled "clents"; for example, clents 1
     * and version 10 add "clents=1&version=10".
     */
    @GET("GlobalConfig/Version")
    Flowable<OKDataResponse<VersionBean>> getAppVersion(@Query("clents") int clents, @Query("version") int version);

    /**
     * This teacher course list uses GetTeacherRelevancyCourseList; TypeTwo uses the live-list
     * counterpart.
     */
    @GET("https://classroom.service.example/WxApp/GetTeacherRelevancyCourseList")
    Flowable<OKResponse<List<CourseBean>>> getTeacherCoursesTypeOne(@Query("id") String id, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * getActivitySubjectSentence posts to the V2 route and decodes into the same
     * SubjectSentenceBean.
     */
    @POST("https://vocab.service.example/api/aiOral/sentence/getList")
    Flowable<OKResponse<SubjectSentenceBean>> getSubjectSentence(@Body RequestBody body);

    /**
     * The booking data comes from the caller's body. cancelAppointment removes a booking by its
     * int id.
     */
    @POST("Appointment")
    Flowable<OKDataResponse> addAppointment(@Header("token") String token, @Body RequestBody body);

    /**
     * The channel token header identifies the viewer, and Retrofit omits it when null, which sends
     * the request without it.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> getPlaybackCourses(@Header("X-EICCHANNEL-TOKEN") String channelToken,
            @Query("contentTypeId") int contentTypeId, @Query("mode") int mode);

    /**
     * The IELTS predict detail by id and type; getPredictDetailT has the same parameters on the
     * TOEFL path.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoById")
    Flowable<IeltsPredictInfo2Bean> getPredictDetail(@Query("token") String token, @Query("env") String env,
            @Query("id") int id, @Query("type") int type);

    /**
     * toeflsp path, separate from the exam /api/Retrospect route used by getIeltsList. Both take
     * the same parameters.
     */
    @GET("https://exam.service.example/toeflsp/Retrospect/indexs")
    Flowable<OKMessageResponse<ListIeltsBean>> getReviewList(@Query("type_class") int typeClass, @Query("page") int page,
            @Query("is_phone6") int isPhone6, @Query("text") String text);

    /**
     * year and month are plain ints, so month 3 is sent as "month=3" with no zero padding.
     */
    @GET("https://tutoring.service.example/api/sami/lessons/timetable_date_list")
    Flowable<TimetableBean> getTimetable(@Header("AUTHORIZATION") String authorization, @Query("year") int year,
            @Query("month") int month, @Query("role") String role);

    /**
     * The three strings are dropped individually when null, and the reply fills a BaseModel.
     */
    @GET("https://wechat.service.example/Utility/GetWxaCodeUnlimit")
    Flowable<BaseModel> getQrCodeImage(@Query("scene") String scene, @Query("page") String page, @Query("wid") String wid);

    /**
     * The upload result comes back as PushUserBean, the same type submitSubjectScore and
     * submitActivitySubjectScore use.
     */
    @POST("https://vocab.service.example/api/ielts/v2/pushAudio")
    Flowable<OKResponse<PushUserBean>> pushIeltsAudio(@Body RequestBody body);

    /**
     * isPractice is an int flag and always sent alongside labelId and typeId.
     */
    @GET("https://vocab.service.example/api/ielts/v2/oralLanguage")
    Flowable<OKResponse<OralLanguageBean>> fetchSpeakingList(@Query("token") String token, @Query("labelId") int labelId,
            @Query("typeId") int typeId, @Query("isPractice") int isPractice, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * The trailing "1/" path is shared with getPredictInfos, which reads the same URL into
     * IeltsPredictInfosBean instead.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfo1/")
    Flowable<IeltsPredictInfo3Bean> getPredictList(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("type") int type);

    /**
     * This is a POST, so user identification travels in the caller's body rather than as a token
     * query.
     */
    @POST("https://vocab.service.example/api/words/behavior/getUserInfo")
    Flowable<OKResponse<UserInfoBean>> getBackWordActivityInfo(@Body RequestBody body);

    /**
     * Token login posts a caller-built body and returns a TokenBean in the data envelope, as
     * loginPhone, loginWechat and registerWechat also do.
     */
    @POST("Login/Token")
    Flowable<OKDataResponse<TokenBean>> loginByToken(@Body RequestBody body);

    /**
     * typeId picks the category set, returned as EnumBean entries.
     */
    @GET("https://vocab.service.example/api/ielts/list/proportion")
    Flowable<OKResponse<List<EnumBean>>> getWriteCategories(@Query("token") String token, @Query("typeId") int typeId);

    /**
     * The query keys, including "answor", are sent exactly as written. time_length is text, while
     * the counts are ints that always appear.
     */
    @GET("https://exam.service.example/theieltstest/vocabularys/getResult")
    Flowable<GetResultBen> submitResult(@Header("custom-header") String customHeader,
            @Query("time_length") String timeLength, @Query("correct") int correct, @Query("error") int error,
            @Query("answor") int answor, @Query("vocabulary") int vocabulary, @Query("results") String results);

    /**
     * The CMS language list needs only the token header and returns EnumBean entries.
     */
    @GET("https://cms.service.example/api/CmsCaseBase/GetLanguageTypeList")
    Flowable<OKResponse<List<EnumBean>>> getLanguageTypes(@Header("token") String token);

    /**
     * The search criteria go in the body. searchPushList posts to a ContentPush route and returns
     * the same SearchBean list.
     */
    @POST("https://search.service.example/api/Search/QueryList")
    Flowable<OKDataResponse<List<SearchBean>>> search(@Body RequestBody body);

    /**
     * This sends the code through a GET with query values. sendSmsCode posts a body to a different
     * host for the same kind of action.
     */
    @GET("https://cms.service.example/api/CmsCodeApi/PhoneSendCode")
    Flowable<BaseModel> sendVerifyCode(@Query("phone") String phone, @Query("codetype") int codetype,
            @Query("systemtype") int systemtype, @Query("areaCode") int areaCode);

    /**
     * Books on the shelf are paged, and type is always sent as an int.
     */
    @GET("Bookracks")
    Flowable<OKDataResponse<List<BookBean>>> getMyBooks(@Header("token") String token, @Query("type") int type,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * This TOEFL path has no trailing "1". getPredictInfo calls this exact URL but decodes into
     * IeltsPredictInfoBean.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfo/")
    Flowable<IeltsPredictInfo3Bean> getPredictListT(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("type") int type);

    /**
     * The relative path contains a slash, so it resolves as base URL plus "Misc/AirTicket".
     */
    @GET("Misc/AirTicket")
    Flowable<OKDataResponse<List<AirTicketBean>>> getAirTicketList(@Header("token") String token,
            @Query("countryName") String countryName, @Query("page") int page, @Query("limit") int limit);

    /**
     * behavior and type are ints, and both are always sent with the token query.
     */
    @GET("https://vocab.service.example/api/words/v3/getBooksList")
    Flowable<OKResponse<List<BookListBean>>> getBookList(@Query("token") String token, @Query("type") int type,
            @Query("behavior") int behavior);

    /**
     * This takes no parameters and no credential, and the reply is decoded directly into
     * GetQuestionBean.
     */
    @GET("https://exam.service.example/theieltstest/Vocabularys/getQuestion")
    Flowable<GetQuestionBean> getQuestions();

    /**
     * questionId is dropped when null, which lists answers without that filter.
     */
    @GET("https://mini.service.example/api/XYPAnswer")
    Flowable<OKResponse<List<XYPAnswerBean>>> listXypAnswers(@Header("token") String token, @Query("questionId") String questionId,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * The id goes into the path. addContentLike creates the entry at the same base path with POST.
     */
    @DELETE("https://abroad.service.example/api/v2/ContentLikeLogs/{id}")
    Flowable<OKDataResponse> cancelCollection(@Path("id") String id);

    /**
     * lesson_date and student_code are passed through as text and dropped when null, while
     * per_page is always sent.
     */
    @GET("https://tutoring.service.example/api/paike/cs_items")
    Call<Object> getScheduleItems(@Header("AUTHORIZATION") String authorization, @Query("lesson_date") String lessonDate,
            @Query("student_code") String studentCode, @Query("role") String role, @Query("per_page") int perPage);

    /**
     * The cart entry's int id fills the path. saveProductGroup adds to the same ProductPackage
     * base path.
     */
    @DELETE("ProductPackage/{id}")
    Flowable<OKDataResponse> deleteCartItem(@Header("token") String token, @Path("id") int id);

    /**
     * type selects which CMS filter dictionary comes back.
     */
    @GET("https://cms.service.example/api/CmsDict/GetFilter")
    Flowable<OKResponse<List<SelectInfoBean>>> getSelectInfoList(@Query("type") int type);

    /**
     * getActivityBookDetails posts to the V2 route and decodes into the same BooksDetailsBean.
     */
    @POST("https://vocab.service.example/api/words/books/getBooksDetails")
    Flowable<OKResponse<BooksDetailsBean>> getUnitBookDetails(@Body RequestBody body);

    /**
     * topicId and questionId are dropped individually when null.
     */
    @GET("https://vocab.service.example/api/ielts/v2/oralLanguage/detail")
    Flowable<OKResponse<OralLanguageDetailsNewBean>> getOralLanguageDetail(@Query("token") String token,
            @Query("topicId") String topicId, @Query("questionId") String questionId);

    /**
     * A case is fetched by its path id with the token header, the detail view for getCaseList
     * results.
     */
    @GET("Case/{id}")
    Flowable<OKDataResponse<CaseBean>> getCaseDetail(@Header("token") String token, @Path("id") String id);

    /**
     * This is the classroom-host teacher detail with the id as a query value.
     */
    @GET("https://classroom.service.example/WxApp/GetTeacherDetail")
    Flowable<OKResponse<TeacherQBean>> getQideTeacherDetails(@Query("id") String id);

    /**
     * month is a String the caller formats. getStudentMonthBadges sends the same key to the
     * student_list route.
     */
    @GET("https://tutoring.service.example/api/sami/badge_records")
    Call<Object> getMonthBadges(@Header("AUTHORIZATION") String authorization, @Query("month") String month);

    /**
     * The review word list is requested by the caller's body. submitBookResult posts results back
     * to the wrongTopic prefix.
     */
    @POST("https://vocab.service.example/api/words/wrongTopic/wrongReviewV2")
    Flowable<OKResponse<List<VocabularyBean>>> getReviewWords(@Body RequestBody body);

    /**
     * The DataCaches reply is a String inside the data envelope.
     */
    @POST("DataCaches")
    Flowable<OKDataResponse<String>> postCodeMessage(@Body RequestBody body);

    /**
     * This is the TOEFL twin of getWrongQuestions, with the same "custom-header" credential and
     * results key.
     */
    @GET("https://exam.service.example/thetoefltest/vocabularys/getMistakesList")
    Flowable<IELTSWrongBean> getToeflWrongList(@Header("custom-header") String customHeader, @Query("results") String results);

    /**
     * The key "Field1" is case-sensitive and sent as written. All three values are Strings and
     * dropped when null.
     */
    @GET("https://cms.service.example/api/WenJuan/ProjectUserAnswerInfo")
    Flowable<OKResponse<QuestionAnswerBean>> getQuestionnaireAnswers(@Query("projectId") String projectId,
            @Query("nodeId") String nodeId, @Query("Field1") String field1);

    /**
     * addAddress creates, updateAddress replaces by int id, and deleteAddress removes; the first
     * two return OKDataResponse and the last returns BaseModel.
     */
    @POST("AddressBooks")
    Flowable<OKDataResponse> addAddress(@Header("token") String token, @Body RequestBody body);

    /**
     * This posts the caller's body to getListV2 and decodes SubjectDakaBean, while getSubjectList
     * posts to getList for a plain SubjectBean list.
     */
    @POST("https://vocab.service.example/api/aiOral/subject/getListV2")
    Flowable<OKResponse<SubjectDakaBean>> getDakaSubjectList(@Body RequestBody body);

    /**
     * This PUT carries both a path id and a full body, so the caller sends the whole address
     * record.
     */
    @PUT("AddressBooks/{id}")
    Flowable<OKDataResponse> updateAddress(@Header("token") String token, @Path("id") int id, @Body RequestBody body);

    /**
     * This posts answers with the token header and returns a QuestionPointBean in the data
     * envelope.
     */
    @POST("https://cms.service.example/api/WenJuan/SubmitAnswer")
    Flowable<OKDataResponse<QuestionPointBean>> submitQuestionnaire(@Header("token") String token, @Body RequestBody body);

    /**
     * This is the mobile login path. registerWechat uses the parallel Register/Mobile path with
     * the same result type.
     */
    @POST("Login/Mobile")
    Flowable<OKDataResponse<TokenBean>> loginPhone(@Body RequestBody body);

    /**
     * Fetches one push entry; getPushContentList above lists them.
     */
    @GET("PushData/{id}")
    Flowable<OKDataResponse<MyPushContentBean>> getPushContent(@Header("token") String token, @Path("id") String id);

    /**
     * This is the student-facing month list, paired with getMonthBadges on the parent route.
     */
    @GET("https://tutoring.service.example/api/sami/badge_records/student_list")
    Call<Object> getStudentMonthBadges(@Header("AUTHORIZATION") String authorization, @Query("month") String month);

    /**
     * This fetches one submission by path id, decoded straight into HomeworksBean.
     */
    @GET("https://tutoring.service.example/api/sami/homework_submissions/{id}")
    Flowable<HomeworksBean> getHomeworkSubmission(@Header("AUTHORIZATION") String authorization, @Path("id") String id);

    /**
     * This is the TOEFL detail by id and type, the sibling of getPredictDetail.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoById")
    Flowable<IeltsPredictInfo2Bean> getPredictDetailT(@Query("token") String token, @Query("env") String env,
            @Query("id") int id, @Query("type") int type);

    /**
     * This is the same school URL as getSchoolList and getSchoolCollections, selecting one record
     * with the uppercase key "ID".
     */
    @GET("https://mobile.portal.example/api/school")
    Call<String> getSchoolDetails(@Query("ID") String id);

    /**
     * orderType, page and limit are ints and always sent; topicId is dropped when null.
     */
    @GET("https://mini.service.example/api/XYPDiscuss")
    Flowable<OKResponse<List<XYPDiscussBean>>> getTopicDiscussList(@Query("topicId") String topicId,
            @Query("orderType") int orderType, @Query("page") int page, @Query("limit") int limit);

    /**
     * This pages through questionnaires, and getQuestion fetches one by path id.
     */
    @GET("Questionnaire")
    Flowable<OKDataResponse<List<QuestionnaireBean>>> getQuestionnaireList(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * This is the live detail with the channel token header; a null token omits the header.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveDetail")
    Flowable<OKResponse<LiveDetailsBean>> getLiveDetails(@Header("X-EICCHANNEL-TOKEN") String channelToken, @Query("id") String id);

    /**
     * year_month_day is text the caller formats. getExercisesByDay is the IELTS counterpart.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/UserExercises/getMyExercisesByYearMonthDay")
    Flowable<GetMyExercisesBean> getToeflExercisesByDay(@Query("token") String token, @Query("env") String env,
            @Query("year_month_day") String yearMonthDay);

    /**
     * This is the TOEFL twin of getMyExercises, decoding without an envelope.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/UserExercises/getMyExercises")
    Flowable<GetMyExercisesBean> getMyToeExercises(@Query("token") String token, @Query("env") String env);

    /**
     * When nameCode is null, Retrofit drops it, so this sends exactly the same request as
     * getEnumBeanList().
     */
    @GET("Enum")
    Flowable<OKDataResponse<List<EnumBean>>> listEnumsByCode(@Query("nameCode") String nameCode);

    /**
     * The push-list criteria come in the body, and the reply uses the same SearchBean list as
     * search.
     */
    @POST("https://search.service.example/api/ContentPush/PushList")
    Flowable<OKDataResponse<List<SearchBean>>> searchPushList(@Body RequestBody body);

    /**
     * getProductPackageList uses this Product path with a different set of keys. Every String
     * filter here is dropped when null.
     */
    @GET("Product")
    Flowable<OKDataResponse<List<ProductPackageBean>>> getProductPackages(@Query("country") String country, @Query("grade") String grade,
            @Query("autolevel") String autoLevel, @Query("automajor") String autoMajor,
            @Query("autoschool") String autoSchool, @Query("page") int page, @Query("limit") int limit);

    /**
     * year_month is text the caller formats. getExercisesByMonth is the IELTS counterpart.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/UserExercises/getMyExercisesCountByYearMonth")
    Flowable<GetMyExercisesBean> getToeExercisesByMonth(@Query("token") String token, @Query("env") String env,
            @Query("year_month") String yearMonth);

    /**
     * This is the submitted-work list, the paired route to getPendingHomework, with the same
     * paging keys.
     */
    @GET("https://tutoring.service.example/api/sami/lessons/homework_done_list")
    Call<Object> getSubmittedHomework(@Header("AUTHORIZATION") String authorization, @Query("page") int page,
            @Query("per_page") int perPage);

    /**
     * The activity list is requested via the caller's body on the aiOral subject prefix.
     */
    @POST("https://vocab.service.example/api/aiOral/subject/getActivityList")
    Flowable<OKResponse<List<ActivityBean>>> getActivityList(@Body RequestBody body);

    /**
     * ids is a single String, so several ids must already be joined by the caller.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> getCourseCollections(@Query("ids") String ids, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * A single questionnaire by its path id, using the token header.
     */
    @GET("Questionnaire/{id}")
    Flowable<OKDataResponse<QuestionnaireBean>> getQuestion(@Header("token") String token, @Path("id") String id);

    /**
     * This vocab-host POST takes the token as a header, unlike the token query used by that host's
     * GETs.
     */
    @POST("https://vocab.service.example/api/ielts/v2/submitAnswer")
    Flowable<OKResponse> submitIeltsAnswer(@Header("token") String token, @Body RequestBody body);

    /**
     * Although it is a POST, the only input is the token query, so the request has no content.
     * getActivityStatisticsV2 posts a body instead.
     */
    @POST("https://vocab.service.example/api/aiOral/member/statistics")
    Flowable<OKResponse<StatisticsV2Bean>> getStatisticsV2(@Query("token") String token);

    /**
     * Writing answers go to the record route with the token header; getRecordList reads them back.
     */
    @POST("https://vocab.service.example/api/ielts/record/submitAnswer")
    Flowable<OKResponse> submitWriteRecord(@Header("token") String token, @Body RequestBody body);

    /**
     * This URL is the same as getPredictInfoByLabel; only the response bean differs.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfoByLabelsId")
    Flowable<IeltsPredictInfo3Bean> getBestPredictT(@Query("token") String token, @Query("env") String env,
            @Query("labels_best_pid") int labelsBestPid, @Query("labels_id") int labelsId);

    /**
     * This is the IELTS forecast list under TestAssemblyTwo; getToeflPredict has the same
     * parameters.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssemblyTwo/getTestAssemblyOrderForecastTime/")
    Flowable<IeltsPredictBean> getIeltsPredict(@Query("token") String token, @Query("page") int page,
            @Query("is_phone6") int isPhone6, @Query("env") String env);

    /**
     * rankingType selects which tab set is returned for the ranking screen.
     */
    @GET("https://abroad.service.example/api/v2/SchoolRank/RankType")
    Flowable<OKDataResponse<List<RankingTabBean>>> getRankingTabs(@Query("rankingType") int rankingType);

    /**
     * Cancelling is a GET with the int id in the query, and the reply is a String in the data
     * envelope.
     */
    @GET("Order/Cancel")
    Flowable<OKDataResponse<String>> cancelOrder(@Header("token") String token, @Query("id") int id);

    /**
     * type, orderType, page and limit are all ints and always sent.
     */
    @GET("https://mini.service.example/api/XYPVideo")
    Flowable<OKResponse<List<XYPVideoBean>>> getVideoList(@Query("type") int type, @Query("orderType") int orderType,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * This route needs no credential. listIeltsBanners sends a token header to a different banner
     * path.
     */
    @GET("https://exam.service.example/api/banner/index")
    Flowable<OKMessageResponse<List<BannerIeltsBean>>> getIeltsBanners(@Query("type_class") int typeClass, @Query("text") String text);

    /**
     * getOldRecommendList reads MyOldList under the same Recommend prefix.
     */
    @GET("Recommend")
    Flowable<OKDataResponse<List<RecommendBean>>> getRecommendList(@Header("token") String token);

    /**
     * The service node comes back as a single String for the token holder.
     */
    @GET("PushData/MyUserServiceNode")
    Flowable<OKDataResponse<String>> getServiceNode(@Header("token") String token);

    /**
     * This filters answers by names. getAnswerList hits the same path filtered by schoolId.
     */
    @GET("Answer")
    Flowable<OKDataResponse<List<AnswerBean>>> getSchoolAnswers(@Query("schoolName") String schoolName,
            @Query("countryName") String countryName, @Query("page") int page, @Query("limit") int limit);

    /**
     * This is the same URL as insertWordUserInfo, but the raw OKResponse discards the payload
     * type.
     */
    @POST("https://vocab.service.example/api/words/member/insertUserInfo")
    Flowable<OKResponse> reportPageRecord(@Body RequestBody body);

    /**
     * A strategy is fetched by path id with the token header.
     */
    @GET("Strategy/{id}")
    Flowable<OKDataResponse<StrategyBean>> getStrategyDetails(@Header("token") String token, @Path("id") String id);

    /**
     * platform and typeId are ints and always present, so 0 is sent rather than omitted.
     */
    @GET("https://vocab.service.example/api/ielts/labels/list")
    Flowable<OKResponse<LabelsBean>> fetchLabels(@Query("token") String token, @Query("platform") int platform,
            @Query("typeId") int typeId);

    /**
     * timestamp is a caller-supplied String, sent as given.
     */
    @GET("https://cms.service.example/api/WenJuan/ProjectDetails")
    Flowable<OKResponse<ProjectDetailsBean>> getProjectDetails(@Query("projectId") String projectId,
            @Query("timestamp") String timestamp);

    /**
     * This is the signed-in variant of getCourseDetail.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseDetail")
    Flowable<OKResponse<CourseDetailsBean>> getUserCourseDetail(@Header("X-EICCHANNEL-TOKEN") String channelToken,
            @Query("id") String id);

    /**
     * The CMS average-type list requires only the token header.
     */
    @GET("https://cms.service.example/api/CmsCaseBase/GetAverageTypeList")
    Flowable<OKResponse<List<EnumBean>>> getAverageTypes(@Header("token") String token);

    /**
     * This is the exam /api/Retrospect route, taking the same four parameters as getReviewList.
     */
    @GET("https://exam.service.example/api/Retrospect/indexs")
    Flowable<OKMessageResponse<ListIeltsBean>> getIeltsList(@Query("type_class") int typeClass, @Query("page") int page,
            @Query("is_phone6") int isPhone6, @Query("text") String text);

    /**
     * The times value comes in the caller's body; the raw envelope returns no typed data.
     */
    @POST("https://vocab.service.example/api/words/behavior/setUserTimes")
    Flowable<OKResponse> setConsolidateTimes(@Body RequestBody body);

    /**
     * Creates a like entry that cancelCollection removes through DELETE on the same base path.
     */
    @POST("https://abroad.service.example/api/v2/ContentLikeLogs")
    Flowable<OKResponse> addContentLike(@Body RequestBody body);

    /**
     * Results of the memorize list go to pushMemorizeInfoV2; getWordsByList reads from
     * memorizeInfoV2.
     */
    @POST("https://vocab.service.example/api/words/collectMemorize/pushMemorizeInfoV2")
    Flowable<OKResponse> submitListResult(@Body RequestBody body);

    /**
     * The caller's body identifies the user, and one MyActivityBean comes back.
     */
    @POST("https://vocab.service.example/api/activity/index/myActivityList")
    Flowable<OKResponse<MyActivityBean>> getMyActivities(@Body RequestBody body);

    /**
     * Major details by path id, the detail view for getMajorList entries.
     */
    @GET("Major/{id}")
    Flowable<OKDataResponse<MajorBean>> getMajorDetails(@Header("token") String token, @Path("id") String id);

    /**
     * This is the channel-token variant of getLiveCourses, with the same keys.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    Flowable<OKResponse<List<CourseBean>>> getUserCourseList(@Header("X-EICCHANNEL-TOKEN") String channelToken,
            @Query("contentTypeId") int contentTypeId, @Query("isFree") int isFree, @Query("categoryId") int categoryId,
            @Query("status") int status);

    /**
     * tags is one String and dropped when null; sortType is always sent.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> getCourseListByTag(@Query("contentTypeId") int contentTypeId, @Query("categoryId") int categoryId,
            @Query("sortType") int sortType, @Query("tags") String tags, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This is the WeChat code login, returning a TokenBean in the data envelope.
     */
    @POST("Login/AppWxCode")
    Flowable<OKDataResponse<TokenBean>> loginWechat(@Body RequestBody body);

    /**
     * Strategy list filtered by schoolId; a null schoolId sends only page and limit.
     */
    @GET("Strategy")
    Flowable<OKDataResponse<List<StrategyBean>>> getStrategyList(@Query("schoolId") String schoolId, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * role and status are dropped when null, while page and per_page always appear.
     */
    @GET("https://tutoring.service.example/api/sami/class_certificates/search")
    Call<Object> getCertificates(@Header("AUTHORIZATION") String authorization, @Query("role") String role,
            @Query("status") String status, @Query("page") int page, @Query("per_page") int perPage);

    /**
     * This is one of three classroom enum lists, alongside getPrimaryEnumList (GetCountryList) and
     * getSecondaryEnumList (GetColumnList).
     */
    @GET("https://classroom.service.example/WxApp/GetEnumList")
    Flowable<OKResponse<List<EnumBean>>> getTertiaryEnumList();

    /**
     * The city list takes no parameters.
     */
    @GET("https://abroad.service.example/api/v2/TestMarketCity")
    Flowable<OKDataResponse<List<CityModelBean>>> getCityList();

    /**
     * This URL is also used by getPredictList.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfo1/")
    Flowable<IeltsPredictInfosBean> getPredictInfos(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("type") int type);

    /**
     * This POST has no body; the int timeStamp goes in the query as a decimal number.
     */
    @POST("Messages")
    Flowable<BaseModel> updateMessageReadTime(@Header("token") String token, @Query("timeStamp") int timeStamp);

    /**
     * keyword is dropped when null; page and limit are always sent.
     */
    @GET("Order")
    Flowable<OKDataResponse<List<OrderBean>>> getOrderList(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit, @Query("keyword") String keyword);

    /**
     * The full directory comes back as one SelectInfoAllBean.
     */
    @GET("Directory")
    Flowable<OKDataResponse<SelectInfoAllBean>> getSelectInfoAll();

    /**
     * There is no page key here, only pageSize, so this always returns the first slice.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    Flowable<OKResponse<List<CourseBean>>> getHotCourses(@Query("contentTypeId") int contentTypeId, @Query("status") int status,
            @Query("pageSize") int pageSize);

    /**
     * The question detail is read into AnswerBean rather than a question-specific bean.
     */
    @GET("https://mini.service.example/api/XYPQuestion/{id}")
    Flowable<OKResponse<AnswerBean>> getQuestionDetails(@Header("token") String token, @Path("id") String id);

    /**
     * Points history shares OrderBean with the coin records.
     */
    @GET("Integral")
    Flowable<OKDataResponse<List<OrderBean>>> getIntegralRecords(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * This is the TOEFL exercise detail by int id, decoded without an envelope.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/UserExercises/getMyExercisesById")
    Flowable<GetMyExercisesBean> getMyExerciseById(@Query("token") String token, @Query("env") String env, @Query("id") int id);

    /**
     * This is the homework definition by path id, while getHomeworkSubmission fetches a
     * submission.
     */
    @GET("https://tutoring.service.example/api/sami/homeworks/{id}")
    Flowable<HomeworksBean> getHomework(@Header("AUTHORIZATION") String authorization, @Path("id") String id);

    /**
     * A single good by path id, without a token.
     */
    @GET("Goods/{id}")
    Flowable<OKDataResponse<GoodBean>> getGoodDetails(@Path("id") String id);

    /**
     * The offer image comes back as a String inside OKResponse.
     */
    @GET("https://cms.service.example/api/CmsCaseBase/GetOffer")
    Flowable<OKResponse<String>> getAdmissionImage(@Query("offerId") String offerId);

    /**
     * This uses the memorize list route. getWordsByStr uses the collect route and returns the same
     * VocabularyBean list.
     */
    @POST("https://vocab.service.example/api/words/collectMemorize/memorizeInfoV2")
    Flowable<OKResponse<List<VocabularyBean>>> getWordsByList(@Body RequestBody body);

    /**
     * This is the IELTS daily exercise list, with year_month_day formatted by the caller.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/UserExercises/getMyExercisesByYearMonthDay")
    Flowable<GetMyExercisesBean> getExercisesByDay(@Query("token") String token, @Query("env") String env,
            @Query("year_month_day") String yearMonthDay);

    /**
     * The multipart part is built by the caller, and the path segment "uplode" is sent as written.
     * The reply data is a String.
     */
    @Multipart
    @POST("https://vocab.service.example/api/aiOral/uplode/mp3")
    Flowable<OKResponse<String>> uploadAudio(@Header("token") String token, @Query("fileType") int fileType,
            @Part MultipartBody.Part file);

    @GET("Case")
    Flowable<OKDataResponse<List<CaseBean>>> getCaseCollections(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * topType and productLineId are ints and always sent.
     */
    @GET("News")
    Flowable<OKDataResponse<List<NewsBean>>> getNewsByTop(@Query("topType") int topType, @Query("productLineId") int productLineId,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * This removes a collection entry by int id, undoing addCollection.
     */
    @DELETE("Collection/{id}")
    Flowable<OKDataResponse> deleteCollection(@Header("token") String token, @Path("id") int id);

    /**
     * The student badge index decodes directly into MyBadgeBean.
     */
    @GET("https://tutoring.service.example/api/sami/badge_records/student_index")
    Flowable<MyBadgeBean> getMyBadges(@Header("AUTHORIZATION") String authorization);

    /**
     * This is the V2 sentence push; finishSubject posts to the unversioned route.
     */
    @POST("https://vocab.service.example/api/aiOral/sentence/pushUserSentenceV2")
    Flowable<OKResponse> finishActivitySubject(@Body RequestBody body);

    /**
     * The order id fills the path, and the reply is the shipping detail bean.
     */
    @GET("Order/{id}")
    Flowable<OKDataResponse<OrderExpressBean>> getOrderExpress(@Header("token") String token, @Path("id") String id);

    /**
     * This is the country-level classroom enum list, with no parameters.
     */
    @GET("https://classroom.service.example/WxApp/GetCountryList")
    Flowable<OKResponse<List<EnumBean>>> getPrimaryEnumList();

    /**
     * startDate and endDate are caller-formatted text and dropped when null.
     */
    @GET("EicBeanPresented")
    Flowable<OKDataResponse<List<EicBean>>> queryRecords(@Header("token") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * The AI oral profile is requested with the caller's body.
     */
    @POST("https://vocab.service.example/api/aiOral/member/getUserInfo")
    Flowable<OKResponse<AiUserInfoBean>> getAiUserInfo(@Body RequestBody body);

    /**
     * The keys "strdyStageName" and "SubjecName" are sent exactly as written, and each null String
     * filter is dropped.
     */
    @GET("Case")
    Flowable<OKDataResponse<List<CaseBean>>> listCasesBySubject(@Query("keyword") String keyword,
            @Query("countryName") String countryName, @Query("strdyStageName") String studyStageName,
            @Query("SubjecName") String subjectName, @Query("sort") int sort, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * This takes no arguments, so the request carries only what the Retrofit client itself adds.
     */
    @GET("UserInfo")
    Flowable<OKDataResponse<UserInfo>> getUserInfo();

    /**
     * This pages through account-host money records using the same OrderBean items.
     */
    @GET("https://account.service.example/api/v1/EmployeeMoney")
    Flowable<OKDataResponse<List<OrderBean>>> listEmployeeMoney(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * IELTS counterpart of getPageDefaultT.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoByPages")
    Flowable<IeltsPredictInfo4Bean> getPageDefault(@Query("token") String token, @Query("env") String env,
            @Query("labels_id") int labelsId, @Query("page") int page);

    /**
     * ids is the only key, so a null ids sends a bare GetLiveList request.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveList")
    Flowable<OKResponse<List<CourseBean>>> getCoursesByIds(@Query("ids") String ids);

    /**
     * Returns every saved address for the token holder, with no paging.
     */
    @GET("AddressBooks")
    Flowable<OKDataResponse<List<AddressBean>>> getAddressList(@Header("token") String token);

    /**
     * topRank and type are Strings and dropped when null; page size uses "limit" here rather than
     * "rows".
     */
    @GET("https://mobile.portal.example/api/school")
    Call<String> getSchoolList(@Query("keyword") String keyword, @Query("countrycode") String countryCode,
            @Query("topRank") String topRank, @Query("type") String type, @Query("page") int page, @Query("limit") int limit);

    /**
     * This is the TOEFL forecast list under TestAssemblyTwo.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssemblyTwo/getTestAssemblyOrderForecastTime/")
    Flowable<IeltsPredictBean> getToeflPredict(@Query("token") String token, @Query("page") int page,
            @Query("is_phone6") int isPhone6, @Query("env") String env);

    /**
     * The student data is posted in the body, and the reply is a String in the data envelope.
     */
    @POST("JiaoWu/UpdateStudentInfo")
    Flowable<OKDataResponse<String>> saveStudentInfo(@Body RequestBody body);

    /**
     * The body is listed before the path id, but Retrofit binds by annotation, so parameter order
     * does not affect the request.
     */
    @PUT("https://account.service.example/api/v1/UserInfo/{id}")
    Flowable<BaseModel> updateUserInfo(@Body RequestBody body, @Path("id") String id);

    /**
     * This returns earlier recommendations, separate from getRecommendList.
     */
    @GET("Recommend/MyOldList")
    Flowable<OKDataResponse<List<MyOldRecommendBean>>> getOldRecommendList(@Header("token") String token);

    /**
     * ids is one String, and page and pageSize are always sent.
     */
    @GET("https://classroom.service.example/WxApp/GetTeacherList")
    Flowable<OKResponse<List<TeachersBean>>> getTeacherCollections(@Query("ids") String ids, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * This is the V2 book details for activities, with the same bean as getUnitBookDetails.
     */
    @POST("https://vocab.service.example/api/words/books/getBooksDetailsV2")
    Flowable<OKResponse<BooksDetailsBean>> getActivityBookDetails(@Body RequestBody body);

    /**
     * relationId is dropped when null, which would list records without that link.
     */
    @GET("https://vocab.service.example/api/ielts/record/list")
    Flowable<OKResponse<List<RecordListBean>>> getRecordList(@Query("token") String token, @Query("relationId") String relationId,
            @Query("platform") int platform);

    /**
     * This is a paged list for the token holder.
     */
    @GET("WorkingManual")
    Flowable<OKDataResponse<List<WorkingManualBean>>> getWorkingManualList(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * This is a paged task list for the token holder.
     */
    @GET("MyTask")
    Flowable<OKDataResponse<List<TaskBean>>> getTaskList(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * This is a single video by path id with the token header.
     */
    @GET("https://mini.service.example/api/XYPVideo/{id}")
    Flowable<OKResponse<XYPVideoBean>> getLxVideoDetails(@Header("token") String token, @Path("id") String id);

    /**
     * This is the unversioned unit push; pushUnitVocabulary posts to the V2 route.
     */
    @POST("https://vocab.service.example/api/words/behavior/pushUserUnit")
    Flowable<OKResponse<PushUserUnitBean>> pushUserUnit(@Body RequestBody body);

    /**
     * This uses the activity member route, separate from insertWordUserInfo under the words
     * prefix.
     */
    @POST("https://vocab.service.example/api/activity/member/insertUserInfo")
    Flowable<OKResponse> insertActivityUserInfo(@Body RequestBody body);

    /**
     * GET submission. Its path is the IELTS sibling of submitFeedbackT.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/submitUserExercisesByid/")
    Flowable<OKInfoResponse> submitFeedback(@Query("token") String token, @Query("env") String env,
            @Query("content") String content, @Query("test_assembly_id") int testAssemblyId);

    /**
     * This is a single answer by path id; listXypAnswers pages them.
     */
    @GET("https://mini.service.example/api/XYPAnswer/{id}")
    Flowable<OKResponse<XYPAnswerBean>> getAnswerDetails(@Header("token") String token, @Path("id") String id);

    /**
     * Posts to deleteVocabularyV2, reversing addVocabularyMark.
     */
    @POST("https://vocab.service.example/api/words/collectMemorize/deleteVocabularyV2")
    Flowable<OKResponse> cancelMark(@Body RequestBody body);

    /**
     * This posts the audio score and returns PushUserBean.
     */
    @POST("https://vocab.service.example/api/aiOral/sentence/pushAudio")
    Flowable<OKResponse<PushUserBean>> submitSubjectScore(@Body RequestBody body);

    /**
     * The data is a boxed Integer, so callers must allow for null before unboxing.
     */
    @GET("Integral/GetExpireIntegral")
    Flowable<OKDataResponse<Integer>> getExpireIntegral();

    // The whole relative path is supplied by the caller.
    @POST("{url}")
    Flowable<OKDataResponse<String>> createOrder(@Path("url") String url, @Header("token") String token, @Body RequestBody body);

    /**
     * This returns a raw JsonObject tree, unlike getConsolidateWords which decodes typed WordsBean
     * entries.
     */
    @POST("https://vocab.service.example/api/words/consolidate/getUnitListInfo")
    Flowable<OKResponse<JsonObject>> getWordMap(@Body RequestBody body);

    /**
     * Phone and Code use capitalised keys and are dropped when null.
     */
    @GET("JiaoWu/GetStudentInfo")
    Flowable<OKDataResponse<String>> getStudentInfo(@Query("Phone") String phone, @Query("Code") String code);

    /**
     * This returns a raw JsonObject tree for the wrong-topic list.
     */
    @POST("https://vocab.service.example/api/words/wrongTopic/getWrongTopicV2")
    Flowable<OKResponse<JsonObject>> getReviewWordList(@Body RequestBody body);

    /**
     * This is the Register/Mobile path, which returns a TokenBean in the data envelope.
     */
    @POST("Register/Mobile")
    Flowable<OKDataResponse<TokenBean>> registerWechat(@Body RequestBody body);

    /**
     * This is the absolute abroad-host news detail, versus getNewsDetail on the relative News
     * path.
     */
    @GET("https://abroad.service.example/api/v2/News/{id}")
    Flowable<OKDataResponse<NewsBean>> getAbroadNewsDetails(@Path("id") String id);

    /**
     * Same URL as getPredictInfosByBest; only the bean differs.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoByLabelsId1/")
    Flowable<IeltsPredictInfo3Bean> getBestPredict(@Query("token") String token, @Query("env") String env,
            @Query("labels_best_pid") int labelsBestPid, @Query("labels_id") int labelsId);

    /**
     * This is the V2 score push for activities, with the same PushUserBean result.
     */
    @POST("https://vocab.service.example/api/aiOral/sentence/pushAudioV2")
    Flowable<OKResponse<PushUserBean>> submitActivitySubjectScore(@Body RequestBody body);

    /**
     * This filters answers by schoolId, a different filter from getSchoolAnswers on the same path.
     */
    @GET("Answer")
    Flowable<OKDataResponse<List<AnswerBean>>> getAnswerList(@Query("schoolId") String schoolId, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * Singular getVocabularyList route; getVocabularyLists posts to the plural one and also
     * returns JsonObject.
     */
    @POST("https://vocab.service.example/api/words/books/getVocabularyList")
    Flowable<OKResponse<JsonObject>> getBookWords(@Body RequestBody body);

    /**
     * This is the minimal GetCourseList query, with no category or keyword.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> getCourseList(@Query("contentTypeId") int contentTypeId, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The boolean is sent as "true" or "false" under the key "IsOnlyMmber", exactly as written.
     */
    @GET("https://abroad.service.example/api/v2/Book")
    Flowable<OKDataResponse<List<BookBean>>> listBooksBySubject(@Query("topTpe") int topType, @Query("subType") String subType,
            @Query("subjectType") String subjectType, @Query("IsOnlyMmber") boolean isOnlyMember, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * This is the activity statistics V2 call, which takes a body instead of the token query used
     * by getStatisticsV2.
     */
    @POST("https://vocab.service.example/api/aiOral/member/statisticsV2")
    Flowable<OKResponse<StatisticsV2Bean>> getActivityStatisticsV2(@Body RequestBody body);

    /**
     * The reply is PushUserVBean, distinct from the unit push beans.
     */
    @POST("https://vocab.service.example/api/words/v5/pushUserVocabulary")
    Flowable<OKResponse<PushUserVBean>> pushUserVocabulary(@Body RequestBody body);

    /**
     * This is a relative POST with no token header, so identification must be in the body.
     */
    @POST("UserUpSignedImage")
    Flowable<OKDataResponse> submitImages(@Body RequestBody body);

    /**
     * type is always sent; there is no paging.
     */
    @GET("Appointment")
    Flowable<OKDataResponse<List<AppointmentBean>>> getAppointments(@Header("token") String token, @Query("type") int type);

    /**
     * A single test-marketing entry by path id.
     */
    @GET("https://abroad.service.example/api/v2/TestMarketing/{id}")
    Flowable<OKDataResponse<TestMarketingBean>> getTestMarketing(@Path("id") String id);

    /**
     * Returns every collection entry for the token holder, with no paging.
     */
    @GET("Collection")
    Flowable<OKDataResponse<List<CollectionBean>>> getCollectionList(@Header("token") String token);

    /**
     * moduleType is dropped when null; page and limit always appear.
     */
    @GET("BrowseLogs")
    Flowable<OKDataResponse<List<BrowseLogsBean>>> getBrowseLogs(@Query("moduleType") String moduleType, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * productId is an int here, while searchCourses sends it as a String that can be omitted.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> getCourseListByCategory(@Query("contentTypeId") int contentTypeId,
            @Query("categoryId") int categoryId, @Query("productId") int productId, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This is a single teacher by String id, inside the OKInfoResponse envelope.
     */
    @GET("https://exam.service.example/interfaces/teachers/getTeacherInfo")
    Flowable<OKInfoResponse<TeacherListBean>> getTeacherInfo(@Query("id") String id);

    /**
     * time is caller-formatted text; type and test_assembly_id are ints and always sent.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/YsjjSetup/submitInfoByUserId/")
    Flowable<OKInfoResponse> reportPractice(@Query("token") String token, @Query("env") String env, @Query("type") int type,
            @Query("time") String time, @Query("test_assembly_id") int testAssemblyId);

    /**
     * productLineId is a String here, unlike the int used in getNewsByTop.
     */
    @GET("https://abroad.service.example/api/v2/News")
    Flowable<OKDataResponse<List<NewsBean>>> getNewsList(@Query("newsType") int newsType, @Query("productLineId") String productLineId,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * This direct-review push returns PushUserUnitBean like the other unit pushes.
     */
    @POST("https://vocab.service.example/api/words/v5/directReview")
    Flowable<OKResponse<PushUserUnitBean>> pushBackUnitVocabulary(@Body RequestBody body);

    /**
     * email and keyword are dropped when null; state is always sent.
     */
    @GET("https://cms.service.example/api/CmsCaseBase/GetCmsCaseBaseList")
    Flowable<OKResponse<List<CaseBean>>> listCaseBase(@Query("email") String email, @Query("keyword") String keyword,
            @Query("state") int state, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This POSTs to ProductPackage; the same path serves getMyProducts (GET) and deleteCartItem
     * (DELETE).
     */
    @POST("ProductPackage")
    Flowable<OKDataResponse> saveProductGroup(@Header("token") String token, @Body RequestBody body);

    /**
     * This is the column-level classroom enum list.
     */
    @GET("https://classroom.service.example/WxApp/GetColumnList")
    Flowable<OKResponse<List<EnumBean>>> getSecondaryEnumList();

    /**
     * topType, page and limit are ints and always present.
     */
    @GET("News")
    Flowable<OKDataResponse<List<NewsBean>>> getNews(@Query("topType") int topType, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * Results for the collect list go to pushCollectInfoV2; getWordsByStr reads the list from
     * collectInfoV2.
     */
    @POST("https://vocab.service.example/api/words/collectMemorize/pushCollectInfoV2")
    Flowable<OKResponse> submitStrResult(@Body RequestBody body);

    /**
     * This IELTS banner path requires the token header, unlike getIeltsBanners.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/banner/index")
    Flowable<OKMessageResponse<List<BannerIeltsBean>>> listIeltsBanners(@Header("token") String token,
            @Query("type_class") int typeClass);

    /**
     * This is the V2 sentence list for activities.
     */
    @POST("https://vocab.service.example/api/aiOral/sentence/getListV2")
    Flowable<OKResponse<SubjectSentenceBean>> getActivitySubjectSentence(@Body RequestBody body);

    /**
     * addSuggest posts feedback; getFeedBackList reads it back from the same path.
     */
    @POST("Feedback")
    Flowable<OKDataResponse> addSuggest(@Header("token") String token, @Body RequestBody body);

    /**
     * IELTS counterpart of getPagePredictT.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoByPage")
    Flowable<IeltsPredictInfo4Bean> getPagePredict(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("page") int page,
            @Query("type") int type);

    /**
     * This decodes a plain SubjectBean list, unlike getDakaSubjectList.
     */
    @POST("https://vocab.service.example/api/aiOral/subject/getList")
    Flowable<OKResponse<List<SubjectBean>>> getSubjectList(@Body RequestBody body);

    /**
     * This is the plural route and returns a raw JsonObject.
     */
    @POST("https://vocab.service.example/api/words/books/getVocabularyLists")
    Flowable<OKResponse<JsonObject>> getVocabularyLists(@Body RequestBody body);

    /**
     * This is the TOEFL upload: five query values plus one caller-built part.
     */
    @Multipart
    @POST("https://exam.service.example/toeflcomputerinterface/Ueditor/uploadVideos/")
    Flowable<VideoCallBackBean> uploadPredictAudioT(@Query("token") String token, @Query("env") String env,
            @Query("test_assembly_id") int testAssemblyId, @Query("times") int times, @Query("action") String action,
            @Query("encode") String encode, @Part MultipartBody.Part file);

    /**
     * The campus list needs no parameters.
     */
    @GET("FilialeCity")
    Flowable<OKDataResponse<List<EnumBean>>> getCampusList();

    /**
     * This is the toeflsp banner route, without a credential.
     */
    @GET("https://exam.service.example/toeflsp/banner/index")
    Flowable<OKMessageResponse<List<BannerIeltsBean>>> getReviewBanner(@Query("type_class") int typeClass,
            @Query("text") String text);

    /**
     * This returns a single VocabularyDetailsBean, while getUnitVocabulary returns a list of them.
     */
    @POST("https://vocab.service.example/api/words/books/getVocabularyDetails")
    Flowable<OKResponse<VocabularyDetailsBean>> getVocabularyDetails(@Body RequestBody body);

    /**
     * This is the related course list with the same keys as getRecommendCourses.
     */
    @GET("https://classroom.service.example/WxApp/GetRelevantCourseList")
    Flowable<OKResponse<List<CourseBean>>> getContentRelate(@Query("id") String id, @Query("isFree") int isFree,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This returns typed WordsBean entries for the consolidate unit.
     */
    @POST("https://vocab.service.example/api/words/consolidate/getUnitListV2")
    Flowable<OKResponse<List<WordsBean>>> getConsolidateWords(@Body RequestBody body);

    /**
     * A book by path id with the token header.
     */
    @GET("Book/{id}")
    Flowable<OKDataResponse<BookBean>> getBook(@Header("token") String token, @Path("id") String id);

    /**
     * This is the absolute abroad-host Enum, separate from the relative Enum used by
     * getEnumBeanList.
     */
    @GET("https://abroad.service.example/api/v2/Enum")
    Flowable<OKDataResponse<List<EnumBean>>> getEnumDataList();

    /**
     * This is the collect-list counterpart of getWordsByList.
     */
    @POST("https://vocab.service.example/api/words/collectMemorize/collectInfoV2")
    Flowable<OKResponse<List<VocabularyBean>>> getWordsByStr(@Body RequestBody body);

    /**
     * The token goes in the query here, as with other vocab-host GETs.
     */
    @GET("https://vocab.service.example/api/aiOral/banner/getBannerList")
    Flowable<OKResponse<List<PageInfoBean>>> listAiOralBanners(@Query("token") String token);

    /**
     * IELTS counterpart of uploadPredictAudioT, with the same parameter layout.
     */
    @Multipart
    @POST("https://exam.service.example/ieltsmachineinterface/Ueditor/uploadVideos/")
    Flowable<VideoCallBackBean> uploadPredictAudio(@Query("token") String token, @Query("env") String env,
            @Query("test_assembly_id") int testAssemblyId, @Query("times") int times, @Query("action") String action,
            @Query("encode") String encode, @Part MultipartBody.Part file);

    /**
     * This is a POST body variant on the account host; sendVerifyCode uses a GET on the CMS host.
     */
    @POST("https://account.service.example/api/v1/MobileCode/SendSmsCode")
    Flowable<BaseModel> sendSmsCode(@Body RequestBody body);

    /**
     * goodType is dropped when null, giving the unfiltered Goods list.
     */
    @GET("Goods")
    Flowable<OKDataResponse<List<GoodBean>>> getGoodsByType(@Query("goodType") String goodType);

    /**
     * This POST has no body; cs_item_code is the only input and is dropped when null.
     */
    @POST("https://tutoring.service.example/api/sami/lessons/course_evaluation")
    Flowable<SamiCourseEvaluateBean> submitAttendance(@Header("AUTHORIZATION") String authorization, @Query("cs_item_code") String csItemCode);

    /**
     * The edited case is posted in the body with the token header, returning BaseModel.
     */
    @POST("https://cms.service.example/api/CmsCaseBase/EditCaseBase")
    Flowable<BaseModel> updateCaseDetail(@Header("token") String token, @Body RequestBody body);

    /**
     * This is the TOEFL banner list with a token header.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/banner/index")
    Flowable<OKMessageResponse<List<BannerIeltsBean>>> getBanners(@Header("token") String token,
            @Query("type_class") int typeClass);

    /**
     * Returns the message list; updateMessageReadTime posts to the same path.
     */
    @GET("Messages")
    Flowable<OKDataResponse<List<MessageBean>>> getMessageList(@Header("token") String token);

    /**
     * isRecommend is an int flag and always sent; notId excludes a school and is dropped when
     * null.
     */
    @GET("https://mobile.portal.example/api/school")
    Call<String> listRecommendSchools(@Query("countrycode") String countryCode, @Query("notId") String notId,
            @Query("isRecommend") int isRecommend, @Query("page") int page, @Query("rows") int rows);

    /**
     * TOEFL counterpart of submitResult, with the same spelling of "answor".
     */
    @GET("https://exam.service.example/thetoefltest/vocabularys/getResult")
    Flowable<GetResultBen> getTestResult(@Header("custom-header") String customHeader,
            @Query("time_length") String timeLength, @Query("correct") int correct, @Query("error") int error,
            @Query("answor") int answor, @Query("vocabulary") int vocabulary, @Query("results") String results);

    /**
     * This returns the video URL bean; getLiveUrl adds a playType and targets GetLiveUrl.
     */
    @GET("https://classroom.service.example/WxApp/GetVideoUrl")
    Flowable<OKResponse<ClassVideoBean>> getClassVideo(@Header("X-EICCHANNEL-TOKEN") String channelToken, @Query("id") String id);

    /**
     * subType is an int here but a String in listBooksBySubject, which sends the same key on the
     * same URL.
     */
    @GET("https://abroad.service.example/api/v2/Book")
    Flowable<OKDataResponse<List<BookBean>>> getReportList(@Query("topTpe") int topType, @Query("subType") int subType,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * A single ProductNew entry by path id with the token header.
     */
    @GET("ProductNew/{id}")
    Flowable<OKDataResponse<ProductNewBean>> getProductDetails(@Header("token") String token, @Path("id") String id);

    /**
     * This is the same URL as getPredictListT, decoded into IeltsPredictInfoBean.
     */
    @GET("https://exam.service.example/toeflcomputerinterface/TestAssembly/getTestAssemblyInfo/")
    Flowable<IeltsPredictInfoBean> getPredictInfo(@Query("token") String token, @Query("env") String env,
            @Query("forecast_time") String forecastTime, @Query("labels_id") int labelsId, @Query("type") int type);

    /**
     * This is the unversioned sentence push, with a raw envelope result.
     */
    @POST("https://vocab.service.example/api/aiOral/sentence/pushUserSentence")
    Flowable<OKResponse> finishSubject(@Body RequestBody body);

    /**
     * This is the relative Goods route. getGoods sends a similar query to the account host's
     * EicBeanGoods.
     */
    @GET("Goods")
    Flowable<OKDataResponse<List<GoodBean>>> getGoodsList(@Query("label") String label, @Query("orderType") int orderType,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * This is the same URL as getTeacherList, filtered only by idStr.
     */
    @GET("https://exam.service.example/interfaces/teachers/getList")
    Flowable<OKInfoResponse<List<TeacherListBean>>> getTeachers(@Query("idStr") String idStr);

    /**
     * The reply is a String in the data envelope.
     */
    @GET("JiaoWu/QueryCounselorListForStudent")
    Flowable<OKDataResponse<String>> checkShareStatus(@Header("token") String token);

    /**
     * This takes no parameters, so the server decides from the request itself.
     */
    @GET("https://account.service.example/api/v1/Company/ByIP")
    Flowable<OKDataResponse<ByIPBean>> getCompanyByIp();

    /**
     * This returns a typed VocabularyListBean, unlike the JsonObject vocabulary calls.
     */
    @POST("https://vocab.service.example/api/words/v5/vocabularyList")
    Flowable<OKResponse<VocabularyListBean>> getVocabularyList(@Body RequestBody body);

    /**
     * This is the IELTS monthly exercise count; getToeExercisesByMonth is the TOEFL counterpart.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/UserExercises/getMyExercisesCountByYearMonth")
    Flowable<GetMyExercisesBean> getExercisesByMonth(@Query("token") String token, @Query("env") String env,
            @Query("year_month") String yearMonth);

    /**
     * The key is "keyWord" with a capital W, which differs from the "keyword" used elsewhere.
     */
    @GET("https://abroad.service.example/api/v2/TestMarketComment")
    Flowable<OKDataResponse<List<TestCenterRemarkBean>>> getRemarkList(@Query("contentId") String contentId,
            @Query("keyWord") String keyWord, @Query("page") int page, @Query("limit") int limit);

    /**
     * type, userType, page and pageSize are ints and always sent.
     */
    @GET("https://classroom.service.example/WxApp/GetMyPrizeList")
    Flowable<OKResponse<List<MyPrizeBean>>> getPrizeList(@Header("X-EICCHANNEL-TOKEN") String channelToken, @Query("type") int type,
            @Query("userType") int userType, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This is GetCourseList with category filtering and no mode or tags.
     */
    @GET("https://classroom.service.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> getCategoryCourses(@Query("contentTypeId") int contentTypeId, @Query("categoryId") int categoryId,
            @Query("isFree") int isFree, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * With no parameters this is identical to listEnumsByCode(null).
     */
    @GET("Enum")
    Flowable<OKDataResponse<List<EnumBean>>> getEnumBeanList();

    /**
     * This is the relative News detail by path id.
     */
    @GET("News/{id}")
    Flowable<OKDataResponse<NewsBean>> getNewsDetail(@Path("id") String id);

    /**
     * This is the IELTS label list; getPredictLabels is the TOEFL counterpart.
     */
    @GET("https://exam.service.example/ieltsmachineinterface/Labels/getlabels/")
    Flowable<GetLabelsBean> getIeltsLabels(@Query("token") String token, @Query("page") int page, @Query("is_phone6") int isPhone6);

    /**
     * This is the case list without subject or sort; listCasesBySubject adds those keys.
     */
    @GET("Case")
    Flowable<OKDataResponse<List<CaseBean>>> getCaseList(@Query("keyword") String keyword, @Query("countryName") String countryName,
            @Query("strdyStageName") String studyStageName, @Query("page") int page, @Query("limit") int limit);

    /**
     * isReadComp is sent as "true" or "false" alongside the path id.
     */
    @GET("BookDict/{id}")
    Flowable<OKDataResponse<BookDictBean>> getBookDict(@Header("token") String token, @Path("id") String id,
            @Query("isReadComp") boolean isReadComp);

    /**
     * This POSTs to UserInfo; getUserInfo reads the same path with GET.
     */
    @POST("UserInfo")
    Flowable<BaseModel> saveStudyInfo(@Header("token") String token, @Body RequestBody body);

    /**
     * This removes an address by int id and returns BaseModel rather than OKDataResponse.
     */
    @DELETE("AddressBooks/{id}")
    Flowable<BaseModel> deleteAddress(@Header("token") String token, @Path("id") int id);

    /**
     * status is dropped when null; page and per_page are always sent.
     */
    @GET("https://tutoring.service.example/api/sami/lesson_questionnaires")
    Call<Object> getResearchList(@Header("AUTHORIZATION") String authorization, @Query("page") int page,
            @Query("per_page") int perPage, @Query("status") String status);

    /**
     * This is the v4 route, which returns a list of VocabularyDetailsBean.
     */
    @POST("https://vocab.service.example/api/words/v4/rememberTheWords")
    Flowable<OKResponse<List<VocabularyDetailsBean>>> getUnitVocabulary(@Body RequestBody body);

    /**
     * This posts to WriteOffAccount with the token header and a caller-built body.
     */
    @POST("WriteOffAccount")
    Flowable<BaseModel> postRequest(@Header("token") String token, @Body RequestBody body);

    @GET("Feedback")
    Flowable<OKDataResponse<List<FeedBackBean>>> getFeedBackList(@Header("token") String token, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * This posts a caller-built body to the tutoring host's v1 route, the same v1 prefix as
     * samiLogin.
     */
    @POST("https://tutoring.service.example/api/v1/sami/user_binding")
    Flowable<cn.droidlover.xdroidmvp.i.b> bindPhone(@Body RequestBody body);

    /**
     * playType is always sent; a null channel token omits the header.
     */
    @GET("https://classroom.service.example/WxApp/GetLiveUrl")
    Flowable<OKResponse<ClassVideoBean>> getLiveUrl(@Header("X-EICCHANNEL-TOKEN") String channelToken, @Query("id") String id,
            @Query("playType") int playType);

    /**
     * The String filters are dropped when null. getProductPackages sends a different key set on
     * this same Product path.
     */
    @GET("Product")
    Flowable<OKDataResponse<List<ProductPackageBean>>> getProductPackageList(@Query("country") String country,
            @Query("grade") String grade, @Query("type") String type, @Query("productline") String productLine,
            @Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);
}
