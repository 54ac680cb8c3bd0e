/*
 * Lets the user pick a word book and shows study counters. The current type id comes from the 'id'
 * extra or, when that is 0, from a user-info request in onResume. loadBookTypes then builds a type
 * tree from a flat enum list, feeds the current type's children to the left list and triggers
 * loadBookStats. The stats response fills the counters, keeps the JSON of all books in listData
 * along with the last study row, and refreshBookList picks out the books under the selected child.
 * The type dialog and left-row taps re-run parts of this chain, and the other buttons open related
 * pages.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.BookLeftAdapter;
import com.qd.eic.kaopei.adapter.SelectBookAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.EnumTagDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BooksListBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.InsertUserInfoBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.SelectBookBean;
import com.qd.eic.kaopei.ui.activity.tools.backword.consolidate.ListActivity;

import com.google.gson.JsonObject;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.Gson;

public class SelectBookActivity extends e_2 {


    //顶部区域
    @BindView(2131362333)
    LinearLayout ll_back;
    @BindView(2131363176)
    TextView tv_type;
    @BindView(2131362945)
    TextView tv_go;
    @BindView(2131363119)
    TextView tv_size_1;
    @BindView(2131363120)
    TextView tv_size_2;
    @BindView(2131363121)
    TextView tv_size_3;
    @BindView(2131363122)
    TextView tv_size_4;
    @BindView(2131362452)
    LinearLayout ll_type;

    //按钮
    @BindView(2131362338)
    LinearLayout ll_btn;
    @BindView(2131362383)
    LinearLayout ll_more;
    @BindView(2131362575)
    RelativeLayout rl_1;
    @BindView(2131362576)
    RelativeLayout rl_2;

    //底部区域
    @BindView(2131362673)
    RecyclerView rv_tab;
    @BindView(2131362560)
    RecyclerView recycler_view;
    @BindView(2131362966)
    TextView tv_hte_cumulative_count;
    @BindView(2131362967)
    TextView tv_hte_cumulative_day;
    @BindView(2131363173)
    TextView tv_today_count;

    //更多
    @BindView(2131362206)
    ImageView iv_collection;
    @BindView(2131362211)
    ImageView iv_delete;
    @BindView(2131362248)
    ImageView iv_more_btn;

    //类型
    List<EnumBean> typeList = new ArrayList<>();
    //当前类型id
    int bookType;
    /**
     * Name of the current type, set only when loadBookTypes finds it among the top-level entries,
     * and passed to the type dialog as its starting label.
     */
    String typeName;

    //分类
    List<EnumBean> currentChildren;//当前父元素的子列表
    /**
     * Id of the chosen child of the current type; it selects which key of listData refreshBookList
     * reads, and it is reset to the first child whenever the type changes.
     */
    int selectedChildId;
    /**
     * Left list of the current type's children; its row tap updates selectedChildId and re-filters
     * locally.
     */
    BookLeftAdapter leftAdapter;
    /**
     * Right list, given whatever refreshBookList extracts from listData.
     */
    SelectBookAdapter bookAdapter;

    //全部书
    JsonObject listData;

    //最后一次学习
    BooksListBean.RowBean lastRecord;

    //更多按钮是否展开
    boolean moreExpanded;

    private void onBackClick(Unit event) {
        finish();
    }

    private void onBookClick(Unit event) {
        // Stores the last studied book, activity and unit before opening the unit page; lastRecord
        // is set only by a successful loadBookStats with a row, so a tap without one does nothing.
        if (lastRecord == null) return;
        // The same 'backBookActivityId' key is passed to the call in loadBookStats that supplies
        // the activity id for getBooksList, so resuming a book also affects the next stats
        // request.
        cn.droidlover.xdroidmvp.c.a.c(g).h("backWordBookId", lastRecord.bookId);
        cn.droidlover.xdroidmvp.c.a.c(g).h("backBookActivityId", lastRecord.activityId);
        cn.droidlover.xdroidmvp.c.a.c(g).h("cur_unit_id", lastRecord.unitId);
        Log.e("aaa", "" + cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 0) + "resutl1");

        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(UnitHomeActivity.class);
        router.d("is_storage", 1);
        router.b();
    }


    /**
     * Each navigation handler below builds a router for a target page; the three WrongWordActivity
     * handlers differ only in pageType: 1 for rl_2, 2 for iv_collection, 3 for iv_delete.
     */
    private void onConsolidateBooks(Unit event) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(ListActivity.class);
        router.b();
    }

    private void onMistakesBook(Unit event) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(WrongWordActivity.class);
        router.d("pageType", 1);
        router.b();
    }

    private void onCollectBook(Unit event) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(WrongWordActivity.class);
        router.d("pageType", 2);
        router.b();
    }

    private void onDeleteBody(Unit event) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(WrongWordActivity.class);
        router.d("pageType", 3);
        router.b();
    }

    /**
     * moreExpanded starts false, so the first tap shows ll_more and the third and fourth counters,
     * and the next tap hides them with GONE so they take no space.
     */
    private void onExpand(Unit event) {
        moreExpanded = !moreExpanded;
        ll_more.setVisibility(moreExpanded ? View.VISIBLE : View.GONE);
        tv_size_3.setVisibility(moreExpanded ? View.VISIBLE : View.GONE);
        tv_size_4.setVisibility(moreExpanded ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog gets the full type list plus the current id and name to start from.
     */
    private void onSelectType(Unit event) {
        EnumTagDialog dialog = new EnumTagDialog(g, typeList, bookType, typeName);
        // On a pick, the matching type's children replace the left list, its first child becomes
        // selected and row 0 is highlighted; e.g. picking a type whose children are [B, C] sets
        // selectedChildId to B's Id.
        dialog.setListener((id, text) -> {
            bookType = id;
            tv_type.setText(text);
            for (int i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).Id == bookType) {
                    leftAdapter.i(typeList.get(i).childs);
                    currentChildren = typeList.get(i).childs;
                    selectedChildId = currentChildren.get(0).Id;
                    leftAdapter.selectedPosition = 0;
                    leftAdapter.notifyDataSetChanged();
                }
            }
            // Runs once after the loop even when no type matched, because the stats request
            // depends only on bookType.
            loadBookStats();

        });
        dialog.show();
    }

    /**
     * Builds a three-level tree from one flat list in which each entry names its parent in pid,
     * then requests stats for the current type.
     */
    public void loadBookTypes() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserManager.getInstance().getToken());
        ApiClient
                .getApi()
                .getEnumList(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<EnumBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {

                    }

                    @Override
                    public void onNext(OKResponse<List<EnumBean>> listOKResponse) {
                        if (listOKResponse.succ) {
                            List<EnumBean> datas = listOKResponse.results;
                            // Cleared first so repeated calls from onResume do not stack duplicate
                            // types.
                            typeList.clear();
                            //第一步，获取类型
                            for (int i = 0; i < datas.size(); i++) {
                                // The top level is every entry whose pid is 185; if one of them
                                // matches bookType, its name is shown and kept for the dialog.
                                if (datas.get(i).pid == 185) {//一级
                                    typeList.add(datas.get(i));
                                    if (datas.get(i).Id == bookType) {
                                        typeName = datas.get(i).Name;
                                        tv_type.setText(datas.get(i).Name);
                                    }
                                }
                            }
                            //第二步，获取分类
                            for (int i = 0; i < typeList.size(); i++) {
                                for (int j = 0; j < datas.size(); j++) {
                                    // Second level: each entry whose pid equals a type's Id is
                                    // appended to that type's childs in response order; e.g.
                                    // entries B and C both with pid 186 give type 186 childs [B,
                                    // C].
                                    if (typeList.get(i).Id == datas.get(j).pid) {
                                        if (typeList.get(i).childs == null) {
                                            typeList.get(i).childs = new ArrayList<>();
                                        }
                                        typeList.get(i).childs.add(datas.get(j));
                                    }
                                }
                                // For the current type, its children become the left list and the
                                // first child is selected by default, as in the dialog handler.
                                if (typeList.get(i).Id == bookType) {//当前类型id
                                    currentChildren = typeList.get(i).childs;
                                    leftAdapter.i(typeList.get(i).childs);
                                    selectedChildId = currentChildren.get(0).Id;
                                }
                            }
                            //第三步，如果是单词，那么四级还有一个分类，把分类下设的三级类型充值
                            for (int i = 0; i < typeList.get(0).childs.size(); i++) {
                                for (int j = 0; j < datas.size(); j++) {
                                    if (typeList.get(0).childs.get(i).Id == datas.get(j).pid) {
                                        if (typeList.get(0).childs.get(i).childs == null) {
                                            typeList.get(0).childs.get(i).childs = new ArrayList<>();
                                        }
                                        typeList.get(0).childs.get(i).childs.add(datas.get(j));
                                    }
                                }
                            }
                            // Stats are requested only after the tree exists, because
                            // refreshBookList reads currentChildren and selectedChildId.
                            loadBookStats();
                        }
                    }
                });
    }

    /**
     * Sends type 1 and the token, signed, to insertWordUserInfo and adopts userInfo.bookType from
     * a successful result; it then chains into loadBookTypes so the tree is built around that
     * type.
     */
    public void loadUserBookType() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient
                .getApi()
                .insertWordUserInfo(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<InsertUserInfoBean>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {

                    }

                    @Override
                    public void onNext(OKResponse<InsertUserInfoBean> listOKResponse) {
                        if (listOKResponse.succ) {
                            bookType = listOKResponse.results.userInfo.bookType;
                            loadBookTypes();
                        }
                    }
                });
    }

    /**
     * Subscribes each clickable view to its handler; throttleFirst passes the first tap and drops
     * further taps for one second, so a double tap opens one page or toggles only once.
     */
    @Override
    public void k() {
        RxView.clicks(ll_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onBackClick(event));
        RxView.clicks(ll_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onBookClick(event));
        RxView.clicks(rl_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onConsolidateBooks(event));
        RxView.clicks(rl_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onMistakesBook(event));
        RxView.clicks(iv_collection).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onCollectBook(event));
        RxView.clicks(iv_delete).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onDeleteBody(event));
        RxView.clicks(iv_more_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onExpand(event));
        RxView.clicks(ll_type).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onSelectType(event));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A bookType of 0 means neither the intent nor an earlier response gave a type, so the
        // user's saved type is fetched first; otherwise the tree and stats are reloaded every time
        // the screen resumes.
        if (bookType == 0) {
            loadUserBookType();
        } else {
            loadBookTypes();
        }
    }


    @Override
    public void q(Bundle savedInstanceState) {
        // Yields 0 when the extra is missing; SelectBookIndexActivity passes 0 on its shortcut
        // path, which sends onResume to loadUserBookType.
        bookType = getIntent().getIntExtra("id", 0);
        rv_tab.setLayoutManager(new LinearLayoutManager(g));
        leftAdapter = new BookLeftAdapter(g);
        // A left-row tap changes only the selected child and re-filters the listData already held,
        // with no network call.
        leftAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, BookLeftAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean itemData, int viewType, BookLeftAdapter.ViewHolder holder) {
                super.a(position, itemData, viewType, holder);
                selectedChildId = itemData.Id;
                refreshBookList();
            }
        });
        rv_tab.setAdapter(leftAdapter);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        bookAdapter = new SelectBookAdapter(g);
        recycler_view.setAdapter(bookAdapter);
    }

    /**
     * 加载统计数据和书单
     */
    public void loadBookStats() {
        // The activity id argument is the result of the call under key 'backBookActivityId' with
        // 72, the key onBookClick writes, and bookType narrows the request to the current type.
        ApiClient
                .getApi()
                .getBooksList(UserManager.getInstance().getToken(), cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 72), bookType)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<BooksListBean>>() {
                    @Override
                    public void onNext(OKResponse<BooksListBean> booksListBeanOKResponse) {
                        if (booksListBeanOKResponse.succ) {
                            // Whole book map keyed by child Id as a string; kept so left-row taps
                            // can re-filter without another request.
                            listData = booksListBeanOKResponse.results.list;
                            // Each counter shows its number followed by 词; e.g. a consolidateCount
                            // of 12 shows as '12 词'.
                            tv_size_1.setText(booksListBeanOKResponse.results.consolidateCount + " 词");
                            tv_size_2.setText(booksListBeanOKResponse.results.wrongCount + " 词");
                            tv_size_3.setText(booksListBeanOKResponse.results.collectCount + " 词");
                            tv_size_4.setText(booksListBeanOKResponse.results.memorizeCount + " 词");
                            tv_today_count.setText("" + booksListBeanOKResponse.results.todayCount);
                            tv_hte_cumulative_count.setText("" + booksListBeanOKResponse.results.theCumulativeCount);
                            tv_hte_cumulative_day.setText("" + booksListBeanOKResponse.results.theCumulativeDay);
                            // A user who has never studied gets no row, and the bottom line stays as it is.
                            lastRecord = booksListBeanOKResponse.results.row;


                            //刷新list
                            refreshBookList();
                            //最后一次读到哪里
                            if (lastRecord != null) {
                                // Book and unit names are joined with no separator between them.
                                tv_go.setText("上次学习到" + lastRecord.bookName + lastRecord.unitName);
                            }
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {

                    }
                });
    }

    /**
     * Replaced by a new list on each refresh rather than cleared, then handed to bookAdapter.
     */
    List<SelectBookBean> bookList = new ArrayList<>();

    public void refreshBookList() {
        // Before the stats have arrived there is nothing to list.
        if (listData == null) return;
        bookList = new ArrayList<>();
        // For type 186, listData nests one level deeper, listData[childId][grandchildId] holding a
        // book titled with the grandchild's name; e.g. selected child 200 with grandchildren 300
        // 'A' and 301 'B' and listData {'200':{'300':{...},'301':{...}}} yields two books titled A
        // and B.
        if (bookType == 186) {//如果是单词有特殊情况,加一层循环
            for (int j = 0; j < currentChildren.size(); j++) {//所有子父级的长度
                if (currentChildren.get(j).Id == selectedChildId) {//选中
                    JsonObject obj = (JsonObject) listData.get(currentChildren.get(j).Id + "");
                    // A child missing from the response, or one without grandchildren, lists no books.
                    if (obj == null || currentChildren.get(j).childs == null) continue;
                    for (int k = 0; k < currentChildren.get(j).childs.size(); k++) {//子的长度
                        // A grandchild with no key in obj gives a null element, which Gson turns
                        // into null, so that grandchild is skipped.
                        SelectBookBean dayMapBean = new Gson().fromJson(obj.get(currentChildren.get(j).childs.get(k).Id + ""), SelectBookBean.class);
                        if (dayMapBean != null) {
                            dayMapBean.title = currentChildren.get(j).childs.get(k).Name;
                            bookList.add(dayMapBean);
                        }
                    }
                }
            }
        } else {
            // Other types map the selected child's Id straight to one book, so at most one entry
            // is added per child with that Id, and a missing key adds none.
            for (int i = 0; i < currentChildren.size(); i++) {
                if (currentChildren.get(i).Id == selectedChildId) {
                    SelectBookBean dayMapBean = new Gson().fromJson(listData.get(currentChildren.get(i).Id + ""), SelectBookBean.class);
                    if (dayMapBean != null) {
                        bookList.add(dayMapBean);
                    }
                }
            }
        }
        // Called even when nothing matched, in which case the adapter gets an empty list.
        bookAdapter.i(bookList);
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_book;
    }

}
