/*
 * Full-screen update dialog that shows download progress as a bold whole-number percentage, along
 * with the APK size and an image button that opens a fixed download URL through a VIEW intent.
 * Views exist only after onCreate, so setMax buffers its value in pendingMax until then.
 * setProgress buffers its value in pendingProgress whenever the dialog is not started, as tracked
 * by onStart and onStop. Each change to the bar sends an empty message to a Handler created in
 * onCreate, and the handler recomputes the percentage from the bar's own progress and max.
 */
package com.zalterix.antique.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalterix.antique.R;

import java.text.NumberFormat;

public class UpdateProgressDialog extends AlertDialog
{
    // 居中的自定义背景ProgressBar
    private ProgressBar progressBar;
    // 显示进度的TextView
    private TextView percentText,sizeText;
    private LinearLayout contentLayout;
    private ImageView downloadButton;
    // 格式化进度百分比的NumberFormat对象
    private NumberFormat percentFormat;
    private int pendingMax, pendingProgress;
    private boolean started;
    private Handler handler;
    private String TAG = "CustomProgressDialog";
    //apk大小
    private String apkSize;
    public String getApkSize() {
        return apkSize;
    }

    /**
     * Read only once, in onCreate, so it must be set before the dialog is first shown.
     */
    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    private Context context;

    public UpdateProgressDialog(Context context)
    {
        super(context);
        this.context = context;
        initFormat();
    }

    public UpdateProgressDialog(Context context, int theme)
    {
        super(context, theme);
        this.context = context;
        initFormat();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置对话框布局文件
        setContentView(R.layout.custom_autoupdate_progress);

        // The window fills the screen; it is not focusable, so key focus stays with the window
        // behind it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        progressBar = (ProgressBar) findViewById(R.id.auto_progressbar);
        percentText = (TextView) findViewById(R.id.progress_percent);
        sizeText = (TextView) findViewById(R.id.apk_size);
        contentLayout = (LinearLayout) findViewById(R.id.layout_autoupdate_bg);
        downloadButton = (ImageView) findViewById(R.id.click_download);
        
        // Loads the background asynchronously through the application context, caching the source
        // image on disk, and sets it on the layout once it is ready.
        com.bumptech.glide.Glide.with(context.getApplicationContext()).load(R.drawable.antique_update_bg).dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
            @Override
            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                    com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                contentLayout.setBackgroundDrawable(resource);
            }
        });
        //设置apk大小
        sizeText.setText(apkSize);
        // 初始化Handler
        handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);

                // Reads progress back from the bar itself, so message contents are ignored.
                int progress = progressBar.getProgress();
                int max = progressBar.getMax();
                double dprogress = (double) progress / 1048576;
                double dmax = (double) max / 1048576;
                if (percentFormat != null)
                {
					// For example, progress 524288 of max 1048576 gives 0.5, which is formatted as
					// 50.
					double percent = (double) progress / (double) max;
					SpannableString tmp = new SpannableString(percentFormat
							.format(percent * 100));
					tmp.setSpan(new StyleSpan(Typeface.BOLD), 0, tmp.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    percentText.setText(tmp);
                }
                else
                {
                    percentText.setText("");
                }
            }
        };

        // 开始发送消息，刷新进度显示
        refreshProgress();
        // 设置pendingMax, pendingProgress数值
        if (pendingMax > 0){
            setMax(pendingMax);
        }
        if (pendingProgress > 0){
            setProgress(pendingProgress);
        }
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://downloads.example/app/apk/download.php");
                intent.setData(content_url);
                    getContext().startActivity(intent);
            }
        });
    }

    // 初始化进度显示格式
    private void initFormat()
    {
        // An integer instance with zero fraction digits renders the percentage as a whole number.
        percentFormat = NumberFormat.getIntegerInstance();
        percentFormat.setMaximumFractionDigits(0);
    }

    // 刷新进度显示
    private void refreshProgress()
    {
        // Requires the handler created in onCreate to exist.
        handler.sendEmptyMessage(0);
    }

    public void setPercent(int percent){

    }

    public int getMax()
    {
        if (progressBar != null)
        {
            return progressBar.getMax();
        }
        // Before onCreate, returns the buffered value.
        return pendingMax;
    }

    // 设置进度条最大值
    public void setMax(int max)
    {
        if (progressBar != null)
        {
            progressBar.setMax(max);
            refreshProgress();
        }
        else
        {
            pendingMax = max;
        }
    }

    public void setIndeterminate(boolean indeterminate)
    {
        // Ignored before onCreate, since nothing buffers this flag.
        if (progressBar != null)
        {
            progressBar.setIndeterminate(indeterminate);
        }
    }

    // 载入进度
    public void setProgress(int i)
    {
        // Depends on started rather than on progressBar, so progress set while the dialog is
        // stopped is only buffered.
        if (started)
        {
            progressBar.setProgress(i);
            // 重新设置进度条显示效果
            refreshProgress();
        }
        else
        {
            pendingProgress = i;
        }
    }

    // 启动对话框时候回调该方法
    @Override
    protected void onStart()
    {
        super.onStart();
        started = true;
    }

    // 关闭对话框时回调该方法
    @Override
    protected void onStop()
    {
        super.onStop();
        // Later setProgress calls are buffered until the dialog starts again.
        started = false;
    }
}
