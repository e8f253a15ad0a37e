/*
 * Configuration record with an id, the expneed, expprovide and EquipLevel numbers, and a crit list
 * of integers; records sort by id alone, and checkValid performs no checks.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SGodequipUpdateConfig implements ConvMain.Checkable, Comparable<SGodequipUpdateConfig>
{
    /**
     * Ascending by id, so id 10 against id 4 gives 6 and the record with id 4 sorts first.
     */
    @Override
    public int compareTo(SGodequipUpdateConfig o)
    {
        return this.id - o.id;
    }

    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    public SGodequipUpdateConfig()
    {

    }

    /**
     * The four int fields are copied by value, while crit refers to the same list object as arg.
     */
    public SGodequipUpdateConfig(SGodequipUpdateConfig arg)
    {
        this.id = arg.id;
        this.expneed = arg.expneed;
        this.expprovide = arg.expprovide;
        this.EquipLevel = arg.EquipLevel;
        this.crit = arg.crit;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
    {
    }

    // 属性:id
    public int id = 0;

    public int getId()
    {
        return this.id;
    }

    public void setId(int v)
    {
        this.id = v;
    }

    // 属性:expneed
    public int expneed = 0;

    public int getExpneed()
    {
        return this.expneed;
    }

    public void setExpneed(int v)
    {
        this.expneed = v;
    }

    // 属性:expprovide
    public int expprovide = 0;

    public int getExpprovide()
    {
        return this.expprovide;
    }

    public void setExpprovide(int v)
    {
        this.expprovide = v;
    }

    // 属性:EquipLevel
    public int EquipLevel = 0;

    public int getEquipLevel()
    {
        return this.EquipLevel;
    }

    public void setEquipLevel(int v)
    {
        this.EquipLevel = v;
    }

    /**
     * Stays null until setCrit or the copy constructor sets it, whereas the int fields start at 0.
     */
    public ArrayList<Integer> crit;

    public ArrayList<Integer> getCrit()
    {
        return this.crit;
    }

    public void setCrit(ArrayList<Integer> v)
    {
        this.crit = v;
    }
}
