/*
 * Declares a bean holding only a list of long reply ids. The list is read through a plain or an
 * AsData getter and has no setter.
 */
package xbean;

public interface BattleReplyRole extends xdb.Bean {

    @Override
    public BattleReplyRole copy();

    @Override
    public BattleReplyRole toPoolData();

    @Override
    public BattleReplyRole toData();

    @Override
    public BattleReplyRole toBean();

    @Override
    public BattleReplyRole toDataIf();

    @Override
    public BattleReplyRole toBeanIf();

    public java.util.List<Long> getReplyids();

    public java.util.List<Long> getReplyidsAsData();

}
