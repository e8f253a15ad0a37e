/*
 * Records one team vote: when it began, the team difficulty level, the outcome code, every member
 * who takes part, and the votes cast so far. Only the three scalars have setters. The member list
 * and the vote map are exposed only through getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface voteData extends Bean {
    public voteData copy();
    public voteData toPoolData();
    public voteData toData();
    public voteData toBean();
    public voteData toDataIf();
    public voteData toBeanIf();

    public long getVotebegintime(); //投票开始时间
    public int getHardlevel(); //投票的组队等级
    public int getVoteresult(); //投票是否通过 1投票成功 -1投票失败 0未结束
    public Map<java.lang.Long,java.lang.Integer> getVotemembers(); //已投票成员-<成员id-投票结果>
    public Map<java.lang.Long,java.lang.Integer> getVotemembersAsData(); //已投票成员-<成员id-投票结果>
    public java.util.List<java.lang.Long> getAllvotemembers(); //投票成员id
    public java.util.List<java.lang.Long> getAllvotemembersAsData(); //投票成员id


    public void setVotebegintime(long _v_);
    public void setHardlevel(int _v_);
    public void setVoteresult(int _v_);
}
