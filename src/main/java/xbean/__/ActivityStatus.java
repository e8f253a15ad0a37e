/*
 * Stores two ints and five longs in three interchangeable forms. These are a managed bean whose
 * setters log the old value so it can be rolled back, a read-only Const view over that bean, and a
 * detached Data copy with a pooled PoolData subtype. Each form marshals the same stream: a count
 * of 7, followed by a short tag and value for every field in declaration order. Unmarshal accepts
 * the tags in any order, leaves missing fields as they were, and skips unknown tags. Copies
 * between forms are plain field-by-field assignments, since every field is a primitive.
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

/**
 * Managed form: getters and setters run _xdb_verify_unsafe_ first, and each setter registers a
 * rollback log before writing.
 */
public final class ActivityStatus extends XBean implements xbean.ActivityStatus {
	/**
	 * id and baseid are ints and the remaining five fields are longs; each field's type must match
	 * between marshal and the unmarshal case that reads it.
	 */
	protected int id;
	protected int baseid;
	protected long inistarttime;
	protected long iniendtime;
	protected long laststarttime;
	protected long lastendtime;
	protected long costtime;

	/**
	 * No pooled storage to return for the managed bean.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Nothing to clear: all fields are primitives and are left as they are.
	 */
	public void _reset_unsafe_() {
	}

	/**
	 * The int argument only selects this overload and is never read; all fields start at 0.
	 */
	ActivityStatus(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public ActivityStatus() {
		this(0, null, null);
	}

	/**
	 * Copy with no parent, made through the converting constructor.
	 */
	public ActivityStatus(ActivityStatus _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from a bean, a Data or a Const (through nThis); any other implementation throws
	 * UnsupportedOperationException.
	 */
	ActivityStatus(xbean.ActivityStatus _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ActivityStatus) assign((ActivityStatus)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source, then copies all seven primitives; there are no nested beans to rebuild.
	 */
	private void assign(ActivityStatus _o_) {
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		baseid = _o_.baseid;
		inistarttime = _o_.inistarttime;
		iniendtime = _o_.iniendtime;
		laststarttime = _o_.laststarttime;
		lastendtime = _o_.lastendtime;
		costtime = _o_.costtime;
	}

	/**
	 * Same copy from a Data, which has no verify check.
	 */
	private void assign(Data _o_) {
		id = _o_.id;
		baseid = _o_.baseid;
		inistarttime = _o_.inistarttime;
		iniendtime = _o_.iniendtime;
		laststarttime = _o_.laststarttime;
		lastendtime = _o_.lastendtime;
		costtime = _o_.costtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Seven fields follow; when a field is added, this count, the new tag/value pair and a new
		// unmarshal case must change together.
		_os_.marshal((short)7);
		// Tag for id, then its int value; each pair below follows the same tag-then-value pattern.
		_os_.marshal((short)8193);
		_os_.marshal(id);
		_os_.marshal((short)8194);
		_os_.marshal(baseid);
		// From here on, the tags belong to long fields, written with the long overload of marshal.
		_os_.marshal((short)10243);
		_os_.marshal(inistarttime);
		_os_.marshal((short)10244);
		_os_.marshal(iniendtime);
		_os_.marshal((short)10245);
		_os_.marshal(laststarttime);
		_os_.marshal((short)10246);
		_os_.marshal(lastendtime);
		_os_.marshal((short)10247);
		_os_.marshal(costtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the stored count, then that many tag/value pairs. For example, a stream holding
		// count 2 with the tags for id and costtime changes only those two fields.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				id = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				baseid = _os_.unmarshal_int();
				break;
			}
			case 10243: {
				inistarttime = _os_.unmarshal_long();
				break;
			}
			case 10244: {
				iniendtime = _os_.unmarshal_long();
				break;
			}
			case 10245: {
				laststarttime = _os_.unmarshal_long();
				break;
			}
			case 10246: {
				lastendtime = _os_.unmarshal_long();
				break;
			}
			case 10247: {
				costtime = _os_.unmarshal_long();
				break;
			}
			default:
				// Unknown tags are skipped through XBean.skipUnknownField, so the remaining fields
				// still load.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ActivityStatus copy() {
		_xdb_verify_unsafe_();
		// Returns a new standalone bean with the same values.
		return new ActivityStatus(this);
	}

	@Override
	public xbean.ActivityStatus toPoolData() {
		// The copy comes from PoolData's shared pool and is not verified first.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ActivityStatus toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ActivityStatus toBean() {
		_xdb_verify_unsafe_();
		return new ActivityStatus(this);
	}

	@Override
	public xbean.ActivityStatus toDataIf() {
		_xdb_verify_unsafe_();
		// Always builds a new Data; toBeanIf below returns this unchanged.
		return new Data(this);
	}

	@Override
	public xbean.ActivityStatus toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new read-only view that reads this bean's fields live.
		return new Const();
	}

	@Override
	public int getId() {
		// Every getter runs the verify check before reading its field.
		_xdb_verify_unsafe_();
		return id;
	}

	@Override
	public int getBaseid() {
		_xdb_verify_unsafe_();
		return baseid;
	}

	@Override
	public long getInistarttime() {
		_xdb_verify_unsafe_();
		return inistarttime;
	}

	@Override
	public long getIniendtime() {
		_xdb_verify_unsafe_();
		return iniendtime;
	}

	@Override
	public long getLaststarttime() {
		_xdb_verify_unsafe_();
		return laststarttime;
	}

	@Override
	public long getLastendtime() {
		_xdb_verify_unsafe_();
		return lastendtime;
	}

	@Override
	public long getCosttime() {
		_xdb_verify_unsafe_();
		return costtime;
	}

	@Override
	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		// Registers the log before the write, so LogInt holds the old id; rollback assigns that
		// saved value back to the field.
		Logs.logIf(new LogKey(this, "id") {
			protected Log create() {
				return new LogInt(this, id) {
					public void rollback() { id = _xdb_saved; }
				};
			}
		});
		id = _v_;
	}

	@Override
	public void setBaseid(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setId: log the old value first, then assign.
		Logs.logIf(new LogKey(this, "baseid") {
			protected Log create() {
				return new LogInt(this, baseid) {
					public void rollback() { baseid = _xdb_saved; }
				};
			}
		});
		baseid = _v_;
	}

	@Override
	public void setInistarttime(long _v_) {
		_xdb_verify_unsafe_();
		// Long fields use LogLong, whose saved value is written back on rollback; the order of log
		// then assign matters in the same way.
		Logs.logIf(new LogKey(this, "inistarttime") {
			protected Log create() {
				return new LogLong(this, inistarttime) {
					public void rollback() { inistarttime = _xdb_saved; }
				};
			}
		});
		inistarttime = _v_;
	}

	@Override
	public void setIniendtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "iniendtime") {
			protected Log create() {
				return new LogLong(this, iniendtime) {
					public void rollback() { iniendtime = _xdb_saved; }
				};
			}
		});
		iniendtime = _v_;
	}

	@Override
	public void setLaststarttime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "laststarttime") {
			protected Log create() {
				return new LogLong(this, laststarttime) {
					public void rollback() { laststarttime = _xdb_saved; }
				};
			}
		});
		laststarttime = _v_;
	}

	@Override
	public void setLastendtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastendtime") {
			protected Log create() {
				return new LogLong(this, lastendtime) {
					public void rollback() { lastendtime = _xdb_saved; }
				};
			}
		});
		lastendtime = _v_;
	}

	@Override
	public void setCosttime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "costtime") {
			protected Log create() {
				return new LogLong(this, costtime) {
					public void rollback() { costtime = _xdb_saved; }
				};
			}
		});
		costtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		// Accepts a bean or a Const over one and compares all seven fields; a Data with the same
		// values compares unequal.
		_xdb_verify_unsafe_();
		ActivityStatus _o_ = null;
		if (_o1_ instanceof ActivityStatus) _o_ = (ActivityStatus)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (id != _o_.id) return false;
		if (baseid != _o_.baseid) return false;
		if (inistarttime != _o_.inistarttime) return false;
		if (iniendtime != _o_.iniendtime) return false;
		if (laststarttime != _o_.laststarttime) return false;
		if (lastendtime != _o_.lastendtime) return false;
		if (costtime != _o_.costtime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Fields are summed into an int, and each += with a long narrows the sum back to int, so
		// only the low 32 bits of the running total remain. For example, 0 plus 4294967297L gives
		// 1.
		int _h_ = 0;
		_h_ += id;
		_h_ += baseid;
		_h_ += inistarttime;
		_h_ += iniendtime;
		_h_ += laststarttime;
		_h_ += lastendtime;
		_h_ += costtime;
		return _h_;
	}

	@Override
	public String toString() {
		// Formats the seven values in declaration order inside parentheses; a fresh bean gives
		// (0,0,0,0,0,0,0).
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(baseid).append(",");
		_sb_.append(inistarttime).append(",");
		_sb_.append(iniendtime).append(",");
		_sb_.append(laststarttime).append(",");
		_sb_.append(lastendtime).append(",");
		_sb_.append(costtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field, named to match the LogKey names used by the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		lb.add(new ListenableChanged().setVarName("baseid"));
		lb.add(new ListenableChanged().setVarName("inistarttime"));
		lb.add(new ListenableChanged().setVarName("iniendtime"));
		lb.add(new ListenableChanged().setVarName("laststarttime"));
		lb.add(new ListenableChanged().setVarName("lastendtime"));
		lb.add(new ListenableChanged().setVarName("costtime"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Getters read its live fields after the outer verify
	 * check, and every setter, unmarshal and reset throws UnsupportedOperationException.
	 */
	private class Const implements xbean.ActivityStatus {
		/**
		 * Unwraps the view so the outer class can copy from or compare against the real bean.
		 */
		ActivityStatus nThis() {
			return ActivityStatus.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ActivityStatus copy() {
			// Conversions go to the outer bean, so the result is a copy of its current values, not
			// another view.
			return ActivityStatus.this.copy();
		}

		@Override
		public xbean.ActivityStatus toPoolData() {
			return ActivityStatus.this.toPoolData();
		}

		@Override
		public xbean.ActivityStatus toData() {
			return ActivityStatus.this.toData();
		}

		@Override
		public xbean.ActivityStatus toBean() {
			return ActivityStatus.this.toBean();
		}

		@Override
		public xbean.ActivityStatus toDataIf() {
			return ActivityStatus.this.toDataIf();
		}

		@Override
		public xbean.ActivityStatus toBeanIf() {
			return ActivityStatus.this.toBeanIf();
		}

		@Override
		public int getId() {
			ActivityStatus.this._xdb_verify_unsafe_();
			return id;
		}

		@Override
		public int getBaseid() {
			ActivityStatus.this._xdb_verify_unsafe_();
			return baseid;
		}

		@Override
		public long getInistarttime() {
			ActivityStatus.this._xdb_verify_unsafe_();
			return inistarttime;
		}

		@Override
		public long getIniendtime() {
			ActivityStatus.this._xdb_verify_unsafe_();
			return iniendtime;
		}

		@Override
		public long getLaststarttime() {
			ActivityStatus.this._xdb_verify_unsafe_();
			return laststarttime;
		}

		@Override
		public long getLastendtime() {
			ActivityStatus.this._xdb_verify_unsafe_();
			return lastendtime;
		}

		@Override
		public long getCosttime() {
			ActivityStatus.this._xdb_verify_unsafe_();
			return costtime;
		}

		@Override
		public void setId(int _v_) {
			ActivityStatus.this._xdb_verify_unsafe_();
			// Setters run the outer verify check first, then refuse.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBaseid(int _v_) {
			ActivityStatus.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setInistarttime(long _v_) {
			ActivityStatus.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIniendtime(long _v_) {
			ActivityStatus.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLaststarttime(long _v_) {
			ActivityStatus.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastendtime(long _v_) {
			ActivityStatus.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCosttime(long _v_) {
			ActivityStatus.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			ActivityStatus.this._xdb_verify_unsafe_();
			// Already read-only, so it returns itself.
			return this;
		}

		public boolean isConst() {
			ActivityStatus.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			// Answers with the outer bean's isData.
			return ActivityStatus.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writes the outer bean's fields; the view itself cannot be unmarshalled.
			return ActivityStatus.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ActivityStatus.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return ActivityStatus.this.xdbParent(); }
		public boolean xdbManaged() { return ActivityStatus.this.xdbManaged(); }
		public String xdbVarname() { return ActivityStatus.this.xdbVarname(); }
		public Long xdbObjId() { return ActivityStatus.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return ActivityStatus.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ActivityStatus.this.hashCode();
		}

		@Override
		public String toString() {
			return ActivityStatus.this.toString();
		}
	}

	/**
	 * Detached copy with no parent, no verify calls and no logging. Setters assign directly, and
	 * the xdb identity methods and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.ActivityStatus {
		protected int id;
		protected int baseid;
		protected long inistarttime;
		protected long iniendtime;
		protected long laststarttime;
		protected long lastendtime;
		protected long costtime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Dispatches on the source form like the bean's converting constructor.
		 */
		Data(xbean.ActivityStatus _o1_) {
			if (_o1_ instanceof ActivityStatus) assign((ActivityStatus)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without calling its verify check.
		 */
		private void assign(ActivityStatus _o_) {
			id = _o_.id;
			baseid = _o_.baseid;
			inistarttime = _o_.inistarttime;
			iniendtime = _o_.iniendtime;
			laststarttime = _o_.laststarttime;
			lastendtime = _o_.lastendtime;
			costtime = _o_.costtime;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			baseid = _o_.baseid;
			inistarttime = _o_.inistarttime;
			iniendtime = _o_.iniendtime;
			laststarttime = _o_.laststarttime;
			lastendtime = _o_.lastendtime;
			costtime = _o_.costtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout as the bean's marshal, so a stream written by either form reads into
			// either.
			_os_.marshal((short)7);
			_os_.marshal((short)8193);
			_os_.marshal(id);
			_os_.marshal((short)8194);
			_os_.marshal(baseid);
			_os_.marshal((short)10243);
			_os_.marshal(inistarttime);
			_os_.marshal((short)10244);
			_os_.marshal(iniendtime);
			_os_.marshal((short)10245);
			_os_.marshal(laststarttime);
			_os_.marshal((short)10246);
			_os_.marshal(lastendtime);
			_os_.marshal((short)10247);
			_os_.marshal(costtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Reads tags in any order; missing fields keep their current values, and unknown tags
			// are skipped.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					id = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					baseid = _os_.unmarshal_int();
					break;
				}
				case 10243: {
					inistarttime = _os_.unmarshal_long();
					break;
				}
				case 10244: {
					iniendtime = _os_.unmarshal_long();
					break;
				}
				case 10245: {
					laststarttime = _os_.unmarshal_long();
					break;
				}
				case 10246: {
					lastendtime = _os_.unmarshal_long();
					break;
				}
				case 10247: {
					costtime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ActivityStatus copy() {
			return new Data(this);
		}

		@Override
		public xbean.ActivityStatus toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ActivityStatus toData() {
			return new Data(this);
		}

		@Override
		public xbean.ActivityStatus toBean() {
			// A new managed bean without a parent, filled from these fields.
			return new ActivityStatus(this, null, null);
		}

		@Override
		public xbean.ActivityStatus toDataIf() {
			// Already a Data, so no copy is made.
			return this;
		}

		@Override
		public xbean.ActivityStatus toBeanIf() {
			return new ActivityStatus(this, null, null);
		}

		public boolean xdbManaged() {
			// A Data has no parent, so the xdb identity calls throw.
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
		public int getId() {
			return id;
		}

		@Override
		public int getBaseid() {
			return baseid;
		}

		@Override
		public long getInistarttime() {
			return inistarttime;
		}

		@Override
		public long getIniendtime() {
			return iniendtime;
		}

		@Override
		public long getLaststarttime() {
			return laststarttime;
		}

		@Override
		public long getLastendtime() {
			return lastendtime;
		}

		@Override
		public long getCosttime() {
			return costtime;
		}

		@Override
		public void setId(int _v_) {
			// Setters assign straight to the field; nothing is logged, so there is nothing to roll
			// back.
			id = _v_;
		}

		@Override
		public void setBaseid(int _v_) {
			baseid = _v_;
		}

		@Override
		public void setInistarttime(long _v_) {
			inistarttime = _v_;
		}

		@Override
		public void setIniendtime(long _v_) {
			iniendtime = _v_;
		}

		@Override
		public void setLaststarttime(long _v_) {
			laststarttime = _v_;
		}

		@Override
		public void setLastendtime(long _v_) {
			lastendtime = _v_;
		}

		@Override
		public void setCosttime(long _v_) {
			costtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Equal only to another Data with all seven fields equal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (id != _o_.id) return false;
				if (baseid != _o_.baseid) return false;
				if (inistarttime != _o_.inistarttime) return false;
				if (iniendtime != _o_.iniendtime) return false;
				if (laststarttime != _o_.laststarttime) return false;
				if (lastendtime != _o_.lastendtime) return false;
				if (costtime != _o_.costtime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Same narrowing sum as the bean, so equal values hash alike in both forms.
			int _h_ = 0;
			_h_ += id;
			_h_ += baseid;
			_h_ += inistarttime;
			_h_ += iniendtime;
			_h_ += laststarttime;
			_h_ += lastendtime;
			_h_ += costtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(id).append(",");
			_sb_.append(baseid).append(",");
			_sb_.append(inistarttime).append(",");
			_sb_.append(iniendtime).append(",");
			_sb_.append(laststarttime).append(",");
			_sb_.append(lastendtime).append(",");
			_sb_.append(costtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Reusable Data held in a BeanPool; it adds pooling on top of Data's fields and accessors.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean is how the pool creates a PoolData when it needs one.
		 */
		public static BeanPool<xbean.ActivityStatus> dataPool = new BeanPool<xbean.ActivityStatus>() {
			protected xbean.ActivityStatus newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool, throws NullPointerException for a null source, and
		 * copies all seven fields. It then hands the instance to Procedure.paddData when
		 * Transaction.current() is not null.
		 */
		public static PoolData newData(xbean.ActivityStatus bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof ActivityStatus) data.assign((ActivityStatus)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Nothing to clear; every field is overwritten by the next assign.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * PoolData's own copies of Data's private assign methods, so newData can fill a pooled
		 * instance.
		 */
		private void assign(ActivityStatus _o_) {
			id = _o_.id;
			baseid = _o_.baseid;
			inistarttime = _o_.inistarttime;
			iniendtime = _o_.iniendtime;
			laststarttime = _o_.laststarttime;
			lastendtime = _o_.lastendtime;
			costtime = _o_.costtime;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			baseid = _o_.baseid;
			inistarttime = _o_.inistarttime;
			iniendtime = _o_.iniendtime;
			laststarttime = _o_.laststarttime;
			lastendtime = _o_.lastendtime;
			costtime = _o_.costtime;
		}

		@Override
		public xbean.ActivityStatus copy() {
			// Copies into another pooled instance.
			return newData(this);
		}
	}
}
