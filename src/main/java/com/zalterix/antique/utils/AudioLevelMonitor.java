/*
 * Samples the microphone on a background thread and reports a rough loudness level in decibels to
 * AntiquePlayActivity on its UI thread. start2 opens an 8 kHz 16-bit AudioRecord and starts a
 * worker thread. The worker reads a buffer, computes the mean-square level, posts it to the
 * activity, then waits about 100 ms before the next read. The volatile recording flag and the
 * recorder field are shared with the worker: stop() clears the flag, and the worker also exits
 * once recorder no longer points at its own instance.
 */
package com.zalterix.antique.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.zalterix.antique.view.AntiquePlayActivity;

import java.lang.ref.WeakReference;

public class AudioLevelMonitor {
    private static final String TAG = "AudioRecord";
    volatile boolean recording; // 判定麦克风是否应该开启
    Object lock = new Object(); // 用于两次读取之间暂停等待的锁
    static final int SAMPLE_RATE = 8000; // 音频数据的采样频率
    /**
     * Minimum buffer size for this format, computed once when the class loads; the worker also
     * uses it as the number of shorts read per pass.
     */
    static final int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
    AudioRecord recorder;

    /**
     * Weak, so the monitor does not keep the activity alive; each worker dereferences it once,
     * when it starts.
     */
    private WeakReference<AntiquePlayActivity> activityRef;

    public AudioLevelMonitor(AntiquePlayActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void stop(){
        this.recording = false;
    }
    public void start2() {
        // Calls while recording is already true do nothing, so repeated starts do not open a
        // second recorder.
        if (!recording) {
            // 实例化AudioRecord，参数分别是：音频源、采样频率、声道、采样位、最小缓冲区
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_DEFAULT,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (recorder == null) {
            }

            // The local copy lets the worker compare itself against the field and notice when a
            // later start2 has installed a different recorder.
            final AudioRecord rec = recorder;
            this.recording = true;
            new Thread(new Runnable() {

                @Override
                public void run() {
                    rec.startRecording();
                    final short[] buffer = new short[bufferSize]; // 创建缓存大小
                    // If the activity is already gone at this point, levels are still computed but
                    // never shown.
                    final AntiquePlayActivity activity = activityRef.get();
                    while (recording && recorder == rec) {
                        // r是实际读取的数据长度
                        int r = rec.read(buffer, 0, bufferSize);
                        long v = 0;
                        // 将 buffer 内容取出，进行平方和运算
                        for (int i = 0; i < buffer.length; i++) {
                            // Each square fits in an int, since the largest magnitude squared,
                            // 32768 × 32768, is 2^30; the running sum is kept in a long.
                            v += buffer[i] * buffer[i];
                        }

                        // When read fills the buffer, v/r is the mean square; samples all at ±1000
                        // give 1,000,000, which is 60 dB.
                        final double levelDb = 10 * (Math.log10(v / (double) r));

                        // 显示分贝值
                        if(activity != null){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    activity.setProgress(levelDb);
                                }
                            });

                        }

                        // Waits up to 100 ms between reads; wait requires holding the lock's
                        // monitor.
                        synchronized (lock) {
                            try {
                                // 暂停一定时间后继续
                                lock.wait(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Reached after stop() clears the flag or a newer recorder replaces this one;
                    // the recorder is stopped before it is released.
                    rec.stop();//一定要调用stop()
                    rec.release();//强制释放资源
                    // Clears the field only if no newer recorder has replaced it, so a fresh
                    // start2 is not undone.
                    if (recorder == rec) {
                        recorder = null;
                    }

                    if(activity != null){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });

                    }
                }
            }).start();
        }
    }
}
