/*
 * Holds the settings for one video ad: media and cover URLs and sizes, endcard and playable
 * options, caching flags and replay count. Most accessors store and return fields unchanged.
 * getFileHash and getVideoPreloadSize derive a value on read and write it back into the field, and
 * setReplayTime clamps its input. toJson writes the fields under snake_case keys and calls those
 * two getters, so serializing also fills in or adjusts both fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.model2;

import android.text.TextUtils;

import com.selvevik.sms.messages.text.messaging.chat.util.HashUtils;

import org.json.JSONObject;

public final class VideoAdConfig {
    private int coverHeight;
    private String coverUrl;
    private int coverWidth;
    private String endcard;
    private int endcardRender;
    private int executeCachedType = 0;
    private int fallbackEndcardJudge;
    private String fileHash;
    private int ifPlayableLoadingShow = 0;
    private String playableDownloadUrl;
    private float playSpeedRatio = -1.0F;
    private int removeLoadingPageType = 0;
    private String resolution;
    private int rewardVideoCachedType = 0;
    /**
     * Starts at 1, the lower bound that setReplayTime enforces.
     */
    private int replayTime = 1;
    private long size;
    private double start;
    private double videoDuration;
    /**
     * The same default that getVideoPreloadSize restores when the field goes negative.
     */
    private int videoPreloadSize = 307200;
    private String videoUrl;

    public final String getEndcard() {
        return this.endcard;
    }

    public final String getPlayableDownloadUrl() {
        return this.playableDownloadUrl;
    }

    public final int getRemoveLoadingPageType() {
        return this.removeLoadingPageType;
    }

    public final void setFileHash(String stringValue) {
        this.fileHash = stringValue;
    }

    public final int getCoverWidth() {
        return this.coverWidth;
    }

    public final void setCoverWidth(int intValue) {
        this.coverWidth = intValue;
    }

    public final void setVideoUrl(String stringValue) {
        this.videoUrl = stringValue;
    }

    public final int getEndcardRender() {
        return this.endcardRender;
    }

    public final void setEndcard(String stringValue) {
        this.endcard = stringValue;
    }

    public final void setEndcardRender(int intValue) {
        this.endcardRender = intValue;
    }

    public final double getVideoDuration() {
        return this.videoDuration;
    }

    public final void setRewardVideoCachedType(int intValue) {
        this.rewardVideoCachedType = intValue;
    }

    public final long getSize() {
        return this.size;
    }

    public final void setVideoPreloadSize(int intValue) {
        this.videoPreloadSize = intValue;
    }

    public final void setPlayableDownloadUrl(String stringValue) {
        this.playableDownloadUrl = stringValue;
    }

    public final int getFallbackEndcardJudge() {
        return this.fallbackEndcardJudge;
    }

    public final int getReplayTime() {
        return this.replayTime;
    }

    public final void setVideoDuration(double value) {
        this.videoDuration = value;
    }

    public final void setFallbackEndcardJudge(int intValue) {
        this.fallbackEndcardJudge = intValue;
    }

    public final void setResolution(String stringValue) {
        this.resolution = stringValue;
    }

    public final void setSize(long longValue) {
        this.size = longValue;
    }

    // Derived from the video URL when no hash has been set.
    public final String getFileHash() {
        // TextUtils.isEmpty treats both null and "" as unset. Once computed, the hash is cached in
        // the field, and setVideoUrl does not clear it, so a later URL change keeps the first
        // hash.
        if (TextUtils.isEmpty(this.fileHash)) {
            this.fileHash = HashUtils.hash(this.videoUrl);
        }
        return this.fileHash;
    }

    public final void setRemoveLoadingPageType(int intValue) {
        this.removeLoadingPageType = intValue;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setReplayTime(int intValue) {
        // Clamps to 1..4: 0 becomes 1, 7 becomes 4, and 3 is kept.
        this.replayTime = Math.min(4, Math.max(1, intValue));
    }

    public final String getResolution() {
        return this.resolution;
    }

    public final void setCoverHeight(int intValue) {
        this.coverHeight = intValue;
    }

    public final int getCoverHeight() {
        return this.coverHeight;
    }

    public final void setCoverUrl(String stringValue) {
        this.coverUrl = stringValue;
    }

    public final void setExecuteCachedType(int intValue) {
        this.executeCachedType = intValue;
    }

    /**
     * True only for the default 0, so any nonzero cached type counts as cached.
     */
    public final boolean isRewardVideoUncached() {
        return this.rewardVideoCachedType == 0;
    }

    /**
     * On Android, org.json drops a key when its value is null, so unset string fields are left out
     * rather than written as null.
     */
    public final JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("cover_height", this.coverHeight);
            object.put("cover_url", this.coverUrl);
            object.put("cover_width", this.coverWidth);
            object.put("endcard", this.endcard);
            // Calling the getter rather than reading the field means the hash is computed and
            // stored here if it was never set.
            object.put("file_hash", this.getFileHash());
            object.put("resolution", this.resolution);
            object.put("size", this.size);
            object.put("video_duration", this.videoDuration);
            object.put("video_url", this.videoUrl);
            object.put("playable_download_url", this.playableDownloadUrl);
            object.put("if_playable_loading_show", this.ifPlayableLoadingShow);
            object.put("remove_loading_page_type", this.removeLoadingPageType);
            object.put("fallback_endcard_judge", this.fallbackEndcardJudge);
            // Goes through the getter so the clamped value is written, and the field is updated as
            // a side effect.
            object.put("video_preload_size", this.getVideoPreloadSize());
            object.put("reward_video_cached_type", this.rewardVideoCachedType);
            object.put("execute_cached_type", this.executeCachedType);
            object.put("endcard_render", this.endcardRender);
            object.put("replay_time", this.replayTime);
            object.put("play_speed_ratio", this.playSpeedRatio);
            double startValue = this.start;
            // Zero or negative start values leave the "start" key out entirely.
            if (startValue > 0.0d) {
                object.put("start", startValue);
            }

        } catch (Exception e) {
        }
        return object;
    }

    public final void setIfPlayableLoadingShow(int intValue) {
        this.ifPlayableLoadingShow = intValue;
    }

    // Negative values fall back to the default; the result never exceeds the file size.
    public final int getVideoPreloadSize() {
        // Example: a field of -5 first resets to 307200, then the size check below still applies.
        if (this.videoPreloadSize < 0) {
            this.videoPreloadSize = 307200;
        }

        long intValue = (long)this.videoPreloadSize;
        // The comparison is done in long so a large size cannot overflow. With size 100000 and the
        // default 307200, the field becomes 100000, and while size is still 0 it becomes 0. The
        // cast is lossless because this branch only runs when size is below an int value.
        if (intValue > this.size) {
            this.videoPreloadSize = (int)this.size;
        }

        return this.videoPreloadSize;
    }

    public final float getPlaySpeedRatio() {
        return this.playSpeedRatio;
    }

    public final int getIfPlayableLoadingShow() {
        return this.ifPlayableLoadingShow;
    }
}
