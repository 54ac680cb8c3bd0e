// Stand-in for GSYVideoPlayer 8.x com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (not served
// here). It plays through android.widget.VideoView (MediaPlayer) with its controls built in code
// (no library layouts) and reports each state change to the app's VideoAllCallBack.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.Locale;

/**
 * setUp() names the video and shows the thumb with a start button; startPlayLogic() (or the start
 * button) plays it. The player that starts becomes GSYVideoManager's current one.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 5;
    private static final int STATE_COMPLETE = 6;
    private static final int STATE_ERROR = 7;

    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private final ImageView startButton;
    private final ProgressBar loading;
    private final LinearLayout topBar;
    private final LinearLayout bottomBar;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView titleView;
    private final TextView currentTimeView;
    private final TextView totalTimeView;
    private final SeekBar seekBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            showProgress();
            if (state == STATE_PLAYING) {
                handler.postDelayed(this, 500);
            }
        }
    };

    private String url;
    private String title = "";
    private int state = STATE_NORMAL;
    private VideoAllCallBack callBack;
    private boolean touchWidget = true;
    private boolean barsShown = true;
    private boolean pausedByLifecycle;
    private int resumePosition;

    private boolean fullscreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private boolean hidActionBar;
    private boolean hidStatusBar;

    private float downX;
    private boolean touchSeeking;
    private int touchSeekStart;
    private int touchSeekTarget;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        videoView = new VideoView(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                if (GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_16_9) {
                    super.onMeasure(widthSpec, heightSpec);
                    return;
                }
                int width = MeasureSpec.getSize(widthSpec);
                int height = MeasureSpec.getSize(heightSpec);
                if (height == 0 || width * 9 <= height * 16) {
                    height = width * 9 / 16;
                } else {
                    width = height * 16 / 9;
                }
                setMeasuredDimension(width, height);
            }
        };
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> onVideoPrepared());
        videoView.setOnCompletionListener(mp -> onVideoCompleted());
        videoView.setOnErrorListener((mp, what, extra) -> onVideoError(what, extra));

        thumbContainer = new FrameLayout(context);
        thumbContainer.setOnClickListener(v -> {
            if (state == STATE_NORMAL) {
                fire(Event.START_THUMB);
                startPlayLogic();
            }
        });
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0x66000000);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        topBar.addView(backButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x66000000);
        currentTimeView = timeText(context);
        bottomBar.addView(currentTimeView);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                handler.removeCallbacks(progressTick);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (isInPlayback()) {
                    videoView.seekTo((int) ((long) videoView.getDuration() * bar.getProgress() / 100));
                }
                fire(fullscreen ? Event.SEEKBAR_FULLSCREEN : Event.SEEKBAR);
                if (state == STATE_PLAYING) {
                    handler.post(progressTick);
                }
            }
        });
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        totalTimeView = timeText(context);
        bottomBar.addView(totalTimeView);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        bottomBar.addView(fullscreenButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        startButton = new ImageView(context);
        startButton.setOnClickListener(v -> clickStart());
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        loading = new ProgressBar(context);
        addView(loading, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        updateUi();
    }

    /** Names the video; it plays on startPlayLogic() or a tap on start. cacheWithPlay has no effect. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (state != STATE_NORMAL) {
            release();
        }
        this.url = url;
        this.title = title != null ? title : "";
        titleView.setText(this.title);
        updateUi();
        return true;
    }

    /** Starts playing the url given to setUp. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            state = STATE_ERROR;
            updateUi();
            fire(Event.PLAY_ERROR);
            return;
        }
        GSYVideoManager.setCurrentPlayer(this);
        state = STATE_PREPARING;
        pausedByLifecycle = false;
        updateUi();
        fire(Event.START_PREPARED);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** The view shown over the player until the video plays (and again when it ends). */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Whether a horizontal swipe over the video seeks. */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Moves this player over the whole window of the context's activity, hiding the action bar
     * (actionBar) and the status bar (statusBar) if asked. Called again while fullscreen, it puts
     * the player back (the app calls it from the fullscreen button).
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Unlike upstream, which builds a new player inside the window's content view and returns
        // that copy, this moves this same view there and returns this, so callers keep working
        // with the original player. A second call while fullscreen puts it back rather than
        // opening another.
        if (fullscreen) {
            clearFullscreenLayout();
            return this;
        }
        Activity activity = GSYVideoManager.activityOf(context != null ? context : getContext());
        ViewParent parent = getParent();
        if (activity == null || !(parent instanceof ViewGroup)) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return this;
        }
        int position = currentPosition();
        normalParent = (ViewGroup) parent;
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (actionBar && activity instanceof AppCompatActivity
                && ((AppCompatActivity) activity).getSupportActionBar() != null
                && ((AppCompatActivity) activity).getSupportActionBar().isShowing()) {
            ((AppCompatActivity) activity).getSupportActionBar().hide();
            hidActionBar = true;
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hidStatusBar = true;
        }
        fullscreen = true;
        GSYVideoManager.setFullscreenPlayer(this);
        continueAfterMove(position);
        fire(Event.ENTER_FULLSCREEN);
        return this;
    }

    /** Puts a fullscreen player back where it was; false if it was not fullscreen. */
    public boolean clearFullscreenLayout() {
        if (!fullscreen) {
            return false;
        }
        int position = currentPosition();
        Activity activity = GSYVideoManager.activityOf(getContext());
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (normalParent != null) {
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        if (hidActionBar && activity instanceof AppCompatActivity
                && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        if (hidStatusBar && activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        hidActionBar = false;
        hidStatusBar = false;
        fullscreen = false;
        normalParent = null;
        normalParams = null;
        GSYVideoManager.setFullscreenPlayer(null);
        continueAfterMove(position);
        fire(Event.QUIT_FULLSCREEN);
        return true;
    }

    /** Pauses a playing video (activity onPause); onVideoResume() continues it. */
    public void onVideoPause() {
        if (state == STATE_PLAYING) {
            resumePosition = videoView.getCurrentPosition();
            videoView.pause();
            state = STATE_PAUSE;
            pausedByLifecycle = true;
            updateUi();
        } else if (state == STATE_PREPARING) {
            pausedByLifecycle = true;
        }
    }

    /** Continues the video that onVideoPause() paused. */
    public void onVideoResume() {
        if (!pausedByLifecycle) {
            return;
        }
        pausedByLifecycle = false;
        if (state == STATE_PAUSE) {
            videoView.seekTo(resumePosition);
            videoView.start();
            state = STATE_PLAYING;
            updateUi();
        }
    }

    /** Stops the video and shows the thumb again (GSYVideoManager.releaseAllVideos). */
    public void release() {
        boolean active = state == STATE_PLAYING || state == STATE_PAUSE || state == STATE_PREPARING;
        handler.removeCallbacks(progressTick);
        videoView.stopPlayback();
        state = STATE_NORMAL;
        pausedByLifecycle = false;
        updateUi();
        if (active) {
            fire(Event.COMPLETE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                touchSeeking = false;
                touchSeekStart = currentPosition();
                return true;
            // Only horizontal movement is read here, and it only seeks. Upstream, with touch
            // gestures on, also changes volume or brightness on a vertical swipe; no such gesture
            // exists in this stub.
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (touchWidget && isInPlayback() && getWidth() > 0
                        && (touchSeeking || Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    touchSeeking = true;
                    int duration = Math.max(0, videoView.getDuration());
                    touchSeekTarget = Math.max(0, Math.min(duration, touchSeekStart + (int) (dx / getWidth() * duration)));
                    currentTimeView.setText(format(touchSeekTarget));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (touchSeeking) {
                    touchSeeking = false;
                    videoView.seekTo(touchSeekTarget);
                    fire(Event.TOUCH_SEEK_POSITION);
                } else {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        barsShown = !barsShown;
        updateUi();
        fire(fullscreen ? Event.BLANK_FULLSCREEN : Event.BLANK);
        return true;
    }

    private void clickStart() {
        switch (state) {
            case STATE_NORMAL:
            case STATE_COMPLETE:
                fire(Event.START_ICON);
                startPlayLogic();
                break;
            case STATE_ERROR:
                fire(Event.START_ERROR);
                startPlayLogic();
                break;
            case STATE_PLAYING:
                videoView.pause();
                state = STATE_PAUSE;
                pausedByLifecycle = false;
                updateUi();
                fire(fullscreen ? Event.STOP_FULLSCREEN : Event.STOP);
                break;
            case STATE_PAUSE:
                videoView.start();
                state = STATE_PLAYING;
                pausedByLifecycle = false;
                updateUi();
                fire(fullscreen ? Event.RESUME_FULLSCREEN : Event.RESUME);
                break;
            default:
                break;
        }
    }

    private void onVideoPrepared() {
        if (state == STATE_PREPARING) {
            if (pausedByLifecycle) {
                videoView.pause();
                state = STATE_PAUSE;
            } else {
                state = STATE_PLAYING;
            }
            updateUi();
            fire(Event.PREPARED);
        } else {
            // Re-opened after the player moved into or out of fullscreen: VideoView keeps the
            // position and target state set in continueAfterMove.
            updateUi();
        }
    }

    private void onVideoCompleted() {
        handler.removeCallbacks(progressTick);
        state = STATE_COMPLETE;
        updateUi();
        fire(Event.AUTO_COMPLETE);
    }

    private boolean onVideoError(int what, int extra) {
        handler.removeCallbacks(progressTick);
        state = STATE_ERROR;
        updateUi();
        fire(Event.PLAY_ERROR, what, extra);
        return true;
    }

    /** VideoView drops its MediaPlayer when its surface goes; reopen at the same place. */
    private void continueAfterMove(int position) {
        if (state == STATE_PLAYING || state == STATE_PAUSE) {
            videoView.seekTo(position);
            if (state == STATE_PLAYING) {
                videoView.start();
            }
        }
    }

    private int currentPosition() {
        return isInPlayback() ? videoView.getCurrentPosition() : 0;
    }

    private boolean isInPlayback() {
        return state == STATE_PLAYING || state == STATE_PAUSE;
    }

    private void updateUi() {
        startButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
        startButton.setVisibility(state == STATE_PREPARING || (state == STATE_PLAYING && !barsShown)
                ? GONE : VISIBLE);
        loading.setVisibility(state == STATE_PREPARING ? VISIBLE : GONE);
        thumbContainer.setVisibility(state == STATE_NORMAL || state == STATE_COMPLETE ? VISIBLE : GONE);
        topBar.setVisibility(barsShown ? VISIBLE : GONE);
        bottomBar.setVisibility(barsShown && (isInPlayback() || state == STATE_PREPARING) ? VISIBLE : GONE);
        handler.removeCallbacks(progressTick);
        if (state == STATE_PLAYING) {
            handler.post(progressTick);
        } else {
            showProgress();
        }
    }

    private void showProgress() {
        int duration = isInPlayback() ? Math.max(0, videoView.getDuration()) : 0;
        int position = currentPosition();
        seekBar.setProgress(duration > 0 ? (int) ((long) position * 100 / duration) : 0);
        currentTimeView.setText(format(position));
        totalTimeView.setText(format(duration));
    }

    /**
     * No event maps to onTouchScreenSeekVolume, onTouchScreenSeekLight, onEnterSmallWidget or
     * onQuitSmallWidget, so this stub never calls those callbacks, unlike upstream.
     */
    private enum Event {
        START_PREPARED, PREPARED, START_ICON, START_ERROR, STOP, STOP_FULLSCREEN, RESUME,
        RESUME_FULLSCREEN, SEEKBAR, SEEKBAR_FULLSCREEN, AUTO_COMPLETE, COMPLETE, ENTER_FULLSCREEN,
        QUIT_FULLSCREEN, TOUCH_SEEK_POSITION, PLAY_ERROR, START_THUMB, BLANK, BLANK_FULLSCREEN
    }

    private void fire(Event event, Object... extra) {
        VideoAllCallBack cb = callBack;
        if (cb == null) {
            return;
        }
        Object[] objects = new Object[2 + extra.length];
        objects[0] = title;
        objects[1] = this;
        System.arraycopy(extra, 0, objects, 2, extra.length);
        switch (event) {
            case START_PREPARED: cb.onStartPrepared(url, objects); break;
            case PREPARED: cb.onPrepared(url, objects); break;
            case START_ICON: cb.onClickStartIcon(url, objects); break;
            case START_ERROR: cb.onClickStartError(url, objects); break;
            case STOP: cb.onClickStop(url, objects); break;
            case STOP_FULLSCREEN: cb.onClickStopFullscreen(url, objects); break;
            case RESUME: cb.onClickResume(url, objects); break;
            case RESUME_FULLSCREEN: cb.onClickResumeFullscreen(url, objects); break;
            case SEEKBAR: cb.onClickSeekbar(url, objects); break;
            case SEEKBAR_FULLSCREEN: cb.onClickSeekbarFullscreen(url, objects); break;
            case AUTO_COMPLETE: cb.onAutoComplete(url, objects); break;
            case COMPLETE: cb.onComplete(url, objects); break;
            case ENTER_FULLSCREEN: cb.onEnterFullscreen(url, objects); break;
            case QUIT_FULLSCREEN: cb.onQuitFullscreen(url, objects); break;
            case TOUCH_SEEK_POSITION: cb.onTouchScreenSeekPosition(url, objects); break;
            case PLAY_ERROR: cb.onPlayError(url, objects); break;
            case START_THUMB: cb.onClickStartThumb(url, objects); break;
            case BLANK: cb.onClickBlank(url, objects); break;
            case BLANK_FULLSCREEN: cb.onClickBlankFullscreen(url, objects); break;
            default: break;
        }
    }

    private TextView timeText(Context context) {
        TextView t = new TextView(context);
        t.setTextColor(Color.WHITE);
        t.setTextSize(12);
        t.setPadding(dp(6), 0, dp(6), 0);
        t.setText(format(0));
        return t;
    }

    private static String format(int millis) {
        int seconds = Math.max(0, millis) / 1000;
        return seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
