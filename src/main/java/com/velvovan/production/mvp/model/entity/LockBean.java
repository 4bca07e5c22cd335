/*
 * One entry of the list Api.getUserVoice returns for a user id. It pairs a voice id with a day
 * value, both as strings, and is Serializable so it can be passed by Java serialization.
 */
package com.velvovan.production.mvp.model.entity;

import java.io.Serializable;

public class LockBean implements Serializable {

    /**
     * day : 天
     * voiceid : 音色id
     */

    private String day;
    private String voiceid;

    public String getVoiceid() {
        return voiceid;
    }

    public void setVoiceid(String voiceid) {
        this.voiceid = voiceid;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
