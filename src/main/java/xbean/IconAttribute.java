/*
 * Bean for one icon's state: an int level, an unlock flag and the current exp, each with a getter
 * and setter; nothing here links exp to level.
 */
package xbean;

import xdb.Bean;

public interface IconAttribute extends Bean {
    IconAttribute copy();

    IconAttribute toPoolData();

    IconAttribute toData();

    IconAttribute toBean();

    IconAttribute toDataIf();

    IconAttribute toBeanIf();

    public int getIconlevel();

    public boolean getIsunlock();

    public int getCurexp();

    public void setIconlevel(int iconlevel);

    public void setIsunlock(boolean isunlock);

    public void setCurexp(int curexp);

}
