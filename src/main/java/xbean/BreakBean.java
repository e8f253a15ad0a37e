/*
 * Declares a bean with a long role id, a boolean isuseyinpiao flag and an int break choice. Each
 * has a getter and a setter, and the conversion overrides return BreakBean.
 */
package xbean;

/**
 * 突破弹窗
 *
 */
public interface BreakBean extends xdb.Bean {

    @Override
    public BreakBean copy();

    @Override
    public BreakBean toPoolData();

    @Override
    public BreakBean toData();

    @Override
    public BreakBean toBean();

    @Override
    public BreakBean toDataIf();

    @Override
    public BreakBean toBeanIf();

    public long getRoleid();

    public boolean getIsuseyinpiao();

    /**
     * 突破选择
     *
     */
    public int getBreakchoose();

    public void setRoleid(long _v_);

    public void setIsuseyinpiao(boolean _v_);

    public void setBreakchoose(int _v_);

}
