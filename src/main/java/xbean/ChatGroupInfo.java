/*
 * Describes a chat group: the id of the role that created it, the group name and the member role
 * ids, with copy and conversion methods that all return ChatGroupInfo.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.List;

import xdb.Bean;

public interface ChatGroupInfo extends Bean {
    public ChatGroupInfo copy();

    @Override
    public ChatGroupInfo toPoolData();

    @Override
    public ChatGroupInfo toData();

    public ChatGroupInfo toBean();

    @Override
    public ChatGroupInfo toDataIf();

    public ChatGroupInfo toBeanIf();

    public long getCreateroleid(); // 创建玩家id

    public String getName(); // 会话名称

    /**
     * The name comes both as a String and as raw Octets, with a setter for each form.
     */
    public Octets getNameOctets(); // 会话名称

    /**
     * Members are a List with no setter, so order is kept, duplicates are allowed, and changes go
     * through the returned list.
     */
    public List<Long> getMembers(); // 成员

    @SuppressWarnings("deprecation")
	public List<Long> getMembersAsData(); // 成员

    public void setCreateroleid(long _v_);

    public void setName(String _v_);

    public void setNameOctets(Octets _v_);



}
