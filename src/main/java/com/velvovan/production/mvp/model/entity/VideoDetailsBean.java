/*
 * Read-only details of one video: name, videourl and a list of related entries. Each VideoList
 * entry uses its own field names, videoname and videoimg, rather than the name and covingimg that
 * VideoBean uses.
 */
package com.velvovan.production.mvp.model.entity;

import java.util.List;

/**
 * 视频详情，video 为相关视频
 */
public class VideoDetailsBean {

    private String name;
    private String videourl;
    private List<VideoList> video;

    public String getName() {
        return name;
    }

    public String getVideourl() {
        return videourl;
    }

    public List<VideoList> getVideo() {
        return video;
    }

    public static class VideoList {

        private String id;
        private String videoname;
        private String videoimg;

        public String getId() {
            return id;
        }

        public String getVideoname() {
            return videoname;
        }

        public String getVideoimg() {
            return videoimg;
        }
    }
}
