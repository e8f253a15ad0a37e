/*
 * A transactional record holding an ordered waiting queue of SPvPQueueRole entries, a set of long
 * role ids in joinroles, and two int counters. The managed SPvPRace checks access with
 * _xdb_verify_unsafe_ and routes changes through Logs so a transaction can undo them; Const is a
 * read-only view of one bean; Data is a detached plain copy; PoolData is a Data reused through a
 * shared BeanPool. Every variant writes the same tagged layout: a field count, then for each field
 * a short tag and its value, with each collection packed into its own octets block. Readers match
 * tags, so fields may come in any order and unknown tags are skipped.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableSet;
import xdb.logs.LogInt;
import xdb.util.BeanPool;
import xdb.util.SetX;

/**
 * Managed variant. Its collection fields are only changed safely through the wrappers returned by
 * getWatingqueue and getJoinroles, and its counters through the setters, because those paths
 * record the change under this bean and the field name so it can be rolled back.
 */
public final class SPvPRace extends XBean implements xbean.SPvPRace {

    /**
     * Each element is created with this bean as parent and "watingqueue" as its variable name,
     * both when copied in and when unmarshalled.
     */
    protected LinkedList<xbean.SPvPQueueRole> watingqueue;
    /**
     * A set, so adding an id that is already present leaves one entry.
     */
    protected SetX<Long> joinroles;
    protected int combowinqueuecount;
    protected int combolosequeuecount;

    /**
     * No-op for the managed bean; only PoolData gives this a body, returning itself to its pool.
     */
    public void _reset_unsafe_add_() {
    }


    /**
     * Clears only the two collections; the counters keep their values.
     */
    public void _reset_unsafe_() {
        watingqueue.clear();
        joinroles.clear();
    }

    /**
     * The unused int parameter only tells this constructor apart from the copying one with the
     * same other parameters. The result has empty collections and both counters at 0.
     */
    SPvPRace(int __, XBean xp, String vn) {
        super(xp, vn);
        watingqueue = new LinkedList<>();
        joinroles = new SetX<>();
    }

    public SPvPRace() {
        this(0, null, null);
    }

    public SPvPRace(SPvPRace _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three variants. A Const is unwrapped with nThis to the bean it views;
     * any other implementation of the interface throws UnsupportedOperationException.
     */
    SPvPRace(xbean.SPvPRace _o1_, XBean xp, String vn) {
        super(xp, vn);
        if (_o1_ instanceof SPvPRace) assign((SPvPRace)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: each queue element becomes a new SPvPQueueRole parented to this bean, while the
     * Long ids are copied by reference into a fresh set. The source is access-checked first
     * because it is a managed bean.
     */
    private void assign(SPvPRace _o_) {
        _o_._xdb_verify_unsafe_();
        watingqueue = new LinkedList<>();
        for (xbean.SPvPQueueRole _v : _o_.watingqueue)
            watingqueue.add(new SPvPQueueRole(_v, this, "watingqueue"));
        joinroles = new SetX<>();
        joinroles.addAll(_o_.joinroles);
        combowinqueuecount = _o_.combowinqueuecount;
        combolosequeuecount = _o_.combolosequeuecount;
    }

    /**
     * Same copy from a Data, with no access check since a Data is not managed.
     */
    private void assign(Data _o_) {
        watingqueue = new LinkedList<>();
        for (xbean.SPvPQueueRole _v : _o_.watingqueue)
            watingqueue.add(new SPvPQueueRole(_v, this, "watingqueue"));
        joinroles = new SetX<>();
        joinroles.addAll(_o_.joinroles);
        combowinqueuecount = _o_.combowinqueuecount;
        combolosequeuecount = _o_.combolosequeuecount;
    }

    /**
     * Writes the count 4 and then the four fields, each preceded by its tag. A bean with an empty
     * queue, no ids, and counters 2 and 7 writes 4, the queue tag and a block holding size 0, the
     * joinroles tag and a block holding size 0, then each counter tag with 2 and 7.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)4);
        // watingqueue
        _os_.marshal((short)20481);
        { OctetsStream _temp_col_=_os_; _os_=new OctetsStream();
        _os_.compact_uint32(watingqueue.size());
        for (xbean.SPvPQueueRole _v : watingqueue)
        _v.marshal(_os_);
        _temp_col_.marshal(_os_); _os_=_temp_col_; }
        // joinroles
        _os_.marshal((short)20482);
        { OctetsStream _temp_col_=_os_; _os_=new OctetsStream();
        _os_.compact_uint32(joinroles.size());
        for (Long _v : joinroles)
        _os_.marshal((long)_v);
        _temp_col_.marshal(_os_); _os_=_temp_col_; }
        // combowinqueuecount
        _os_.marshal((short)8195);
        _os_.marshal(combowinqueuecount);
        // combolosequeuecount
        _os_.marshal((short)8196);
        _os_.marshal(combolosequeuecount);
        return _os_;
    }

    /**
     * Reads as many tagged fields as the leading count states. Fields absent from the stream keep
     * their current values, and decoded elements are appended to whatever the collections already
     * hold. Unknown tags go to skipUnknownField, so data from a writer with extra fields still
     * loads.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481: {
                OctetsStream _temp_col_=_os_;
                // The octets block is read as one unit and parsed from its own stream. Restoring
                // _os_ afterwards resumes reading right after the block, whatever the inner loop
                // consumed.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    // Built with this bean as parent before unmarshalling, so the element is
                    // attached the same way assign attaches copies.
                    xbean.SPvPQueueRole _v = new SPvPQueueRole(0, this, "watingqueue");
                    _v.unmarshal(_os_);
                    watingqueue.add(_v);
                }
                _os_=_temp_col_;

                break;
            }
            case 20482: {
                OctetsStream _temp_col_=_os_;
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    long _v=0;
                    _v = _os_.unmarshal_long();
                    joinroles.add(_v);
                }
                _os_=_temp_col_;

                break;
            }
            case 8195: {
                combowinqueuecount = _os_.unmarshal_int();
                break;
            }
            case 8196: {
                combolosequeuecount = _os_.unmarshal_int();
                break;
            }
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new managed bean with no parent, built by the same deep copy as toBean.
     */
    @Override
    public xbean.SPvPRace copy() {
        _xdb_verify_unsafe_();
        return new SPvPRace(this);
    }

    /**
     * Unlike toData, this takes an instance from the PoolData pool instead of allocating a new
     * one.
     */
    @Override
    public xbean.SPvPRace toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.SPvPRace toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.SPvPRace toBean() {
        _xdb_verify_unsafe_();
        return new SPvPRace(this);
    }

    /**
     * The managed bean never returns itself as data; it always makes a fresh Data, whereas
     * toBeanIf returns this unchanged.
     */
    @Override
    public xbean.SPvPRace toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.SPvPRace toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }


    /**
     * Each call makes a new Const view backed by this bean, so later changes to the bean show
     * through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public List<xbean.SPvPQueueRole> getWatingqueue() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "watingqueue"), watingqueue);
    }

    /**
     * Snapshot: each element is converted to SPvPQueueRole.Data, so later changes to the bean do
     * not reach the returned list, and changes to the list do not reach the bean.
     */
    @Override
    public List<xbean.SPvPQueueRole> getWatingqueueAsData() {
        _xdb_verify_unsafe_();
        SPvPRace _o_ = this;
        List<xbean.SPvPQueueRole> watingqueue = new LinkedList<>();
        for (xbean.SPvPQueueRole _v : _o_.watingqueue)
            watingqueue.add(new SPvPQueueRole.Data(_v));
        return watingqueue;
    }

    @Override
    public Set<Long> getJoinroles() {
        _xdb_verify_unsafe_();
        return Logs.logSet(new LogKey(this, "joinroles"), joinroles);
    }

    /**
     * Snapshot of the ids in a new SetX; changing it leaves the bean untouched.
     */
    @Override
    public Set<Long> getJoinrolesAsData() {
        _xdb_verify_unsafe_();
        SPvPRace _o_ = this;
        Set<Long> joinroles = new SetX<>();
        joinroles.addAll(_o_.joinroles);
        return joinroles;
    }

    @Override
    public int getCombowinqueuecount() {
        _xdb_verify_unsafe_();
        return combowinqueuecount;
    }

    @Override
    public int getCombolosequeuecount() {
        _xdb_verify_unsafe_();
        return combolosequeuecount;
    }

    /**
     * The LogInt built in create captures the counter before the assignment below, and its
     * rollback writes that saved value back. That is why the log call must come first.
     */
    @Override
    public void setCombowinqueuecount(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "combowinqueuecount") { @Override protected Log create() { return new LogInt(this, combowinqueuecount) { @Override public void rollback() { combowinqueuecount = _xdb_saved; }}; }});
        combowinqueuecount = _v_;
    }

    @Override
    public void setCombolosequeuecount(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "combolosequeuecount") { @Override protected Log create() { return new LogInt(this, combolosequeuecount) { @Override public void rollback() { combolosequeuecount = _xdb_saved; }}; }});
        combolosequeuecount = _v_;
    }


    /**
     * Accepts a managed bean or a Const, which is unwrapped to its bean. A Data with equal content
     * compares false, since it is neither type.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SPvPRace _o_ = null;
        if (_o1_ instanceof SPvPRace) _o_ = (SPvPRace)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!watingqueue.equals(_o_.watingqueue)) return false;
        if (!joinroles.equals(_o_.joinroles)) return false;
        if (combowinqueuecount != _o_.combowinqueuecount) return false;
        if (combolosequeuecount != _o_.combolosequeuecount) return false;
        return true;
    }

    /**
     * Sum of the four parts, so swapping the counter values leaves the hash unchanged: counters 3
     * and 5 add 8 either way.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += watingqueue.hashCode();
        _h_ += joinroles.hashCode();
        _h_ += combowinqueuecount;
        _h_ += combolosequeuecount;
        return _h_;
    }

    /**
     * Produces "(queue,ids,win,lose)" using each collection's own toString.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(watingqueue);
        _sb_.append(",");
        _sb_.append(joinroles);
        _sb_.append(",");
        _sb_.append(combowinqueuecount);
        _sb_.append(",");
        _sb_.append(combolosequeuecount);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one listenable per field, under the same names used by the LogKeys above.
     * joinroles gets a ListenableSet while the other three get ListenableChanged.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("watingqueue"));
        lb.add(new ListenableSet().setVarName("joinroles"));
        lb.add(new ListenableChanged().setVarName("combowinqueuecount"));
        lb.add(new ListenableChanged().setVarName("combolosequeuecount"));
        return lb;
    }

    /**
     * Read-only view with no state of its own: getters read the outer bean's fields, while
     * setters, unmarshal and both resets throw UnsupportedOperationException.
     */
    private class Const implements xbean.SPvPRace {
        SPvPRace nThis() {
            return SPvPRace.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }


        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.SPvPRace copy() {
            return SPvPRace.this.copy();
        }

        @Override
        public xbean.SPvPRace toPoolData() {
            return SPvPRace.this.toPoolData();
        }

        @Override
        public xbean.SPvPRace toData() {
            return SPvPRace.this.toData();
        }

        @Override
        public xbean.SPvPRace toBean() {
            return SPvPRace.this.toBean();
        }

        @Override
        public xbean.SPvPRace toDataIf() {
            return SPvPRace.this.toDataIf();
        }

        @Override
        public xbean.SPvPRace toBeanIf() {
            return SPvPRace.this.toBeanIf();
        }


        @Override
        public List<xbean.SPvPQueueRole> getWatingqueue() {
            SPvPRace.this._xdb_verify_unsafe_();
            // Wraps the live list of the outer bean rather than copying it.
            return Consts.constList(watingqueue);
        }

        @Override
        public List<xbean.SPvPQueueRole> getWatingqueueAsData() {
            SPvPRace.this._xdb_verify_unsafe_();
            SPvPRace _o_ = SPvPRace.this;
            List<xbean.SPvPQueueRole> watingqueue = new LinkedList<>();
            for (xbean.SPvPQueueRole _v : _o_.watingqueue)
                watingqueue.add(new SPvPQueueRole.Data(_v));
            return watingqueue;
        }

        @Override
        public Set<Long> getJoinroles() {
            SPvPRace.this._xdb_verify_unsafe_();
            return Consts.constSet(joinroles);
        }

        @Override
        public Set<Long> getJoinrolesAsData() {
            SPvPRace.this._xdb_verify_unsafe_();
            SPvPRace _o_ = SPvPRace.this;
            Set<Long> joinroles = new SetX<>();
            joinroles.addAll(_o_.joinroles);
            return joinroles;
        }

        @Override
        public int getCombowinqueuecount() {
            SPvPRace.this._xdb_verify_unsafe_();
            return combowinqueuecount;
        }

        @Override
        public int getCombolosequeuecount() {
            SPvPRace.this._xdb_verify_unsafe_();
            return combolosequeuecount;
        }


        @Override
        public void setCombowinqueuecount(int _v_) {
            SPvPRace.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCombolosequeuecount(int _v_) {
            SPvPRace.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            SPvPRace.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * Always true for the view, unlike the bean and Data.
         */
        public boolean isConst() {
            SPvPRace.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return SPvPRace.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return SPvPRace.this.marshal(_os_);
        }

        /**
         * The access check runs before the throw, so a failed check is what the caller sees in
         * that case.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
            SPvPRace.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }


        public Bean xdbParent() {
            return SPvPRace.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SPvPRace.this.xdbManaged();
        }

        public String xdbVarname() {
            return SPvPRace.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SPvPRace.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) { return SPvPRace.this.equals(obj); }

        @Override
        public int hashCode() { return SPvPRace.this.hashCode(); }

        @Override
        public String toString() { return SPvPRace.this.toString(); }

    }

    /**
     * Detached plain copy with no parent, access checks or logging. It uses a HashSet for
     * joinroles. The xdb* accessors and toConst throw, because a Data belongs to no table.
     */
    public static class Data implements xbean.SPvPRace {
        protected LinkedList<xbean.SPvPQueueRole> watingqueue;
        protected HashSet<Long> joinroles;
        protected int combowinqueuecount;
        protected int combolosequeuecount;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }


        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            watingqueue = new LinkedList<>();
            joinroles = new HashSet<>();
        }

        /**
         * Dispatches on the source type the same way as the managed copying constructor, throwing
         * for unknown implementations.
         */
        Data(xbean.SPvPRace _o1_) {
            if (_o1_ instanceof SPvPRace) assign((SPvPRace)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Queue elements become SPvPQueueRole.Data, so the copy holds no managed children.
         */
        private void assign(SPvPRace _o_) {
            watingqueue = new LinkedList<>();
            for (xbean.SPvPQueueRole _v : _o_.watingqueue)
                watingqueue.add(new SPvPQueueRole.Data(_v));
            joinroles = new HashSet<>();
            joinroles.addAll(_o_.joinroles);
            combowinqueuecount = _o_.combowinqueuecount;
            combolosequeuecount = _o_.combolosequeuecount;
        }

        private void assign(Data _o_) {
            watingqueue = new LinkedList<>();
            for (xbean.SPvPQueueRole _v : _o_.watingqueue)
                watingqueue.add(new SPvPQueueRole.Data(_v));
            joinroles = new HashSet<>();
            joinroles.addAll(_o_.joinroles);
            combowinqueuecount = _o_.combowinqueuecount;
            combolosequeuecount = _o_.combolosequeuecount;
        }

        /**
         * Same count, tags and blocks as the managed bean's marshal, so bytes from one can be
         * unmarshalled by the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);
            // watingqueue
            _os_.marshal((short)20481);
            { OctetsStream _temp_col_=_os_; _os_=new OctetsStream();
            _os_.compact_uint32(watingqueue.size());
            for (xbean.SPvPQueueRole _v : watingqueue)
            _v.marshal(_os_);
            _temp_col_.marshal(_os_); _os_=_temp_col_; }
            // joinroles
            _os_.marshal((short)20482);
            { OctetsStream _temp_col_=_os_; _os_=new OctetsStream();
            _os_.compact_uint32(joinroles.size());
            for (Long _v : joinroles)
            _os_.marshal((long)_v);
            _temp_col_.marshal(_os_); _os_=_temp_col_; }
            // combowinqueuecount
            _os_.marshal((short)8195);
            _os_.marshal(combowinqueuecount);
            // combolosequeuecount
            _os_.marshal((short)8196);
            _os_.marshal(combolosequeuecount);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20481: {
                    OctetsStream _temp_col_=_os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        // Elements come from Pod as plain data objects, not as managed beans with
                        // a parent.
                        xbean.SPvPQueueRole _v = Pod.newSPvPQueueRoleData();
                        _v.unmarshal(_os_);
                        watingqueue.add(_v);
                    }
                    _os_=_temp_col_;

                    break;
                }
                case 20482: {
                    OctetsStream _temp_col_=_os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        long _v=0;
                        _v = _os_.unmarshal_long();
                        joinroles.add(_v);
                    }
                    _os_=_temp_col_;

                    break;
                }
                case 8195: {
                    combowinqueuecount = _os_.unmarshal_int();
                    break;
                }
                case 8196: {
                    combolosequeuecount = _os_.unmarshal_int();
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.SPvPRace copy() {
            return new Data(this);
        }

        @Override
        public xbean.SPvPRace toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.SPvPRace toData() {
            return new Data(this);
        }

        @Override
        public xbean.SPvPRace toBean() {
            return new SPvPRace(this, null, null);
        }

        /**
         * toDataIf returns this, since it is already data, while toBeanIf always builds a new
         * managed bean.
         */
        @Override
        public xbean.SPvPRace toDataIf() {
            return this;
        }

        @Override
        public xbean.SPvPRace toBeanIf() {
            return new SPvPRace(this, null, null);
        }

        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }


        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        /**
         * Returns the live list, so edits through it change this Data directly.
         */
        @Override
        public List<xbean.SPvPQueueRole> getWatingqueue() {
            return watingqueue;
        }

        @Override
        public List<xbean.SPvPQueueRole> getWatingqueueAsData() {
            SPvPRace.Data _o_ = this;
            List<xbean.SPvPQueueRole> watingqueue = new LinkedList<>();
            for (xbean.SPvPQueueRole _v : _o_.watingqueue)
                watingqueue.add(new SPvPQueueRole.Data(_v));
            return watingqueue;
        }

        @Override
        public Set<Long> getJoinroles() {
            return joinroles;
        }

        @Override
        public Set<Long> getJoinrolesAsData() {
            SPvPRace.Data _o_ = this;
            Set<Long> joinroles = new HashSet<>();
            joinroles.addAll(_o_.joinroles);
            return joinroles;
        }

        @Override
        public int getCombowinqueuecount() {
            return combowinqueuecount;
        }

        @Override
        public int getCombolosequeuecount() {
            return combolosequeuecount;
        }

        @Override
        public void setCombowinqueuecount(int _v_) {
            combowinqueuecount = _v_;
        }

        @Override
        public void setCombolosequeuecount(int _v_) {
            combolosequeuecount = _v_;
        }


        /**
         * Accepts only Data, which includes PoolData, so a managed bean never equals a Data.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!watingqueue.equals(_o_.watingqueue)) return false;
                if (!joinroles.equals(_o_.joinroles)) return false;
                if (combowinqueuecount != _o_.combowinqueuecount) return false;
                if (combolosequeuecount != _o_.combolosequeuecount) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += watingqueue.hashCode();
            _h_ += joinroles.hashCode();
            _h_ += combowinqueuecount;
            _h_ += combolosequeuecount;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(watingqueue);
            _sb_.append(",");
            _sb_.append(joinroles);
            _sb_.append(",");
            _sb_.append(combowinqueuecount);
            _sb_.append(",");
            _sb_.append(combolosequeuecount);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data whose instances are reused. newData fills one from the pool, and _reset_unsafe_add_
     * gives it back.
     */
    public final static class PoolData extends Data {
        /**
         * One static pool shared by all callers. Its newBean supplies PoolData, which the cast in
         * newData relies on.
         */
        public static BeanPool<xbean.SPvPRace> dataPool = new BeanPool<xbean.SPvPRace>() {
            @Override
            protected xbean.SPvPRace newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and overwrites its fields from the source, which may be
         * any of the three variants. Inside a transaction the instance is also passed to
         * Procedure.paddData; outside one it is returned without that step.
         */
        public static PoolData newData(xbean.SPvPRace bean) {
            PoolData data = (PoolData)dataPool.get();

            if (bean == null)
                throw new NullPointerException();

            if (bean instanceof SPvPRace) data.assign((SPvPRace)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();

            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Empties the collections; the counters stay until the next assign overwrites them.
         */
        @Override
        public void _reset_unsafe_() {
            watingqueue.clear();
            joinroles.clear();
        }

        /**
         * Clears and refills the collections this instance already holds instead of allocating new
         * ones, and takes each queue element from SPvPQueueRole's own pool.
         */
        private void assign(SPvPRace _o_) {
            watingqueue.clear();
            for (xbean.SPvPQueueRole _v : _o_.watingqueue)
                watingqueue.add(SPvPQueueRole.PoolData.newData(_v));
            joinroles.clear();
            joinroles.addAll(_o_.joinroles);
            combowinqueuecount = _o_.combowinqueuecount;
            combolosequeuecount = _o_.combolosequeuecount;
        }

        private void assign(Data _o_) {
            watingqueue.clear();
            for (xbean.SPvPQueueRole _v : _o_.watingqueue)
                watingqueue.add(SPvPQueueRole.PoolData.newData(_v));
            joinroles.clear();
            joinroles.addAll(_o_.joinroles);
            combowinqueuecount = _o_.combowinqueuecount;
            combolosequeuecount = _o_.combolosequeuecount;
        }

        /**
         * Copies into another pooled instance rather than a new plain Data.
         */
        @Override
        public xbean.SPvPRace copy() {
            return PoolData.newData(this);
        }


    }

}
