/*
 * Declares an xdb.Bean with a single int state, readable and writable, plus six conversion methods
 * returning GainState.
 */
package xbean;

import xdb.Bean;

public interface GainState extends Bean {
    public GainState copy();

    public GainState toPoolData();

    public GainState toData();

    public GainState toBean();

    public GainState toDataIf();

    public GainState toBeanIf();

    public int getState();

    public void setState(int _v_);

}
