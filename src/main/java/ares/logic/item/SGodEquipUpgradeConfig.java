/*
 * Configuration record holding an id, a list of success rate strings and an AttributeUpdate
 * number; records sort by id alone, and checkValid performs no checks.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SGodEquipUpgradeConfig implements ConvMain.Checkable, Comparable<SGodEquipUpgradeConfig>
{
    @Override
    public int compareTo(SGodEquipUpgradeConfig o)
    {
        return this.id - o.id;
    }

    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    public SGodEquipUpgradeConfig()
    {

    }

    /**
     * id and AttributeUpdate are copied by value, but SuccessRate is the same list object as in
     * arg.
     */
    public SGodEquipUpgradeConfig(SGodEquipUpgradeConfig arg)
    {
        this.id = arg.id;
        this.SuccessRate = arg.SuccessRate;
        this.AttributeUpdate = arg.AttributeUpdate;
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

    /**
     * Starts as null, unlike the int fields which start at 0, until setSuccessRate or the copy
     * constructor assigns it.
     */
    public ArrayList<String> SuccessRate;

    public ArrayList<String> getSuccessRate()
    {
        return this.SuccessRate;
    }

    public void setSuccessRate(ArrayList<String> v)
    {
        this.SuccessRate = v;
    }

    // 属性:AttributeUpdate
    public int AttributeUpdate = 0;

    public int getAttributeUpdate()
    {
        return this.AttributeUpdate;
    }

    public void setAttributeUpdate(int v)
    {
        this.AttributeUpdate = v;
    }
}
