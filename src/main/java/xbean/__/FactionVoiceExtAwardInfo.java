/*
 * Holds one int award count in four forms: a managed bean whose setter logs a rollback entry
 * before writing, a read-only Const view bound to an owning bean, a plain unlogged Data copy, and
 * a PoolData subclass drawn from a shared pool. Converting between forms copies the single field
 * through private assign overloads chosen by runtime type, and a Const is unwrapped to its bean
 * first. Serialized form is a short field count, a short tag, then the int. unmarshal walks
 * tag/value pairs and skips tags it does not know. Most bean methods call _xdb_verify_unsafe_
 * before touching state.
 */
package xbean.__;

public final class FactionVoiceExtAwardInfo extends xdb.XBean implements xbean.FactionVoiceExtAwardInfo {
	/**
	 * The only stored value. assign, marshal, unmarshal, equals and hashCode read or write it
	 * directly, so only setAwardnum goes through logging.
	 */
	protected int awardnum;

	
	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is never read. It only gives this constructor a signature apart from the
	 * copying one that takes (source, parent, name).
	 */
	FactionVoiceExtAwardInfo(int _xdb_verify_unsafe_, xdb.XBean _xp_, String _vn_) {
			super(_xp_, _vn_);
	}

	/**
	 * Starts with awardnum 0 and no parent or variable name.
	 */
	public FactionVoiceExtAwardInfo() {
			this(0, null, null);
		
	}

	public FactionVoiceExtAwardInfo(FactionVoiceExtAwardInfo _o_) {
			this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped to its outer bean. Anything else,
	 * including null (which fails every instanceof test), throws UnsupportedOperationException.
	 */
	FactionVoiceExtAwardInfo(xbean.FactionVoiceExtAwardInfo _o1_, xdb.XBean _xp_, String _vn_) {
			super(_xp_, _vn_);
			if (_o1_ instanceof FactionVoiceExtAwardInfo) 
				assign((FactionVoiceExtAwardInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
	}

	private void assign(FactionVoiceExtAwardInfo _o_) {
		// The source bean is verified before its field is read.
		_o_._xdb_verify_unsafe_();
		awardnum = _o_.awardnum;
	}

	private void assign(Data _o_) {
		awardnum = _o_.awardnum;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout is count 1, tag 8193, then the int. A value of 5 is written as those two shorts
		// followed by 5. unmarshal on either class reads this layout back.
		_os_.marshal((short)1);
		_os_.marshal((short)8193);
		_os_.marshal(awardnum);
		return _os_;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// A zero or negative count runs no iterations, so awardnum keeps its previous value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _var_id_ = _os_.unmarshal_short();
			switch(_var_id_) {
			case 8193: {
				awardnum=_os_.unmarshal_int();
				break;
			}
			default:
				// Unmatched tags go to skipUnknownField so later pairs in the stream can still be
				// read.
				xdb.XBean.skipUnknownField(_var_id_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.FactionVoiceExtAwardInfo copy() {
		_xdb_verify_unsafe_();
		return new FactionVoiceExtAwardInfo(this);
	}

	@Override
	public xbean.FactionVoiceExtAwardInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionVoiceExtAwardInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionVoiceExtAwardInfo toBean() {
		_xdb_verify_unsafe_();
		// Returns a new bean with no parent, not this instance.
		return new FactionVoiceExtAwardInfo(this); // same as copy
	}

	@Override
	public xbean.FactionVoiceExtAwardInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionVoiceExtAwardInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this instance, unlike toBean, which builds a new bean.
		return this;
	}

	@Override
	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getAwardnum() {
		_xdb_verify_unsafe_();
		return awardnum;
	}

	public void setAwardnum(int _v_) {
		_xdb_verify_unsafe_();
		// The LogInt is built from the current awardnum, so the log must be registered before the
		// assignment below. If it were registered afterwards, rollback would restore the new value
		// instead of the old one.
		xdb.Logs.logIf(new xdb.LogKey(this, "awardnum") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, awardnum) { 
					@Override
					public void rollback() { awardnum = _xdb_saved; }
				};
			}
		});
		awardnum = _v_;
	}

    
    
	/**
	 * Matches another bean, or a Const view, holding the same awardnum. A Data instance never
	 * matches, even with the same value, because Data does not extend this class.
	 */
	@Override
    public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionVoiceExtAwardInfo _o_ = null;
		if ( _o1_ instanceof FactionVoiceExtAwardInfo ) {
			_o_ = (FactionVoiceExtAwardInfo)_o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const)_o1_).nThis();
		} else return false;
		if (awardnum != _o_.awardnum) return false;
        return true;
    }

    @Override
    public final int hashCode() {
		_xdb_verify_unsafe_();
        int _h_ = 0;
		// The hash is the value itself, so 7 hashes to 7.
		_h_ += awardnum;
        return _h_;
    }

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
        _sb_.append(awardnum).append(",");
        // Replaces the trailing comma with ')', so a value of 7 prints as "(7)".
        _sb_.setCharAt(_sb_.length()-1, ')');
		return _sb_.toString();
	}

	/**
	 * Registers one change listener, under the variable name "awardnum".
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("awardnum"));
		return lb;
	}

	/**
	 * A read-only view of the outer bean. Reads and conversions forward to that bean, and the
	 * setter, unmarshal and both reset methods throw.
	 */
	private class Const implements xbean.FactionVoiceExtAwardInfo {
		FactionVoiceExtAwardInfo nThis() {
			return FactionVoiceExtAwardInfo.this;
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
		public xbean.FactionVoiceExtAwardInfo copy() {
			return FactionVoiceExtAwardInfo.this.copy();
		}

		@Override
		public xbean.FactionVoiceExtAwardInfo toPoolData() {
			return FactionVoiceExtAwardInfo.this.toPoolData();
		}

		@Override
		public xbean.FactionVoiceExtAwardInfo toData() {
			return FactionVoiceExtAwardInfo.this.toData();
		}

		@Override
		public xbean.FactionVoiceExtAwardInfo toBean() {
			return FactionVoiceExtAwardInfo.this.toBean();
		}

		@Override
		public xbean.FactionVoiceExtAwardInfo toDataIf() {
			return FactionVoiceExtAwardInfo.this.toDataIf();
		}

		@Override
		public xbean.FactionVoiceExtAwardInfo toBeanIf() {
			return FactionVoiceExtAwardInfo.this.toBeanIf();
		}

		public int getAwardnum() {
			_xdb_verify_unsafe_();
			return awardnum;
		}

		public void setAwardnum(int _v_) {
			_xdb_verify_unsafe_();
			// Verifies first, then always throws. Writes must go through the outer bean.
			throw new UnsupportedOperationException();
		}

		@Override
		public xdb.Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionVoiceExtAwardInfo.this.isData();
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			return FactionVoiceExtAwardInfo.this.marshal(_os_);
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

	    @Override
	    public xdb.Bean xdbParent() {return FactionVoiceExtAwardInfo.this.xdbParent();}
	    @Override
	    public boolean xdbManaged() {return FactionVoiceExtAwardInfo.this.xdbManaged();}
	    @Override
	    public String xdbVarname() {return FactionVoiceExtAwardInfo.this.xdbVarname();}
	    @Override
	    public Long xdbObjId() {return FactionVoiceExtAwardInfo.this.xdbObjId();}

	    @Override
		public boolean equals(Object obj) {return FactionVoiceExtAwardInfo.this.equals(obj);}
	    @Override
		public int hashCode() {return FactionVoiceExtAwardInfo.this.hashCode();}
	    @Override
		public String toString() {return FactionVoiceExtAwardInfo.this.toString();}
	}

	/**
	 * An unmanaged value copy. Its setter writes with no logging, and asking for an xdb parent,
	 * managed state, name, object id or const view throws.
	 */
	public static class Data implements xbean.FactionVoiceExtAwardInfo {
		protected int awardnum;

	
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
		 * Uses the same type dispatch as the bean constructor but does not verify the source
		 * before reading it.
		 */
		Data(xbean.FactionVoiceExtAwardInfo _o1_) {
			if (_o1_ instanceof FactionVoiceExtAwardInfo) 
				assign((FactionVoiceExtAwardInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(FactionVoiceExtAwardInfo _o_) {
			awardnum = _o_.awardnum;
		}

		private void assign(Data _o_) {
			awardnum = _o_.awardnum;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)8193);
			_os_.marshal(awardnum);
			return _os_;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _var_id_ = _os_.unmarshal_short();
				switch(_var_id_) {
				case 8193: {
					awardnum=_os_.unmarshal_int();
					break;
				}
				default:
					xdb.XBean.skipUnknownField(_var_id_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionVoiceExtAwardInfo copy() {
			// Produces a fresh Data even when called on a PoolData.
			return new Data(this);
		}

		@Override
		public xbean.FactionVoiceExtAwardInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionVoiceExtAwardInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.FactionVoiceExtAwardInfo toBean() {
			// Wraps the value in a new bean with no parent or variable name.
			return new FactionVoiceExtAwardInfo(this, null, null);
		}

		@Override
		public xbean.FactionVoiceExtAwardInfo toDataIf() {
			// Returns this instance without copying.
			return this;
		}

		@Override
		public xbean.FactionVoiceExtAwardInfo toBeanIf() {
			return new FactionVoiceExtAwardInfo(this, null, null);
		}


		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xdb.Bean xdbParent() {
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
		public xdb.Bean toConst() {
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

		public int getAwardnum() {
			return awardnum;
		}

		public void setAwardnum(int _v_) {
			awardnum = _v_;
		}

	    
	    
		/**
		 * Matches only another Data, including PoolData, with the same value. A bean holding the
		 * same value does not match.
		 */
		@Override
	    public final boolean equals(Object _o1_) {
			Data _o_ = null;
			if ( _o1_ instanceof Data ) {
				_o_ = (Data)_o1_;
			} else return false;
			if (awardnum != _o_.awardnum) return false;
	        return true;
	    }

	    @Override
	    public final int hashCode() {
	        int _h_ = 0;
			_h_ += awardnum;
	        return _h_;
	    }

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
	        _sb_.append(awardnum).append(",");
	        _sb_.setCharAt(_sb_.length()-1, ')');
			return _sb_.toString();
		}
	}

	/**
	 * Data instances taken from the shared static dataPool instead of allocated directly.
	 */
	public static final class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.FactionVoiceExtAwardInfo> dataPool = new xdb.util.BeanPool<xbean.FactionVoiceExtAwardInfo>() {
			@Override
			protected xbean.FactionVoiceExtAwardInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies the field from the given form. A null
		 * argument throws NullPointerException, and an unknown type throws
		 * UnsupportedOperationException. The copy is handed to paddData only while a transaction
		 * is current.
		 */
		public static PoolData newData(xbean.FactionVoiceExtAwardInfo bean) {
			// The cast holds because newBean only creates PoolData.
			PoolData data = (PoolData)dataPool.get();
            if (bean != null) {
				if (bean instanceof FactionVoiceExtAwardInfo)
					data.assign((FactionVoiceExtAwardInfo)bean);
				else if (bean instanceof Data)
					data.assign((Data)bean);
				else if (bean instanceof Const)
					data.assign(((Const)bean).nThis());
				else
					throw new UnsupportedOperationException();
            } else
                throw new NullPointerException();
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Unlike Data, which throws, this hands the instance to the pool's own reset method.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(FactionVoiceExtAwardInfo _o_) {
			awardnum = _o_.awardnum;
		}
		private void assign(Data _o_) {
			awardnum = _o_.awardnum;
		}

		@Override
		public xbean.FactionVoiceExtAwardInfo copy() {
			// Copies come from the pool through newData, so inside a transaction they are also
			// passed to paddData.
			return newData(this);
		}
	}
}
