/*
 * Maps Long keys to Long values for compensations a role has already taken; a lookup tells whether
 * one was taken, and a second put under the same key overwrites the first.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface CompensationRole extends Bean {
    public CompensationRole copy();

    @Override
    public CompensationRole toPoolData();

    @Override
    public CompensationRole toData();

    public CompensationRole toBean();

    @Override
    public CompensationRole toDataIf();

    public CompensationRole toBeanIf();

    public Map<Long, Long> getSinglecompensations(); // 记录已经领取过的补偿

    @SuppressWarnings("deprecation")
	public Map<Long, Long> getSinglecompensationsAsData(); // 记录已经领取过的补偿





}
