/*
 * Keeps a role's per-group ChatGroupData keyed by Long; the map has no setter, so entries change
 * only through the map that getGroupinfos returns.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

//人物会话信息
public interface ChatGroupRoleInfo extends Bean {
    public ChatGroupRoleInfo copy();

    @Override
    public ChatGroupRoleInfo toPoolData();

    @Override
    public ChatGroupRoleInfo toData();

    public ChatGroupRoleInfo toBean();

    @Override
    public ChatGroupRoleInfo toDataIf();

    public ChatGroupRoleInfo toBeanIf();

    public Map<Long, ChatGroupData> getGroupinfos(); // 会话信息

    @SuppressWarnings("deprecation")
	public Map<Long, ChatGroupData> getGroupinfosAsData(); // 会话信息





}
