/*
 * Declares a bean with three settable ints, level, strengthen times and defend item id, and an
 * Integer-to-Float map of defend attributes that has only getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FormBean extends Bean {
    public FormBean copy();

    public FormBean toPoolData();

    public FormBean toData();

    public FormBean toBean();

    public FormBean toDataIf();

    public FormBean toBeanIf();

    public int getLevel();

    public int getStrengthentimes();

    public int getDefenditemid();

    public Map<Integer, Float> getDefendattrs();

    public Map<Integer, Float> getDefendattrsAsData();

    public void setLevel(int _v_);

    public void setStrengthentimes(int _v_);

    public void setDefenditemid(int _v_);

}
