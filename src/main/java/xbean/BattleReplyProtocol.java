/*
 * Declares one recorded protocol entry. It holds a long time, the protocol class as a String or as
 * Octets, and the protocol body as marshalled octets.
 */
package xbean;

public interface BattleReplyProtocol extends xdb.Bean {

    @Override
    public BattleReplyProtocol copy();

    @Override
    public BattleReplyProtocol toPoolData();

    @Override
    public BattleReplyProtocol toData();

    @Override
    public BattleReplyProtocol toBean();

    @Override
    public BattleReplyProtocol toDataIf();

    @Override
    public BattleReplyProtocol toBeanIf();

    public long getTime();

    public String getProtcolclass();

    public com.goldhuman.Common.Octets getProtcolclassOctets();

    /**
     * Takes a Marshal instance and returns that same type T, so the caller chooses the target
     * type. isProtcoloctetsEmpty and getProtcoloctetsCopy are the other read paths.
     */
    public <T extends com.goldhuman.Common.Marshal.Marshal> T getProtcoloctets(T _v_);

    public boolean isProtcoloctetsEmpty();

    public byte[] getProtcoloctetsCopy();

    public void setTime(long _v_);

    public void setProtcolclass(String _v_);

    public void setProtcolclassOctets(com.goldhuman.Common.Octets _v_);

    /**
     * The body can be written either from a Marshal object or from a raw byte array.
     */
    public void setProtcoloctets(com.goldhuman.Common.Marshal.Marshal _v_);

    public void setProtcoloctetsCopy(byte[] _v_);

}
