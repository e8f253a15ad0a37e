/*
 * Holds int warspirit, exp and level and a long totalexp, each with a getter and setter, plus six
 * conversion methods returning GatheringBead.
 */
package xbean;

import xdb.Bean;

public interface GatheringBead extends Bean {
    public GatheringBead copy();

    public GatheringBead toPoolData();

    public GatheringBead toData();

    public GatheringBead toBean();

    public GatheringBead toDataIf();

    public GatheringBead toBeanIf();

    public int getWarspirit();

    public int getExp();

    public int getLevel();

    /**
     * Only totalexp is a long; the other three values are int.
     */
    public long getTotalexp();

    public void setWarspirit(int _v_);

    public void setExp(int _v_);

    public void setLevel(int _v_);

    public void setTotalexp(long _v_);

}
