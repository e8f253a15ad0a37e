/*
 * Declares a bean for a recorded battle. It holds a battle id, a role count, a battle time, a list
 * of BattleReplyProtocol entries, a long timeout and a set of long role ids.
 */
package xbean;

public interface BattleReply extends xdb.Bean {

    @Override
    public BattleReply copy();

    @Override
    public BattleReply toPoolData();

    @Override
    public BattleReply toData();

    @Override
    public BattleReply toBean();

    @Override
    public BattleReply toDataIf();

    @Override
    public BattleReply toBeanIf();

    public long getBattleid();

    public int getRolenum();

    public long getBattletime();

    public java.util.List<BattleReplyProtocol> getProtocols();

    public java.util.List<BattleReplyProtocol> getProtocolsAsData();

    public long getTimeout();

    /**
     * roles is a Set, so duplicates collapse. rolenum is a separate int with its own setter, and
     * nothing here derives it from the set.
     */
    public java.util.Set<Long> getRoles();

    public java.util.Set<Long> getRolesAsData();

    public void setBattleid(long _v_);

    public void setRolenum(int _v_);

    public void setBattletime(long _v_);

    public void setTimeout(long _v_);

}
