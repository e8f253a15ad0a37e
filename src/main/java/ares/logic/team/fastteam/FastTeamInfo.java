/*
 * Carries one fast-team listing: the team and leader ids, the leader's name, school, level, shape,
 * camp and faction key, plus a member count and per-member school and level lists. marshal writes
 * the fields to an OctetsStream in declaration order, and unmarshal reads them back in that same
 * order. The two methods must therefore change together, or every field after the change is
 * misread. equals and hashCode cover the same eleven fields, and toString gives a compact one-line
 * dump.
 */
package ares.logic.team.fastteam;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 快速组队信息
 */
public class FastTeamInfo implements Marshal {

    // 队伍id
    public long teamid;

    // 队长id
    public long leaderid;

    // 队长名字
    public String leadername;

    // 队长職業
    public int school;

    // 队长等级
    public int level;

    // 队长造型
    public int shape;

    // 成员个数
    public int members;

    // 所有成员的職業
    public LinkedList<Integer> schools;

    // 所有成员的等級
    public LinkedList<Integer> levels;

    // 隊長的門派
    public long factionkey;

    // 隊長的陣營
    public long camp;

    /**
     * The no-argument form leaves the numbers at zero but gives a non-null name and non-null
     * lists, which unmarshal, equals, hashCode and toString all dereference.
     */
    public FastTeamInfo() {
        leadername = "";
        schools = new LinkedList<Integer>();
        levels = new LinkedList<Integer>();
    }

    /**
     * Stores the given list references directly; members is taken as passed and is not checked
     * against the list sizes.
     */
    public FastTeamInfo(long _teamid_, long _leaderid_, String _leadername_, int _school_, int _level_, int _shape_, int _members_, LinkedList<Integer> _schools_, LinkedList<Integer> _levels_, long _factionkey_, long _camp_) {
        this.teamid = _teamid_;
        this.leaderid = _leaderid_;
        this.leadername = _leadername_;
        this.school = _school_;
        this.level = _level_;
        this.shape = _shape_;
        this.members = _members_;
        this.schools = _schools_;
        this.levels = _levels_;
        this.factionkey = _factionkey_;
        this.camp = _camp_;
    }

    /**
     * Always returns true, so no field range is enforced.
     */
    public final boolean _validator_() {
        return true;
    }


    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(teamid);
        _os_.marshal(leaderid);
        // Strings are written as UTF-16LE, matching the decoding in unmarshal.
        _os_.marshal(leadername, "UTF-16LE");
        _os_.marshal(school);
        _os_.marshal(level);
        _os_.marshal(shape);
        _os_.marshal(members);
        // Each list is written as a compact unsigned count followed by one int per element; an
        // empty list writes only the count 0.
        _os_.compact_uint32(schools.size());
        for (Integer _v_ : schools) {
            _os_.marshal(_v_.intValue());
        }
        _os_.compact_uint32(levels.size());
        for (Integer _v_ : levels) {
            _os_.marshal(_v_.intValue());
        }
        _os_.marshal(factionkey);
        _os_.marshal(camp);
        return _os_;
    }

    /**
     * Reads the fields in exactly the order marshal wrote them, so both sides must agree on field
     * order and encodings.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        teamid = _os_.unmarshal_long();
        leaderid = _os_.unmarshal_long();
        leadername = _os_.unmarshal_String("UTF-16LE");
        school = _os_.unmarshal_int();
        level = _os_.unmarshal_int();
        shape = _os_.unmarshal_int();
        members = _os_.unmarshal_int();
        {
            // Decoded elements are appended, so the lists should be empty before the call, as they
            // are on a fresh default instance; for a count of 3 the loop runs three times and adds
            // three ints.
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                int _v_;
                _v_ = _os_.unmarshal_int();
                schools.add(_v_);
            }
        }
        {
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                int _v_;
                _v_ = _os_.unmarshal_int();
                levels.add(_v_);
            }
        }
        factionkey = _os_.unmarshal_long();
        camp = _os_.unmarshal_long();
        return _os_;
    }


    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof FastTeamInfo) {
            FastTeamInfo _o_ = (FastTeamInfo) _o1_;
            if (teamid != _o_.teamid) return false;
            if (leaderid != _o_.leaderid) return false;
            if (!leadername.equals(_o_.leadername)) return false;
            if (school != _o_.school) return false;
            if (level != _o_.level) return false;
            if (shape != _o_.shape) return false;
            if (members != _o_.members) return false;
            if (!schools.equals(_o_.schools)) return false;
            if (!levels.equals(_o_.levels)) return false;
            if (factionkey != _o_.factionkey) return false;
            if (camp != _o_.camp) return false;
            return true;
        } else return false;
    }

    public int hashCode() {
        int _h_ = 0;
        // Longs are cut to their low 32 bits and every part is summed, so objects that are equal
        // under equals always get equal hashes.
        _h_ += (int) teamid;
        _h_ += (int) leaderid;
        _h_ += leadername.hashCode();
        _h_ += school;
        _h_ += level;
        _h_ += shape;
        _h_ += members;
        _h_ += schools.hashCode();
        _h_ += levels.hashCode();
        _h_ += (int) factionkey;
        _h_ += (int) camp;
        return _h_;
    }


    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(teamid).append(",");
        _sb_.append(leaderid).append(",");
        // Only the leader name's length is shown, prefixed with T, rather than the name itself; a
        // five-character name prints T5.
        _sb_.append("T").append(leadername.length()).append(",");
        _sb_.append(school).append(",");
        _sb_.append(level).append(",");
        _sb_.append(shape).append(",");
        _sb_.append(members).append(",");
        _sb_.append(schools).append(",");
        _sb_.append(levels).append(",");
        _sb_.append(factionkey).append(",");
        _sb_.append(camp).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
