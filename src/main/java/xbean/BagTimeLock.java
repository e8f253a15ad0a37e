/*
 * Declares a bean pairing an item key and a count with a long timeout. Each conversion override
 * narrows the xdb.Bean return type to BagTimeLock.
 */
package xbean;

// 锁定道具
public interface BagTimeLock extends xdb.Bean {

    @Override
    public BagTimeLock copy();

    @Override
    public BagTimeLock toPoolData();

    @Override
    public BagTimeLock toData();

    @Override
    public BagTimeLock toBean();

    @Override
    public BagTimeLock toDataIf();

    @Override
    public BagTimeLock toBeanIf();

    public int getItemkey();

    public int getNum();

    public long getTimeout();

    public void setItemkey(int _v_);

    public void setNum(int _v_);

    public void setTimeout(long _v_);

}
