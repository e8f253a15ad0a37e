/*
 * Declares a bean contract mapping long keys to RoleOffLinePropBean values, read through a getter
 * and an AsData getter, with no setter.
 */
package xbean;

import xdb.Bean;

public interface RoleFightingInfoNew extends Bean {

    public RoleFightingInfoNew copy();

    public RoleFightingInfoNew toPoolData();

    public RoleFightingInfoNew toData();

    public RoleFightingInfoNew toBean();

    public RoleFightingInfoNew toDataIf();

    public RoleFightingInfoNew toBeanIf();

    public java.util.Map<Long, RoleOffLinePropBean> getFightinginfo(); // 玩家战斗的三项属性和技能

    public java.util.Map<Long, RoleOffLinePropBean> getFightinginfoAsData(); // 玩家战斗的三项属性和技能

}
