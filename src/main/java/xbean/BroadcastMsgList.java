/*
 * Declares a bean wrapping a list of BroadcastMsg entries. The list is read through a plain or an
 * AsData getter and, since no setter exists, is edited in place.
 */
package xbean;

public interface BroadcastMsgList extends xdb.Bean {

    @Override
    public BroadcastMsgList copy();

    @Override
    public BroadcastMsgList toPoolData();

    @Override
    public BroadcastMsgList toData();

    @Override
    public BroadcastMsgList toBean();

    @Override
    public BroadcastMsgList toDataIf();

    @Override
    public BroadcastMsgList toBeanIf();

    public java.util.List<BroadcastMsg> getMsglist();

    public java.util.List<BroadcastMsg> getMsglistAsData();

}
