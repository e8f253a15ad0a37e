/*
 * Records which kind of target is controlled, using the type constants below, and the int keys of
 * the controlled targets.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface ControlInfo extends Bean {
    //==================================================
    // 操控的对象类型
    //==================================================
    public static final int CONTROL_PET = 1; // 参战宠物
    /**
     * Only 1 and 2 are named, but the type is a plain int, so setControltype accepts any other
     * value without a check.
     */
    public static final int CONTROL_XIAKE = 2; // 侠客

    public ControlInfo copy();

    @Override
    public ControlInfo toPoolData();

    @Override
    public ControlInfo toData();

    public ControlInfo toBean();

    @Override
    public ControlInfo toDataIf();

    public ControlInfo toBeanIf();

    // 被操控的对象类型[ControlInfo.CONTROL_PET]
    public int getControltype();

    public List<Integer> getAllkeys(); // 坐骑key或者xiakeid

    @SuppressWarnings("deprecation")
	public List<Integer> getAllkeysAsData(); // 坐骑key或者xiakeid

    public void setControltype(int _v_);



}
