/*
 * Holds a set of single-bit scene-state flag constants and carries no data fields. Its marshal and
 * unmarshal read and write zero bytes, so the type takes up no space in a stream. Because no
 * fields exist to compare, every instance equals every other. Every instance also hashes to 0,
 * compares as 0 and prints as "()".
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SceneState implements Marshal, Comparable<SceneState> {
    /**
     * Each constant here is a distinct single bit, so states can be combined into one int mask
     * with OR and tested with AND. Bit 0x2000 has no constant. Bit 31 is never used, so any mask
     * built from these flags stays non-negative.
     */
    public static final int BATTLE_FIGHTER = 0x00000001; // 战斗中
    public static final int BATTLE_WATCHER = 0x00000002; // 旁观中
    public static final int LOADING = 0x00000004; // 正在读条
    public static final int PLAY_CG = 0x00000008; // 播放 CG
    public static final int SWALLOW_KITE = 0x00000010; // 风筝飞燕状态
    public static final int BUFFERFLY_KITE = 0x00000020; // 风筝蝴蝶状态
    public static final int GOLDFISH_KITE = 0x00000040; // 风筝金鱼状态
    public static final int ANONYCARD = 0x00000080; // 匿名名片状态
    public static final int FISHING = 0x00000100; // 钓鱼中
    public static final int MARRY = 0x00000200; // 结婚状态
    public static final int FLOWER_5 = 0x00000400;
    public static final int FIXED_TEAM = 0x00000800; // 固定组队状态
    public static final int CAMPBATTLE_GOLDTEAM = 0x00001000; // 阵营战，金队
    public static final int FACTION_EVENT_HASITEM = 0x00004000;
    public static final int FB_SILVEREPICTEAM = 0x00008000;
    public static final int FACTION_STOLEN = 0x00010000;
    public static final int FACTION_AID = 0x00020000; // 帮派援手
    public static final int FB_REPAIR2 = 0x00040000;
    public static final int WATCH_REPLY = 0x00080000;
    public static final int MARRY_HJXY = 0x00100000;
    public static final int GM_FLAG = 0x00200000; // GM状态
    public static final int MAGICIAN_LOAD = 0x00400000;
    public static final int YABIAO_1 = 0x00800000;
    public static final int YABIAO_2 = 0x01000000;
    public static final int YABIAO_3 = 0x02000000;
    public static final int YABIAO_4 = 0x04000000;
    public static final int YABIAO_5 = 0x08000000;
    public static final int HUBIAO = 0x10000000;
    public static final int PATH = 0x20000000;
    public static final int TRANSFORM = 0x40000000; // 变身

    /**
     * Always true, since there are no fields to check.
     */
    public final boolean _validator_() {
        return true;
    }
    public SceneState() {
    }

    /**
     * Writes nothing and returns the same stream it was given; unmarshal likewise consumes
     * nothing.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        return _os_;
    }

    /**
     * With no fields, any two instances count as equal. This agrees with hashCode always giving 0
     * and compareTo always giving 0.
     */
    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof SceneState) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SceneState _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        return _c_;
    }
}
