/*
 * Carries one role's arena record as protocol message 4393613. It holds the mode, a first-win
 * byte, three integer lists, seven int counters, a season rank object and a list of member
 * entries. marshal writes the fields in declaration order, with each list as a compact count
 * followed by its elements, and unmarshal reads them back in exactly that order, so the two
 * methods must change together. Both methods run _validator_, and a failed check throws
 * VerifyError rather than returning a result. unmarshal appends to the lists it already holds, so
 * it expects a freshly constructed instance.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRepRolePvPInfo extends __SRepRolePvPInfo__ {
	/**
	 * getType returns this same number, so the two must be kept equal.
	 */
	public final static int PROTOCOL_TYPE = 4393613;

	public int pvptype; 							// 竞技模式
	public byte firstwin; 							// 是否首胜
	public LinkedList<Integer> combofight; 			// 四项积分（连续参赛场次）
	public LinkedList<Integer> combowin; 			// 四项积分（连续胜利场次）
	public LinkedList<Integer> winbattle;			// 四项积分（胜利运动员的个数）
	public int battlenum; 							// 四项积分（参加战斗的次数）
	public int score; 								// 积分
	public int winnum; 								// 胜利次数
	public int maxcombowinnum; 						// 四项积分（最大连胜次数）
	public int ready; 								// 准备状态
	public int allbattlenum; 						// 总共参赛次数
	public int allwinnum; 							// 总共胜利次数
	public SPvPRank spvprank; 						// 赛季排名信息
	public LinkedList<MemberSimpleInfo> teaminfos; 	// 出战人员信息

	protected void process() {
    }

    public int getType() {
        return 4393613;
    }

    /**
     * Creates empty lists and an empty rank object because unmarshal fills these existing objects
     * in place instead of assigning new ones.
     */
    public SRepRolePvPInfo () {
        combofight = new LinkedList<Integer>();
        combowin = new LinkedList<Integer>();
        winbattle = new LinkedList<Integer>();
        spvprank = new SPvPRank();
        teaminfos = new LinkedList<MemberSimpleInfo>();
    }

    /**
     * Keeps the given list and rank objects as they are, so the caller and this message share
     * them. A null list here causes a NullPointerException later, when _validator_ or marshal
     * iterates over it.
     */
    public SRepRolePvPInfo(int _pvptype_, byte _firstwin_, LinkedList<Integer> _combofight_, LinkedList<Integer> _combowin_, LinkedList<Integer> _winbattle_, int _battlenum_, int _score_, int _winnum_, int _maxcombowinnum_, int _ready_, int _allbattlenum_, int _allwinnum_, SPvPRank _spvprank_, LinkedList<MemberSimpleInfo> _teaminfos_) {
        this.pvptype = _pvptype_;
        this.firstwin = _firstwin_;
        this.combofight = _combofight_;
        this.combowin = _combowin_;
        this.winbattle = _winbattle_;
        this.battlenum = _battlenum_;
        this.score = _score_;
        this.winnum = _winnum_;
        this.maxcombowinnum = _maxcombowinnum_;
        this.ready = _ready_;
        this.allbattlenum = _allbattlenum_;
        this.allwinnum = _allwinnum_;
        this.spvprank = _spvprank_;
        this.teaminfos = _teaminfos_;
    }

    /**
     * Checks only the nested rank and each member entry. The int fields and the integer lists
     * accept any value.
     */
    public final boolean _validator_() {
        if (!spvprank._validator_()) return false;
        for (MemberSimpleInfo _v_ : teaminfos) {
            if (!_v_._validator_()) return false;
        }
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        // The check runs before anything is written, so a failing object leaves the stream
        // unchanged.
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(pvptype);
        _os_.marshal(firstwin);
        // A length prefix comes before the elements. For example, combofight [3,5] is written as
        // count 2 and then the ints 3 and 5.
        _os_.compact_uint32(combofight.size());
        for (Integer _v_ : combofight) { _os_.marshal(_v_.intValue()); }
        _os_.compact_uint32(combowin.size());
        for (Integer _v_ : combowin) { _os_.marshal(_v_.intValue()); }
        _os_.compact_uint32(winbattle.size());
        for (Integer _v_ : winbattle) { _os_.marshal(_v_.intValue()); }
        _os_.marshal(battlenum);
        _os_.marshal(score);
        _os_.marshal(winnum);
        _os_.marshal(maxcombowinnum);
        _os_.marshal(ready);
        _os_.marshal(allbattlenum);
        _os_.marshal(allwinnum);
        // The rank object writes its own fields inline, with no count before them.
        _os_.marshal(spvprank);
        _os_.compact_uint32(teaminfos.size());
        for (MemberSimpleInfo _v_ : teaminfos) { _os_.marshal(_v_); }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        pvptype = _os_.unmarshal_int();
        // The read order must match the write order in marshal field for field, or every later
        // value is read from the wrong bytes.
        firstwin = _os_.unmarshal_byte();
        {
            // The count read here sets how many ints are appended. An empty list arrives as count
            // 0, and the loop body never runs.
            int _size_ = _os_.uncompact_uint32();
            for (int _i_ = 0; _i_ < _size_; ++_i_) {
                int _v_;
                _v_ = _os_.unmarshal_int();
                combofight.add(_v_);
            }
        }
        {
            int _size_ = _os_.uncompact_uint32();
            for (int _i_ = 0; _i_ < _size_; ++_i_) {
                int _v_;
                _v_ = _os_.unmarshal_int();
                combowin.add(_v_);
            }
        }
        {
            int _size_ = _os_.uncompact_uint32();
            for (int _i_ = 0; _i_ < _size_; ++_i_) {
                int _v_;
                _v_ = _os_.unmarshal_int();
                winbattle.add(_v_);
            }
        }
        battlenum = _os_.unmarshal_int();
        score = _os_.unmarshal_int();
        winnum = _os_.unmarshal_int();
        maxcombowinnum = _os_.unmarshal_int();
        ready = _os_.unmarshal_int();
        allbattlenum = _os_.unmarshal_int();
        allwinnum = _os_.unmarshal_int();
        spvprank.unmarshal(_os_);
        {
            int _size_ = _os_.uncompact_uint32();
            for (int _i_ = 0; _i_ < _size_; ++_i_) {
                // Each entry gets a new object, so the entries in the list do not share state.
                MemberSimpleInfo _v_ = new MemberSimpleInfo();
                _v_.unmarshal(_os_);
                teaminfos.add(_v_);
            }
        }
        // Validation runs only after the whole message has been read, so a failure throws after
        // the stream has been consumed and the fields have been overwritten.
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    /**
     * Compares all fourteen fields. The lists compare element by element in order, so the same
     * values in a different order are not equal.
     */
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SRepRolePvPInfo) {
            SRepRolePvPInfo _o_ = (SRepRolePvPInfo)_o1_;
            if (pvptype != _o_.pvptype) return false;
            if (firstwin != _o_.firstwin) return false;
            if (!combofight.equals(_o_.combofight)) return false;
            if (!combowin.equals(_o_.combowin)) return false;
            if (!winbattle.equals(_o_.winbattle)) return false;
            if (battlenum != _o_.battlenum) return false;
            if (score != _o_.score) return false;
            if (winnum != _o_.winnum) return false;
            if (maxcombowinnum != _o_.maxcombowinnum) return false;
            if (ready != _o_.ready) return false;
            if (allbattlenum != _o_.allbattlenum) return false;
            if (allwinnum != _o_.allwinnum) return false;
            if (!spvprank.equals(_o_.spvprank)) return false;
            if (!teaminfos.equals(_o_.teaminfos)) return false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds up the fields and the hashes of the nested objects, and int overflow simply wraps.
     * Objects that are equal give the same sum.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += pvptype;
        _h_ += firstwin;
        _h_ += combofight.hashCode();
        _h_ += combowin.hashCode();
        _h_ += winbattle.hashCode();
        _h_ += battlenum;
        _h_ += score;
        _h_ += winnum;
        _h_ += maxcombowinnum;
        _h_ += ready;
        _h_ += allbattlenum;
        _h_ += allwinnum;
        _h_ += spvprank.hashCode();
        _h_ += teaminfos.hashCode();
        return _h_;
    }

    /**
     * Prints the fields in wire order inside parentheses, with a comma after each field, for
     * example "(1,0,[],...,)".
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(pvptype).append(",");
        _sb_.append(firstwin).append(",");
        _sb_.append(combofight).append(",");
        _sb_.append(combowin).append(",");
        _sb_.append(winbattle).append(",");
        _sb_.append(battlenum).append(",");
        _sb_.append(score).append(",");
        _sb_.append(winnum).append(",");
        _sb_.append(maxcombowinnum).append(",");
        _sb_.append(ready).append(",");
        _sb_.append(allbattlenum).append(",");
        _sb_.append(allwinnum).append(",");
        _sb_.append(spvprank).append(",");
        _sb_.append(teaminfos).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
