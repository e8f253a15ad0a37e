/*
 * Lists the integer codes for the condition a task needs before it can finish, from NUL at 0 to
 * ENTER_MAP at 57. It has no instance fields, so marshalling moves no bytes, every instance is
 * equal to every other, and hash and comparison are fixed at 0.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskFinishRequire implements Marshal, Comparable<TaskFinishRequire> {
    /**
     * NUL is 0 here, whereas TaskExecuteTypes puts its NUL at 5, so the two sets of codes are not
     * interchangeable.
     */
    public static final int NUL = 0;
    public static final int MONEY = 1;
    public static final int ITEM = 2;
    public static final int PET = 3;
    public static final int COUNT = 4;
    public static final int ITEMCOUNT = 5;
    public static final int AREA = 6;
    public static final int QUESTION = 7;
    public static final int LEVEL = 8;
    public static final int OTHER = 9;
    public static final int FUBEN = 10;
    public static final int SCHOOLTASK = 11;
    public static final int SPORTS = 12;
    public static final int STRENGTHEN = 13;
    public static final int UPGRADE = 14;
    public static final int CLIENT = 15;
    public static final int ITEM_NEW = 16;
    /**
     * The codes jump from 16 to 18; no constant here takes the value 17, so a lookup by value
     * finds no name for it.
     */
    public static final int DAILY_INSTZONE = 18;
    public static final int CATCH_GHOST = 19;
    public static final int TREASURE_HUNT = 20;
    public static final int XIANGYAO = 21;
    public static final int FUMO = 22;
    public static final int FACTION_XIULIAN = 23;
    public static final int PET_TRAIN = 24;
    public static final int JOIN_FACTION = 25;
    public static final int TASK_CHAIN = 26;
    public static final int QIXINGFUMO = 27;
    public static final int DRAWSOMEONE = 28;
    public static final int PVP_WIN = 29;
    public static final int DRAWNPC = 30;
    public static final int SUZHOUCITY = 31;
    public static final int ITEM_FINISH_DEL = 32;
    public static final int ITEM_FINISH_DELALL = 33;
    public static final int FIVEGHOST = 34;
    public static final int FACTION_WEEKTASK = 35;
    public static final int YABIAO_TASK_NUM = 36;
    public static final int AREA_AI_BATTLE = 37;
    public static final int KAOYU_TASK = 38;
    public static final int CLICK_PRO_BAR_OVER = 39;
    public static final int JOIN_CAMP = 40;
    public static final int SHANHAI_ANSWER = 41;
    public static final int FIRST_PET = 42;
    public static final int XUEYU = 43;
    public static final int UNLOCK_ARTIFACT = 44;
    public static final int NO_NPC_TALK = 45;
    public static final int FACTION_MEM_MIRROR = 46;
    public static final int FACTION_FLOWER = 47;
    public static final int SAYHELLO_NOTARGET = 48;
    public static final int SAYHELLO_HASTARGET = 49;
    public static final int ESCORT = 50;
    public static final int EAVESDROPPING = 51;
    public static final int PUZZLE = 52;
    public static final int PET_UNLOCK_WIN = 53;
    public static final int FACTION_GUIDE_TASK = 54;
    public static final int RANKLIST_QUESTION = 55;
    public static final int PICTURE_QUESTION = 56;
    public static final int ENTER_MAP = 57;

    /**
     * Always true, since there are no fields whose ranges could be checked.
     */
    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        return _os_;
    }

    /**
     * Any TaskFinishRequire matches, even a distinct new one, because there is no state to
     * compare; anything else, null included, gives false.
     */
    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        } else if (_o1_ instanceof TaskFinishRequire) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fixed at 0, which stays consistent with equals treating all instances as equal.
     */
    @Override
    public int hashCode() {
        int _h_ = 0;
        return _h_;
    }

    /**
     * Always yields the two characters "()", since no fields are appended between the brackets.
     */
    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");

        return _sb_.toString();
    }

    /**
     * Returns 0 for every argument, identical or not, so a sorted set treats all instances as one
     * element.
     */
    @Override
    public int compareTo(TaskFinishRequire _o_) {
        if (_o_ == this) {
            return 0;
        }

        int _c_ = 0;

        return _c_;
    }
}
