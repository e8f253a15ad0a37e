/*
 * Declares an xdb bean for one piece of equipment, with scalar fields for ids, levels, prefix
 * type, refine level and progress, a long deadline and a boolean flag. It also has three
 * collections: the growattr and diamondonequip maps and the appendattr list. The scalars have
 * setters. The collections only have a bean getter and an AsData getter, so any change to them has
 * to go through a returned collection.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface Equip extends Bean {
    public Equip copy();

    public Equip toPoolData();

    public Equip toData();

    public Equip toBean();

    public Equip toDataIf();

    public Equip toBeanIf();

    public long getExtid();

    public int getEquiplevel();

    public int getForginglevel();

    public Map<Integer, Integer> getGrowattr(); // belong_to_bean

    public Map<Integer, Integer> getGrowattrAsData(); // belong_to_data

    public long getGodid();

    public int getPrefixtype();

    public List<AppendAttr> getAppendattr(); // belong_to_bean

    public List<AppendAttr> getAppendattrAsData(); // belong_to_data

    public Map<Integer, Integer> getDiamondonequip(); // belong_to_bean

    public Map<Integer, Integer> getDiamondonequipAsData(); // belong_to_data

    public int getRefinelevel();

    public int getRefineprogress();

    public long getDeadline();

    public boolean getIsguoqi();

    public void setExtid(long v);

    public void setEquiplevel(int v);

    public void setForginglevel(int v);

    public void setGodid(long v);

    public void setPrefixtype(int v);

    public void setRefinelevel(int v);

    public void setRefineprogress(int v);

    public void setDeadline(long v);

    public void setIsguoqi(boolean v);
}
