/*
 * Holds one instance zone's record for a role: the zone id, flag values by int key, award counts
 * by int key, and a completion value stored as an int.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

//在限时/多人副本中记录数据
public interface ConstantInstanzoneData extends Bean {
    public ConstantInstanzoneData copy();

    @Override
    public ConstantInstanzoneData toPoolData();

    @Override
    public ConstantInstanzoneData toData();

    public ConstantInstanzoneData toBean();

    @Override
    public ConstantInstanzoneData toDataIf();

    public ConstantInstanzoneData toBeanIf();

    public int getInstzoneid(); // 记录的副本id

    public Map<Integer, Integer> getSavecgflag(); // 记录的标记

    @SuppressWarnings("deprecation")
	public Map<Integer, Integer> getSavecgflagAsData(); // 记录的标记

    public Map<Integer, Integer> getSaveawradtimes(); // 记录的奖励次数

    @SuppressWarnings("deprecation")
	public Map<Integer, Integer> getSaveawradtimesAsData(); // 记录的奖励次数

    /**
     * Completion is an int rather than a boolean, so callers compare it against the values they
     * write instead of testing it as true or false.
     */
    public int getHascomplete(); // 是否已经完成

    public void setInstzoneid(int _v_);

    public void setHascomplete(int _v_);



}
