/*
 * Holds one message row: a String Key that MessageDao uses as the primary key, an int Id, a Name,
 * the Message text, a Time and a nullable status. The fields are public and also have accessors.
 */
package com.prirotix.guardian.entity;

public class Message {
    public String Key;

    public int Id;

    public  String Name;

    public  String Message;

    public  long Time;

    public  Integer  status;


    public int getId() {
        return this.Id;
    }

    public String getKey() {
        return this.Key;
    }

    public String getMessage() {
        return this.Message;
    }

    public String getName() {
        return this.Name;
    }

    public Integer getStatus() {
        return this.status;
    }

    public long getTime() {
        return this.Time;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long Time) {
        this.Time = Time;
    }


    /**
     * This Integer overload lets status become null. MessageDao.readEntity picks it because its
     * conditional expression has type Integer, so a NULL STATUS column stays null.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The parameter order matches the MESSAGE column order that MessageDao.readEntity reads.
     */
    public Message(String Key, int Id, String Name, String Message, long Time,
            Integer status) {
        this.Key = Key;
        this.Id = Id;
        this.Name = Name;
        this.Message = Message;
        this.Time = Time;
        this.status = status;
    }

    public Message() {
    }
}
