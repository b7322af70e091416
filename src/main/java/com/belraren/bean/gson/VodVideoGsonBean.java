/*
 * Models the answer to a video request as plain public fields with getters: Code and Message
 * report the outcome, and Data carries the PlayAuth text plus a VideoMeta that holds the VideoId.
 */
package com.belraren.bean.gson;

/**
 * GET /Video/GetVodVideo: play auth of one video.
 */
public class VodVideoGsonBean {

    public String Code;
    public String Message;
    /**
     * This nested object stays null until something assigns it, so check it before reading
     * PlayAuth or VideoMeta.
     */
    public DataBean Data;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        public String PlayAuth;
        public VideoMetaBean VideoMeta;

        public String getPlayAuth() {
            return PlayAuth;
        }

        public VideoMetaBean getVideoMeta() {
            return VideoMeta;
        }

        /**
         * VideoId is the Aliyun vid.
         */
        public static class VideoMetaBean {

            public String VideoId;

            public String getVideoId() {
                return VideoId;
            }
        }
    }
}
