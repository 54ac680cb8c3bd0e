/*
 * Eagerly created process-wide singleton that holds the current session id, builds thread pools,
 * and reports a log directory and a fixed version string. The session id set here is read by
 * TimingEventListener whenever it builds a timing record.
 */
package com.tencent.taisdk;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TAIManager {

    private static TAIManager instance = new TAIManager();
    private ExecutorService mThreadPool;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Pool sizes follow the processor count: with 4 processors, CORE_POOL_SIZE is 5 and
     * MAX_POOL_SIZE is 9.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final long KEEP_ALIVE = 3L;
    private String sessionId;

    private TAIManager() {
    }

    public static TAIManager getInstance() {
        return instance;
    }


    public void initConfig(String secretId, Context context) {

    }

    public ExecutorService executorService() {
        // Each call constructs a new executor and stores it in mThreadPool, replacing the earlier
        // reference; threads above the core count end after KEEP_ALIVE idle seconds.
        mThreadPool = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        return mThreadPool;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public static String getTIWLogDir(Context context) {
        // Builds a path under external storage: a fixed folder followed by the package name, so
        // each app gets its own subfolder; nothing is created on disk here.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "tencent" + File.separator + context.getPackageName();
    }


    public static String getVersion() {
        return "1.2.3.92";
    }


}
