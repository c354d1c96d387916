/*
 * Describes one item in a recharge order: GoodsId, Name, an int Price and an int Count, each with
 * a plain getter and setter. It is Serializable so that a RechargeRecord holding a list of these
 * items can be serialized too.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class RechargeGood implements Serializable {

    private int Count;
    private String GoodsId;
    private String Name;
    private int Price;

    public int getCount() {
        return Count;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public String getName() {
        return Name;
    }

    public int getPrice() {
        return Price;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setGoodsId(String GoodsId) {
        this.GoodsId = GoodsId;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }
}
