/*
 * Copies one message row from a database cursor into a new MessageBean, reading eleven columns by
 * name.
 */
package com.prirotix.guardian.database;

import android.database.Cursor;

import com.prirotix.guardian.ui.im.bean.MessageBean;

public class MessageCursorMapper  {

    /**
     * Reads only the row the cursor already points at, and neither moves nor closes the cursor.
     * getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so the
     * query's projection must include all eleven names.
     */
    public static MessageBean fromCursor(Cursor cursor) {
        MessageBean msgBean = new MessageBean();
        msgBean.Id = cursor.getString(cursor.getColumnIndexOrThrow("ID"));
        msgBean.Direction = cursor.getInt(cursor.getColumnIndexOrThrow("DIRECTION"));
        msgBean.SendUserId = cursor.getInt(cursor.getColumnIndexOrThrow("SEND_USER_ID"));
        msgBean.ReceiveUserId = cursor.getInt(cursor.getColumnIndexOrThrow("RECEIVE_USER_ID"));
        msgBean.Content = cursor.getString(cursor.getColumnIndexOrThrow("CONTENT"));
        msgBean.Type = cursor.getInt(cursor.getColumnIndexOrThrow("TYPE"));
        msgBean.AddTime = cursor.getLong(cursor.getColumnIndexOrThrow("ADD_TIME"));
        msgBean.Status = cursor.getInt(cursor.getColumnIndexOrThrow("STATUS"));
        msgBean.GroupId = cursor.getString(cursor.getColumnIndexOrThrow("GROUP_ID"));
        msgBean.SenderNickName = cursor.getString(cursor.getColumnIndexOrThrow("SENDER_NICK_NAME"));
        msgBean.SenderUserName = cursor.getString(cursor.getColumnIndexOrThrow("SENDER_USER_NAME"));
        return msgBean;
    }

}
