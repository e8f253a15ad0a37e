/*
 * Config row for a ride-unlock cost, holding a day count used as the key, an item id and an
 * amount. The copy constructor copies all three fields, and checkValid accepts every row without
 * checking the tables.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

/** 坐骑解锁消耗 */
public class RideUnlockConsume implements ConvMain.Checkable {

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public RideUnlockConsume() {
    }

    public RideUnlockConsume(RideUnlockConsume arg) {
        this.day = arg.day;
        this.item = arg.item;
        this.num = arg.num;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> _tables_) {

    }

    /** key */
    public int day = 0;
    public int getDay() {
        return day;
    }
    public void setDay(int v) {
        this.day = v;
    }

    /** 道具id */
    public int item = 0;
    public int getItem() {
        return item;
    }
    public void setItem(int v) {
        this.item = v;
    }

    /** 数量 */
    public int num = 0;
    public int getNum() {
        return num;
    }
    public void setNum(int v) {
        this.num = v;
    }

}
