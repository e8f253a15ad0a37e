/*
 * PetAutoInfo holds two values, a short and an int, in four forms. The form is the transactional
 * bean, a read-only Const view over that bean, a detached Data copy, or a PoolData copy reused
 * from a shared pool. Bean setters register an undo log before writing, so a transaction can
 * restore the earlier value, while Data setters just write. Every form marshals the same layout: a
 * field count, then a tag and value for each field. Conversions between forms copy both fields
 * through overloaded assign methods picked by runtime type.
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
import xdb.logs.LogShort;
import xdb.util.BeanPool;

@SuppressWarnings("serial")
public final class PetAutoInfo extends XBean implements xbean.PetAutoInfo {
    /**
     * Written directly by assign and unmarshal without any undo log; only the setters register one
     * before changing them.
     */
    protected short petoptype;
    protected int petopid;

	/**
	 * Both reset hooks do nothing on the bean; among the forms here only PoolData gives
	 * _reset_unsafe_add_ a body, handing itself back to its pool.
	 */
	@Override
	public void _reset_unsafe_add_() {
		// Do nothing
	}
	
	@Override
	public void _reset_unsafe_() {
		// Do nothing
	}

    /**
     * The int argument is not used; only the parent and variable name reach XBean.
     */
    PetAutoInfo(int _xdb_n_, XBean _xdb_p_, String _xdb_v) {
        super(_xdb_p_, _xdb_v);
    }
    /**
     * Starts with both fields at zero and no parent.
     */
    public PetAutoInfo() {
        this(0, null, null);
    }
    public PetAutoInfo(PetAutoInfo _o_) {
        this(_o_, null, null);
    }
    /**
     * A Const source is unwrapped to its enclosing bean so its fields can be read directly; any
     * other implementation of the interface throws UnsupportedOperationException.
     */
    PetAutoInfo(xbean.PetAutoInfo _o1_, XBean _xdb_p_, String _xdb_v) {
        super(_xdb_p_, _xdb_v);
        if (_o1_ instanceof PetAutoInfo) assign((PetAutoInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }
    /**
     * Verifies the source bean before reading its fields; the Data overload below has no such
     * check.
     */
    private void assign(PetAutoInfo _o_) {
        _o_._xdb_verify_unsafe_();
        petoptype = _o_.petoptype;
        petopid = _o_.petopid;
    }

    private void assign(Data _o_) {
        petoptype = _o_.petoptype;
        petopid = _o_.petopid;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The leading count must equal the number of tag/value pairs that follow, and each tag
        // must match a case in unmarshal or the value is skipped on read.
        _os_.marshal((short)2);
        _os_.marshal((short)6145);
        _os_.marshal(petoptype);
        _os_.marshal((short)8194);
        _os_.marshal(petopid);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the count, then that many tags; a field whose tag is absent keeps its current
        // value, and a count of zero or less reads nothing more. Example: count 2, tag 6145 with
        // short 3, tag 8194 with int 40 gives petoptype 3 and petopid 40.
        for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
            case 6145: {
                petoptype = _os_.unmarshal_short();
                break;
            }
            case 8194: {
                petopid = _os_.unmarshal_int();
                break;
            }
            default: {
                // Unknown tags are passed to skipUnknownField to be skipped, so the loop can go on
                // to the next tag.
                skipUnknownField(_t_, _os_);
            }
            }
        }
        return _os_;
    }

    @Override
    public xbean.PetAutoInfo copy() {
        _xdb_verify_unsafe_();
        return new PetAutoInfo(this);
    }

    /**
     * Unlike the other conversions, this does not verify first; it fills a pooled instance via
     * PoolData.newData.
     */
    @Override
    public xbean.PetAutoInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.PetAutoInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PetAutoInfo toBean() {
        _xdb_verify_unsafe_();
        return new PetAutoInfo(this); // same as copy
    }

    @Override
    public xbean.PetAutoInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this bean itself, so changes made through the result reach this bean; toDataIf, by
     * contrast, always makes a new copy.
     */
    @Override
    public xbean.PetAutoInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new read-only view over this same bean.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public short getPetoptype() {
        _xdb_verify_unsafe_();
        return petoptype;
    }

    @Override
    public int getPetopid() {
        _xdb_verify_unsafe_();
        return petopid;
    }

    @Override
    public void setPetoptype(short _v_) {
        _xdb_verify_unsafe_();
        // The log is created before the assignment so LogShort captures the old value; rollback
        // writes it back. Example: petoptype 1, set to 5, then rolled back, becomes 1 again.
        Logs.logIf(new LogKey(this, "petoptype") {
            @Override
            protected Log create() {
                return new LogShort(this, petoptype) {
                    @Override
                    public void rollback() { petoptype = _xdb_saved; }
                };
            }
        });
        petoptype = _v_;
    }

    @Override
    public void setPetopid(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setPetoptype, with LogInt saving the previous petopid.
        Logs.logIf(new LogKey(this, "petopid") {
            @Override
            protected Log create() {
                return new LogInt(this, petopid) {
                    @Override
                    public void rollback() { petopid = _xdb_saved; }
                };
            }
        });
        petopid = _v_;
    }

    /**
     * A Const is compared through its enclosing bean, but a Data holding the same two values
     * returns false because only bean and Const arguments are accepted.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PetAutoInfo _o_ = null;
        if (_o1_ instanceof PetAutoInfo) _o_ = (PetAutoInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (petoptype != _o_.petoptype) return false;
        if (petopid != _o_.petopid) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Sums the two fields: petoptype 2 and petopid 10 give 12; int addition wraps on overflow.
        int _h_ = 0;
        _h_ += petoptype;
        _h_ += petopid;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Produces text like "(2,10)", petoptype first.
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(petoptype).append(",");
        _sb_.append(petopid);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change watcher per field, using the same names the setters give their LogKeys.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("petoptype"));
        lb.add(new ListenableChanged().setVarName("petopid"));
        return lb;
    }

    /**
     * Read-only view: getters read the enclosing bean's fields live, setters and unmarshal throw,
     * and the conversion and xdb methods delegate to the bean.
     */
    private class Const implements xbean.PetAutoInfo {
        PetAutoInfo nThis() {
            return PetAutoInfo.this;
        }

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}    	

        @Override
        public xbean.PetAutoInfo copy() {
            return PetAutoInfo.this.copy();
        }

        @Override
        public xbean.PetAutoInfo toPoolData() {
            return PetAutoInfo.this.toPoolData();
        }
 
        @Override
        public xbean.PetAutoInfo toData() {
            return PetAutoInfo.this.toData();
        }

        @Override
        public xbean.PetAutoInfo toBean() {
            return PetAutoInfo.this.toBean();
        }

        @Override
        public xbean.PetAutoInfo toDataIf() {
            return PetAutoInfo.this.toDataIf();
        }

        @Override
        public xbean.PetAutoInfo toBeanIf() {
            return PetAutoInfo.this.toBeanIf();
        }

        @Override
        public short getPetoptype() {
            // Calls the enclosing bean's check, since Const has none of its own.
            _xdb_verify_unsafe_();
            return petoptype;
        }

        @Override
        public int getPetopid() {
            _xdb_verify_unsafe_();
            return petopid;
        }

        @Override
        public void setPetoptype(short _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setPetopid(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        /**
         * The only form here that reports itself as const; isData is taken from the enclosing
         * bean.
         */
        @Override
        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return PetAutoInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return PetAutoInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return PetAutoInfo.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return PetAutoInfo.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return PetAutoInfo.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return PetAutoInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o_) {
            return PetAutoInfo.this.equals(_o_);
        }

        @Override
        public int hashCode() {
            return PetAutoInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return PetAutoInfo.this.toString();
        }
    }
 

    /**
     * Detached copy with no parent; setters write without logging, and the xdb parent, name,
     * object id and toConst methods throw.
     */
    public static class Data implements xbean.PetAutoInfo {
        protected short petoptype;
        protected int petopid;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}    

        public Data() {
        }
        /**
         * Same dispatch as the bean constructor; a Const source is unwrapped to its enclosing
         * bean.
         */
        Data(xbean.PetAutoInfo _o1_) {
            if (_o1_ instanceof PetAutoInfo) assign((PetAutoInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(PetAutoInfo _o_) {
            petoptype = _o_.petoptype;
            petopid = _o_.petopid;
        }

        private void assign(Data _o_) {
            petoptype = _o_.petoptype;
            petopid = _o_.petopid;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)6145);
            _os_.marshal(petoptype);
            _os_.marshal((short)8194);
            _os_.marshal(petopid);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same layout as the bean's unmarshal, so bytes written by either form can be read by
            // the other.
            for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                case 6145: {
                    petoptype = _os_.unmarshal_short();
                    break;
                }
                case 8194: {
                    petopid = _os_.unmarshal_int();
                    break;
                }
                default: {
                    XBean.skipUnknownField(_t_, _os_);
                }
                }
            }
            return _os_;
        }

        @Override
        public xbean.PetAutoInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.PetAutoInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.PetAutoInfo toData() {
            return new Data(this);
        }

        /**
         * Both toBean and toBeanIf build a new bean with no parent and variable name.
         */
        @Override
        public xbean.PetAutoInfo toBean() {
            return new PetAutoInfo(this, null, null);
        }

        @Override
        public xbean.PetAutoInfo toDataIf() {
            // Returns this instance without copying, so later writes to the result change this
            // object.
            return this;
        }

        @Override
        public xbean.PetAutoInfo toBeanIf() {
            return new PetAutoInfo(this, null, null);
        }

        @Override
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public short getPetoptype() {
            return petoptype;
        }

        @Override
        public int getPetopid() {
            return petopid;
        }

        @Override
        public void setPetoptype(short _v_) {
            petoptype = _v_;
        }

        @Override
        public void setPetopid(int _v_) {
            petopid = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Accepts any Data, PoolData included as a subclass, but never a bean or Const.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (petoptype != _o_.petoptype) return false;
            if (petopid != _o_.petopid) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += petoptype;
            _h_ += petopid;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(petoptype).append(",");
            _sb_.append(petopid);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data whose instances come from, and can be returned to, the shared dataPool.
     */
    public static final class PoolData extends Data {
        /**
         * newBean supplies fresh PoolData objects; the cast in newData relies on the pool holding
         * PoolData.
         */
        public static BeanPool<xbean.PetAutoInfo> dataPool = new BeanPool<xbean.PetAutoInfo>() {
			@Override
			protected xbean.PetAutoInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, throws NullPointerException for a null source, then
		 * overwrites both fields by runtime type as the constructors do.
		 */
		public static PoolData newData(xbean.PetAutoInfo _o1_) {
			PoolData data = (PoolData) dataPool.get();
			
			if(_o1_ == null)
				throw new NullPointerException();
			
			if (_o1_ instanceof PetAutoInfo) data.assign((PetAutoInfo)_o1_);
	        else if (_o1_ instanceof Data) data.assign((Data)_o1_);
	        else if (_o1_ instanceof Const) data.assign(((Const)_o1_).nThis());
	        else throw new UnsupportedOperationException();
	        
	        // Inside a transaction the instance is registered through Procedure.paddData; outside
	        // one it is returned without registration.
	        if(Transaction.current() != null)
				Procedure.paddData(data);
			return data;
        }
        
        @Override
        public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool for reuse.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_() {
			// Do nothing
		} 
		
        /**
         * newData calls these to overwrite both fields of a reused instance, so no earlier values
         * survive.
         */
        private void assign(PetAutoInfo _o_) {
            petoptype = _o_.petoptype;
            petopid = _o_.petopid;
        }

        private void assign(Data _o_) {
            petoptype = _o_.petoptype;
            petopid = _o_.petopid;
        }

        @Override
        public xbean.PetAutoInfo copy() {
            // Copying a pooled instance yields another pooled instance, not a plain Data.
            return newData(this);
        }
    }
} // class PetAutoInfo
