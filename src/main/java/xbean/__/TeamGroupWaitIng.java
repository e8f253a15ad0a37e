/*
 * Holds a group id and two ordered lists of TeamWaiterQueue entries as an xdb record, in three
 * interchangeable forms behind the xbean.TeamGroupWaitIng interface. The outer class is the
 * tracked bean: its list getters go through Logs, setGroupid logs the prior value so rollback can
 * restore it, and its list elements are created with this bean as parent. Const is a read-only
 * view over the same bean whose mutators throw, Data is a detached copy with plain fields, and
 * PoolData is a Data drawn from a shared BeanPool and refilled in place. The bean and Data marshal
 * the same tagged layout and unmarshal it tag by tag, so each reads what the other writes.
 * Conversions such as copy, toData, toBean and toPoolData copy the element lists into the target
 * form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.List;

import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;

/**
 * Tracked form: each list element is a TeamWaiterQueue created with this bean as parent and the
 * list's field name as var name, and most methods call _xdb_verify_unsafe_ before touching fields.
 */
public final class TeamGroupWaitIng extends XBean implements xbean.TeamGroupWaitIng {
    protected int groupid;
    /**
     * Both lists keep insertion order; marshal writes them in that order and equals compares them
     * element by element.
     */
    protected ArrayList<xbean.TeamWaiterQueue> rolelist; 
    protected ArrayList<xbean.TeamWaiterQueue> leaderlist; 

    /**
     * Empty for the bean; only PoolData gives this a body, returning itself to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both lists but leaves groupid unchanged.
     */
    public void _reset_unsafe_() {
        rolelist.clear();
        leaderlist.clear();
    }

    /**
     * The int parameter is never read; it only selects this overload, so that the call with nulls
     * resolves to the empty constructor rather than the copying one.
     */
    TeamGroupWaitIng(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        rolelist = new ArrayList<xbean.TeamWaiterQueue>();
        leaderlist = new ArrayList<xbean.TeamWaiterQueue>();
    }

    /**
     * Empty bean with no parent and no var name; groupid starts at 0 and both lists are empty.
     */
    public TeamGroupWaitIng() {
        this(0,null,null);
    }

    public TeamGroupWaitIng(TeamGroupWaitIng _o_) {
        this(_o_,null,null);
    }

    /**
     * Accepts any of the three forms: a Const is unwrapped to its bean first, and any other
     * implementation of the interface gets UnsupportedOperationException.
     */
    TeamGroupWaitIng(xbean.TeamGroupWaitIng _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof TeamGroupWaitIng) assign((TeamGroupWaitIng)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: fresh lists replace the ones the delegating constructor path would otherwise
     * leave unset, and each element is re-created as a TeamWaiterQueue parented to this bean, so
     * the new lists hold new element objects.
     */
    private void assign(TeamGroupWaitIng _o_) {
        // Called on the source rather than on this, since every field read below belongs to the
        // source.
        _o_._xdb_verify_unsafe_();
        groupid = _o_.groupid;
        rolelist = new ArrayList<xbean.TeamWaiterQueue>();
        for (xbean.TeamWaiterQueue _v_ : _o_.rolelist)
            rolelist.add(new TeamWaiterQueue(_v_, this, "rolelist"));
        leaderlist = new ArrayList<xbean.TeamWaiterQueue>();
        for (xbean.TeamWaiterQueue _v_ : _o_.leaderlist)
            leaderlist.add(new TeamWaiterQueue(_v_, this, "leaderlist"));
    }

    /**
     * Same copy as above but from detached Data, whose fields are read directly without a verify
     * step.
     */
    private void assign(Data _o_) {
        groupid = _o_.groupid;
        rolelist = new ArrayList<xbean.TeamWaiterQueue>();
        for (xbean.TeamWaiterQueue _v_ : _o_.rolelist)
            rolelist.add(new TeamWaiterQueue(_v_, this, "rolelist"));
        leaderlist = new ArrayList<xbean.TeamWaiterQueue>();
        for (xbean.TeamWaiterQueue _v_ : _o_.leaderlist)
            leaderlist.add(new TeamWaiterQueue(_v_, this, "leaderlist"));
    }

    /**
     * Layout: a short field count of 3, then each field as a short tag followed by its value. For
     * groupid 5 with empty lists the stream gets 3, 0x2001, the int 5, 0x5002, an octets block
     * holding a compact count of 0, then 0x5003 and another such block.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)3);
        _os_.marshal((short)0x2001);
        _os_.marshal(groupid);
        _os_.marshal((short)0x5002);
        // Each list is written into its own temporary stream, count first then elements, and the
        // whole block is appended to the outer stream as one octets value, matching the
        // unmarshal_Octets call that reads it back.
        OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
        _os_.compact_uint32(rolelist.size());
        for (xbean.TeamWaiterQueue _v_ : rolelist)
            _v_.marshal(_os_);
        // Restores the outer stream so the next tag is written after the list block, not into it.
        _temp_col_.marshal(_os_); _os_ = _temp_col_;
        _os_.marshal((short)0x5003);
        OctetsStream _temp_col_1 = _os_; _os_ = new OctetsStream();
        _os_.compact_uint32(leaderlist.size());
        for (xbean.TeamWaiterQueue _v_ : leaderlist)
            _v_.marshal(_os_);
        _temp_col_1.marshal(_os_); _os_ = _temp_col_1;
        return _os_;
    }

    /**
     * Reads the field count, then that many tag and value pairs in any order; decoded elements are
     * added after whatever the lists already hold, so an exact copy needs empty lists to start
     * from.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // A count of 0 or less reads no fields and leaves the bean unchanged.
        for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 0x2001:
                groupid = _os_.unmarshal_int();
                break;
            case 0x5002: {
                // The list arrives as one octets block; it is wrapped as its own stream so the
                // element loop reads only from that block, and the outer stream is restored
                // afterwards.
                OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    // New elements get this bean as parent and the var name rolelist, matching
                    // those built by assign.
                    xbean.TeamWaiterQueue _v_ = new TeamWaiterQueue(0, this, "rolelist");
                    _v_.unmarshal(_os_);
                    rolelist.add(_v_);
                }
                _os_ = _temp_col_;
                break;
                }
            case 0x5003: {
                OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    xbean.TeamWaiterQueue _v_ = new TeamWaiterQueue(0, this, "leaderlist");
                    _v_.unmarshal(_os_);
                    leaderlist.add(_v_);
                }
                _os_ = _temp_col_;
                break;
                }
            default:
                // Tags not handled above are passed to skipUnknownField instead of failing, so the
                // known fields around them still decode.
                xdb.XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    /**
     * A new tracked bean with no parent, deep-copied from this one.
     */
    public xbean.TeamGroupWaitIng copy() {
        _xdb_verify_unsafe_();
        return new TeamGroupWaitIng(this);
    }

    /**
     * Pooled detached copy; see PoolData.newData.
     */
    public xbean.TeamGroupWaitIng toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Detached copy whose element lists hold TeamWaiterQueue.Data.
     */
    public xbean.TeamGroupWaitIng toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.TeamGroupWaitIng toBean() {
        _xdb_verify_unsafe_();
        return new TeamGroupWaitIng(this); // same as copy()
    }

    /**
     * A bean is never Data, so this always builds a new detached copy.
     */
    public xbean.TeamGroupWaitIng toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so returns itself without copying; changes through the result affect this
     * bean.
     */
    public xbean.TeamGroupWaitIng toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const view; the view reads the live fields, so later
     * changes to the bean show through it.
     */
    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public int getGroupid() {
        _xdb_verify_unsafe_();
        return groupid;
    }

    /**
     * Returns the result of Logs.logList keyed by this bean and rolelist rather than the raw
     * field, unlike Data whose getter hands out its list directly.
     */
    public List<xbean.TeamWaiterQueue> getRolelist() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "rolelist"), rolelist);
    }

    /**
     * Snapshot of TeamWaiterQueue.Data copies in a new list; editing it does not touch this bean.
     */
    public List<xbean.TeamWaiterQueue> getRolelistAsData() {
        _xdb_verify_unsafe_();
        TeamGroupWaitIng _o_ = this;
        List<xbean.TeamWaiterQueue> rolelist = new ArrayList<xbean.TeamWaiterQueue>();
        for (xbean.TeamWaiterQueue _v_ : _o_.rolelist)
            rolelist.add(new TeamWaiterQueue.Data(_v_));
        return rolelist;
    }

    public List<xbean.TeamWaiterQueue> getLeaderlist() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "leaderlist"), leaderlist);
    }

    public List<xbean.TeamWaiterQueue> getLeaderlistAsData() {
        _xdb_verify_unsafe_();
        TeamGroupWaitIng _o_ = this;
        List<xbean.TeamWaiterQueue> leaderlist = new ArrayList<xbean.TeamWaiterQueue>();
        for (xbean.TeamWaiterQueue _v_ : _o_.leaderlist)
            leaderlist.add(new TeamWaiterQueue.Data(_v_));
        return leaderlist;
    }

    /**
     * logIf runs before the assignment, so the LogInt built in create reads groupid while it still
     * holds the prior value, and its rollback writes that saved value back. Setting 5 over 3
     * records 3, and rollback restores 3.
     */
    public void setGroupid(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "groupid") {
            @Override protected xdb.Log create() { return new LogInt(this, TeamGroupWaitIng.this.groupid) {
                @Override public void rollback() { TeamGroupWaitIng.this.groupid = _xdb_saved; }}; }});
        groupid = _v_;
    }

    /**
     * A Const is compared through the bean it wraps; a Data or any other object is never equal to
     * a bean, even with the same values.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        TeamGroupWaitIng _o_ = null;
        if ( _o1_ instanceof TeamGroupWaitIng ) _o_ = (TeamGroupWaitIng)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (groupid != _o_.groupid) return false;
        if (!rolelist.equals(_o_.rolelist)) return false;
        if (!leaderlist.equals(_o_.leaderlist)) return false;
        return true;
    }

    /**
     * Sum of groupid and the two List hash codes; groupid 7 with two empty lists gives 7 + 1 + 1 =
     * 9. Data uses the same formula.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += groupid;
        _h_ += rolelist.hashCode();
        _h_ += leaderlist.hashCode();
        return _h_;
    }

    /**
     * Format is (groupid,rolelist,leaderlist) using ArrayList's own text, e.g. (5,[],[]) when both
     * lists are empty.
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(groupid).append(",");
        _sb_.append(rolelist).append(",");
        _sb_.append(leaderlist);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Read-only view bound to its enclosing bean: it holds no fields of its own, reads go to the
     * live bean, and every mutator throws UnsupportedOperationException.
     */
    private class Const implements xbean.TeamGroupWaitIng {
        TeamGroupWaitIng nThis() {
            return TeamGroupWaitIng.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.TeamGroupWaitIng copy() {
            return TeamGroupWaitIng.this.copy();
        }

        public xbean.TeamGroupWaitIng toPoolData() {
            return TeamGroupWaitIng.this.toPoolData();
        }

        public xbean.TeamGroupWaitIng toData() {
            return TeamGroupWaitIng.this.toData();
        }

        public xbean.TeamGroupWaitIng toBean() {
            return TeamGroupWaitIng.this.toBean();
        }

        public xbean.TeamGroupWaitIng toDataIf() {
            return TeamGroupWaitIng.this.toDataIf();
        }

        public xbean.TeamGroupWaitIng toBeanIf() {
            return TeamGroupWaitIng.this.toBeanIf();
        }

        public int getGroupid() {
            TeamGroupWaitIng.this._xdb_verify_unsafe_();
            return groupid;
        }

        /**
         * Returns the live list passed through Consts.constList; getRolelistAsData gives a
         * detached copy instead.
         */
        public List<xbean.TeamWaiterQueue> getRolelist() {
            TeamGroupWaitIng.this._xdb_verify_unsafe_();
            return Consts.constList(rolelist);
        }

        public List<xbean.TeamWaiterQueue> getRolelistAsData() {
            TeamGroupWaitIng.this._xdb_verify_unsafe_();
            TeamGroupWaitIng _o_ = TeamGroupWaitIng.this;
            List<xbean.TeamWaiterQueue> rolelist = new ArrayList<xbean.TeamWaiterQueue>();
            for (xbean.TeamWaiterQueue _v_ : _o_.rolelist)
                rolelist.add(new TeamWaiterQueue.Data(_v_));
            return rolelist;
        }

        public List<xbean.TeamWaiterQueue> getLeaderlist() {
            TeamGroupWaitIng.this._xdb_verify_unsafe_();
            return Consts.constList(leaderlist);
        }

        public List<xbean.TeamWaiterQueue> getLeaderlistAsData() {
            TeamGroupWaitIng.this._xdb_verify_unsafe_();
            TeamGroupWaitIng _o_ = TeamGroupWaitIng.this;
            List<xbean.TeamWaiterQueue> leaderlist = new ArrayList<xbean.TeamWaiterQueue>();
            for (xbean.TeamWaiterQueue _v_ : _o_.leaderlist)
                leaderlist.add(new TeamWaiterQueue.Data(_v_));
            return leaderlist;
        }

        public void setGroupid(int _v_) {
            TeamGroupWaitIng.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }


        /**
         * Already a view, so returns itself rather than wrapping again.
         */
        public xdb.Bean toConst() {
            TeamGroupWaitIng.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            TeamGroupWaitIng.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return TeamGroupWaitIng.this.isData();
        }

        /**
         * Marshalling only reads, so it is delegated to the bean; unmarshal below is refused.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return TeamGroupWaitIng.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            TeamGroupWaitIng.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }


        public xdb.Bean xdbParent() {
            return TeamGroupWaitIng.this.xdbParent();
        }

        public boolean xdbManaged() {
            return TeamGroupWaitIng.this.xdbManaged();
        }

        public String xdbVarname() {
            return TeamGroupWaitIng.this.xdbVarname();
        }

        public Long xdbObjId() {
            return TeamGroupWaitIng.this.xdbObjId();
        }

        /**
         * Delegates to the bean, so a Const equals its own bean and any bean with the same values.
         */
        public boolean equals(Object obj) {
            return TeamGroupWaitIng.this.equals(obj);
        }

        public int hashCode() {
            return TeamGroupWaitIng.this.hashCode();
        }

        public String toString() {
            return TeamGroupWaitIng.this.toString();
        }
    }

    /**
     * Detached form with plain fields: no parent, no logging, no verify calls, and the list
     * getters return the internal lists themselves, so callers edit them directly. assign stores
     * elements as TeamWaiterQueue.Data.
     */
    public static class Data implements xbean.TeamGroupWaitIng {
        protected int groupid;
        protected ArrayList<xbean.TeamWaiterQueue> rolelist;
        protected ArrayList<xbean.TeamWaiterQueue> leaderlist;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            rolelist = new ArrayList<xbean.TeamWaiterQueue>();
            leaderlist = new ArrayList<xbean.TeamWaiterQueue>();
        }

        /**
         * Package-private copy constructor taking any of the three forms; a Const copies from its
         * bean.
         */
        Data(xbean.TeamGroupWaitIng _o1_) {
            if (_o1_ instanceof TeamGroupWaitIng) assign((TeamGroupWaitIng)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Each element becomes a TeamWaiterQueue.Data, so the copy shares no element objects with
         * the bean.
         */
        private void assign(TeamGroupWaitIng _o_) {
            groupid = _o_.groupid;
            rolelist = new ArrayList<xbean.TeamWaiterQueue>();
            for (xbean.TeamWaiterQueue _v_ : _o_.rolelist)
                rolelist.add(new TeamWaiterQueue.Data(_v_));
            leaderlist = new ArrayList<xbean.TeamWaiterQueue>();
            for (xbean.TeamWaiterQueue _v_ : _o_.leaderlist)
                leaderlist.add(new TeamWaiterQueue.Data(_v_));
        }

        private void assign(Data _o_) {
            groupid = _o_.groupid;
            rolelist = new ArrayList<xbean.TeamWaiterQueue>();
            for (xbean.TeamWaiterQueue _v_ : _o_.rolelist)
                rolelist.add(new TeamWaiterQueue.Data(_v_));
            leaderlist = new ArrayList<xbean.TeamWaiterQueue>();
            for (xbean.TeamWaiterQueue _v_ : _o_.leaderlist)
                leaderlist.add(new TeamWaiterQueue.Data(_v_));
        }

        /**
         * Same layout as the bean's marshal, so either form can read what the other writes.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)0x2001);
            _os_.marshal(groupid);
            _os_.marshal((short)0x5002);
            OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(rolelist.size());
            for (xbean.TeamWaiterQueue _v_ : rolelist)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_); _os_ = _temp_col_;
            _os_.marshal((short)0x5003);
            OctetsStream _temp_col_1 = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(leaderlist.size());
            for (xbean.TeamWaiterQueue _v_ : leaderlist)
                _v_.marshal(_os_);
            _temp_col_1.marshal(_os_); _os_ = _temp_col_1;
            return _os_;
        }

        /**
         * Same tag loop as the bean's unmarshal, but elements come from
         * xbean.Pod.newTeamWaiterQueueData() instead of a parented TeamWaiterQueue.
         */
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                case 0x2001:
                    groupid = _os_.unmarshal_int();
                    break;
                case 0x5002: {
                    OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        xbean.TeamWaiterQueue _v_ = xbean.Pod.newTeamWaiterQueueData();
                        _v_.unmarshal(_os_);
                        rolelist.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                    }
                case 0x5003: {
                    OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        xbean.TeamWaiterQueue _v_ = xbean.Pod.newTeamWaiterQueueData();
                        _v_.unmarshal(_os_);
                        leaderlist.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                    }
                default:
                    xdb.XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }

        /**
         * copy and toData both give a new unpooled Data; PoolData overrides copy to draw from the
         * pool.
         */
        public xbean.TeamGroupWaitIng copy() {
            return new Data(this);
        }

        public xbean.TeamGroupWaitIng toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.TeamGroupWaitIng toData() {
            return new Data(this);
        }

        /**
         * Builds a fresh tracked bean with no parent; toBeanIf does the same since Data is never a
         * bean.
         */
        public xbean.TeamGroupWaitIng toBean() {
            return new TeamGroupWaitIng(this,null,null);
        }

        /**
         * Already Data, so returns itself without copying.
         */
        public xbean.TeamGroupWaitIng toDataIf() {
            return this;
        }

        public xbean.TeamGroupWaitIng toBeanIf() {
            return new TeamGroupWaitIng(this,null,null);
        }

        
        /**
         * These tree queries all throw for Data, as does toConst below.
         */
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        
        public xdb.Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        
        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        public xdb.Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        public boolean isData() {
            return true;
        }


        public int getGroupid() {
            return groupid;
        }

        public List<xbean.TeamWaiterQueue> getRolelist() {
            return rolelist;
        }

        public List<xbean.TeamWaiterQueue> getRolelistAsData() {
            Data _o_ = this;
            List<xbean.TeamWaiterQueue> rolelist = new ArrayList<xbean.TeamWaiterQueue>();
            for (xbean.TeamWaiterQueue _v_ : _o_.rolelist)
                rolelist.add(new TeamWaiterQueue.Data(_v_));
            return rolelist;
        }

        public List<xbean.TeamWaiterQueue> getLeaderlist() {
            return leaderlist;
        }

        public List<xbean.TeamWaiterQueue> getLeaderlistAsData() {
            Data _o_ = this;
            List<xbean.TeamWaiterQueue> leaderlist = new ArrayList<xbean.TeamWaiterQueue>();
            for (xbean.TeamWaiterQueue _v_ : _o_.leaderlist)
                leaderlist.add(new TeamWaiterQueue.Data(_v_));
            return leaderlist;
        }

        public void setGroupid(int _v_) {
            groupid = _v_;
        }

        /**
         * Only another Data, including PoolData, can be equal; a bean with the same values
         * compares unequal.
         */
        public final boolean equals(Object _o1_) {
            if ( _o1_ instanceof Data ) {
                Data _o_ = (Data)_o1_;
                if (groupid != _o_.groupid) return false;
                if (!rolelist.equals(_o_.rolelist)) return false;
                if (!leaderlist.equals(_o_.leaderlist)) return false;
                return true;
            } else {
                return false;
            }
        }

        public final int hashCode() {
            int _h_ = 0;
            _h_ += groupid;
            _h_ += rolelist.hashCode();
            _h_ += leaderlist.hashCode();
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(groupid).append(",");
            _sb_.append(rolelist).append(",");
            _sb_.append(leaderlist);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances are recycled through dataPool; assign reuses the existing lists by
     * clearing them instead of allocating new ones.
     */
    public static final class PoolData extends Data {
        /**
         * newBean is how dataPool creates a PoolData; the field is static, so every caller of
         * newData shares this one pool.
         */
        public static xdb.util.BeanPool<xbean.TeamGroupWaitIng> dataPool = new xdb.util.BeanPool<xbean.TeamGroupWaitIng>() {
            @Override
            protected xbean.TeamGroupWaitIng newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from dataPool, overwrites it from any of the three forms, and when a
         * transaction is current passes it to xdb.Procedure.paddData before returning. A null
         * source throws NullPointerException, an unknown form UnsupportedOperationException.
         */
        public static PoolData newData(xbean.TeamGroupWaitIng bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof TeamGroupWaitIng) data.assign((TeamGroupWaitIng)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (xdb.Transaction.current() != null)
                xdb.Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance to dataPool._reset_unsafe_add_, unlike Data where both reset methods
         * throw.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears both lists; groupid is left as is and the next assign overwrites it.
         */
        public void _reset_unsafe_() {
            rolelist.clear();
            leaderlist.clear();
        }

        /**
         * Elements are pooled too, each from TeamWaiterQueue.PoolData.newData; clearing first
         * matters because a recycled instance may still hold entries.
         */
        private void assign(TeamGroupWaitIng _o_) {
            groupid = _o_.groupid;
            rolelist.clear();
            for (xbean.TeamWaiterQueue _v_ : _o_.rolelist)
                rolelist.add(TeamWaiterQueue.PoolData.newData(_v_));
            leaderlist.clear();
            for (xbean.TeamWaiterQueue _v_ : _o_.leaderlist)
                leaderlist.add(TeamWaiterQueue.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            groupid = _o_.groupid;
            rolelist.clear();
            for (xbean.TeamWaiterQueue _v_ : _o_.rolelist)
                rolelist.add(TeamWaiterQueue.PoolData.newData(_v_));
            leaderlist.clear();
            for (xbean.TeamWaiterQueue _v_ : _o_.leaderlist)
                leaderlist.add(TeamWaiterQueue.PoolData.newData(_v_));
        }

        /**
         * Pooled copy instead of the plain new Data that Data.copy returns.
         */
        @Override
        public xbean.TeamGroupWaitIng copy() {
            return newData(this);
        }

    }

    /**
     * Registers one ListenableChanged per field, under the same names used for the LogKeys and the
     * children's var names.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new ListenableChanged().setVarName("groupid"));
        lb.add(new ListenableChanged().setVarName("rolelist"));
        lb.add(new ListenableChanged().setVarName("leaderlist"));
        return lb;
    }
}
