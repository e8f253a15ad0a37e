/*
 * Keys a role's current compensation records by int, each a CompensationInfo holding award and
 * mail times; the map changes only through the result of its getter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface Compensation extends Bean {
    public Compensation copy();

    @Override
    public Compensation toPoolData();

    @Override
    public Compensation toData();

    public Compensation toBean();

    @Override
    public Compensation toDataIf();

    public Compensation toBeanIf();

    public Map<Integer, CompensationInfo> getCompensationmap(); // 角色当前补偿信息

    @SuppressWarnings("deprecation")
	public Map<Integer, CompensationInfo> getCompensationmapAsData(); // 角色当前补偿信息





}
