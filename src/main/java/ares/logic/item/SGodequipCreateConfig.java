/*
 * Configuration record with an id, an itemID, a list of GodequipCreateItems and a Vitality value;
 * records sort by id alone, and checkValid performs no checks.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SGodequipCreateConfig implements ConvMain.Checkable, Comparable<SGodequipCreateConfig>
{
    /**
     * Ignores every field but id, so two records with the same id compare as 0 even when their
     * itemID differs.
     */
    @Override
    public int compareTo(SGodequipCreateConfig o)
    {
        return this.id - o.id;
    }

    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    public SGodequipCreateConfig()
    {

    }

    /**
     * The scalar fields are copied, but itemList refers to the same list object as arg.
     */
    public SGodequipCreateConfig(SGodequipCreateConfig arg)
    {
        this.id = arg.id;
        this.itemID = arg.itemID;
        this.itemList = arg.itemList;
        this.Vitality = arg.Vitality;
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

    // 属性:itemID
    public int itemID = 0;

    public int getItemID()
    {
        return this.itemID;
    }

    public void setItemID(int v)
    {
        this.itemID = v;
    }

    /**
     * Stays null until setItemList or the copy constructor assigns it.
     */
    public ArrayList<GodequipCreateItems> itemList;

    public ArrayList<GodequipCreateItems> getItemList()
    {
        return this.itemList;
    }

    public void setItemList(ArrayList<GodequipCreateItems> v)
    {
        this.itemList = v;
    }

    // 属性:Vitality
    public int Vitality = 0;

    public int getVitality()
    {
        return this.Vitality;
    }

    public void setVitality(int v)
    {
        this.Vitality = v;
    }
}
