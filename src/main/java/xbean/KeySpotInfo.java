/*
 * One spot entry: an int spot type, a long NPC key, an int NPC id, an int spot value and an int
 * state, each with a getter and setter; no constants limit type or state.
 */
package xbean;

import xdb.Bean;

public interface KeySpotInfo extends Bean {
    KeySpotInfo copy();

    KeySpotInfo toPoolData();

    KeySpotInfo toData();

    KeySpotInfo toBean();

    KeySpotInfo toDataIf();

    KeySpotInfo toBeanIf();

    public int getSpottype();

    public long getNpckey();

    public int getNpcid();

    public int getSpotvalue();

    public int getState();

    public void setSpottype(int spottype);

    public void setNpckey(long npckey);

    public void setNpcid(int npcid);

    public void setSpotvalue(int spotvalue);

    public void setState(int state);

}
