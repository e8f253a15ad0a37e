/*
 * Holds a gather key, an npc id, an int result and an end gather time, each with a getter and
 * setter, plus six conversion methods returning Gather.
 */
package xbean;

import xdb.Bean;

public interface Gather extends Bean {
    /**
     * These two int constants are inherited by every class that implements Gather.
     */
    public static final int GETITEM = 0;
    public static final int LAUNCHBATTLE = 1;

    public Gather copy();

    public Gather toPoolData();

    public Gather toData();

    public Gather toBean();

    public Gather toDataIf();

    public Gather toBeanIf();

    public long getGatherkey();

    public long getNpcid();

    public int getResult();

    public long getEndgathertime();

    public void setGatherkey(long _v_);

    public void setNpcid(long _v_);

    public void setResult(int _v_);

    public void setEndgathertime(long _v_);

}
