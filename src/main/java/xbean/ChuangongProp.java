/*
 * Tracks a colour, a star count and current experience as three independent ints; nothing here
 * ties stars to experience, so callers keep them consistent.
 */
package xbean;

import xdb.Bean;

public interface ChuangongProp extends Bean {
    public ChuangongProp copy();

    @Override
    public ChuangongProp toPoolData();

    @Override
    public ChuangongProp toData();

    public ChuangongProp toBean();

    @Override
    public ChuangongProp toDataIf();

    public ChuangongProp toBeanIf();

    public int getColor(); // 颜色

    public int getStar(); // 星星个数

    public int getCurexp(); // 当前经验值

    public void setColor(int _v_);

    public void setStar(int _v_);

    public void setCurexp(int _v_);



}
