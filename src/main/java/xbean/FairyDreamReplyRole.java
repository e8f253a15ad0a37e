/*
 * Declares a bean with a role id and a level, each with a getter and setter, plus six conversion
 * methods that each return FairyDreamReplyRole.
 */
package xbean;

import xdb.Bean;

public interface FairyDreamReplyRole extends Bean {
    public FairyDreamReplyRole copy();

    public FairyDreamReplyRole toPoolData();

    public FairyDreamReplyRole toData();

    public FairyDreamReplyRole toBean();

    public FairyDreamReplyRole toDataIf();

    public FairyDreamReplyRole toBeanIf();

    public long getRoleid();

    public int getLevel();

    public void setRoleid(long _v_);

    public void setLevel(int _v_);

}
