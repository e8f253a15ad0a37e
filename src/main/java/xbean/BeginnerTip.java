/*
 * Declares a bean of tip progress as an int-to-int map, which is edited in place through its
 * getters. It also holds a boolean skip flag, the only field with a setter.
 */
package xbean;

/**
 * 新手指导
 *
 */
public interface BeginnerTip extends xdb.Bean {

    @Override
    public BeginnerTip copy();

    @Override
    public BeginnerTip toPoolData();

    @Override
    public BeginnerTip toData();

    @Override
    public BeginnerTip toBean();

    @Override
    public BeginnerTip toDataIf();

    @Override
    public BeginnerTip toBeanIf();

    public java.util.Map<Integer,Integer> getTips();

    public java.util.Map<Integer,Integer> getTipsAsData();

    /**
     * 是否跳过新手蒙版
     *
     */
    public boolean getSkip();

    public void setSkip(boolean _v_);

}
