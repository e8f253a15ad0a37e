/*
 * Holds one role's flags inside a single chat group: whether it leads the group and whether it has
 * shielded it, each read and written as a boolean.
 */
package xbean;

import xdb.Bean;

//角色在会话中的状态
public interface ChatGroupData extends Bean {
    public ChatGroupData copy();

    @Override
    public ChatGroupData toPoolData();

    @Override
    public ChatGroupData toData();

    public ChatGroupData toBean();

    @Override
    public ChatGroupData toDataIf();

    public ChatGroupData toBeanIf();

    public boolean getIsleader(); // 是否群主

    public boolean getIsshield(); // 是否屏蔽

    public void setIsleader(boolean _v_);

    public void setIsshield(boolean _v_);



}
