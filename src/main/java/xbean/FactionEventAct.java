/*
 * Declares an xdb bean with three int fields, id, score and item, each with its own getter and
 * setter.
 */
package xbean;

import xdb.Bean;

public interface FactionEventAct extends Bean {
    public FactionEventAct copy();

    public FactionEventAct toPoolData();

    public FactionEventAct toData();

    public FactionEventAct toBean();

    public FactionEventAct toDataIf();

    public FactionEventAct toBeanIf();

    public int getId();

    public int getScore();

    public int getItem();

    public void setId(int v);

    public void setScore(int v);

    public void setItem(int v);
}
