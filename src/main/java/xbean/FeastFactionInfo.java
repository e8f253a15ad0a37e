/*
 * Declares a bean with int total satiety, complete goal and faction role count, a boolean feast
 * activity flag, and two sets of Long ids, boxnpcs and allnpcs. The scalars have setters; each set
 * is exposed only by a getter and an AsData getter.
 */
package xbean;

import java.util.Set;

import xdb.Bean;

public interface FeastFactionInfo extends Bean {
    public FeastFactionInfo copy();

    public FeastFactionInfo toPoolData();

    public FeastFactionInfo toData();

    public FeastFactionInfo toBean();

    public FeastFactionInfo toDataIf();

    public FeastFactionInfo toBeanIf();

    public int getTotalsatiety();

    public int getCompletegoal();

    public Set<Long> getBoxnpcs();

    public Set<Long> getBoxnpcsAsData();

    public Set<Long> getAllnpcs();

    public Set<Long> getAllnpcsAsData();

    public boolean getFeastactivity();

    public int getFactionrolenum();

    public void setTotalsatiety(int _v_);

    public void setCompletegoal(int _v_);

    public void setFeastactivity(boolean _v_);

    public void setFactionrolenum(int _v_);

}
