/*
 * Carries a pending faction-creation vote: the proposed name, aim and emblem, the founder, the
 * cost, the end time, and each member's vote state keyed by role id.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.Map;

import xdb.Bean;

//建立帮派投票
public interface CreateFactionVoteInfo extends Bean {
    public CreateFactionVoteInfo copy();

    @Override
    public CreateFactionVoteInfo toPoolData();

    @Override
    public CreateFactionVoteInfo toData();

    public CreateFactionVoteInfo toBean();

    @Override
    public CreateFactionVoteInfo toDataIf();

    public CreateFactionVoteInfo toBeanIf();

    /**
     * The name and the aim each come both as a String and as raw Octets, with a setter for either
     * form.
     */
    public String getFactionname(); // 投票帮派创建的名字

    public Octets getFactionnameOctets(); // 投票帮派创建的名字

    public String getFactionaim(); // 投票帮派创建的宗旨

    public Octets getFactionaimOctets(); // 投票帮派创建的宗旨

    public long getEndtime(); // 投票结束时间

    /**
     * Vote states are ints with no named values here, so the meaning of each number comes from the
     * code that writes it.
     */
    public Map<Long, Integer> getMembers(); // 成员的投票状态

    @SuppressWarnings("deprecation")
	public Map<Long, Integer> getMembersAsData(); // 成员的投票状态

    public int getIconid(); // 投票帮派创建的帮徽

    public long getHostid(); // 创始人

    public int getCost(); // 创建帮派的费用

    public void setFactionname(String _v_);

    public void setFactionnameOctets(Octets _v_);

    public void setFactionaim(String _v_);

    public void setFactionaimOctets(Octets _v_);

    public void setEndtime(long _v_);

    public void setIconid(int _v_);

    public void setHostid(long _v_);

    public void setCost(int _v_);



}
