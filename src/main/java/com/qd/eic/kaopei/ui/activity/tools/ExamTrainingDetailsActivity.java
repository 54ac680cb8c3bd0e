/*
 * Shows the detail screen for one exam-training entry: it reads an id from the launching Intent,
 * matches that id against a fixed set of branches to pick a cover image URL and a list of video
 * beans, then loads the cover with Glide. When the cover bitmap arrives, its aspect ratio sets the
 * cover's height at full display width. That width, the scaled height and the video list then go
 * to the VideoListAdapter. The id check and loadDetails must run before the image request, because
 * the request reads coverUrl and its callback reads videos. Back, pause, resume and destroy are
 * forwarded to GSYVideoManager.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.VideoListAdapter;
import com.qd.eic.kaopei.model.ExamTrainingBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 考试培训-详情页
 */

public class ExamTrainingDetailsActivity extends e_2 {

    /**
     * These views are filled by ExamTrainingDetailsActivity_ViewBinding, which finds each id in
     * the inflated layout; they are non-null only after that binding has run.
     */
    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_header_title) TextView tv_header_title;
    @BindView(R.id.iv_icon) ImageView iv_icon;// 封面图
    @BindView(R.id.recycler_view) RecyclerView recycler_view;

    /**
     * If this is null or empty, q finishes the activity before any other setup.
     */
    String videoId;// 列表中列表项的id
    /**
     * createVideoBean appends each video file name to this prefix, so loadDetails passes bare file
     * names, never full URLs.
     */
    String videoBaseUrl = "https://media.edu-app.example/video/";
    /**
     * Both the cover key in loadDetails and each teacher image key in createVideoBean are appended
     * to this prefix.
     */
    String imageBaseUrl = "https://images.edu-app.example/img/";
    String coverUrl;// 封面图片链接

    /**
     * A matching branch in loadDetails builds this as a new list; branches that set only coverUrl
     * leave it untouched.
     */
    List<ExamTrainingBean.VideoBean> videos;// 列表数据

    /**
     * Created in q only after the id check passes; the image callback reads it.
     */
    VideoListAdapter videoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_training_details;
    }

    @Override
    public void q(Bundle bundle) {
        tv_header_title.setText("详情");

        // The id must equal one of the literals compared in loadDetails to get a cover and a video
        // list.
        videoId = getIntent().getStringExtra("id");
        // TextUtils.isEmpty treats null and "" alike; returning right after finish keeps
        // loadDetails from calling equals on null, and skips the adapter and image setup.
        if (TextUtils.isEmpty(videoId)){
            finish();
            return;
        }
        // Must run before the Glide request below, which reads coverUrl, and before its callback,
        // which reads videos.
        loadDetails(videoId);

        videoAdapter = new VideoListAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(videoAdapter);

        // Display width in pixels. It is final because the anonymous target below captures it, and
        // it serves as both the cover width and the adapter's parent width.
        final int width = this.getWindowManager().getDefaultDisplay().getWidth();
        RequestBuilder<Bitmap> requestBuilder = Glide.with(g).asBitmap();
        requestBuilder.load(coverUrl);
        // The load is asynchronous, so the adapter gets its data only inside onResourceReady, once
        // the cover's real size is known.
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Multiplying by 1.0 forces floating-point division; plain int division would give
                // 0 for any cover wider than tall. For example, a 750x400 bitmap gives 400 / 750 =
                // 0.5333.
                double scale = (resource.getHeight() * 1.0) / (resource.getWidth() * 1.0);
                // Continuing the example on a 1080-pixel-wide display: 1080 * 0.5333 = 576 pixels,
                // which keeps the cover's aspect ratio at full width.
                double height = width*scale;
                iv_icon.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) height));
                iv_icon.setImageBitmap(resource);

                // The adapter gets the same width and truncated height used for the cover before
                // the list is passed to i.
                videoAdapter.setParentWidth(width);
                videoAdapter.setTopScale((int) height);
                videoAdapter.i(videos);
            }
        });
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void k() {
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap calls finish once.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event->onBackClicked(event));
    }

    private void onBackClicked(Unit event) {
        finish();
    }

    /**
     * Each id check is a separate if rather than else-if, so every check runs; when two checks
     * match the same id, the later assignments win. videoId must be non-null because equals is
     * called on it, and q ensures this before calling.
     */
    public void loadDetails(String videoId){
        // Each branch sets coverUrl from a cover key, and may build a fresh list whose entries
        // each pass a name, an image key, a video file name and a top value through
        // createVideoBean.
        if (videoId.equals("09d91f8482474112866a557129af759d")){
            coverUrl = imageBaseUrl + "75006f9062ec41d48b277c6e0bfb7bf1";
            videos = new ArrayList<>();
            videos.add(createVideoBean("托福全科在线",
                    "2747129cc66244d5b4fd2931cf619f38",
                    "6A99AB0B-76F6-49F0-C776-0C06BE8384F2.mp4", 0.1065));
            videos.add(createVideoBean("赵一鸣",
                    "aeaedba49a8b4a4883daeb40c97c3c65",
                    "A28A18FF-C61B-0AA2-E61A-01101E2F4B71.mp4", 0.369));
            videos.add(createVideoBean("孙晓雯",
                    "a3151152560441b49d8d03aaf92c69bb",
                    "726374C6-C958-8A39-9C6B-07485685D033.mp4", 0.049));
            videos.add(createVideoBean("周静秋",
                    "26056996274a4b80a2b85e137f176842",
                    "B0440746-5998-6C49-3E65-B56DA076BE86.mp4", 0.049));
        }
        // This branch, and some below, set only coverUrl and build no video list.
        if (videoId.equals("3ca5facaa50f4cae8606be7bcc004c6c")){
            coverUrl = imageBaseUrl + "3ca5facaa50f4cae8606be7bcc004c6c";
        }
        // The same image key and video file can appear in several branches, and each call builds a
        // separate bean.
        if (videoId.equals("7c022c2ba44a45f69ea75c5cb4f9a52c")){
            coverUrl = imageBaseUrl + "7c022c2ba44a45f69ea75c5cb4f9a52c";
            videos = new ArrayList<>();
            videos.add(createVideoBean("钱海涛",
                    "f71f92029c8e4610a7e93e5c048df419",
                    "A29BE178-E36E-7D16-4181-65293111BF19.mp4", 0.454));
            videos.add(createVideoBean("吴雪松",
                    "c183be80ea8d4feda039db349c826e0d",
                    "75433647-34EB-697F-B4BE-A33913ED2DE4.mp4", 0.0393));
            videos.add(createVideoBean("陈立新",
                    "8ae865546dc34071bfcad8a70122b545",
                    "1A7CA15C-63B3-CF50-0C58-F82DFE05D4BB.mp4", 0.0393));
            videos.add(createVideoBean("赵一鸣",
                    "aeaedba49a8b4a4883daeb40c97c3c65",
                    "A28A18FF-C61B-0AA2-E61A-01101E2F4B71.mp4", 0.0393));
            videos.add(createVideoBean("周静秋",
                    "26056996274a4b80a2b85e137f176842",
                    "B0440746-5998-6C49-3E65-B56DA076BE86.mp4", 0.0393));
        }
        if (videoId.equals("b89ad83943e14e958fc2bf6f1e9a8811")){
            coverUrl = imageBaseUrl + "b89ad83943e14e958fc2bf6f1e9a8811";
            videos = new ArrayList<>();
            videos.add(createVideoBean("钱海涛",
                    "f71f92029c8e4610a7e93e5c048df419",
                    "A29BE178-E36E-7D16-4181-65293111BF19.mp4", 0.52));
            videos.add(createVideoBean("陈立新",
                    "8ae865546dc34071bfcad8a70122b545",
                    "1A7CA15C-63B3-CF50-0C58-F82DFE05D4BB.mp4", 0.058));
        }
        if (videoId.equals("e36f88a9e12141ab872fc77534c4a2c7")){
            // The cover key need not equal the matched id; here they differ, while some branches
            // reuse the id itself as the key.
            coverUrl = imageBaseUrl + "9dbfa87054b747498cef149f62094e45";
            videos = new ArrayList<>();
            videos.add(createVideoBean("钱海涛",
                    "f71f92029c8e4610a7e93e5c048df419",
                    "A29BE178-E36E-7D16-4181-65293111BF19.mp4", 0.6185));
            videos.add(createVideoBean("陈立新",
                    "8ae865546dc34071bfcad8a70122b545",
                    "1A7CA15C-63B3-CF50-0C58-F82DFE05D4BB.mp4", 0.042));
        }
        if (videoId.equals("3e49aad7563c44eb90b5ca863b916f1b")){
            coverUrl = imageBaseUrl + "a5b5dc65f0754d29842a090cfffc7d8d";
            videos = new ArrayList<>();
            videos.add(createVideoBean("钱海涛",
                    "f71f92029c8e4610a7e93e5c048df419",
                    "A29BE178-E36E-7D16-4181-65293111BF19.mp4", 0.736));
            videos.add(createVideoBean("陈立新",
                    "8ae865546dc34071bfcad8a70122b545",
                    "1A7CA15C-63B3-CF50-0C58-F82DFE05D4BB.mp4", 0.057));
        }
        if (videoId.equals("60fc9a87719a453ab841364e5369caf4")){
            coverUrl = imageBaseUrl + "3a169ac6886643cabb52ecb4309b21bc";
            videos = new ArrayList<>();
            videos.add(createVideoBean("雅思全科在线",
                    "7dccd3fc771241c59529678cd8452db5",
                    "0BBE09A1-6079-67F8-DAF4-B9D267AC4896.mp4", 0.081));
            videos.add(createVideoBean("钱海涛",
                    "f71f92029c8e4610a7e93e5c048df419",
                    "A29BE178-E36E-7D16-4181-65293111BF19.mp4", 0.267));
            videos.add(createVideoBean("何晨光",
                    "40e4bdfa57eb4d37bac79d350e761cdc",
                    "3B50BF5B-5618-551B-CEBF-E08B57932D32.mp4", 0.0356));
            videos.add(createVideoBean("周静秋",
                    "26056996274a4b80a2b85e137f176842",
                    "B0440746-5998-6C49-3E65-B56DA076BE86.mp4", 0.0356));
            videos.add(createVideoBean("吴雪松",
                    "c183be80ea8d4feda039db349c826e0d",
                    "75433647-34EB-697F-B4BE-A33913ED2DE4.mp4", 0.0356));
            videos.add(createVideoBean("赵一鸣",
                    "aeaedba49a8b4a4883daeb40c97c3c65",
                    "A28A18FF-C61B-0AA2-E61A-01101E2F4B71.mp4", 0.0356));
            videos.add(createVideoBean("陈立新",
                    "8ae865546dc34071bfcad8a70122b545",
                    "1A7CA15C-63B3-CF50-0C58-F82DFE05D4BB.mp4", 0.0356));
        }
        if (videoId.equals("2805a57e51b544cc84f37477dc826cc9")){
            coverUrl = imageBaseUrl + "b1eeba7d6ca148b29e824e58dfccd344";
            videos = new ArrayList<>();
            videos.add(createVideoBean("钱海涛",
                    "f71f92029c8e4610a7e93e5c048df419",
                    "A29BE178-E36E-7D16-4181-65293111BF19.mp4", 0.558));
            videos.add(createVideoBean("吴雪松",
                    "c183be80ea8d4feda039db349c826e0d",
                    "75433647-34EB-697F-B4BE-A33913ED2DE4.mp4", 0.04));
        }
        if (videoId.equals("0a374482c1904185922ba6cbc6b56c06")){
            coverUrl = imageBaseUrl + "742b951868274c74a333e3737f3224b7";
            videos = new ArrayList<>();
            videos.add(createVideoBean("GRE在线直播班",
                    "1adc96a527064d3690eef38f351fdb56",
                    "FB57D790-1FC5-8250-5594-C39E65F08C72.mp4", 0.16));
        }
        if (videoId.equals("8b0919b7c22941968366c05f185154b5")){
            coverUrl = imageBaseUrl + "0b799002079a4e3a9c3dab56ed25ca69";
            videos = new ArrayList<>();
            videos.add(createVideoBean("GMAT课程介绍",
                    "519dd5c9ce2a4d61ab9ef1e72b71e375",
                    "F7C47D28-B528-EB9F-CFC1-347123E3605C.mp4", 0.152));
        }
        if (videoId.equals("7d59aa3d6d9d4e9fa23afa4b38fc804a")){
            coverUrl = imageBaseUrl + "05ea6ade7c424ba18bfc48184c95e4da";
            videos = new ArrayList<>();
            videos.add(createVideoBean("学院派论文写作课程",
                    "a23005a7d40a4861803cab543d105f52",
                    "F52A9D4F-70FA-C515-07A0-C27ABE5AABE5.mp4", 0.126));
        }
        if (videoId.equals("bb8de0d9bf1b46498c30d2ede50911d5")){
            coverUrl = imageBaseUrl + "67ba0fe118344fda91c9ab3f94360c8d";
        }
        if (videoId.equals("789d38f19b9344059db242fbca377fbc")){
            coverUrl = imageBaseUrl + "bd504087af3e4b0fb1402c789ff1637b";
        }
        if (videoId.equals("d2b957ea84094642bc8d76db7d04d53c")){
            coverUrl = imageBaseUrl + "4faae4155ed34ee88d3b0bba20899d78";
        }
        if (videoId.equals("3ca5facaa50f4cae8606be7bcc004c6c")){
            coverUrl = imageBaseUrl + "baf341bf8aec4667a9d3098eb5271386";
        }
    }

    /**
     * Builds one list entry. The name is stored as given, both keys get their base prefix, and top
     * is stored unchanged. For example, ("N", "k", "f.mp4", 0.04) yields image = imageBaseUrl +
     * "k" and videoUrl = videoBaseUrl + "f.mp4". Every top passed from loadDetails lies between 0
     * and 1.
     */
    public ExamTrainingBean.VideoBean createVideoBean(String teacher,
                                                      String teacherIconUrl,
                                                      String videoLink,
                                                      double top){
        ExamTrainingBean.VideoBean videoBean =
                new ExamTrainingBean.VideoBean();
        videoBean.text = teacher;
        videoBean.image = imageBaseUrl + teacherIconUrl;
        videoBean.videoUrl = videoBaseUrl + videoLink;
        videoBean.top = top;
        return videoBean;
    }

    @Override
    public void onBackPressed() {
        // A true result means GSYVideoManager took the press to leave full-screen playback, so the
        // activity stays open; only false falls through to the normal back handling.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players held by GSYVideoManager, so playback does not outlive this screen.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback through GSYVideoManager while the activity is in the background;
        // onResume below hands control back to it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }
}
