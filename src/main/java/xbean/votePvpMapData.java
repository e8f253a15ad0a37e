/*
 * Tracks a vote on a target PvP map: the map id, when the vote was created, the list of members
 * who must vote, and a map from role id to each choice already cast.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface votePvpMapData extends Bean {
    public votePvpMapData copy();
    public votePvpMapData toPoolData();
    public votePvpMapData toData();
    public votePvpMapData toBean();
    public votePvpMapData toDataIf();
    public votePvpMapData toBeanIf();

    public int getVotemapid(); //投票目标地图id
    /**
     * Each voter id is a key, so a member can hold only one recorded choice.
     */
    public Map<java.lang.Long,java.lang.Integer> getVotemembers(); //已投票成员-<成员id-投票结果> 1投赞成票，2投反对票
    public Map<java.lang.Long,java.lang.Integer> getVotemembersAsData(); //已投票成员-<成员id-投票结果> 1投赞成票，2投反对票
    public java.util.List<java.lang.Long> getAllvotemembers(); //投票成员id,保存必须要参与投票的成员，用于同意判定
    public java.util.List<java.lang.Long> getAllvotemembersAsData(); //投票成员id,保存必须要参与投票的成员，用于同意判定
    public long getCreatetime(); //创建投票的时间


    public void setVotemapid(int _v_);
    public void setCreatetime(long _v_);
}
