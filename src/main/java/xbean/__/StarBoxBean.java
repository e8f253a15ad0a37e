/*
 * Holds two numbers, an open count and the time of the last box opening, in a transactional bean
 * and in detached copies of it, and moves those values between forms and to and from an
 * OctetsStream. The outer bean records each setter change in a log whose rollback restores the old
 * value; Const wraps the same instance as a read-only view; Data is a plain unlogged copy;
 * PoolData is a Data taken from a shared BeanPool. Copies between the forms go through assign
 * overloads that copy both fields, and marshal and unmarshal share one tagged layout, so a bean
 * and a Data can read each other's output.
 */
package xbean.__;

import xdb.Procedure;
import xdb.Transaction;
import xdb.util.BeanPool;

/**
 * Live form whose setters go through the xdb log; most of its methods call _xdb_verify_unsafe_
 * before touching the fields.
 */
public final class StarBoxBean extends xdb.XBean implements xbean.StarBoxBean {
    protected int opencount;
    protected long lastopenboxtime;

	/**
	 * Both reset hooks do nothing on the live bean, whereas Const and Data throw and PoolData
	 * hands itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
		
	}

	public void _reset_unsafe_() {
		
	}
	
    StarBoxBean(int _xdb_, xdb.XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    /**
     * Passes null for both parent and variable name, giving a bean whose two fields start at zero.
     */
    public StarBoxBean() {
        this(0, null, null);
    }

    /**
     * The copy is given no parent or variable name, whatever the source's are.
     */
    public StarBoxBean(StarBoxBean _o1_) {
        this(_o1_, null, null);
    }

    StarBoxBean(xbean.StarBoxBean _o1_, xdb.XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        // Dispatch on the runtime form: a Const is unwrapped to the bean it views, so its fields
        // are read directly; any other implementation, and null, falls through to
        // UnsupportedOperationException, since instanceof is false for null.
        if (_o1_ instanceof StarBoxBean) assign((StarBoxBean)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(StarBoxBean _o_) {
        // The source is put through the same _xdb_verify_unsafe_ check its getters would run,
        // since its fields are read directly here.
        _o_._xdb_verify_unsafe_();
        opencount = _o_.opencount;
        lastopenboxtime = _o_.lastopenboxtime;
    }

    private void assign(Data _o_) {
        opencount = _o_.opencount;
        lastopenboxtime = _o_.lastopenboxtime;
    }

    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        // Layout is a short field count of 2, then for each field a short tag followed by its
        // value: the int opencount under tag 8193 and the long lastopenboxtime under tag 10242.
        // Data.marshal writes the same sequence.
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)8193);
        _os_.marshal(opencount);
        _os_.marshal((short)10242);
        _os_.marshal(lastopenboxtime);
        return _os_;
    }

    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then that many tag/value pairs in any order; a field whose tag is
        // absent keeps its current value, and a count of zero or less changes nothing. Example:
        // count 1, then tag 10242 and a long, sets only lastopenboxtime and leaves opencount as it
        // was.
        for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
            case 8193: {
                // Fields are assigned directly, not through the setters, so nothing is logged for
                // rollback.
                opencount = _os_.unmarshal_int();
                break;
            }
            case 10242: {
                lastopenboxtime = _os_.unmarshal_long();
                break;
            }
            default: {
                // An unknown tag is handed with the stream to skipUnknownField, and the loop moves
                // on to the next pair.
                xdb.XBean.skipUnknownField(_t_, _os_);
                break;
                }
            } // end of switch
        } // end of for
        return _os_;
    }

    @Override
    public xbean.StarBoxBean copy() {
        _xdb_verify_unsafe_();
        // copy and toBean both build a new live bean through the copy constructor; toBeanIf
        // instead returns this instance unchanged.
        return new StarBoxBean(this);
    }

    @Override
    public xbean.StarBoxBean toPoolData() {
		// Unlike the other conversions, this one runs no verify check here and leaves the copy to
		// PoolData.newData, which takes an instance from the shared pool.
		return PoolData.newData(this);
    }
    
    @Override
    public xbean.StarBoxBean toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
                    
    @Override
    public xbean.StarBoxBean toBean() {
        _xdb_verify_unsafe_();
        return new StarBoxBean(this);
    }

    @Override
    public xbean.StarBoxBean toDataIf() {
        // A new Data is allocated on every call, whereas Data.toDataIf returns itself.
        _xdb_verify_unsafe_();
        return new Data(this);
    }
                    
    @Override
    public xbean.StarBoxBean toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }
                    
    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        // Const is an inner class, so the returned view reads this bean's fields live rather than
        // a snapshot; later setter calls on this bean show through it.
        return new Const();
    }
    
    @Override
    public int getOpencount() {
        _xdb_verify_unsafe_();
        return opencount;
    }

    @Override
    public long getLastopenboxtime() {
        _xdb_verify_unsafe_();
        return lastopenboxtime;
    }

    @Override
    public void setOpencount(int _v_) {
        _xdb_verify_unsafe_();
        // The LogInt is given opencount's value before the assignment below, and its rollback
        // assigns _xdb_saved back to the field. Reversing the order would hand it the new value
        // instead.
        xdb.Logs.logIf(new xdb.LogKey(this, "opencount") {
                protected xdb.Log create() { return new xdb.logs.LogInt(this, opencount) {
                        @Override
			public void rollback() { opencount = _xdb_saved; }
		};}});
        opencount = _v_;
    }

    @Override
    public void setLastopenboxtime(long _v_) {
        _xdb_verify_unsafe_();
        // Same pattern for the long field with LogLong; the anonymous LogKey names the field, so
        // the entry is keyed by this bean and "lastopenboxtime".
        xdb.Logs.logIf(new xdb.LogKey(this, "lastopenboxtime") {
                protected xdb.Log create() { return new xdb.logs.LogLong(this, lastopenboxtime) {
                        @Override
			public void rollback() { lastopenboxtime = _xdb_saved; }
		};}});
        lastopenboxtime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        StarBoxBean _o_ = null;
        // A Const is unwrapped to its bean, so a view equals the bean it wraps; a Data, even with
        // the same two values, never equals a live bean because it matches neither branch.
        if (_o1_ instanceof StarBoxBean) _o_ = (StarBoxBean)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (opencount != _o_.opencount) return false;
        if (lastopenboxtime != _o_.lastopenboxtime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The long is added with compound assignment, so the sum is narrowed to int. Example:
        // opencount 3 and lastopenboxtime 1000 give 0 + 3 = 3, then 3 + 1000 = 1003.
        _h_ += opencount;
        _h_ += lastopenboxtime;
        return _h_;
    }

    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Example: opencount 3 and lastopenboxtime 1000 print as "(3,1000)".
        _sb_.append("(");
        _sb_.append(opencount).append(",");
        _sb_.append(lastopenboxtime);
        _sb_.append(")");
        return _sb_.toString();
    }

    public xdb.logs.Listenable newListenable() {
        // One ListenableChanged per field, named exactly as the LogKey strings in the setters.
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("opencount"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("lastopenboxtime"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean: getters read its fields, conversions and marshal
     * delegate to it, while both setters and unmarshal throw UnsupportedOperationException after
     * the check.
     */
    private class Const implements xbean.StarBoxBean {
        StarBoxBean nThis() {
            return StarBoxBean.this;
        }

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

        @Override
        public xbean.StarBoxBean copy() {
            return StarBoxBean.this.copy();
        }

        @Override
        public xbean.StarBoxBean toPoolData() {
            return StarBoxBean.this.toPoolData();
        }
    
        @Override
        public xbean.StarBoxBean toData() {
            return StarBoxBean.this.toData();
        }
        
        @Override
        public xbean.StarBoxBean toBean() {
            return StarBoxBean.this.toBean();
        }

        @Override
        public xbean.StarBoxBean toDataIf() {
            return StarBoxBean.this.toDataIf();
        }

        @Override
        public xbean.StarBoxBean toBeanIf() {
            return StarBoxBean.this.toBeanIf();
        }

        @Override
        public int getOpencount() {
            _xdb_verify_unsafe_();
            // Reads the enclosing bean's field directly, so the value always matches the live bean
            // at the time of the call.
            return opencount;
        }

        @Override
        public long getLastopenboxtime() {
            _xdb_verify_unsafe_();
            return lastopenboxtime;
        }

        @Override
        public void setOpencount(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastopenboxtime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Returns this view itself, so toConst on a Const makes no new object, while toConst on
         * the bean creates a new view each call.
         */
        public xdb.Bean toConst() {
            StarBoxBean.this._xdb_verify_unsafe_();
            return this;
        }
    
        public boolean isConst() { StarBoxBean.this._xdb_verify_unsafe_(); return true; }

        @Override
        public boolean isData() { return StarBoxBean.this.isData(); }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream os) {
            return StarBoxBean.this.marshal(os);
        }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream os) throws com.goldhuman.Common.Marshal.MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }


        public xdb.Bean xdbParent() {
            return StarBoxBean.this.xdbParent();
        }

        public boolean xdbManaged() {
            return StarBoxBean.this.xdbManaged();
        }

        public String xdbVarname() {
            return StarBoxBean.this.xdbVarname();
        }

        public Long xdbObjId() {
            return StarBoxBean.this.xdbObjId();
        }
    
        @Override
        public boolean equals(Object _o1_) {
            return StarBoxBean.this.equals(_o1_);
        }
    
        @Override
        public int hashCode() {
            return StarBoxBean.this.hashCode();
        }

        @Override
        public String toString() {
            return StarBoxBean.this.toString();
        }
    }

    /**
     * Detached copy with no parent, no log and no verify checks: setters assign directly, and the
     * xdb ownership methods and toConst throw.
     */
    public static class Data implements xbean.StarBoxBean {
        protected int opencount;
        protected long lastopenboxtime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
        public Data() {
        }

        /**
         * Same dispatch as the bean's copy constructor; a Const is unwrapped first, and null ends
         * in UnsupportedOperationException.
         */
        Data(xbean.StarBoxBean _o1_) {
            if (_o1_ instanceof StarBoxBean) assign((StarBoxBean)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(StarBoxBean _o_) {
            opencount = _o_.opencount;
            lastopenboxtime = _o_.lastopenboxtime;
        }

        private void assign(Data _o_) {
            opencount = _o_.opencount;
            lastopenboxtime = _o_.lastopenboxtime;
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            // Writes exactly what the live bean's marshal writes, so output from either form can
            // be read back by either.
            _os_.marshal((short)2);
            _os_.marshal((short)8193);
            _os_.marshal(opencount);
            _os_.marshal((short)10242);
            _os_.marshal(lastopenboxtime);
            return _os_;
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            // Same reading loop as the bean's: fields absent from the stream keep their values,
            // and unknown tags are skipped.
            for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                case 8193: {
                    opencount = _os_.unmarshal_int();
                    break;
                }
                case 10242: {
                    lastopenboxtime = _os_.unmarshal_long();
                    break;
                }
                default: {
                    xdb.XBean.skipUnknownField(_t_, _os_);
                    break;
                }
                } // end of switch
            } // end of for
            return _os_;
        }

        @Override
        public xbean.StarBoxBean copy() {
            return new Data(this);
        }

        @Override
        public xbean.StarBoxBean toPoolData() {
			return PoolData.newData(this);
        }
    
        @Override
        public xbean.StarBoxBean toData() {
            return new Data(this);
        }
        
        @Override
        public xbean.StarBoxBean toBean() {
            // toBean and toBeanIf both build a new live bean with null parent and name; toDataIf
            // returns this Data without copying.
            return new StarBoxBean(this, null, null);
        }

        @Override
        public xbean.StarBoxBean toDataIf() {
            return this;
        }
                    
        @Override
        public xbean.StarBoxBean toBeanIf() {
            return new StarBoxBean(this, null, null);
        }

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
    
        public boolean isConst() { return false; }

        @Override
        public boolean isData() { return true; }

        @Override
        public int getOpencount() {
            return opencount;
        }

        @Override
        public long getLastopenboxtime() {
            return lastopenboxtime;
        }

        @Override
        public void setOpencount(int _v_) {
            opencount = _v_;
        }

        @Override
        public void setLastopenboxtime(long _v_) {
            lastopenboxtime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Matches any Data, including a PoolData since it extends Data, but not a live bean or
            // its Const view with the same values.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (opencount != _o_.opencount) return false;
                if (lastopenboxtime != _o_.lastopenboxtime) return false;
                return true;
            }
            return false;
        }
            
        @Override
        public final int hashCode() {
            // Same narrowing sum as the bean's hashCode, so a Data and a bean holding equal values
            // hash alike.
            int _h_ = 0;
            _h_ += opencount;
            _h_ += lastopenboxtime;
            return _h_;
        }
            
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(opencount).append(",");
            _sb_.append(lastopenboxtime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }
    
    /**
     * Data variant whose instances are obtained through newData, which draws them from dataPool.
     */
    public static final class PoolData extends Data {
		public static BeanPool<xbean.StarBoxBean> dataPool = new BeanPool<xbean.StarBoxBean>() {
			// The pool creates a fresh PoolData when it needs one, which is why newData can cast
			// the result of get to PoolData.
			protected xbean.StarBoxBean newBean() {return new PoolData();}
		};
    	
		public static PoolData newData(xbean.StarBoxBean _o_) {
			PoolData data = (PoolData) dataPool.get();
    		// Fields are copied by PoolData's own assign overloads; a null source throws
    		// NullPointerException here, unlike the Data constructor, and any other implementation
    		// throws UnsupportedOperationException.
    		if (_o_ instanceof StarBoxBean) data.assign((StarBoxBean)_o_);
	        else if (_o_ instanceof Data) data.assign((Data)_o_);
	        else if (_o_ instanceof Const) data.assign(((Const)_o_).nThis());
	        else if(null == _o_) throw new NullPointerException();
	        else throw new UnsupportedOperationException();
    		// Only when a transaction is current is the copy passed to Procedure.paddData; outside
    		// one it is just returned.
    		if(Transaction.current() != null)Procedure.paddData(data);
    		return data;
		}   	
    	
		public void _reset_unsafe_add_() {
			// Unlike Data, which throws here, PoolData passes itself to dataPool; _reset_unsafe_
			// below stays empty.
			dataPool._reset_unsafe_add_(this);
		}
		
		public void _reset_unsafe_() {
		}

		
        private void assign(StarBoxBean _o_) {
            opencount = _o_.opencount;
            lastopenboxtime = _o_.lastopenboxtime;
        }

        private void assign(Data _o_) {
            opencount = _o_.opencount;
            lastopenboxtime = _o_.lastopenboxtime;
        }

        @Override
        public xbean.StarBoxBean copy() {
            // Copying a PoolData yields another pooled instance, also registered with the current
            // transaction when one exists.
            return newData(this);
        }
    }
}
