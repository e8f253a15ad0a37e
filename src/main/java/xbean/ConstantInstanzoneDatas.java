/*
 * Gathers a role's instance zone records in a map keyed by int, each a ConstantInstanzoneData that
 * also carries its own zone id; the map has no setter and changes through getZones.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

//玩家的所有限时副本信息
public interface ConstantInstanzoneDatas extends Bean {
    public ConstantInstanzoneDatas copy();

    @Override
    public ConstantInstanzoneDatas toPoolData();

    @Override
    public ConstantInstanzoneDatas toData();

    public ConstantInstanzoneDatas toBean();

    @Override
    public ConstantInstanzoneDatas toDataIf();

    public ConstantInstanzoneDatas toBeanIf();

    public Map<Integer, ConstantInstanzoneData> getZones(); // 各副本数据

    @SuppressWarnings("deprecation")
	public Map<Integer, ConstantInstanzoneData> getZonesAsData(); // 各副本数据





}
