/*
 * Holds one record's state: two sets of integer ids (grouprewards, restrewards), an int chargenum
 * and a long refreshtime, in several forms that share the xbean.EveryFirstCharge interface. The
 * outer class is the transactional form: every access first calls _xdb_verify_unsafe_, scalar
 * setters record rollback logs, and set getters return views built by Logs.logSet. Const is a
 * read-only view over one bean, Data is a detached plain copy, and PoolData is a Data drawn from
 * and returned to a static BeanPool. The forms convert into each other through copy, toData,
 * toBean and toPoolData. They all write and read the same tagged binary layout, so a stream
 * written by one form can be read by another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Consts;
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class EveryFirstCharge extends XBean implements xbean.EveryFirstCharge {
    /**
     * Both sets are allocated by every constructor path, so the set fields are never null. A copy
     * gets its own set instances and never shares one with its source.
     */
    protected xdb.util.SetX<Integer> grouprewards;
    protected int chargenum;
    protected long refreshtime;
    protected xdb.util.SetX<Integer> restrewards;

    public void _reset_unsafe_add_() {
    }

    /**
     * Only the two sets are emptied; chargenum and refreshtime keep their values.
     */
    public void _reset_unsafe_() {
        grouprewards.clear();
        restrewards.clear();
    }

    /**
     * The int argument is not read. It only gives this constructor a signature apart from the
     * converting one below. The parent bean and the variable name go to XBean.
     */
    EveryFirstCharge(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        grouprewards = new xdb.util.SetX();
        restrewards = new xdb.util.SetX();
    }

    public EveryFirstCharge() {
        this(0, null, null);
    }

    public EveryFirstCharge(EveryFirstCharge _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy source by runtime type. A Const is unwrapped through nThis to the bean it
     * views, so copying a view copies that bean's fields. Any other implementation of the
     * interface throws UnsupportedOperationException.
     */
    EveryFirstCharge(xbean.EveryFirstCharge _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof EveryFirstCharge) assign((EveryFirstCharge)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source bean is verified before its fields are read. New SetX instances are filled with
     * addAll, so later changes to either bean's sets stay on that bean only.
     */
    private void assign(EveryFirstCharge _o_) {
        _o_._xdb_verify_unsafe_();
        grouprewards = new xdb.util.SetX();
        grouprewards.addAll(_o_.grouprewards);
        chargenum = _o_.chargenum;
        refreshtime = _o_.refreshtime;
        restrewards = new xdb.util.SetX();
        restrewards.addAll(_o_.restrewards);
    }

    /**
     * Unlike the bean overload, a Data source is not verified, because Data has no such check of
     * its own.
     */
    private void assign(Data _o_) {
        grouprewards = new xdb.util.SetX();
        grouprewards.addAll(_o_.grouprewards);
        chargenum = _o_.chargenum;
        refreshtime = _o_.refreshtime;
        restrewards = new xdb.util.SetX();
        restrewards.addAll(_o_.restrewards);
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The first short is the number of fields that follow, so the loop in unmarshal stops
        // after exactly four tagged entries. Each field is then written as a short tag followed by
        // its value.
        _os_.marshal((short)4);
        _os_.marshal((short)20481);
        {
            // Each set is encoded into its own scratch stream: first a compact size, then one int
            // per element. The whole scratch stream is then marshalled into the outer stream as
            // one octets block. An empty set still writes a block holding only the size 0.
            OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(grouprewards.size());
            for (Integer _v_ : grouprewards) {
                _os_.marshal(_v_.intValue());
            }
            _temp_col_.marshal(_os_); _os_ = _temp_col_;
        }
        _os_.marshal((short)8194);
        _os_.marshal(chargenum);
        _os_.marshal((short)10243);
        _os_.marshal(refreshtime);
        _os_.marshal((short)20484);
        {
            OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(restrewards.size());
            for (Integer _v_ : restrewards) {
                _os_.marshal(_v_.intValue());
            }
            _temp_col_.marshal(_os_); _os_ = _temp_col_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tagged fields as the leading count says. Fields are matched by tag and not
        // by position, so their order on the wire does not matter. A field that is absent from the
        // stream keeps its current value here.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0 ; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 20481: {
                    // Reads one octets block and wraps it as its own stream. The element loop then
                    // cannot run past the block into the next field. The outer stream is restored
                    // once the loop ends.
                    OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        // Elements are added to the existing set without clearing it first. Values
                        // already present stay, and a repeated value in the stream collapses into
                        // one entry.
                        grouprewards.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
                case 8194: {
                    chargenum = _os_.unmarshal_int();
                }
                break;
                case 10243: {
                    refreshtime = _os_.unmarshal_long();
                }
                break;
                case 20484: {
                    OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        restrewards.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
                // Tags that no case matches are passed to XBean.skipUnknownField with the stream,
                // so the switch itself never rejects a tag.
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
        }
        return _os_;
    }

    public xbean.EveryFirstCharge copy() {
        _xdb_verify_unsafe_();
        return new EveryFirstCharge(this);
    }

    public xbean.EveryFirstCharge toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.EveryFirstCharge toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.EveryFirstCharge toBean() {
        _xdb_verify_unsafe_();
        return new EveryFirstCharge(this);
    }

    /**
     * On the bean this always makes a new Data, while on Data the same call returns the object
     * itself. toBeanIf mirrors this the other way round.
     */
    public xbean.EveryFirstCharge toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.EveryFirstCharge toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public java.util.Set<Integer> getGrouprewards() {
        _xdb_verify_unsafe_();
        // Returns the set wrapped by Logs.logSet under a LogKey named after the field, not the raw
        // field. That name must stay equal to the one registered in newListenable.
        return Logs.logSet(new LogKey(this, "grouprewards"), grouprewards);
    }

    /**
     * Returns a fresh SetX filled from the live set. Changing the result does not touch this bean.
     */
    public java.util.Set<Integer> getGrouprewardsAsData() {
        _xdb_verify_unsafe_();
        EveryFirstCharge _o_ = this;
        java.util.Set<Integer> grouprewards = new xdb.util.SetX();
        grouprewards.addAll(_o_.grouprewards);
        return grouprewards;
    }

    public int getChargenum() {
        _xdb_verify_unsafe_();
        return chargenum;
    }

    public long getRefreshtime() {
        _xdb_verify_unsafe_();
        return refreshtime;
    }

    public java.util.Set<Integer> getRestrewards() {
        _xdb_verify_unsafe_();
        return Logs.logSet(new LogKey(this, "restrewards"), restrewards);
    }

    public java.util.Set<Integer> getRestrewardsAsData() {
        _xdb_verify_unsafe_();
        EveryFirstCharge _o_ = this;
        java.util.Set<Integer> restrewards = new xdb.util.SetX();
        restrewards.addAll(_o_.restrewards);
        return restrewards;
    }

    public void setChargenum(int _v_) {
        _xdb_verify_unsafe_();
        // The LogInt is built from chargenum before the new value is assigned, so it saves the old
        // value. Its rollback writes that saved value back into the field. setRefreshtime uses a
        // LogLong in the same way.
        Logs.logIf(new LogKey(this, "chargenum") {
            @Override protected xdb.Log create() { return new LogInt(this, chargenum) { public void rollback() { chargenum = _xdb_saved;}};}});
        chargenum = _v_;
    }

    public void setRefreshtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "refreshtime") {
            @Override protected xdb.Log create() { return new LogLong(this, refreshtime) { public void rollback() { refreshtime = _xdb_saved;}};}});
        refreshtime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        EveryFirstCharge _o_ = null;
        if (_o1_ instanceof EveryFirstCharge) _o_ = (EveryFirstCharge)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        // A Const argument is compared through the bean it views. Data is not accepted here, so a
        // bean and a Data with the same contents are not equal to each other.
        if (!grouprewards.equals(_o_.grouprewards)) return false;
        if (chargenum != _o_.chargenum) return false;
        if (refreshtime != _o_.refreshtime) return false;
        if (!restrewards.equals(_o_.restrewards)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The result is the sum of the two set hashes, chargenum, and only the low 32 bits of
        // refreshtime from the int cast. For example, refreshtime 0x100000005 adds 5.
        _h_ += grouprewards.hashCode();
        _h_ += chargenum;
        _h_ += (int)refreshtime;
        _h_ += restrewards.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(grouprewards);
        _sb_.append(",");
        _sb_.append(chargenum);
        _sb_.append(",");
        _sb_.append(refreshtime);
        _sb_.append(",");
        _sb_.append(restrewards);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one listener per field: ListenableSet for the two sets and ListenableChanged for
     * the two scalars. The variable names match the LogKey names used by the getters and setters.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableSet().setVarName("grouprewards"));
        lb.add(new ListenableChanged().setVarName("chargenum"));
        lb.add(new ListenableChanged().setVarName("refreshtime"));
        lb.add(new ListenableSet().setVarName("restrewards"));
        return lb;
    }

    /**
     * A read-only view over the outer bean. Reads go to the outer fields, but setters, unmarshal
     * and the two reset methods throw UnsupportedOperationException. copy, the conversions,
     * marshal, equals, hashCode and toString all delegate to the bean.
     */
    private class Const implements xbean.EveryFirstCharge {
        EveryFirstCharge nThis() {
            return EveryFirstCharge.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.EveryFirstCharge copy() {
            return (xbean.EveryFirstCharge)EveryFirstCharge.this.copy();
        }

        public xbean.EveryFirstCharge toPoolData() {
            return (xbean.EveryFirstCharge)EveryFirstCharge.this.toPoolData();
        }

        public xbean.EveryFirstCharge toData() {
            return (xbean.EveryFirstCharge)EveryFirstCharge.this.toData();
        }

        @Override public xbean.EveryFirstCharge toBean() {
            return (xbean.EveryFirstCharge)EveryFirstCharge.this.toBean();
        }

        @Override public xbean.EveryFirstCharge toDataIf() {
            return (xbean.EveryFirstCharge)EveryFirstCharge.this.toDataIf();
        }

        @Override public xbean.EveryFirstCharge toBeanIf() {
            return (xbean.EveryFirstCharge)EveryFirstCharge.this.toBeanIf();
        }

        public java.util.Set<Integer> getGrouprewards() {
            _xdb_verify_unsafe_();
            // Reads the outer bean's live set and wraps it with Consts.constSet instead of
            // Logs.logSet.
            return Consts.constSet(grouprewards);
        }

        public java.util.Set<Integer> getGrouprewardsAsData() {
            _xdb_verify_unsafe_();
            EveryFirstCharge _o_ = EveryFirstCharge.this;
            java.util.Set<Integer> grouprewards = new xdb.util.SetX();
            grouprewards.addAll(_o_.grouprewards);
            return grouprewards;
        }

        public int getChargenum() {
            _xdb_verify_unsafe_();
            return chargenum;
        }

        public long getRefreshtime() {
            _xdb_verify_unsafe_();
            return refreshtime;
        }

        public java.util.Set<Integer> getRestrewards() {
            _xdb_verify_unsafe_();
            return Consts.constSet(restrewards);
        }

        public java.util.Set<Integer> getRestrewardsAsData() {
            _xdb_verify_unsafe_();
            EveryFirstCharge _o_ = EveryFirstCharge.this;
            java.util.Set<Integer> restrewards = new xdb.util.SetX();
            restrewards.addAll(_o_.restrewards);
            return restrewards;
        }

        /**
         * The check runs before the throw, so the view's state is verified even though the write
         * is always refused.
         */
        public void setChargenum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setRefreshtime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return EveryFirstCharge.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return EveryFirstCharge.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return EveryFirstCharge.this.xdbParent();
        }

        public boolean xdbManaged() {
            return EveryFirstCharge.this.xdbManaged();
        }

        public String xdbVarname() {
            return EveryFirstCharge.this.xdbVarname();
        }

        public Long xdbObjId() {
            return EveryFirstCharge.this.xdbObjId();
        }

        /**
         * Delegates to the bean's equals, so a Const and its own bean compare equal in both
         * directions.
         */
        public boolean equals(Object obj) {
            return EveryFirstCharge.this.equals(obj);
        }

        public int hashCode() {
            return EveryFirstCharge.this.hashCode();
        }

        public String toString() {
            return EveryFirstCharge.this.toString();
        }

    }

    /**
     * The plain form, with no verification, no logging and no parent. It uses java.util.HashSet in
     * place of SetX. Methods that need a managed bean, such as xdbParent or toConst, throw
     * UnsupportedOperationException.
     */
    public static class Data implements xbean.EveryFirstCharge {
        protected java.util.HashSet<Integer> grouprewards;
        protected int chargenum;
        protected long refreshtime;
        protected java.util.HashSet<Integer> restrewards;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Allocates empty sets, which PoolData relies on, because its assign clears and refills
         * these sets rather than replacing them.
         */
        public Data() {
            grouprewards = new java.util.HashSet<Integer>();
            restrewards = new java.util.HashSet<Integer>();
        }

        /**
         * Dispatches on runtime type like the bean's converting constructor. Here the bean
         * overload of assign skips verification.
         */
        Data(xbean.EveryFirstCharge _o1_) {
            if (_o1_ instanceof EveryFirstCharge) assign((EveryFirstCharge)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(EveryFirstCharge _o_) {
            grouprewards = new java.util.HashSet<Integer>();
            grouprewards.addAll(_o_.grouprewards);
            chargenum = _o_.chargenum;
            refreshtime = _o_.refreshtime;
            restrewards = new java.util.HashSet<Integer>();
            restrewards.addAll(_o_.restrewards);
        }

        private void assign(Data _o_) {
            grouprewards = new java.util.HashSet<Integer>();
            grouprewards.addAll(_o_.grouprewards);
            chargenum = _o_.chargenum;
            refreshtime = _o_.refreshtime;
            restrewards = new java.util.HashSet<Integer>();
            restrewards.addAll(_o_.restrewards);
        }

        /**
         * Writes exactly the same count, tags and nested set blocks as the bean's marshal. The two
         * must change together or streams written by one form cannot be read by the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);
            _os_.marshal((short)20481);
            {
                OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(grouprewards.size());
                for (Integer _v_ : grouprewards) {
                    _os_.marshal(_v_.intValue());
                }
                _temp_col_.marshal(_os_); _os_ = _temp_col_;
            }
            _os_.marshal((short)8194);
            _os_.marshal(chargenum);
            _os_.marshal((short)10243);
            _os_.marshal(refreshtime);
            _os_.marshal((short)20484);
            {
                OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(restrewards.size());
                for (Integer _v_ : restrewards) {
                    _os_.marshal(_v_.intValue());
                }
                _temp_col_.marshal(_os_); _os_ = _temp_col_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same tag-driven loop as the bean's unmarshal, without the verification call. Sets
            // are added to, not cleared.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0 ; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 20481: {
                        OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            grouprewards.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                    case 8194: {
                        chargenum = _os_.unmarshal_int();
                    }
                    break;
                    case 10243: {
                        refreshtime = _os_.unmarshal_long();
                    }
                    break;
                    case 20484: {
                        OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            restrewards.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                    }
            }
            return _os_;
        }

        public xbean.EveryFirstCharge copy() {
            return new Data(this);
        }

        public xbean.EveryFirstCharge toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.EveryFirstCharge toData() {
            return new Data(this);
        }

        /**
         * Builds an unmanaged bean with no parent and no variable name.
         */
        public xbean.EveryFirstCharge toBean() {
            return new EveryFirstCharge(this, null, null);
        }

        public xbean.EveryFirstCharge toDataIf() {
            return this;
        }

        public xbean.EveryFirstCharge toBeanIf() {
            return new EveryFirstCharge(this, null, null);
        }

        /**
         * A Data is never attached to a table or parent bean, so the xdb-specific queries and
         * toConst are refused.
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

        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        public boolean isData() {
            return true;
        }

        /**
         * Returns the live HashSet, so a caller that changes it changes this Data directly.
         */
        public java.util.Set<Integer> getGrouprewards() {
            return grouprewards;
        }

        public java.util.Set<Integer> getGrouprewardsAsData() {
            Data _o_ = this;
            java.util.Set<Integer> grouprewards = new java.util.HashSet<Integer>();
            grouprewards.addAll(_o_.grouprewards);
            return grouprewards;
        }

        public int getChargenum() {
            return chargenum;
        }

        public long getRefreshtime() {
            return refreshtime;
        }

        public java.util.Set<Integer> getRestrewards() {
            return restrewards;
        }

        public java.util.Set<Integer> getRestrewardsAsData() {
            Data _o_ = this;
            java.util.Set<Integer> restrewards = new java.util.HashSet<Integer>();
            restrewards.addAll(_o_.restrewards);
            return restrewards;
        }

        public void setChargenum(int _v_) {
            chargenum = _v_;
        }

        public void setRefreshtime(long _v_) {
            refreshtime = _v_;
        }

        /**
         * Accepts only Data and its subclass PoolData. A bean or Const with the same contents
         * compares unequal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!grouprewards.equals(_o_.grouprewards)) return false;
                if (chargenum != _o_.chargenum) return false;
                if (refreshtime != _o_.refreshtime) return false;
                if (!restrewards.equals(_o_.restrewards)) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Same sum as the bean's hashCode. For example, empty HashSets (hash 0), chargenum 3
            // and refreshtime 5 give 8.
            int _h_ = 0;
            _h_ += grouprewards.hashCode();
            _h_ += chargenum;
            _h_ += (int)refreshtime;
            _h_ += restrewards.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(grouprewards);
            _sb_.append(",");
            _sb_.append(chargenum);
            _sb_.append(",");
            _sb_.append(refreshtime);
            _sb_.append(",");
            _sb_.append(restrewards);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data whose instances come from and go back to the static dataPool. The pool creates new
     * instances through newBean, which inherits the empty sets allocated by Data().
     */
    public final static class PoolData extends Data {
        public static BeanPool<xbean.EveryFirstCharge> dataPool = new BeanPool<xbean.EveryFirstCharge>() {
            protected xbean.EveryFirstCharge newBean() { return new PoolData(); }
        };

        /**
         * Takes an instance from the pool and overwrites all four fields from the source,
         * dispatching on its type as the constructors do. A null source throws
         * NullPointerException.
         */
        public static PoolData newData(xbean.EveryFirstCharge bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) 
                throw new NullPointerException();
            if (bean instanceof EveryFirstCharge) data.assign((EveryFirstCharge)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Only when a transaction is current is the pooled object handed to
            // Procedure.paddData. Outside a transaction it is just returned.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool, in place of the empty body in the bean and the
         * exception in plain Data.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears both sets instead of throwing as plain Data does. The scalars are left as
            // they are, because the next newData overwrites them anyway.
            grouprewards.clear();
            restrewards.clear();
        }

        /**
         * Clears and refills the sets it already owns instead of allocating new ones, so a reused
         * pool instance keeps its HashSet objects. No element from an earlier use survives.
         */
        private void assign(EveryFirstCharge _o_) {
            grouprewards.clear();
            grouprewards.addAll(_o_.grouprewards);
            chargenum = _o_.chargenum;
            refreshtime = _o_.refreshtime;
            restrewards.clear();
            restrewards.addAll(_o_.restrewards);
        }

        private void assign(Data _o_) {
            grouprewards.clear();
            grouprewards.addAll(_o_.grouprewards);
            chargenum = _o_.chargenum;
            refreshtime = _o_.refreshtime;
            restrewards.clear();
            restrewards.addAll(_o_.restrewards);
        }

        @Override
        public xbean.EveryFirstCharge copy() {
            // Copies into another pooled instance through newData, not into a plain Data.
            return newData(this);
        }
    }

}
