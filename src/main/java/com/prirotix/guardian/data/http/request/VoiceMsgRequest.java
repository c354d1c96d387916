/*
 * Sends a voice message file of a given type and duration to one receiving user, under an Id.
 */
package com.prirotix.guardian.data.http.request;

import java.io.File;

public class VoiceMsgRequest {
    public int Duration;
    public int Type;
    public String Id;
    public int ReceiveUserId;
    public File Data;

    /**
     * The duration comes last in the argument list, although it is the first field.
     */
    public VoiceMsgRequest(int type, String id, int receiveUserId, File data, int duration) {
        Type = type;
        Id = id;
        ReceiveUserId = receiveUserId;
        Data = data;
        Duration = duration;
    }
}
