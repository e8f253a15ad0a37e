/*
 * Holds four numeric values (gatherkey, npcid, result and endgathertime) in a transactional bean,
 * plus three companion forms that share the xbean.Gather interface. The outer class is the managed
 * bean: each setter records the old value through Logs.logIf so a rollback can restore it, and
 * marshal and unmarshal write and read a count followed by tagged values. Const is a read-only
 * view over a live bean, Data is a detached copy with plain setters, and PoolData is a Data
 * recycled through a static BeanPool. Every conversion between the forms copies field by field
 * through assign overloads chosen by the source's runtime class.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class Gather extends XBean implements xbean.Gather {
	/**
	 * State of the managed bean; Data keeps its own copy of the same four fields, so a new field
	 * must be added to every assign, marshal, unmarshal, equals, hashCode and toString in this
	 * file.
	 */
	protected long gatherkey;
	protected long npcid;
	protected int result;
	protected long endgathertime;

	/**
	 * Empty because the managed bean has nothing to reset; only PoolData gives these hooks a body.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int parameter only separates this constructor from the copying one; it leaves every
	 * field at zero and hands the parent bean and variable name to XBean.
	 */
	Gather(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * A detached bean with no parent or variable name and every field zero.
	 */
	public Gather() {
		this(0, null, null);
	}

	/**
	 * The copy is detached: the null parent and name mean it is not attached where the source is.
	 */
	public Gather(Gather _o_) {
		this(_o_, null, null);
	}

	Gather(xbean.Gather _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// Picks the assign overload by the source's runtime class; a Const is unwrapped to the
		// live bean it views, and any other implementation of xbean.Gather throws
		// UnsupportedOperationException.
		if (_o1_ instanceof Gather) assign((Gather)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(Gather _o_) {
		// The source bean runs its own _xdb_verify_unsafe_ before its fields are read; the Data
		// overload below has no such call because Data has no such check.
		_o_._xdb_verify_unsafe_();
		gatherkey = _o_.gatherkey;
		npcid = _o_.npcid;
		result = _o_.result;
		endgathertime = _o_.endgathertime;
	}

	private void assign(Data _o_) {
		gatherkey = _o_.gatherkey;
		npcid = _o_.npcid;
		result = _o_.result;
		endgathertime = _o_.endgathertime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading short is the field count that unmarshal loops on, so it must equal the
		// number of tag/value pairs written below.
		_os_.marshal((short)4);
		// Each value is preceded by its short tag, and unmarshal matches the same four constants;
		// Data.marshal writes the identical layout, so the two must change together.
		_os_.marshal((short)10241);
		_os_.marshal(gatherkey);
		_os_.marshal((short)10242);
		_os_.marshal(npcid);
		_os_.marshal((short)8195);
		_os_.marshal(result);
		_os_.marshal((short)10244);
		_os_.marshal(endgathertime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag/value pairs as the count says, in any order; a field whose tag is
		// absent keeps its current value. For example, a stream with count 1 and only the result
		// pair changes result and leaves the other three as they were.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				gatherkey = _os_.unmarshal_long();
				break;
			}
			case 10242: {
				npcid = _os_.unmarshal_long();
				break;
			}
			case 8195: {
				result = _os_.unmarshal_int();
				break;
			}
			case 10244: {
				endgathertime = _os_.unmarshal_long();
				break;
			}
			default:
				// An unrecognized tag goes to skipUnknownField with the stream, so the reader
				// moves past that value and the remaining pairs still line up.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.Gather copy() {
		_xdb_verify_unsafe_();
		// Returns a new detached managed bean, not a Data; toData gives the plain copy.
		return new Gather(this);
	}

	@Override
	public xbean.Gather toPoolData() {
		// Unlike toData, the result comes from PoolData's shared pool, and it is handed to
		// Procedure.paddData when a transaction is current.
		return PoolData.newData(this);
	}

	@Override
	public xbean.Gather toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Gather toBean() {
		_xdb_verify_unsafe_();
		return new Gather(this);
	}

	/**
	 * The If forms convert only when needed: this is already a bean, so toBeanIf returns it
	 * uncopied, while toDataIf must still copy into a new Data.
	 */
	@Override
	public xbean.Gather toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Gather toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const view reads this bean's fields live rather than from a snapshot, so later
		// changes to this bean show through it.
		return new Const();
	}

	@Override
	public long getGatherkey() {
		_xdb_verify_unsafe_();
		return gatherkey;
	}

	@Override
	public long getNpcid() {
		_xdb_verify_unsafe_();
		return npcid;
	}

	@Override
	public int getResult() {
		_xdb_verify_unsafe_();
		return result;
	}

	@Override
	public long getEndgathertime() {
		_xdb_verify_unsafe_();
		return endgathertime;
	}

	@Override
	public void setGatherkey(long _v_) {
		_xdb_verify_unsafe_();
		// The LogLong is built from the current gatherkey, which is the value rollback writes
		// back. That is why the log call comes before the assignment.
		Logs.logIf(new LogKey(this, "gatherkey") {
			protected Log create() {
				return new LogLong(this, gatherkey) {
					public void rollback() { gatherkey = _xdb_saved; }
				};
			}
		});
		gatherkey = _v_;
	}

	@Override
	public void setNpcid(long _v_) {
		_xdb_verify_unsafe_();
		// Same log-then-assign order as setGatherkey, keyed on npcid.
		Logs.logIf(new LogKey(this, "npcid") {
			protected Log create() {
				return new LogLong(this, npcid) {
					public void rollback() { npcid = _xdb_saved; }
				};
			}
		});
		npcid = _v_;
	}

	@Override
	public void setResult(int _v_) {
		_xdb_verify_unsafe_();
		// LogInt here because result is an int; logging must still come before the assignment.
		Logs.logIf(new LogKey(this, "result") {
			protected Log create() {
				return new LogInt(this, result) {
					public void rollback() { result = _xdb_saved; }
				};
			}
		});
		result = _v_;
	}

	@Override
	public void setEndgathertime(long _v_) {
		_xdb_verify_unsafe_();
		// Same pattern for endgathertime, with rollback restoring the saved long.
		Logs.logIf(new LogKey(this, "endgathertime") {
			protected Log create() {
				return new LogLong(this, endgathertime) {
					public void rollback() { endgathertime = _xdb_saved; }
				};
			}
		});
		endgathertime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Gather _o_ = null;
		// Accepts another bean or a Const over one. A Data with equal values is never equal to a
		// bean, which matches Data.equals accepting only Data.
		if (_o1_ instanceof Gather) _o_ = (Gather)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (gatherkey != _o_.gatherkey) return false;
		if (npcid != _o_.npcid) return false;
		if (result != _o_.result) return false;
		if (endgathertime != _o_.endgathertime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Compound assignment narrows each long sum to its low 32 bits: gatherkey 4294967301
		// contributes 5. Overflow wraps, so different field sets can share a hash, but equal beans
		// always agree.
		_h_ += gatherkey;
		_h_ += npcid;
		_h_ += result;
		_h_ += endgathertime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Prints the four values in declaration order without names, e.g. (7,1001,0,0).
		_sb_.append("(");
		_sb_.append(gatherkey).append(",");
		_sb_.append(npcid).append(",");
		_sb_.append(result).append(",");
		_sb_.append(endgathertime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field, named with the same strings as the LogKey in each setter.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("gatherkey"));
		lb.add(new ListenableChanged().setVarName("npcid"));
		lb.add(new ListenableChanged().setVarName("result"));
		lb.add(new ListenableChanged().setVarName("endgathertime"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean. Getters read its live fields; setters, unmarshal
	 * and both resets throw UnsupportedOperationException; conversions, marshal, equals and
	 * hashCode delegate to the enclosing bean.
	 */
	private class Const implements xbean.Gather {
		Gather nThis() {
			// Used by the assign, equals and newData dispatch to reach the real bean behind a
			// view.
			return Gather.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Gather copy() {
			return Gather.this.copy();
		}

		@Override
		public xbean.Gather toPoolData() {
			return Gather.this.toPoolData();
		}

		@Override
		public xbean.Gather toData() {
			return Gather.this.toData();
		}

		@Override
		public xbean.Gather toBean() {
			return Gather.this.toBean();
		}

		@Override
		public xbean.Gather toDataIf() {
			return Gather.this.toDataIf();
		}

		@Override
		public xbean.Gather toBeanIf() {
			return Gather.this.toBeanIf();
		}

		@Override
		public long getGatherkey() {
			// The check runs against the enclosing bean because the view holds no state of its
			// own.
			Gather.this._xdb_verify_unsafe_();
			return gatherkey;
		}

		@Override
		public long getNpcid() {
			Gather.this._xdb_verify_unsafe_();
			return npcid;
		}

		@Override
		public int getResult() {
			Gather.this._xdb_verify_unsafe_();
			return result;
		}

		@Override
		public long getEndgathertime() {
			Gather.this._xdb_verify_unsafe_();
			return endgathertime;
		}

		@Override
		public void setGatherkey(long _v_) {
			Gather.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNpcid(long _v_) {
			Gather.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setResult(int _v_) {
			Gather.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEndgathertime(long _v_) {
			Gather.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			Gather.this._xdb_verify_unsafe_();
			// Already const, so it returns itself rather than wrapping again.
			return this;
		}

		public boolean isConst() {
			Gather.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Gather.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Gather.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Gather.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Parent, managed flag, variable name and object id are all those of the enclosing bean.
		 */
		public Bean xdbParent() { return Gather.this.xdbParent(); }
		public boolean xdbManaged() { return Gather.this.xdbManaged(); }
		public String xdbVarname() { return Gather.this.xdbVarname(); }
		public Long xdbObjId() { return Gather.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return Gather.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return Gather.this.hashCode();
		}

		@Override
		public String toString() {
			return Gather.this.toString();
		}
	}

	/**
	 * Plain value copy with no parent, no logging and no verification; setters write the field
	 * directly, so nothing can be rolled back.
	 */
	public static class Data implements xbean.Gather {
		protected long gatherkey;
		protected long npcid;
		protected int result;
		protected long endgathertime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * All four fields start at zero.
		 */
		public Data() {
		}

		/**
		 * Same dispatch as the bean's copying constructor: a Const is read through its enclosing
		 * bean, and any other kind throws.
		 */
		Data(xbean.Gather _o1_) {
			if (_o1_ instanceof Gather) assign((Gather)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(Gather _o_) {
			gatherkey = _o_.gatherkey;
			npcid = _o_.npcid;
			result = _o_.result;
			endgathertime = _o_.endgathertime;
		}

		private void assign(Data _o_) {
			gatherkey = _o_.gatherkey;
			npcid = _o_.npcid;
			result = _o_.result;
			endgathertime = _o_.endgathertime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same count and tags as Gather.marshal, so a stream written by either form can be
			// read by the other.
			_os_.marshal((short)4);
			_os_.marshal((short)10241);
			_os_.marshal(gatherkey);
			_os_.marshal((short)10242);
			_os_.marshal(npcid);
			_os_.marshal((short)8195);
			_os_.marshal(result);
			_os_.marshal((short)10244);
			_os_.marshal(endgathertime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// The same tag-driven loop as Gather.unmarshal, without the verify step.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					gatherkey = _os_.unmarshal_long();
					break;
				}
				case 10242: {
					npcid = _os_.unmarshal_long();
					break;
				}
				case 8195: {
					result = _os_.unmarshal_int();
					break;
				}
				case 10244: {
					endgathertime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.Gather copy() {
			return new Data(this);
		}

		@Override
		public xbean.Gather toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Gather toData() {
			return new Data(this);
		}

		/**
		 * Builds a detached bean with null parent and name.
		 */
		@Override
		public xbean.Gather toBean() {
			return new Gather(this, null, null);
		}

		/**
		 * Already a Data, so it is returned as is; toBeanIf, by contrast, always makes a new bean.
		 */
		@Override
		public xbean.Gather toDataIf() {
			return this;
		}

		@Override
		public xbean.Gather toBeanIf() {
			return new Gather(this, null, null);
		}

		/**
		 * A Data is not attached to any parent, so the attachment queries throw instead of
		 * answering.
		 */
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

		/**
		 * No const view exists for a Data; only the managed bean can produce one.
		 */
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
		public long getGatherkey() {
			return gatherkey;
		}

		@Override
		public long getNpcid() {
			return npcid;
		}

		@Override
		public int getResult() {
			return result;
		}

		@Override
		public long getEndgathertime() {
			return endgathertime;
		}

		@Override
		public void setGatherkey(long _v_) {
			gatherkey = _v_;
		}

		@Override
		public void setNpcid(long _v_) {
			npcid = _v_;
		}

		@Override
		public void setResult(int _v_) {
			result = _v_;
		}

		@Override
		public void setEndgathertime(long _v_) {
			endgathertime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including PoolData, compares equal; a bean with the same values
			// does not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (gatherkey != _o_.gatherkey) return false;
				if (npcid != _o_.npcid) return false;
				if (result != _o_.result) return false;
				if (endgathertime != _o_.endgathertime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// Same low-32-bit sum as the bean's hashCode, so a Data and a bean with equal fields
			// hash alike even though they are never equal.
			_h_ += gatherkey;
			_h_ += npcid;
			_h_ += result;
			_h_ += endgathertime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(gatherkey).append(",");
			_sb_.append(npcid).append(",");
			_sb_.append(result).append(",");
			_sb_.append(endgathertime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data recycled through a static pool: newData takes an instance and overwrites every field,
	 * and _reset_unsafe_add_ hands it back.
	 */
	public static final class PoolData extends Data {
		/**
		 * Static and shared by every caller; newBean supplies the PoolData instances the pool
		 * hands out.
		 */
		public static BeanPool<xbean.Gather> dataPool = new BeanPool<xbean.Gather>() {
			protected xbean.Gather newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, then copies all four fields from the given bean, Data
		 * or Const view. A null source throws NullPointerException, and an unknown implementation
		 * throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.Gather bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof Gather) data.assign((Gather)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The instance is handed to Procedure.paddData only while a transaction is current;
			// outside one the caller simply receives it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool; after this call a later newData may hand it out
			// again and overwrite its fields.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Nothing to clear: every field is a primitive, and newData overwrites all of them on
		 * reuse.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		private void assign(Gather _o_) {
			gatherkey = _o_.gatherkey;
			npcid = _o_.npcid;
			result = _o_.result;
			endgathertime = _o_.endgathertime;
		}

		private void assign(Data _o_) {
			gatherkey = _o_.gatherkey;
			npcid = _o_.npcid;
			result = _o_.result;
			endgathertime = _o_.endgathertime;
		}

		/**
		 * Copies go back through the pool, so a copy of pooled data is itself pooled.
		 */
		@Override
		public xbean.Gather copy() {
			return newData(this);
		}
	}
}
