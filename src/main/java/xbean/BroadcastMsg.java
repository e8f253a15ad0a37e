/*
 * Declares a broadcast entry wrapping an OfflineMsgProtocol together with long start and end
 * times. The protocol has only getters, while both times have setters.
 */
package xbean;

public interface BroadcastMsg extends xdb.Bean {

    @Override
    public BroadcastMsg copy();

    @Override
    public BroadcastMsg toPoolData();

    @Override
    public BroadcastMsg toData();

    @Override
    public BroadcastMsg toBean();

    @Override
    public BroadcastMsg toDataIf();

    @Override
    public BroadcastMsg toBeanIf();

    public OfflineMsgProtocol getMsgprotocol();

    public OfflineMsgProtocol getMsgprotocolAsData();

    public long getBroadtime();

    public long getBroadendtime();

    public void setBroadtime(long _v_);

    public void setBroadendtime(long _v_);

}
