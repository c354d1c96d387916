/*
 * Represents one chat message as public fields with matching getters and setters, which
 * MessageBeanDao uses to store and load rows. Direction, Type and Status hold integer codes listed
 * in the nested constant classes, and TypeDesc holds bracketed labels for the non-text types.
 * Content is raw text that getMsgData decodes as JSON into a VoiceMsg on first use and then caches
 * in msgData.
 */
package com.prirotix.guardian.ui.im.bean;

import com.alibaba.fastjson.JSON;
import com.prirotix.guardian.app.ServerUrls;

/**
 * 消息实体
 */
public class MessageBean {
    public String Id; //消息id
    public int Direction; //消息方向
    public int SendUserId;//发送人id
    public String SenderNickName; //发送人昵称
    public String SenderUserName; //发送人账号
    public int ReceiveUserId;//接收人id
    public String GroupId; //消息所属群
    public  String Content;//消息内容
    public int Type; //消息类型
    public long AddTime;  //消息发送时间
    public int Status; //消息发送状态

    /**
     * Decoded form of Content, filled lazily by getMsgData; it is not a table column, so the DAO
     * neither stores nor reads it.
     */
    private BaseMsgData msgData;

    public final class DirectionD {
        //消息方向：0收到的消息，1发出的消息
        public static final int INCOMING = 0;
        public static final int OUTGOING = 1;
    }

    public final class MsgType {
        //消息类型：0文本消息，1语音消息，2图片消息，3离线视频消息，4位置消息
        public static final int TEXT = 0;
        public static final int VOICE = 1;
        public static final int PICTURE = 2;
        public static final int OFFLINE_VIDEO = 3;
        public static final int LOCATION = 4;

    }

    public final class State {
        //消息状态：0未读，1发送成功，2发送失败，3已读，4正在发送
        public static final int UNREAD = 0;
        public static final int SEND_SUCCESS = 1;
        public static final int SEND_FAILED = 2;
        public static final int READ = 3;
        public static final int SENDING = 4;
    }

    /**
     * Bracketed placeholder labels for the non-text message types; there is no entry for TEXT.
     */
    public final class TypeDesc{
        public static final String PICTURE = "[图片]";
        public static final String VOICE = "[语音]";
        public static final String OFFLINE_VIDEO = "[视频]";
        public static final String LOCATION = "[位置]";
    }

    /**
     * Leaves every field at its default, numbers zero and strings null, which reads as INCOMING,
     * TEXT and UNREAD in the code tables above.
     */
    public MessageBean(){

    }

    /**
     * Argument order matches the column order that MessageBeanDao.readEntity reads, so any change
     * here must be made there too; msgData is not set.
     */
    public MessageBean(String Id, int Direction, int SendUserId,
            String SenderNickName, String SenderUserName, int ReceiveUserId,
            String GroupId, String Content, int Type, long AddTime,
            int Status) {
        this.Id = Id;
        this.Direction = Direction;
        this.SendUserId = SendUserId;
        this.SenderNickName = SenderNickName;
        this.SenderUserName = SenderUserName;
        this.ReceiveUserId = ReceiveUserId;
        this.GroupId = GroupId;
        this.Content = Content;
        this.Type = Type;
        this.AddTime = AddTime;
        this.Status = Status;
    }


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getDirection() {
        return Direction;
    }

    public void setDirection(int direction) {
        Direction = direction;
    }

    public int getSendUserId() {
        return SendUserId;
    }

    public void setSendUserId(int sendUserId) {
        SendUserId = sendUserId;
    }

    public String getSenderNickName() {
        return SenderNickName;
    }

    public void setSenderNickName(String senderNickName) {
        SenderNickName = senderNickName;
    }

    public String getSenderUserName() {
        return SenderUserName;
    }

    public void setSenderUserName(String senderUserName) {
        SenderUserName = senderUserName;
    }

    public int getReceiveUserId() {
        return ReceiveUserId;
    }

    public void setReceiveUserId(int receiveUserId) {
        ReceiveUserId = receiveUserId;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public long getAddTime() {
        return AddTime;
    }

    public void setAddTime(long addTime) {
        AddTime = addTime;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * The avatar address is derived from SendUserId by ServerUrls.
     */
    public String getSendUserAvatar(){
        return ServerUrls.getAvatarUrl(SendUserId);
    }

    //消息内容
    public BaseMsgData getMsgData() {
        // Parses Content as VoiceMsg JSON on the first call and returns the cached object
        // afterwards; a null result is not kept, so the next call parses again.
        if (msgData == null) {
            msgData = JSON.parseObject(Content, VoiceMsg.class);
        }
        return msgData;
    }
}
