/*
 * Describes one recharge payment order: its id, subject, total amount, pay type, status, creation
 * time, user and the list of RechargeGood items bought. Named int constants give the codes for
 * payment status and pay type, but Status and PayType are plain ints whose setters check nothing
 * against them. The class is Serializable, so for Java serialization the goods list and every item
 * in it must be serializable as well.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.List;

public class RechargeRecord implements Serializable {

    /**
     * Each status code is the previous one plus 1, giving WAIT_BUYER_PAY 0, TRADE_CLOSED 1,
     * TRADE_SUCCESS 2 and TRADE_FINISHED 3. Inserting a constant in the middle shifts every later
     * value.
     */
    public static final int PAYMENT_STATUS_WAIT_BUYER_PAY = 0;
    public static final int PAYMENT_STATUS_TRADE_CLOSED = PAYMENT_STATUS_WAIT_BUYER_PAY + 1;
    public static final int PAYMENT_STATUS_TRADE_SUCCESS = PAYMENT_STATUS_TRADE_CLOSED + 1;
    public static final int PAYMENT_STATUS_TRADE_FINISHED = PAYMENT_STATUS_TRADE_SUCCESS + 1;

    /**
     * Pay types are chained the same way: ALIPAY is 0 and WECHATPAY is 1.
     */
    public static final int PAY_TYPE_ALIPAY = 0;
    public static final int PAY_TYPE_WECHATPAY = PAY_TYPE_ALIPAY + 1;

    /**
     * ICCID and Name are public and have no accessors, unlike the private fields below.
     */
    public String ICCID;

    public String Name;

    private int CreateTime;
    private List<RechargeGood> Goods;
    private String Id;
    private int PayType;
    private int Status;
    private String Subject;
    private float TotalAmount;
    private int Type;
    private int UserId;

    public int getCreateTime() {
        return CreateTime;
    }

    public List<RechargeGood> getGoods() {
        return Goods;
    }

    public String getId() {
        return Id;
    }

    public int getPayType() {
        return PayType;
    }

    public int getStatus() {
        return Status;
    }

    public String getSubject() {
        return Subject;
    }

    public float getTotalAmount() {
        return TotalAmount;
    }

    public int getType() {
        return Type;
    }

    public int getUserId() {
        return UserId;
    }

    public void setCreateTime(int CreateTime) {
        this.CreateTime = CreateTime;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getGoods.
     */
    public void setGoods(List<RechargeGood> Goods) {
        this.Goods = Goods;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setPayType(int PayType) {
        this.PayType = PayType;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setSubject(String Subject) {
        this.Subject = Subject;
    }

    public void setTotalAmount(float TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }
}
