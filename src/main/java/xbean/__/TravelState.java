/*
 * Holds three int values as a transactional table bean and offers several views of them. The
 * managed TravelState logs each setter change so it can be rolled back. Const is a read-only
 * wrapper that reads through to its outer bean, Data is a detached plain copy, and PoolData is a
 * Data that is recycled through a pool. Conversions go through the copy constructors and assign
 * overloads, which pick a branch by runtime type and unwrap a Const to its bean. The managed and
 * Data forms share one wire format: a short field count, then a short tag and an int for each
 * field.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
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
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TravelState extends XBean implements xbean.TravelState {
    // First of the three stored ints; marshal writes it under tag 8193 and setProbabilitys logs
    // changes to it under the key "probabilitys".
    protected int probabilitys;

    // Second stored int, written under tag 8194 and logged under the key "setoutinforids".
    protected int setoutinforids;

    // Third stored int, written under tag 8195 and logged under the key "setoutmsgids".
    protected int setoutmsgids;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    
    TravelState(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    // Creates a standalone bean with every field 0 and no parent or variable name.
    public TravelState() {
        this(0, null, null);
    }

    // Copies another managed bean into a new one with no parent or name; copy and toBean both rely
    // on this.
    public TravelState(TravelState _o_) {
        this(_o_, null, null);
    }

    // Dispatches on the source's runtime type. A PoolData is a Data, so it takes the Data branch,
    // and a Const is unwrapped to the bean it wraps so its fields can be read directly. Any other
    // implementation of the interface gets UnsupportedOperationException.
    TravelState(xbean.TravelState _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof TravelState) assign((TravelState)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(TravelState _o_) {
        // The source bean is verified before its fields are read; the Data overload below has no
        // such step because Data does not extend XBean.
        _o_._xdb_verify_unsafe_();
        probabilitys = _o_.probabilitys;
        setoutinforids = _o_.setoutinforids;
        setoutmsgids = _o_.setoutmsgids;
    }

    private void assign(Data _o_) {
        probabilitys = _o_.probabilitys;
        setoutinforids = _o_.setoutinforids;
        setoutmsgids = _o_.setoutmsgids;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The field count comes first, and unmarshal uses it as its loop bound, so it must equal
        // the number of tag and value pairs that follow. For values 5, 7, 9 the stream holds 3,
        // 8193, 5, 8194, 7, 8195, 9.
        _os_.marshal((short)3);
        // variables tag
        _os_.marshal((short)8193);
        // var probabilitys type is int
        _os_.marshal(this.probabilitys);
        // variables tag
        _os_.marshal((short)8194);
        // var setoutinforids type is int
        _os_.marshal(this.setoutinforids);
        // variables tag
        _os_.marshal((short)8195);
        // var setoutmsgids type is int
        _os_.marshal(this.setoutmsgids);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // variables count
        for (int _tag_ = _os_.unmarshal_short(); _tag_ > 0; _tag_--) {
            // read one variable
            short _tid_ = _os_.unmarshal_short();
            // Pairs are matched by tag, not by position, so fields may arrive in any order. A
            // field missing from the stream keeps its current value, and a count of 0 or less
            // leaves the bean unchanged.
            switch (_tid_) {
                  case 8193: {
                    // var probabilitys type is int
                    this.probabilitys = _os_.unmarshal_int();
                    break;
                }
                  case 8194: {
                    // var setoutinforids type is int
                    this.setoutinforids = _os_.unmarshal_int();
                    break;
                }
                  case 8195: {
                    // var setoutmsgids type is int
                    this.setoutmsgids = _os_.unmarshal_int();
                    break;
                }
                // An unknown tag is passed to XBean.skipUnknownField together with the stream so
                // that the pairs after it can still be read.
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.TravelState copy() {
        _xdb_verify_unsafe_();
        // Returns a new managed bean with no parent; later changes to it do not touch this one.
        return new TravelState(this);
    }

    @Override
    public xbean.TravelState toPoolData() {
        // Takes a pooled PoolData instead of allocating a plain Data; see PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.TravelState toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TravelState toBean() {
        _xdb_verify_unsafe_();
        return new TravelState(this); // same as copy
    }

    @Override
    public xbean.TravelState toDataIf() {
        _xdb_verify_unsafe_();
        // Always allocates, because this instance is a managed bean and never a Data itself.
        return new Data(this);
    }

    @Override
    public xbean.TravelState toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so it is returned as is rather than copied.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Wraps this bean in a read-only view. The wrapper holds no fields of its own, so later
        // changes to this bean show through it.
        return new Const();
    }

    // Read-only facade over the enclosing bean: getters, marshal, equality and the xdb identity
    // methods delegate to it, while the setters, unmarshal and both resets throw
    // UnsupportedOperationException.
    private class Const implements xbean.TravelState {
        TravelState nThis() {
            // Lets the constructors, the assign calls and equals reach the wrapped bean, so a
            // Const is handled like the bean itself.
            return TravelState.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.TravelState copy() {
            return TravelState.this.copy();
        }

        @Override
        public xbean.TravelState toPoolData() {
            return TravelState.this.toPoolData();
        }

        @Override
        public xbean.TravelState toData() {
            return TravelState.this.toData();
        }

        @Override
        public xbean.TravelState toBean() {
            return TravelState.this.toBean();
        }

        @Override
        public xbean.TravelState toDataIf() {
            return TravelState.this.toDataIf();
        }

        @Override
        public xbean.TravelState toBeanIf() {
            return TravelState.this.toBeanIf();
        }

        @Override
        public int getProbabilitys() {
            TravelState.this._xdb_verify_unsafe_();
            return TravelState.this.probabilitys;
        }

        @Override
        public int getSetoutinforids() {
            TravelState.this._xdb_verify_unsafe_();
            return TravelState.this.setoutinforids;
        }

        @Override
        public int getSetoutmsgids() {
            TravelState.this._xdb_verify_unsafe_();
            return TravelState.this.setoutmsgids;
        }

        @Override
        public void setProbabilitys(int _v_) {
            TravelState.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSetoutinforids(int _v_) {
            TravelState.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSetoutmsgids(int _v_) {
            TravelState.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            TravelState.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            TravelState.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return TravelState.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Marshalling is allowed because it only reads; the bytes match what the wrapped bean
            // writes.
            return TravelState.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            TravelState.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return TravelState.this.xdbParent();
        }

        public boolean xdbManaged() {
            return TravelState.this.xdbManaged();
        }

        public String xdbVarname() {
            return TravelState.this.xdbVarname();
        }

        public Long xdbObjId() {
            return TravelState.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o_) {
            // Equality and hashing defer to the wrapped bean, so a Const and its bean compare
            // equal under the outer equals.
            return TravelState.this.equals(_o_);
        }

        @Override
        public int hashCode() {
            return TravelState.this.hashCode();
        }

        @Override
        public String toString() {
            return TravelState.this.toString();
        }
    }

    // Detached copy of the three values. Its setters assign directly with no logging, and the xdb
    // identity methods throw. It marshals in the same format as the managed bean, so either form
    // can read bytes written by the other.
    public static class Data implements xbean.TravelState {
        protected int probabilitys;

        protected int setoutinforids;

        protected int setoutmsgids;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Uses the same type dispatch as the managed copy constructor, but makes no verify call on
         * the source.
         */
        Data(xbean.TravelState _o1_) {
            if (_o1_ instanceof TravelState) assign((TravelState)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(TravelState _o_) {
            probabilitys = _o_.probabilitys;
            setoutinforids = _o_.setoutinforids;
            setoutmsgids = _o_.setoutmsgids;
        }

        private void assign(Data _o_) {
            probabilitys = _o_.probabilitys;
            setoutinforids = _o_.setoutinforids;
            setoutmsgids = _o_.setoutmsgids;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            // variables tag
            _os_.marshal((short)8193);
            // var probabilitys type is int
            _os_.marshal(this.probabilitys);
            // variables tag
            _os_.marshal((short)8194);
            // var setoutinforids type is int
            _os_.marshal(this.setoutinforids);
            // variables tag
            _os_.marshal((short)8195);
            // var setoutmsgids type is int
            _os_.marshal(this.setoutmsgids);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // variables count
            for (int _tag_ = _os_.unmarshal_short(); _tag_ > 0; _tag_--) {
                // read one variable
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                      case 8193: {
                        // var probabilitys type is int
                        this.probabilitys = _os_.unmarshal_int();
                        break;
                    }
                      case 8194: {
                        // var setoutinforids type is int
                        this.setoutinforids = _os_.unmarshal_int();
                        break;
                    }
                      case 8195: {
                        // var setoutmsgids type is int
                        this.setoutmsgids = _os_.unmarshal_int();
                        break;
                    }
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                        break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.TravelState copy() {
            return new Data(this);
        }

        @Override
        public xbean.TravelState toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.TravelState toData() {
            return new Data(this); // same as copy
        }

        @Override
        public xbean.TravelState toBean() {
            // Builds a new managed bean with no parent from these values.
            return new TravelState(this, null, null);
        }

        @Override
        public xbean.TravelState toDataIf() {
            // Already a Data, so no copy is made and callers share this instance.
            return this;
        }

        @Override
        public xbean.TravelState toBeanIf() {
            return new TravelState(this, null, null);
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

        @Override
        public int getProbabilitys() {
            return probabilitys;
        }

        @Override
        public int getSetoutinforids() {
            return setoutinforids;
        }

        @Override
        public int getSetoutmsgids() {
            return setoutmsgids;
        }

        @Override
        public void setProbabilitys(int _v_) {
            probabilitys = _v_;
        }

        @Override
        public void setSetoutinforids(int _v_) {
            setoutinforids = _v_;
        }

        @Override
        public void setSetoutmsgids(int _v_) {
            setoutmsgids = _v_;
        }

        @Override
        public final boolean equals(Object _o_) {
            // Accepts only Data and its PoolData subclass. A managed TravelState or a Const never
            // equals a Data, even when all three values match.
            if (!(_o_ instanceof Data)) return false;
            Data _o_1_ = (Data)_o_;
            if (probabilitys != _o_1_.probabilitys) return false;
            if (setoutinforids != _o_1_.setoutinforids) return false;
            if (setoutmsgids != _o_1_.setoutmsgids) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the sum of the fields and wraps on int overflow; (1,2,3) and (3,2,1)
            // both hash to 6. Equal objects always hash alike, because equals compares the same
            // three fields.
            int _h_ = 0;
            _h_ += probabilitys;
            _h_ += setoutinforids;
            _h_ += setoutmsgids;
            return _h_;
        }

        @Override
        public String toString() {
            // Prints the fields in declaration order; values 1, 2, 3 give (1,2,3).
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(probabilitys).append(",");
            _sb_.append(setoutinforids).append(",");
            _sb_.append(setoutmsgids);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    @Override
    public int getProbabilitys() {
        _xdb_verify_unsafe_();
        return probabilitys;
    }

    @Override
    public int getSetoutinforids() {
        _xdb_verify_unsafe_();
        return setoutinforids;
    }

    @Override
    public int getSetoutmsgids() {
        _xdb_verify_unsafe_();
        return setoutmsgids;
    }

    @Override
    public void setProbabilitys(int _v_) {
        _xdb_verify_unsafe_();
        // The log key pairs this bean with the field name. The LogInt is built from the field's
        // value before the assignment below, and its rollback writes the saved value back into the
        // field. Assigning first would store the new value in the log, and rollback could not
        // restore the old one.
        Logs.logIf(new LogKey(this, "probabilitys") {
            protected Log create() {
                return new LogInt(this, TravelState.this.probabilitys) {
                    public void rollback() {
                        TravelState.this.probabilitys = _xdb_saved;
                    }
                };
            }});
        probabilitys = _v_;
    }

    @Override
    public void setSetoutinforids(int _v_) {
        _xdb_verify_unsafe_();
        // Same log-then-assign order as setProbabilitys, keyed by "setoutinforids".
        Logs.logIf(new LogKey(this, "setoutinforids") {
            protected Log create() {
                return new LogInt(this, TravelState.this.setoutinforids) {
                    public void rollback() {
                        TravelState.this.setoutinforids = _xdb_saved;
                    }
                };
            }});
        setoutinforids = _v_;
    }

    @Override
    public void setSetoutmsgids(int _v_) {
        _xdb_verify_unsafe_();
        // Same log-then-assign order as setProbabilitys, keyed by "setoutmsgids".
        Logs.logIf(new LogKey(this, "setoutmsgids") {
            protected Log create() {
                return new LogInt(this, TravelState.this.setoutmsgids) {
                    public void rollback() {
                        TravelState.this.setoutmsgids = _xdb_saved;
                    }
                };
            }});
        setoutmsgids = _v_;
    }

    @Override
    public final boolean equals(Object _o_) {
        _xdb_verify_unsafe_();
        TravelState _o_1_ = null;
        // Accepts a managed bean or a Const, which is unwrapped to its bean; a Data is never equal
        // here, matching the rule in Data.equals.
        if (_o_ instanceof TravelState) _o_1_ = (TravelState)_o_;
        else if (_o_ instanceof Const) _o_1_ = ((Const)_o_).nThis();
        else return false;
        if (probabilitys != _o_1_.probabilitys) return false;
        if (setoutinforids != _o_1_.setoutinforids) return false;
        if (setoutmsgids != _o_1_.setoutmsgids) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Same sum as Data.hashCode, so a bean and a Data with equal values hash alike even though
        // they never compare equal.
        _h_ += probabilitys;
        _h_ += setoutinforids;
        _h_ += setoutmsgids;
        return _h_;
    }

    @Override
    public String toString() {
        // The output format matches Data.toString, so both forms print identically for equal
        // values.
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(probabilitys).append(",");
        _sb_.append(setoutinforids).append(",");
        _sb_.append(setoutmsgids);
        _sb_.append(")");
        return _sb_.toString();
    }

    // Data subclass recycled through a shared BeanPool: newData hands out a pooled instance, and
    // _reset_unsafe_add_ gives it back to the pool.
    public static final class PoolData extends Data {
        /**
         * Shared by every PoolData; newBean tells the pool how to build a fresh instance.
         */
        public static BeanPool<xbean.TravelState> dataPool = new BeanPool<xbean.TravelState>() {
            @Override
            protected xbean.TravelState newBean() { return new PoolData(); }
            };

        /**
         * A null bean throws NullPointerException. Otherwise the fields are copied by the same
         * runtime-type dispatch as the constructors, with a Const unwrapped to its bean.
         */
        public static PoolData newData(xbean.TravelState bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof TravelState) data.assign((TravelState)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // The data is registered with Procedure.paddData only when Transaction.current()
            // returns a transaction; otherwise it is just returned.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Returns this instance to dataPool, so a later newData may hand the same object out
            // again.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        private void assign(TravelState _o_) {
            probabilitys = _o_.probabilitys;
            setoutinforids = _o_.setoutinforids;
            setoutmsgids = _o_.setoutmsgids;
        }

        private void assign(Data _o_) {
            probabilitys = _o_.probabilitys;
            setoutinforids = _o_.setoutinforids;
            setoutmsgids = _o_.setoutmsgids;
        }

        @Override
        public xbean.TravelState copy() {
            // Copies into another pooled instance rather than into a plain Data.
            return newData(this);
        }
    }

    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // The listener names match the log keys that the three setters use.
        lb.add(new ListenableChanged().setVarName("probabilitys"));
        lb.add(new ListenableChanged().setVarName("setoutinforids"));
        lb.add(new ListenableChanged().setVarName("setoutmsgids"));
        return lb;
    }
}
