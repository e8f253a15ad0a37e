/*
 * Declares an xdb bean with an int effect type id, a float value and a boolean enable flag, each
 * with its own getter and setter.
 */
package xbean;

import xdb.Bean;

public interface Effect extends Bean {
    public Effect copy();

    public Effect toPoolData();

    public Effect toData();

    public Effect toBean();

    public Effect toDataIf();

    public Effect toBeanIf();

    public int getEffecttypeid();

    public float getValue();

    public boolean getEnable();

    public void setEffecttypeid(int v);

    public void setValue(float v);

    public void setEnable(boolean v);
}
