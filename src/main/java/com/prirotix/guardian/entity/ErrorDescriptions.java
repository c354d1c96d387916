/*
 * Pairs a language tag with an info text, and toString quotes both, so a null prints as 'null',
 * for example ErrorDescriptions{Language='en', Info='null'}.
 */
package com.prirotix.guardian.entity;

public class ErrorDescriptions {
    private String Language;
    private String Info;

    public String getInfo() {
        return Info;
    }

    public String getLanguage() {
        return Language;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public void setLanguage(String Language) {
        this.Language = Language;
    }

    @Override
    public String toString() {
        return "ErrorDescriptions{" +
                "Language='" + Language + '\'' +
                ", Info='" + Info + '\'' +
                '}';
    }
}
