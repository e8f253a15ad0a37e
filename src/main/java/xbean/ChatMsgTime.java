/*
 * Stores one long timestamp per chat channel (world, current, family, faction, camp and topic), so
 * each channel's last send time is kept apart from the others.
 */
package xbean;

import xdb.Bean;

//聊天发言时间戳
public interface ChatMsgTime extends Bean {
    public ChatMsgTime copy();

    @Override
    public ChatMsgTime toPoolData();

    @Override
    public ChatMsgTime toData();

    public ChatMsgTime toBean();

    @Override
    public ChatMsgTime toDataIf();

    public ChatMsgTime toBeanIf();

    public long getLastworldchattime(); // 上次世界聊天时间

    public long getLastcurrentchattime(); // 上次当前频道聊天时间

    public long getLastfamilychattime(); // 上次家族聊天时间

    public long getLastfactionchattime(); // 上次帮派聊天时间

    public long getLastcampchattime(); // 上次阵营聊天时间

    public long getLasttopicchattime(); // 上次专题聊天时间

    /**
     * Each setter takes a bare long, and no time unit is fixed here, so readers must compare
     * against the same time base the writers used.
     */
    public void setLastworldchattime(long _v_);

    public void setLastcurrentchattime(long _v_);

    public void setLastfamilychattime(long _v_);

    public void setLastfactionchattime(long _v_);

    public void setLastcampchattime(long _v_);

    public void setLasttopicchattime(long _v_);



}
