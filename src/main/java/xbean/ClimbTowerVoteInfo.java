/*
 * Records a tower vote: the roles taking part, each role's chosen floor keyed by role id, and the
 * time the vote ends.
 */
package xbean;

import java.util.Map;
import java.util.Set;

import xdb.Bean;

//爬塔投票
public interface ClimbTowerVoteInfo extends Bean {
    public ClimbTowerVoteInfo copy();

    @Override
    public ClimbTowerVoteInfo toPoolData();

    @Override
    public ClimbTowerVoteInfo toData();

    public ClimbTowerVoteInfo toBean();

    @Override
    public ClimbTowerVoteInfo toDataIf();

    public ClimbTowerVoteInfo toBeanIf();

    public Set<Long> getAwardroles(); // 参与投票玩家

    @SuppressWarnings("deprecation")
	public Set<Long> getAwardrolesAsData(); // 参与投票玩家

    /**
     * Keyed by role id, so a role that votes again replaces its earlier choice instead of adding a
     * second one.
     */
    public Map<Long, Integer> getChosenmap(); // 投票结果<roleid, @层序>

    @SuppressWarnings("deprecation")
	public Map<Long, Integer> getChosenmapAsData(); // 投票结果<roleid, @层序>

    public long getExpiretime(); // 投票结束时间

    public void setExpiretime(long _v_);



}
