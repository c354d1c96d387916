package com.prirotix.guardian.database;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import com.prirotix.guardian.entity.DaoMaster;
import com.prirotix.guardian.entity.DaoSession;
import com.prirotix.guardian.entity.Message;
import com.prirotix.guardian.entity.MessageDao;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.ui.im.bean.ConversationItem;
import com.prirotix.guardian.ui.im.bean.MessageBean;
import com.prirotix.guardian.ui.im.bean.MessageBeanDao;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * Per-user message store over greenDAO. init must run before any other method, since every query
 * goes through the session or DAO it sets up.
 */
public final class MessageStore {
    private static MessageStore instance;
    private static final Object LOCK = new Object();

    private MessageBeanDao messageBeanDao;

    private MessageOpenHelper helper;
    private DaoSession daoSession;
    private Context context;
    private String account;

    private MessageStore() {
    }

    private Database getDatabase() {
        return daoSession.getDatabase();
    }

    /**
     * Creation is guarded by LOCK so concurrent first calls share one instance. init is separate
     * and can be called again to switch to another user's database.
     */
    public static MessageStore getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new MessageStore();
            }
        }
        return instance;
    }

    /**
     * Remembers the signed-in account; setUserId then opens that user's database.
     */
    public void setAccount(Context context, String account) {
        this.context = context.getApplicationContext();
        this.account = account;
    }

    public void setUserId(int userId) {
        init(context, String.valueOf(userId));
    }

    public void init(Context context, String userId) {
        // One database file per user: userId "42" opens "lem_guardian_db42".
        helper = MessageOpenHelper.getInstance(context, "lem_guardian_db" + userId);

        daoSession = new DaoMaster(helper.getWritableDb()).newSession();

        daoSession.getMessageDao();
        messageBeanDao = daoSession.getMessageBeanDao();
    }

    /**
     * After close the session still holds the helper, so call init again before any further query.
     */
    public void close() {
        helper.close();
    }

    /**
     * Returns the first match, or null when nothing matches.
     */
    public MessageBean findById(String messageId) {
        QueryBuilder<MessageBean> queryBuilder = messageBeanDao.queryBuilder();
        queryBuilder.where(MessageBeanDao.Properties.Id.eq(messageId));
        List<MessageBean> list = queryBuilder.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Returns the row id. An existing row with the same key is overwritten, not duplicated.
     */
    public long saveMessage(MessageBean msgBean) {
        return messageBeanDao.insertOrReplace(msgBean);
    }

    public void markSentMessagesRead(int senderId) {
        getDatabase().execSQL("update MESSAGE_BEAN set STATUS = ? where SEND_USER_ID = ? and STATUS = ? and DIRECTION = ?",
                new String[]{String.valueOf(2), String.valueOf(senderId), String.valueOf(4), String.valueOf(1)});
    }

    /**
     * String.valueOf on a String picks the Object overload, so a null msgId binds as the text
     * "null" instead of failing.
     */
    public void markDelivered(String msgId) {
        getDatabase().execSQL("update MESSAGE_BEAN set STATUS = ? where ID = ? and DIRECTION = ?",
                new String[]{String.valueOf(3), String.valueOf(msgId), String.valueOf(0)});
    }

    /**
     * Only messages sent by userOne to userTwo change; swapping the arguments updates the other
     * direction.
     */
    public void updateStatusBetween(int userOne, int userTwo) {
        getDatabase().execSQL("update MESSAGE_BEAN set STATUS = ? where SEND_USER_ID = ? and RECEIVE_USER_ID = ? and DIRECTION = ?",
                new String[]{String.valueOf(3), String.valueOf(userOne), String.valueOf(userTwo), String.valueOf(0)});
    }


    /**
     * Every matching Message row is removed in one transaction.
     */
    public void deleteMessage(int msgId) {
        QueryBuilder<Message> queryBuilder = daoSession.getMessageDao().queryBuilder();
        queryBuilder.where(MessageDao.Properties.Id.eq(msgId));
        queryBuilder.where(MessageDao.Properties.Key.isNotNull());
        List<Message> list = queryBuilder.list();
        daoSession.getMessageDao().deleteInTx(list);
    }

    /**
     * The long count is narrowed to int.
     */
    public int countPendingMessages(int pupilId) {
        QueryBuilder<Message> queryBuilder = daoSession.getMessageDao().queryBuilder();
        queryBuilder.where(MessageDao.Properties.Key.isNotNull());
        queryBuilder.where(MessageDao.Properties.Status.eq(0));
        queryBuilder.where(MessageDao.Properties.Id.eq(pupilId));
        return (int) queryBuilder.count();
    }


    /**
     * Counts messages from senderId to receiverId with STATUS 0 and DIRECTION 0. Returns 0 when
     * the cursor has no row.
     */
    public int countUnread(int senderId, int receiverId) {
        Cursor c = getDatabase().rawQuery("select count(1) as count from MESSAGE_BEAN where SEND_USER_ID = ? and RECEIVE_USER_ID = ? and STATUS = ? and DIRECTION = ?",
                new String[]{String.valueOf(senderId), String.valueOf(receiverId), String.valueOf(0), String.valueOf(0)});
        int count = 0;
        if (c.moveToNext()) {
            count = c.getInt(c.getColumnIndex("count"));
        }
        closeCursor(c);
        return count;
    }

    protected void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * The query runs on the calling thread when this is called; the Observable only emits the
     * finished list. There is one row per GROUP_ID, ordered by that row's ADD_TIME, newest first.
     */
    public Observable<List<ConversationItem>> loadConversations(int userId) {
        Cursor c = getDatabase().rawQuery("select * from MESSAGE_BEAN where SEND_USER_ID = ? or RECEIVE_USER_ID = ? group by GROUP_ID order by ADD_TIME DESC", new String[]{String.valueOf(userId), String.valueOf(userId)});

        List<ConversationItem> list = new ArrayList<>();
        while (c.moveToNext()) {
            MessageBean msgBean = MessageCursorMapper.fromCursor(c);
            // The peer is whichever side of the message is not userId.
            int friendId = userId == msgBean.SendUserId ? msgBean.ReceiveUserId : msgBean.SendUserId;
            Pupil pupil = new Pupil(friendId, !TextUtils.isEmpty(msgBean.SenderNickName) ? msgBean.SenderNickName : msgBean.SenderUserName);

            ConversationItem item = new ConversationItem();
            // Issues one extra count query per conversation row.
            int unreadCount = countUnread(pupil.getId(), userId);
            item.msg = msgBean;
            item.friendBean = pupil;
            item.unreadMsgCount = unreadCount;
            list.add(item);
        }
        closeCursor(c);
        return Observable.just(list);
    }

    /**
     * The delete runs as soon as this is called, not on subscription. The emitted 0 is not a row
     * count.
     */
    public Observable<Integer> deleteByGroup(String groupId) {
        getDatabase().execSQL("delete from MESSAGE_BEAN where GROUP_ID = ?", new String[]{groupId});
        return Observable.just(0);
    }

    /**
     * Pages newest first over TYPE 1 rows only: offset 20 and count 20 return the 21st to 40th
     * newest.
     */
    public List<MessageBean> queryGroupMessages(String groupId, int offset, int count) {
        Cursor c = getDatabase().rawQuery("select * from MESSAGE_BEAN where GROUP_ID = ? and TYPE = ? order by ADD_TIME DESC limit ? offset ?",
                new String[]{String.valueOf(groupId), String.valueOf(1), String.valueOf(count), String.valueOf(offset)});
        List<MessageBean> msgs = new ArrayList<>();
        while (c.moveToNext()) {
            msgs.add(MessageCursorMapper.fromCursor(c));
        }
        closeCursor(c);
        return msgs;
    }
}
