/*
 * Each setter stores its value and returns this, and only the publish address can be read back. A
 * malformed address already throws from the URI constructor.
 */
package com.qiniu.pili.droid.streaming;

import com.qiniu.android.dns.DnsManager;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Stand-in for Qiniu PLDroid MediaStreaming (not served by any registry): the publish address and encoding profile, kept as given. An address that is not empty
 * must be an rtmp:// URI.
 */
public class StreamingProfile {
    public enum EncoderRCModes { QUALITY_PRIORITY, BITRATE_PRIORITY }

    public enum ENCODING_ORIENTATION { PORT, LAND }

    public static class StreamStatusConfig {
        public final int intervalInSec;

        public StreamStatusConfig(int intervalInSec) {
            this.intervalInSec = intervalInSec;
        }
    }

    public static class SendingBufferProfile {
        public final float lowThreshold;
        public final float highThreshold;
        public final float durationLimit;
        public final long lowThresholdTimeout;

        public SendingBufferProfile(float lowThreshold, float highThreshold, float durationLimit, long lowThresholdTimeout) {
            this.lowThreshold = lowThreshold;
            this.highThreshold = highThreshold;
            this.durationLimit = durationLimit;
            this.lowThresholdTimeout = lowThresholdTimeout;
        }
    }

    public static class StreamStatus {
        public int audioFps;
        public int videoFps;
        public long totalAVBitrate;
        public long audioBitrate;
        public long videoBitrate;
    }

    private String publishUrl = "";
    private int videoQuality;
    private int audioQuality;
    private int encodingSizeLevel;
    private EncoderRCModes encoderRCMode = EncoderRCModes.QUALITY_PRIORITY;
    private DnsManager dnsManager;
    private boolean adaptiveBitrateEnable;
    private boolean fpsControllerEnable;
    private StreamStatusConfig streamStatusConfig;
    private ENCODING_ORIENTATION encodingOrientation = ENCODING_ORIENTATION.PORT;
    private SendingBufferProfile sendingBufferProfile;

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        if (url != null && url.length() > 0) {
            URI uri = new URI(url);
            if (!"rtmp".equalsIgnoreCase(uri.getScheme())) {
                throw new URISyntaxException(url, "not an rtmp address");
            }
        }
        // null is kept as the empty string, which MediaStreamingManager.startStreaming refuses.
        publishUrl = url == null ? "" : url;
        return this;
    }

    public String getPublishUrl() { return publishUrl; }

    public StreamingProfile setVideoQuality(int quality) { videoQuality = quality; return this; }

    public StreamingProfile setAudioQuality(int quality) { audioQuality = quality; return this; }

    public StreamingProfile setEncodingSizeLevel(int level) { encodingSizeLevel = level; return this; }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) { encoderRCMode = mode; return this; }

    public StreamingProfile setDnsManager(DnsManager manager) { dnsManager = manager; return this; }

    public StreamingProfile setAdaptiveBitrateEnable(boolean enable) { adaptiveBitrateEnable = enable; return this; }

    public StreamingProfile setFpsControllerEnable(boolean enable) { fpsControllerEnable = enable; return this; }

    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) { streamStatusConfig = config; return this; }

    public StreamingProfile setEncodingOrientation(ENCODING_ORIENTATION orientation) { encodingOrientation = orientation; return this; }

    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) { sendingBufferProfile = profile; return this; }
}
