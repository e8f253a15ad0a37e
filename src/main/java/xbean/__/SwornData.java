/*
 * Holds a record of a long groupid, an int titleid and a list of long member ids, in several forms
 * that share one wire format. SwornData is the transactional bean: its accessors call
 * _xdb_verify_unsafe_ first, its setters log the old value for rollback, and getSwornmembers hands
 * back a logged view of the list. Const is a read-only view of one bean that delegates reads and
 * refuses writes. Data is a detached copy with no checks, and PoolData is a Data recycled through
 * a shared pool. Conversions between forms go through the assign overloads, which copy the two
 * scalars and the member list.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * The managed form; every public accessor runs _xdb_verify_unsafe_ before touching state, and the
 * fields at the end of the class are also read by the Const view through the enclosing instance.
 */
public final class SwornData extends XBean implements xbean.SwornData {
    /**
     * Left empty here; only PoolData gives this hook a body, which returns the instance to its
     * pool.
     */
    @Override
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the member list but leaves groupid and titleid as they are, and no rollback log
     * entry is written for this change.
     */
    @Override
    public void _reset_unsafe_() {
        swornmembers.clear();
    }

    /**
     * Starts with zero groupid and titleid and an empty member list, attached to the given parent
     * bean and variable name.
     */
    SwornData(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        swornmembers = new LinkedList<Long>();
    }

    public SwornData() {
        this(0, null, null);
    }

    /**
     * Copy constructor producing a bean with null parent and null variable name.
     */
    public SwornData(SwornData _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the forms: a Const is unwrapped to the bean it views, and any other
     * implementation of the interface throws UnsupportedOperationException.
     */
    SwornData(xbean.SwornData _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof SwornData) assign((SwornData)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source bean before reading it; the members go into a new LinkedList, so the two
     * beans never share one list object.
     */
    private void assign(SwornData _o_) {
        _o_._xdb_verify_unsafe_();
        groupid = _o_.groupid;
        titleid = _o_.titleid;
        swornmembers = new LinkedList<Long>();
        swornmembers.addAll(_o_.swornmembers);
    }

    /**
     * A Data source has no verify hook, so its fields are read directly.
     */
    private void assign(Data _o_) {
        groupid = _o_.groupid;
        titleid = _o_.titleid;
        swornmembers = new LinkedList<Long>();
        swornmembers.addAll(_o_.swornmembers);
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // This count must equal the number of tagged fields written after it, because unmarshal
        // loops exactly that many times.
        _os_.marshal((short)3);
        _os_.marshal((short)10241);
        _os_.marshal(groupid);
        _os_.marshal((short)8194);
        _os_.marshal(titleid);
        _os_.marshal((short)20483);
        {
            // Saves the outer stream so the list can be built in a fresh one and nested into it;
            // restoring _os_ afterwards makes the method return the stream it was given.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(swornmembers.size());
            for (Long _v_ : swornmembers) {
                _os_.marshal(_v_.longValue());
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 10241: {
                groupid = _os_.unmarshal_long();
                break;
            }
            case 8194: {
                titleid = _os_.unmarshal_int();
                break;
            }
            case 20483: {
                {
                    OctetsStream _temp_col_ = _os_;
                     // Decodes the nested block from its own stream, so the outer stream moves
                     // past the whole list in one step.
                     _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    // A decoded count of zero leaves the list unchanged.
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        long _v_ = 0;
                        _v_ = _os_.unmarshal_long();
                        swornmembers.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            }
            default: XBean.skipUnknownField(_tid_,_os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new unattached bean with its own member list.
     */
    public xbean.SwornData copy() {
        _xdb_verify_unsafe_();
        return new SwornData(this);
    }

    /**
     * Snapshots the bean into a PoolData taken from the shared pool rather than a newly allocated
     * Data.
     */
    public xbean.SwornData toPoolData() {
        return PoolData.newData(this);// copy自动从pool分配。
    }

    /**
     * Detached copy; later changes to this bean do not show in it.
     */
    public xbean.SwornData toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.SwornData toBean() {
        _xdb_verify_unsafe_();
        return new SwornData(this);// always return a new writable bean
    }

    /**
     * The If variants convert only when needed: a bean already is a bean, so toBeanIf returns
     * itself, while toDataIf must still copy.
     */
    public xbean.SwornData toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.SwornData toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new read-only view of this same bean, not a snapshot.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public long getGroupid() {
        _xdb_verify_unsafe_();
        return groupid;
    }

    public int getTitleid() {
        _xdb_verify_unsafe_();
        return titleid;
    }

    /**
     * Wraps the field with Logs.logList under the key swornmembers, so edits through the returned
     * list pass through that logging wrapper instead of reaching the raw field unlogged.
     */
    public List<Long> getSwornmembers() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "swornmembers"), swornmembers);
    }

    /**
     * Plain copy of the members; changing it does not change the bean.
     */
    public List<Long> getSwornmembersAsData() {
        _xdb_verify_unsafe_();
        SwornData _o_ = this;
        List<Long> swornmembers = new LinkedList<Long>();
        swornmembers.addAll(_o_.swornmembers);
        return swornmembers;
    }

    /**
     * The LogLong is built from SwornData.this.groupid when create runs, so it holds whatever the
     * field contains at that moment, and its rollback writes that value back into this bean.
     */
    public void setGroupid(long _v_) {
        _xdb_verify_unsafe_();
        // record the old value so the transaction can roll it back
        Logs.logIf(new LogKey(this, "groupid") {
            protected Log create() {
                return new LogLong(this, SwornData.this.groupid) {
                    public void rollback() { SwornData.this.groupid = _xdb_saved; }
                };
            }
        });
        groupid = _v_;
    }

    /**
     * Same pattern as setGroupid, using LogInt for the int field.
     */
    public void setTitleid(int _v_) {
        _xdb_verify_unsafe_();
        // record the old value so the transaction can roll it back
        Logs.logIf(new LogKey(this, "titleid") {
            protected Log create() {
                return new LogInt(this, SwornData.this.titleid) {
                    public void rollback() { SwornData.this.titleid = _xdb_saved; }
                };
            }
        });
        titleid = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SwornData _o_ = null;
        if (_o1_ instanceof SwornData) _o_ = (SwornData)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (groupid != _o_.groupid) return false;
        if (titleid != _o_.titleid) return false;
        if (!swornmembers.equals(_o_.swornmembers)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += (int)groupid;
        _h_ += titleid;
        _h_ += swornmembers.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(groupid).append(",");
        _sb_.append(titleid).append(",");
        _sb_.append(swornmembers);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change entry per field, using the same names as the LogKey entries in the
     * getters and setters.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("groupid"));
        lb.add(new ListenableChanged().setVarName("titleid"));
        lb.add(new ListenableChanged().setVarName("swornmembers"));
        return lb;
    }

    /**
     * Read-only view bound to one enclosing bean. Reads go to that bean's fields after its verify
     * check, while the setters, resets and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.SwornData {
        /**
         * Lets the outer constructors, the outer equals and PoolData reach the viewed bean.
         */
        SwornData nThis() {
            return SwornData.this;
        }

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.SwornData copy() {
            return SwornData.this.copy();
        }

        public xbean.SwornData toPoolData() {
            return SwornData.this.toPoolData();
        }

        public xbean.SwornData toData() {
            return SwornData.this.toData();
        }

        public xbean.SwornData toBean() {
            return SwornData.this.toBean();
        }

        public xbean.SwornData toDataIf() {
            return SwornData.this.toDataIf();
        }

        public xbean.SwornData toBeanIf() {
            return SwornData.this.toBeanIf();
        }

        public long getGroupid() {
            SwornData.this._xdb_verify_unsafe_();
            return groupid;
        }

        public int getTitleid() {
            SwornData.this._xdb_verify_unsafe_();
            return titleid;
        }

        /**
         * Wraps the list with Consts.constList instead of the logging wrapper used by the outer
         * getter.
         */
        public List<Long> getSwornmembers() {
            SwornData.this._xdb_verify_unsafe_();
            return Consts.constList(swornmembers);
        }

        public List<Long> getSwornmembersAsData() {
            SwornData.this._xdb_verify_unsafe_();
             SwornData _o_ = SwornData.this;
            List<Long> swornmembers = new LinkedList<Long>();
            swornmembers.addAll(_o_.swornmembers);
            return swornmembers;
        }

        public void setGroupid(long _v_) {
            SwornData.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setTitleid(int _v_) {
            SwornData.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            SwornData.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() { SwornData.this._xdb_verify_unsafe_(); return true; }

        /**
         * Delegates to the viewed bean, so the view gives the same answer as that bean.
         */
        public boolean isData() { return SwornData.this.isData(); }

        /**
         * Marshalling is allowed through the view because it only reads; unmarshal, which writes,
         * is refused.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return SwornData.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            SwornData.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() { return SwornData.this.xdbParent(); }
        public boolean xdbManaged() { return SwornData.this.xdbManaged(); }
        public String xdbVarname() { return SwornData.this.xdbVarname(); }
        public Long xdbObjId() { return SwornData.this.xdbObjId(); }

        /**
         * Equality and hashing match the viewed bean, so a Const and its bean compare equal in
         * both directions.
         */
        public boolean equals(Object obj) { return SwornData.this.equals(obj); }
        public int hashCode() { return SwornData.this.hashCode(); }
        public String toString() { return SwornData.this.toString(); }
    }

    /**
     * Detached value form with no parent, logging or verify checks. getSwornmembers returns the
     * field itself, so changes to the returned list change this Data.
     */
    public static class Data implements xbean.SwornData {
        protected long groupid;
        protected int titleid;
        protected LinkedList<Long> swornmembers;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Gives zero scalars and an empty list; the package-private constructor instead copies
         * from any supported form.
         */
        public Data() {
            swornmembers = new LinkedList<Long>();
        }

        Data(xbean.SwornData _o1_) {
            if (_o1_ instanceof SwornData) assign((SwornData)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(SwornData _o_) {
            groupid = _o_.groupid;
            titleid = _o_.titleid;
            swornmembers = new LinkedList<Long>();
            swornmembers.addAll(_o_.swornmembers);
        }

        private void assign(Data _o_) {
            groupid = _o_.groupid;
            titleid = _o_.titleid;
            swornmembers = new LinkedList<Long>();
            swornmembers.addAll(_o_.swornmembers);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)10241);
            _os_.marshal(groupid);
            _os_.marshal((short)8194);
            _os_.marshal(titleid);
            _os_.marshal((short)20483);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(swornmembers.size());
                for (Long _v_ : swornmembers) {
                    _os_.marshal(_v_.longValue());
                }
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                case 10241: {
                    groupid = _os_.unmarshal_long();
                    break;
                }
                case 8194: {
                    titleid = _os_.unmarshal_int();
                    break;
                }
                case 20483: {
                    {
                        OctetsStream _temp_col_ = _os_;
                         _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            long _v_ = 0;
                            _v_ = _os_.unmarshal_long();
                            swornmembers.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                }
                default: XBean.skipUnknownField(_tid_,_os_);
                }
            }
            return _os_;
        }

        public xbean.SwornData copy() {
            return new Data(this);
        }

        public xbean.SwornData toPoolData() {
            return PoolData.newData(this);// copy自动从pool分配。
        }

        public xbean.SwornData toData() {
            return new Data(this);
        }

        /**
         * Both bean conversions build a new unattached SwornData, since a Data has no bean of its
         * own to return.
         */
        public xbean.SwornData toBean() {
            return new SwornData(this, null, null);
        }

        /**
         * Already plain data, so no copy is made.
         */
        public xbean.SwornData toDataIf() {
            return this;
        }

        public xbean.SwornData toBeanIf() {
            return new SwornData(this, null, null);// always return a new writable bean
        }

        /**
         * A Data has no parent or table entry, so these metadata queries and toConst throw.
         */
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }
        public Bean xdbParent() { throw new UnsupportedOperationException(); }
        public String xdbVarname() { throw new UnsupportedOperationException(); }
        public Long xdbObjId() { throw new UnsupportedOperationException(); }
        public Bean toConst() { throw new UnsupportedOperationException(); }
        public boolean isConst() { return false; }
        public boolean isData() { return true; }
        public long getGroupid() { return groupid; }
        public int getTitleid() { return titleid; }
        public List<Long> getSwornmembers() { return swornmembers; }
        public List<Long> getSwornmembersAsData() {
             Data _o_ = this;
            List<Long> swornmembers = new LinkedList<Long>();
            swornmembers.addAll(_o_.swornmembers);
            return swornmembers;
        }

        public void setGroupid(long _v_) { groupid = _v_; }
        public void setTitleid(int _v_) { titleid = _v_; }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data) _o1_;
                if (groupid != _o_.groupid) return false;
                if (titleid != _o_.titleid) return false;
                if (!swornmembers.equals(_o_.swornmembers)) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int)groupid;
            _h_ += titleid;
            _h_ += swornmembers.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(groupid).append(",");
            _sb_.append(titleid).append(",");
            _sb_.append(swornmembers);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data subclass whose instances are recycled through the static dataPool. Its assign methods
     * clear and refill the existing member list instead of allocating a new one.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.SwornData> dataPool = new BeanPool<xbean.SwornData>() {
            @Override
            protected xbean.SwornData newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, fills it from any supported form and returns it; a
         * Const source is unwrapped to its bean first.
         */
        public static PoolData newData(xbean.SwornData bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof SwornData) data.assign((SwornData)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Procedure.paddData runs only when Transaction.current() returns a transaction; with
            // none, the filled instance is simply returned.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            this.swornmembers.clear();
        }

        /**
         * Reuses the list created by the Data constructor, clearing it first so members from an
         * earlier use of a pooled instance do not remain.
         */
        private void assign(SwornData _o_) {
            groupid = _o_.groupid;
            titleid = _o_.titleid;
            swornmembers.clear();
            swornmembers.addAll(_o_.swornmembers);
        }

        private void assign(Data _o_) {
            groupid = _o_.groupid;
            titleid = _o_.titleid;
            swornmembers.clear();
            swornmembers.addAll(_o_.swornmembers);
        }

        @Override
        public xbean.SwornData copy() {
            return newData(this);
        }
    }

    /**
     * Bean fields; Const reads them through the enclosing instance, and the assign methods of Data
     * and PoolData read them directly.
     */
    protected long groupid;
    protected int titleid;
    protected LinkedList<Long> swornmembers;

}
