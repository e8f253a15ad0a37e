/*
 * Holds a pair of ints, color and state, in three forms: a transactional bean whose setters log
 * the old value so it can be rolled back, a read-only Const view over a live bean, and detached
 * Data copies, some taken from a shared pool as PoolData. The three forms convert into each other
 * through assign overloads, which accept any of the three kinds and reject other implementations
 * of the interface. The bean and Data share one wire format: a field count, then a short tag and
 * an int for each field. Most bean methods call _xdb_verify_unsafe_ before touching fields.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class PosColorDetail extends XBean implements xbean.PosColorDetail {
    /**
     * Both fields start at 0. Setters change them with a rollback log; assign and unmarshal
     * overwrite them without one.
     */
    protected int color;
    protected int state;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}
    /**
     * The default constructor passes a null parent and a null name, so a bean built that way is
     * not attached to any parent.
     */
    PosColorDetail(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }
    public PosColorDetail() {
        this(0, null, null);
    }

    public PosColorDetail(PosColorDetail _o_) {
        this(_o_, null, null);
    }

    PosColorDetail(xbean.PosColorDetail _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        // The order of checks matters. PoolData extends Data, so it takes the Data branch. A Const
        // is unwrapped to the bean it views. Null, or any other implementation, fails every
        // instanceof test and throws UnsupportedOperationException.
        if (_o1_ instanceof PosColorDetail) assign((PosColorDetail)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(PosColorDetail _o_) {
        // The source bean is verified before its fields are read. The Data overload below reads
        // without that call.
        _o_._xdb_verify_unsafe_();
        color = _o_.color;
        state = _o_.state;
    }

    private void assign(Data _o_) {
        color = _o_.color;
        state = _o_.state;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // For example, color=5 and state=1 write the shorts 2, 8193, then int 5, then 8194, then
        // int 1.
        _os_.marshal((short)2);
        _os_.marshal((short)8193);
        _os_.marshal(color);
        _os_.marshal((short)8194);
        _os_.marshal(state);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The loop runs once per counted field, and tags may arrive in any order. An unknown tag
        // is handed to skipUnknownField, so extra fields do not break parsing. A field absent from
        // the stream keeps its current value, and a count of zero or less reads nothing.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                color = _os_.unmarshal_int();
                break;
            }
            case 8194: {
                state = _os_.unmarshal_int();
                break;
            }
            default:
                xdb.XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.PosColorDetail copy() {
        _xdb_verify_unsafe_();
        return new PosColorDetail(this);
    }

    @Override
    public xbean.PosColorDetail toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.PosColorDetail toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PosColorDetail toBean() {
        _xdb_verify_unsafe_();
        return new PosColorDetail(this);
    }

    @Override
    public xbean.PosColorDetail toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PosColorDetail toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const. Reads go to the live fields, so later setter
     * changes show through the view.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Getters read the outer bean's fields, and conversions, metadata and marshal delegate to it.
     * Setters, unmarshal and both reset methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.PosColorDetail {
        PosColorDetail nThis() {
            return PosColorDetail.this;
        }

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

        @Override
        public xbean.PosColorDetail copy() {
            return PosColorDetail.this.copy();
        }

        @Override
        public xbean.PosColorDetail toPoolData() {
            return PosColorDetail.this.toPoolData();
        }

        @Override
        public xbean.PosColorDetail toData() {
            return PosColorDetail.this.toData();
        }

        @Override
        public xbean.PosColorDetail toBean() {
            return PosColorDetail.this.toBean();
        }

        @Override
        public xbean.PosColorDetail toDataIf() {
            return PosColorDetail.this.toDataIf();
        }

        @Override
        public xbean.PosColorDetail toBeanIf() {
            return PosColorDetail.this.toBeanIf();
        }

        @Override
        public int getColor() {
            _xdb_verify_unsafe_();
            return color;
        }

        @Override
        public int getState() {
            _xdb_verify_unsafe_();
            return state;
        }

        @Override
        public void setColor(int _v_) {
            // The verify call runs first, then the setter throws whatever the outcome.
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setState(int _v_) {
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

        @Override
        public boolean isData() {
            return PosColorDetail.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return PosColorDetail.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return PosColorDetail.this.xdbParent();
        }

        public boolean xdbManaged() {
            return PosColorDetail.this.xdbManaged();
        }

        public String xdbVarname() {
            return PosColorDetail.this.xdbVarname();
        }

        public Long xdbObjId() {
            return PosColorDetail.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Delegating means a Const equals a bean with the same values. The bean's equals
            // unwraps Const in turn, so the comparison holds in both directions.
            return PosColorDetail.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return PosColorDetail.this.hashCode();
        }

        @Override
        public String toString() {
            return PosColorDetail.this.toString();
        }
    }

    /**
     * Has no parent and no log. Setters assign directly, and the parent, name, id and toConst
     * methods throw.
     */
    public static class Data implements xbean.PosColorDetail {
        protected int color;
        protected int state;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
        public Data() {
        }

        /**
         * Uses the same dispatch as the bean's constructor, including the exception for null or an
         * unknown implementation.
         */
        Data(xbean.PosColorDetail _o1_) {
            if (_o1_ instanceof PosColorDetail) assign((PosColorDetail)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(PosColorDetail _o_) {
            color = _o_.color;
            state = _o_.state;
        }

        private void assign(Data _o_) {
            color = _o_.color;
            state = _o_.state;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)8193);
            _os_.marshal(color);
            _os_.marshal((short)8194);
            _os_.marshal(state);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    color = _os_.unmarshal_int();
                    break;
                }
                case 8194: {
                    state = _os_.unmarshal_int();
                    break;
                }
                default:
                    xdb.XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.PosColorDetail copy() {
            // Data.copy builds a plain Data, while PoolData overrides it to draw from the pool.
            return new Data(this);
        }

        @Override
        public xbean.PosColorDetail toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.PosColorDetail toData() {
            return new Data(this);
        }

        @Override
        public xbean.PosColorDetail toBean() {
            // Both toBean and toBeanIf return a new unattached bean, so changes to it do not reach
            // this Data.
            return new PosColorDetail(this, null, null);
        }

        @Override
        public xbean.PosColorDetail toDataIf() {
            return this;
        }

        @Override
        public xbean.PosColorDetail toBeanIf() {
            return new PosColorDetail(this, null, null);
        }

        public xdb.Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public boolean xdbManaged() {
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
        public int getColor() {
            return color;
        }

        @Override
        public int getState() {
            return state;
        }

        @Override
        public void setColor(int _v_) {
            color = _v_;
        }

        @Override
        public void setState(int _v_) {
            state = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only Data and PoolData can compare equal. A bean holding the same values returns
            // false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (color != _o_.color) return false;
                if (state != _o_.state) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash is the sum of the two ints and may wrap on overflow. For example, color 3
            // with state 4 gives 7, as does color 4 with state 3, so swapped values collide. Equal
            // objects still get equal hashes.
            int _h_ = 0;
            _h_ += color;
            _h_ += state;
            return _h_;
        }

        @Override
        public String toString() {
            // For example, color 3 and state 4 produce the string (3,4).
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(color).append(",");
            _sb_.append(state);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data instance drawn from dataPool rather than built with new.
     */
    public static final class PoolData extends Data {
        /**
         * newBean is how the pool obtains fresh PoolData instances. newData relies on that when it
         * casts what get returns to PoolData.
         */
        public static BeanPool<xbean.PosColorDetail> dataPool = new BeanPool<xbean.PosColorDetail>() {
            @Override
            protected xbean.PosColorDetail newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.PosColorDetail bean) {
            PoolData data = (PoolData)dataPool.get();
            // A null source throws NullPointerException. The other branches follow the same
            // dispatch as the Data constructor.
            if (bean == null) throw new NullPointerException();
            else if (bean instanceof PosColorDetail) data.assign((PosColorDetail)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // register the pooled copy with the running transaction, if any
            if (xdb.Transaction.current() != null) xdb.Procedure.paddData(data);
            return data;
        }

		@Override
		public void _reset_unsafe_add_() {
        	// Hands this instance back to dataPool. The empty _reset_unsafe_ below leaves color
        	// and state unchanged.
        	dataPool._reset_unsafe_add_(this);
		}
		@Override
		public void _reset_unsafe_() {
		}
        /**
         * Because newData is static in PoolData and calls assign on a PoolData, these private
         * overloads are the ones it uses.
         */
        private void assign(PosColorDetail _o_) {
            color = _o_.color;
            state = _o_.state;
        }

        private void assign(Data _o_) {
            color = _o_.color;
            state = _o_.state;
        }

        @Override
        public xbean.PosColorDetail copy() {
            // Returns another pooled instance from newData, not a plain Data.
            return newData(this);
        }

    }

    @Override
    public int getColor() {
        _xdb_verify_unsafe_();
        return color;
    }

    @Override
    public int getState() {
        _xdb_verify_unsafe_();
        return state;
    }

    @Override
    public void setColor(int _v_) {
        _xdb_verify_unsafe_();
        // The LogInt captures color when create() runs, before the assignment below, and rollback
        // writes that saved value back. If the assignment came first, the new value would be saved
        // instead and rollback would not restore the prior one.
        xdb.Logs.logIf(new xdb.LogKey(this, "color") {
            @Override protected xdb.Log create() {
                return new xdb.logs.LogInt(this, color) {
                    @Override public void rollback() { color = _xdb_saved; }
                };
            }
        });
        color = _v_;
    }

    @Override
    public void setState(int _v_) {
        _xdb_verify_unsafe_();
        // Follows the same pattern as setColor, with its own key "state", so the two fields are
        // logged and rolled back independently.
        xdb.Logs.logIf(new xdb.LogKey(this, "state") {
            @Override protected xdb.Log create() {
                return new xdb.logs.LogInt(this, state) {
                    @Override public void rollback() { state = _xdb_saved; }
                };
            }
        });
        state = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PosColorDetail _o_ = null;
        // A bean equals another bean, or a Const over one, with the same values. A Data with equal
        // values returns false.
        if (_o1_ instanceof PosColorDetail) _o_ = (PosColorDetail)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (color != _o_.color) return false;
        if (state != _o_.state) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Uses the same sum as Data, so a bean and a Data with equal values hash alike even though
        // equals says they differ.
        int _h_ = 0;
        _h_ += color;
        _h_ += state;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(color).append(",");
        _sb_.append(state);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Adds one change listener per field. The variable names are the same strings the setters
        // use in their LogKey.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("color"));
        lb.add(new ListenableChanged().setVarName("state"));
        return lb;
    }

}
