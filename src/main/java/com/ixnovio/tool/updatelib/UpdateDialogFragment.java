/*
 * Shows an app-update prompt as a dialog, downloads the APK when the user taps download, reports
 * progress both in the dialog's progress bar and in a custom notification, and starts installation
 * when the download ends. showDialogFragment checks its input, stores the activity in a static
 * field and passes the update details as fragment arguments. onCreate reads those arguments back,
 * and bindView fills the layout from them. download hands the URL and a cache-directory file to an
 * HttpDownloadManager with this fragment as the DownloadListener, and those callbacks drive
 * setNotification. The file name (app name, underscore, version, ".apk") is built separately in
 * download and onEnd, so both must change together.
 */
package com.ixnovio.tool.updatelib;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixnovio.tool.R;
import com.ixnovio.tool.base.NotificationHelper;
import com.ixnovio.tool.common.StringUtil;
import com.ixnovio.tool.common.network.Error;
import com.ixnovio.tool.util.ApkUtil;
import com.ixnovio.tool.util.FileUtil;
import com.ixnovio.tool.util.ToastUtil;

import java.io.File;

public class UpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener, DownloadListener {
    private static final String TAG = "UpdateDialogFragment";
    /**
     * Static, so it is shared by every instance and outlives any single dialog. bindView fills
     * text only when it is set, setNotification returns early without it, and onEnd installs
     * through it.
     */
    private static FragmentActivity mActivity;
    /**
     * When true, isCancel returns false, the back key is consumed and the force-update button
     * layout replaces the normal one.
     */
    private boolean isForceUpdate;
    public static void showDialogFragment(FragmentActivity activity, String apkUrl, String apkVersion,
                                          String apkSize, String apkIntroduction, boolean isForceUpdate) {
        if (activity == null) {
            Log.e(TAG, "activity 不能为空 !!!!!!!!!!!");
            return;
        }
        // apkSize is not checked here; when it is null, bindView leaves the size line unset.
        if (apkUrl == null || apkVersion == null || apkIntroduction == null) {
            ToastUtil.showToast(activity, "下载地址、版本号和简介不能为空");
            return;
        }
        // Assigned before show() so that bindView and the notification code find an activity once
        // the dialog is created.
        mActivity = activity;
        UpdateDialogFragment dialogFragment = new UpdateDialogFragment();
        Bundle bundle = new Bundle();

        bundle.putString("apkUrl", apkUrl);
        bundle.putString("apkVersion", apkVersion);
        bundle.putString("apkSize", apkSize);
        bundle.putString("apkIntroduction", apkIntroduction);
        bundle.putBoolean("isForceUpdate", isForceUpdate);

        dialogFragment.setArguments(bundle);
        dialogFragment.show(activity.getSupportFragmentManager());
    }

    private String apkUrl;
    private String apkSize;
    private String apkVersion;
    private String apkIntroduction;

    private TextView titleView;
    private TextView sizeView;
    private TextView introduceView;
    private TextView downloadView;
    private TextView closeView;
    private ProgressBar progressBar;

    private BaseDownloadManager manager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        local = AnimLocal.Top;
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            apkUrl = bundle.getString("apkUrl");
            apkIntroduction = bundle.getString("apkIntroduction");
            apkSize = bundle.getString("apkSize");
            apkVersion = bundle.getString("apkVersion");
            isForceUpdate = bundle.getBoolean("isForceUpdate");
        }
    }

    /**
     * Saves the same keys the arguments use, so onViewStateRestored can repopulate the fields
     * after re-creation and overwrite the values onCreate took from the arguments.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString("apkUrl", apkUrl);
            outState.putString("apkVersion", apkVersion);
            outState.putString("apkSize", apkSize);
            outState.putString("apkIntroduction", apkIntroduction);
            outState.putBoolean("isForceUpdate", isForceUpdate);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            apkUrl = savedInstanceState.getString("apkUrl");
            apkIntroduction = savedInstanceState.getString("apkIntroduction");
            apkSize = savedInstanceState.getString("apkSize");
            apkVersion = savedInstanceState.getString("apkVersion");
            isForceUpdate = savedInstanceState.getBoolean("isForceUpdate");
        }
    }

    @Override
    protected boolean isCancel() {
        return !isForceUpdate;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_update_fragment;
    }

    @Override
    protected void initView(View view) {
        bindView(view);
        setOnKeyListener();
    }

    @Override
    protected float setDimAmount() {
        return 0.2f;
    }

    @Override
    public int setGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.download) {
            download();
        } else if (v.getId() == R.id.close) {
            dismissDialog();
        }
    }

    /**
     * Returning true from onKey consumes BACK, so in force mode the back key does nothing; other
     * keys are never consumed. If no dialog exists yet, no listener is attached.
     */
    private void setOnKeyListener() {
        if (getDialog() == null) {
            return;
        }
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return !isCancel();
                }
                return false;
            }
        });
    }

    /**
     * The download view is first taken from the normal layout. In force mode it is replaced by the
     * one inside the force layout, so only the visible button gets the click listener.
     */
    private void bindView(View view) {
        titleView = view.findViewById(R.id.title);
        sizeView = view.findViewById(R.id.appSize);
        introduceView = view.findViewById(R.id.introduce);
        closeView = view.findViewById(R.id.close);
        progressBar = view.findViewById(R.id.progress);
        closeView.setOnClickListener(this);

        if (mActivity != null) {
            String title = String.format(getContext().getString(R.string.update_title), apkVersion);
            titleView.setText(title);
            if (apkSize != null) {
                String appSize = String.format(getContext().getString(R.string.update_apk_size), apkSize);
                sizeView.setText(appSize);
            }
            introduceView.setText(apkIntroduction);
        }
        LinearLayout forceLayout = view.findViewById(R.id.force_update);
        LinearLayout notForceLayout = view.findViewById(R.id.not_force_update);
        downloadView = notForceLayout.findViewById(R.id.download);
        if (isForceUpdate) {
            notForceLayout.setVisibility(View.GONE);
            forceLayout.setVisibility(View.VISIBLE);
            downloadView = forceLayout.findViewById(R.id.download);
        }
        downloadView.setOnClickListener(this);
    }

    /**
     * The manager is created on the first tap and reused on later taps. The progress bar is shown
     * and reset to a 0–100 range, the same range the download callbacks report against.
     */
    private void download()  {
        if (manager == null) {
            manager = new HttpDownloadManager();
        }
        if (getContext() != null) {
            manager.download(apkUrl, new File(FileUtil.getCacheDirectory(getContext()),
                    ApkUtil.getAppName(getContext()) + "_" + apkVersion + ".apk"), this);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setMax(100);
            progressBar.setProgress(0);
        }
    }

    @Override
    public void onStarting(float totalSize) {
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
        // A single size string makes setNotification show "0MB" as the current size. For example,
        // totalSize 12.5 gives "0MB" against "12.5MB".
        setNotification(0, totalSize +  "MB");
    }

    @Override
    public void onDownloading(int progress, float currentSize, float totalSize) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        setNotification(progress, currentSize +  "MB", totalSize +  "MB");
    }

    @Override
    public void onEnd(float totalSize) {
        // The same total is passed as both current and full size, so the notification reads full
        // at 100.
        setNotification(100, totalSize +  "MB", totalSize +  "MB");
        if (progressBar != null) {
            progressBar.setProgress(100);
        }
        // The authority is the package name plus ".UpdateProvider", and the file path is rebuilt
        // exactly as download() built it, so the installer opens the file just written.
        ApkUtil.installApk(mActivity,
                mActivity.getPackageName() + ".UpdateProvider", new File(FileUtil.getCacheDirectory(
                        getContext()), ApkUtil.getAppName(getContext()) + "_" + apkVersion + ".apk"));
    }

    @Override
    public void onError(Error e) {
        // -1 makes setNotification clear the download notification instead of posting it.
        setNotification(-1);
        ToastUtil.showToast(getContext(), e.printMsg());
    }
    /**
     * 设置自定义下载通知，progress 为 -1 时清除通知
     */
    protected void setNotification(int progress, String ... strings) {
        // Every notification call depends on the static activity, so nothing is posted before
        // showDialogFragment has run.
        if (mActivity == null) {
            return ;
        }
        // The empty Intent opens nothing specific. FLAG_IMMUTABLE supplies the mutability flag
        // that newer Android versions require for PendingIntents.
        Intent intent = new Intent();
        //当消息栏被点击后跳转的intent
        PendingIntent pendingIntent = PendingIntent.getActivity(mActivity,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        //自定义notification布局
        RemoteViews remoteViews = new RemoteViews(mActivity.getPackageName(),
                R.layout.remote_notification_view);
        //设置进度
        remoteViews.setTextViewText(R.id.notification_tv,
                StringUtil.formatStrings(mActivity, R.string.notification_title,
                        ApkUtil.getAppName(mActivity)));
        remoteViews.setProgressBar(R.id.notification_progress,
                100, progress, false);
        // The number of strings picks the size text: none shows the network-retry message, one
        // shows "0MB" against that total, and two show current against total. More than two leaves
        // the size text unset.
        if (strings.length == 0) {
            remoteViews.setTextViewText(R.id.notification_size, "请检查网络，点击重新下载");
        } else if (strings.length == 1) {
            remoteViews.setTextViewText(R.id.notification_size,
                    StringUtil.formatStrings(mActivity, R.string.notification_progress_size,
                            "0MB", strings[0]));
        } else if (strings.length == 2) {
            remoteViews.setTextViewText(R.id.notification_size,
                    StringUtil.formatStrings(mActivity, R.string.notification_progress_size,
                            strings[0], strings[1]));
        }
        remoteViews.setTextViewText(R.id.notification_progress_tv,
                StringUtil.formatStrings(mActivity, R.string.notification_progress, progress));
        //初始化NotificationManager
        NotificationHelper notificationHelper = new NotificationHelper(mActivity);
        NotificationManager manager = notificationHelper.getManager();

        Notification notification = notificationHelper
                .setContentIntent(pendingIntent)
                .setContent(remoteViews)
                .setFlags(Notification.FLAG_AUTO_CANCEL)
                .setOnlyAlertOnce(true)
                .getNotification("来了一条消息", "下载apk",
                        R.drawable.notification_download);
        // 通过通知管理器来发起通知。id区分是哪一个
        if (progress == -1) {
            notificationHelper.clearNotification();
        } else {
            // A fixed id means each progress update replaces the previous notification instead of
            // adding a new one, and setOnlyAlertOnce keeps those updates from alerting again.
            manager.notify(NotificationHelper.DOWNLOAD_NOTIFICATION_ID, notification);
        }
    }
}
