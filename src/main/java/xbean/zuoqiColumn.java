/*
 * Holds a role's mounts: a key counter for new mounts, the selected key and usage status with
 * backup copies, a map of mounts by int key, and a map of pet-to-mount controls.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface zuoqiColumn extends Bean {
    public zuoqiColumn copy();
    public zuoqiColumn toPoolData();
    public zuoqiColumn toData();
    public zuoqiColumn toBean();
    public zuoqiColumn toDataIf();
    public zuoqiColumn toBeanIf();

    public int getNextkey(); //下个坐骑id
    public int getUsingstatus(); //使用中坐骑状态
    public int getSelectkey(); //选择坐骑key
    public Map<java.lang.Integer,ZuoqiInfo> getRolezuoqimap(); //坐骑列表
    public Map<java.lang.Integer,ZuoqiInfo> getRolezuoqimapAsData(); //坐骑列表
    public Map<java.lang.Integer,ControlToZuoqi> getControltozuoqi(); //控制宠物转坐骑的宠物类型(key) 坐骑id(value)
    public Map<java.lang.Integer,ControlToZuoqi> getControltozuoqiAsData(); //控制宠物转坐骑的宠物类型(key) 坐骑id(value)
    /**
     * A second copy of the selection beside getSelectkey, with its own setter, so the two values
     * can differ.
     */
    public int getSelectkeycopy(); //选择坐骑备份
    public int getSelectstatuscopy(); //选择坐骑状态备份


    public void setNextkey(int _v_);
    public void setUsingstatus(int _v_);
    public void setSelectkey(int _v_);
    public void setSelectkeycopy(int _v_);
    public void setSelectstatuscopy(int _v_);
}
