/*
 * Holds a list of MapNpcInfo entries that starts empty and is replaced whole by setData.
 */
package ares.logic.scene.config;

import java.util.LinkedList;
import java.util.List;

public class NpcJsonData
{
    private List<MapNpcInfo> data = new  LinkedList<MapNpcInfo>();

    public List<MapNpcInfo> getData()
    {
        return data;
    }

    public void setData(List<MapNpcInfo> data)
    {
        this.data = data;
    }
}
