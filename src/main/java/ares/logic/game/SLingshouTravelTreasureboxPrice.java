/*
 * Holds one price row: an integer id, a currency type and a price amount, all integers. Rows sort
 * by ascending id. The copy constructor gives an independent object since every field is a
 * primitive.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SLingshouTravelTreasureboxPrice implements ConvMain.Checkable, Comparable<SLingshouTravelTreasureboxPrice> {
    public int compareTo(SLingshouTravelTreasureboxPrice o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SLingshouTravelTreasureboxPrice() {
    }

    public SLingshouTravelTreasureboxPrice(SLingshouTravelTreasureboxPrice arg) {
        id = arg.id;
        currencyType = arg.currencyType;
        price = arg.price;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    /**
     * compareTo reads this field, so it serves both as the row key and as the sort order.
     */
    public int id = 0; // 购买次数
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }
    public int currencyType = 0; // 货币类型
    public int getCurrencyType() {
        return currencyType;
    }
    public void setCurrencyType(int v) {
        currencyType = v;
    }
    public int price = 0; // 消耗数量
    public int getPrice() {
        return price;
    }
    public void setPrice(int v) {
        price = v;
    }
}
