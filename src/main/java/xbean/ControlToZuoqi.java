/*
 * Maps a control target type, one of the ControlInfo constants, to the mount key that controls it,
 * so each type holds at most one mount at a time; changes go through getControled.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

//坐骑对某些对象的操控
public interface ControlToZuoqi extends Bean {
    public ControlToZuoqi copy();

    @Override
    public ControlToZuoqi toPoolData();

    @Override
    public ControlToZuoqi toData();

    public ControlToZuoqi toBean();

    @Override
    public ControlToZuoqi toDataIf();

    public ControlToZuoqi toBeanIf();

    public Map<Integer, Integer> getControled(); // 被操控的对象<对象类型@ControlInfo, 坐骑key>
    
    @SuppressWarnings("deprecation")
	public Map<Integer, Integer> getControledAsData(); // 被操控的对象<对象类型@ControlInfo, 坐骑key>
    
}
