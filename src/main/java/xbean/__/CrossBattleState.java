/*
 * Holds one int field, state, as an xdb bean whose writes through setState are logged so a
 * transaction can roll them back. It serializes as a field count followed by tagged values, and
 * decoding skips tags it does not know. Three companion types share the interface: Const, a
 * read-only view over the live bean; Data, a detached copy with no parent or logging; and
 * PoolData, a Data taken from a shared pool and registered with the running procedure. The copy
 * and conversion methods move values between these forms. Each constructor and assign overload
 * branches on which of the three it was given.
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

public final class CrossBattleState extends XBean implements xbean.CrossBattleState {
    /**
     * The only stored value, 0 for a fresh bean. The assign overloads and unmarshal write it
     * directly, bypassing setState, so those writes create no rollback log.
     */
    protected int state;

    public void _reset_unsafe_add_() {
        
    }

    public void _reset_unsafe_() {
        
    }

    /**
     * Attaches the bean to parent _xp_ under name _vn_ without copying anything, so state starts
     * at 0. The int parameter only separates this signature from the copying constructor.
     */
    CrossBattleState(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public CrossBattleState() {
        super( null, null);
        
    }

    public CrossBattleState(CrossBattleState _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three forms; a Const is unwrapped to its outer bean first. Any other
     * implementation of the interface throws UnsupportedOperationException.
     */
    CrossBattleState(xbean.CrossBattleState _o1_, XBean _xp_, String _vn_) {
        super( _xp_, _vn_);
        {
            if (_o1_ instanceof CrossBattleState) this.assign((CrossBattleState)_o1_);
            else if (_o1_ instanceof Data) this.assign((Data)_o1_);
            else if (_o1_ instanceof Const) this.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }
    }

    private void assign(CrossBattleState _o_) {
        // The source bean is verified before its field is read; the Data overload below has no
        // such check.
        _o_._xdb_verify_unsafe_();
        this.state = _o_.state;
    }

    private void assign(Data _o_) {
        this.state = _o_.state;
    }

    /**
     * Wire layout: short count 1, short tag 8195, then the int. The count must equal the number of
     * tag/value pairs written, because unmarshal loops on it.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        this._xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)(8195));
        _os_.marshal(this.state);
        return _os_;
    }

    public final OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException {
        this._xdb_verify_unsafe_();
        // Reads the count, then that many tag/value pairs. For example, count 2 with tag 8195 then
        // an unknown tag sets state from the first pair and skips the second pair's bytes, so
        // streams carrying extra fields still decode. A count of 0 leaves state unchanged.
        for (int _var_num_ = _os_.unmarshal_short();_var_num_>0;--_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8195: {
            	this.state = _os_.unmarshal_int();
            	break;
            }
            default: 
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    public xbean.CrossBattleState copy() {
        this._xdb_verify_unsafe_();
        return new CrossBattleState(this);
    }

    /**
     * Returns a pooled detached copy; see PoolData.newData.
     */
    public xbean.CrossBattleState toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.CrossBattleState toData() {
        this._xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.CrossBattleState toBean() {
        this._xdb_verify_unsafe_();
        return new CrossBattleState(this);
    }

    public xbean.CrossBattleState toDataIf() {
        this._xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Unlike toDataIf, which always allocates, this returns the bean itself, so writes through the
     * result are still logged.
     */
    public xbean.CrossBattleState toBeanIf() {
        this._xdb_verify_unsafe_();
        return this;
    }

    /**
     * The view shares this bean's storage, so it sees later writes.
     */
    public Bean toConst() {
        this._xdb_verify_unsafe_();
        return new Const();
    }

    public int getState() {
        this._xdb_verify_unsafe_();
        return state;
    }

    public void setState(int _v_) {
        this._xdb_verify_unsafe_();
        // The log captures the current state before the assignment below, so rollback restores the
        // value from before the write. Assigning first would save the new value instead.
        Logs.logIf(new LogKey(this, "state") {
            protected Log create() {
                return new LogInt(this, CrossBattleState.this.state) {
                	
                    public void rollback() {
                        CrossBattleState.this.state = _xdb_saved;
                    }
                };
            }
        });
        this.state = _v_;
    }

    public final boolean equals(Object _o1_) {
        this._xdb_verify_unsafe_();
        CrossBattleState _o_ = null;
        // Only this bean class or its Const view can match; a Data holding the same state returns
        // false.
        if (_o1_ instanceof CrossBattleState) _o_ = (CrossBattleState)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.state != _o_.state) return false;
        return true;
    }

    public final int hashCode() {
        this._xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash is the state itself, e.g. state 7 hashes to 7, which matches equals comparing
        // only state.
        _h_ += this.state;
        return _h_;
    }

    public String toString() {
        this._xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // For state 7 this yields "(7)".
        _sb_.append("(");
        _sb_.append(this.state);
        _sb_.append(")");
        return _sb_.toString();
    }
    
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
		// Change listening covers the single "state" field.
		lb.add(new ListenableChanged().setVarName("state"));
        return lb;
    }

    /**
     * Read-only view over the outer bean: reads and conversions delegate to it, while writes and
     * resets throw.
     */
    private class Const implements xbean.CrossBattleState {
        CrossBattleState nThis() {
            return CrossBattleState.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.CrossBattleState copy() {
            return CrossBattleState.this.copy();
        }

        public xbean.CrossBattleState toPoolData() {
            return CrossBattleState.this.toPoolData();
        }

        public xbean.CrossBattleState toData() {
            return CrossBattleState.this.toData();
        }

        public xbean.CrossBattleState toBean() {
            return CrossBattleState.this.toBean();
        }

        public xbean.CrossBattleState toDataIf() {
            return CrossBattleState.this.toDataIf();
        }

        public xbean.CrossBattleState toBeanIf() {
            return CrossBattleState.this.toBeanIf();
        }

        public int getState() {
            CrossBattleState.this._xdb_verify_unsafe_();
            return CrossBattleState.this.state;
        }

        public void setState(int _v_) {
            // The bean is verified first, then the write is refused.
            CrossBattleState.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            CrossBattleState.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            CrossBattleState.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return CrossBattleState.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return CrossBattleState.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Decoding would overwrite state, so it is refused like setState.
            CrossBattleState.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return CrossBattleState.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CrossBattleState.this.xdbManaged();
        }

        public String xdbVarname() {
            return CrossBattleState.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CrossBattleState.this.xdbObjId();
        }

        public boolean equals(Object obj) {
            return CrossBattleState.this.equals(obj);
        }

        public int hashCode() {
            return CrossBattleState.this.hashCode();
        }

        public String toString() {
            return CrossBattleState.this.toString();
        }

    }

    /**
     * Detached snapshot with no parent, no logging and no verify checks. The parent, name and id
     * queries throw because there is no owning bean.
     */
    public static class Data implements xbean.CrossBattleState {
        protected int state;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            
        }

        Data(xbean.CrossBattleState _o1_) {
            // Same type dispatch as the bean's copying constructor. It reads the bean's field
            // without calling _xdb_verify_unsafe_.
            if (_o1_ instanceof CrossBattleState) this.assign((CrossBattleState)_o1_);
            else if (_o1_ instanceof Data) this.assign((Data)_o1_);
            else if (_o1_ instanceof Const) this.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(CrossBattleState _o_) {
            this.state = _o_.state;
        }

        private void assign(Data _o_) {
            this.state = _o_.state;
        }

        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)(8195));
            _os_.marshal(this.state);
            return _os_;
        }

        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short();_var_num_>0;--_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8195: {
                	this.state = _os_.unmarshal_int();
                	break;
                }
                default: 
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }

        public xbean.CrossBattleState copy() {
            return new Data(this);
        }

        public xbean.CrossBattleState toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.CrossBattleState toData() {
            return new Data(this);
        }

        public xbean.CrossBattleState toBean() {
            // Builds a new bean with no parent or name, copying this state.
            return new CrossBattleState(this, null, null);
        }

        public xbean.CrossBattleState toDataIf() {
            // Returns itself, whereas toData and copy allocate a new Data.
            return this;
        }

        public xbean.CrossBattleState toBeanIf() {
            return new CrossBattleState(this, null, null);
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

        public boolean isData() {
            return true;
        }

        public int getState() {
            return state;
        }

        public void setState(int _v_) {
            this.state = _v_;
        }

        public final boolean equals(Object _o1_) {
            // Only Data instances, including PoolData, can compare equal; a bean or Const with the
            // same state gives false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.state != _o_.state) return false;
                return true;
            }
            return false;
        }

        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.state;
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.state);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    public static final class PoolData extends Data {
        /**
         * Shared static pool; its factory supplies new PoolData objects.
         */
        static public BeanPool<xbean.CrossBattleState> dataPool = new BeanPool<xbean.CrossBattleState>() {
                protected xbean.CrossBattleState newBean() {
                    return new PoolData();
                }
            };

        /**
         * Takes an instance from dataPool, then copies state from bean using the same type
         * dispatch. A null bean raises NullPointerException. When a transaction is current, the
         * object is registered with Procedure.paddData.
         */
        static public PoolData newData(xbean.CrossBattleState bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof CrossBattleState) data.assign((CrossBattleState)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
        }

        /**
         * PoolData's own private copies of assign. newData's calls bind to these because its local
         * variable is typed PoolData.
         */
        private void assign(CrossBattleState _o_) {
            this.state = _o_.state;
        }

        private void assign(Data _o_) {
            this.state = _o_.state;
        }

        public xbean.CrossBattleState copy() {
            // The copy is also pooled, unlike Data.copy, which allocates a plain Data.
            return newData(this);
        }

    }

}
