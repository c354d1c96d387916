/*
 * Holds one conversation row: the pupil, its unread count and latest message.
 */
package com.prirotix.guardian.ui.im.bean;

import com.prirotix.guardian.entity.Pupil;

public class ConversationItem  {
    public Pupil friendBean;  //孩子信息
    public int unreadMsgCount;
    public MessageBean msg;
}
