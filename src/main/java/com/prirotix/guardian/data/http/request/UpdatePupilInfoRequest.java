/*
 * Carries a pupil's id, nickname and person settings in private fields with getters and setters.
 * It has no constructor, so callers fill it through the setters.
 */
package com.prirotix.guardian.data.http.request;

import com.prirotix.guardian.entity.Pupil;

import java.io.Serializable;

/**
 * Java serialization of this object also needs Pupil.PersonInfo to be serializable, because
 * Setting is a non-transient field.
 */
public class UpdatePupilInfoRequest implements Serializable{
    private int Id;
    private String NickName;
    private Pupil.PersonInfo Setting;

    public int getId() {
        return Id;
    }

    public String getNickName() {
        return NickName;
    }

    public Pupil.PersonInfo getSetting() {
        return Setting;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setSetting(Pupil.PersonInfo setting) {
        Setting = setting;
    }
}
