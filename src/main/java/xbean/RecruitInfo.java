/*
 * Declares a bean contract mapping long keys to DetailedInfo values, so each key holds at most one
 * entry. The map has no setter.
 */
package xbean;

import xdb.Bean;

public interface RecruitInfo extends Bean {

    public RecruitInfo copy();

    public RecruitInfo toPoolData();

    public RecruitInfo toData();

    public RecruitInfo toBean();

    public RecruitInfo toDataIf();

    public RecruitInfo toBeanIf();

    public java.util.Map<Long, DetailedInfo> getRecruitinfo(); // 玩家招募信息，玩家招募信息缓存。Key是roleid，值是玩家角色信息

    public java.util.Map<Long, DetailedInfo> getRecruitinfoAsData(); // 玩家招募信息，玩家招募信息缓存。Key是roleid，值是玩家角色信息

}
