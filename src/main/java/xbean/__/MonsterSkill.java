/*
 * Holds a record of three ints (id, skilllevel, castrate) in four forms: the managed bean, whose
 * setters log the old value so it can be rolled back; Const, a read-only view that reads the live
 * fields of its enclosing bean; Data, a detached plain copy; and PoolData, a Data reused through a
 * shared pool. Conversions between the forms copy all three fields. marshal writes a field count
 * and then tag/int pairs, and unmarshal reads them back in any order. The bean form calls
 * _xdb_verify_unsafe_ before every read or write.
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

public final class MonsterSkill extends XBean implements xbean.MonsterSkill {
	protected int id;
	protected int skilllevel;
	protected int castrate;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is ignored. The public no-arg constructor passes 0, null and null, so a new
	 * bean has no parent or variable name and all three fields are zero.
	 */
	MonsterSkill(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public MonsterSkill() {
		this(0, null, null);
	}

	public MonsterSkill(MonsterSkill _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped to the bean it views, and any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	MonsterSkill(xbean.MonsterSkill _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof MonsterSkill) assign((MonsterSkill)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(MonsterSkill _o_) {
		// The source bean is verified before its fields are read. The Data overload below has no
		// such check because Data never calls it.
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		skilllevel = _o_.skilllevel;
		castrate = _o_.castrate;
	}

	private void assign(Data _o_) {
		id = _o_.id;
		skilllevel = _o_.skilllevel;
		castrate = _o_.castrate;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The layout is a short count of 3, then for each field a short tag followed by its int.
		// For example, (5,2,40) writes 3, 8193, 5, 8194, 2, 8195, 40. These tags must match the
		// cases in both unmarshal methods.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(id);
		_os_.marshal((short)8194);
		_os_.marshal(skilllevel);
		_os_.marshal((short)8195);
		_os_.marshal(castrate);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag/value pairs in any order. An unlisted tag goes to
		// XBean.skipUnknownField, so input with extra fields still loads. A field that is absent
		// keeps its current value, and a count of zero or less reads nothing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				id = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				skilllevel = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				castrate = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.MonsterSkill copy() {
		_xdb_verify_unsafe_();
		// Both copy and toBean build a new bean with no parent that holds the same three values.
		return new MonsterSkill(this);
	}

	@Override
	public xbean.MonsterSkill toPoolData() {
		// Has no verify call here; PoolData.newData reads the fields directly.
		return PoolData.newData(this);
	}

	@Override
	public xbean.MonsterSkill toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.MonsterSkill toBean() {
		_xdb_verify_unsafe_();
		return new MonsterSkill(this);
	}

	@Override
	public xbean.MonsterSkill toDataIf() {
		_xdb_verify_unsafe_();
		// Always returns a fresh Data copy, whereas Data.toDataIf returns itself.
		return new Data(this);
	}

	@Override
	public xbean.MonsterSkill toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this without copying, so later writes through the result still go through the
		// logged setters.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const is bound to this bean and reads its live values, not a snapshot.
		return new Const();
	}

	@Override
	public int getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	@Override
	public int getSkilllevel() {
		_xdb_verify_unsafe_();
		return skilllevel;
	}

	@Override
	public int getCastrate() {
		_xdb_verify_unsafe_();
		return castrate;
	}

	@Override
	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		// The key names the field. create builds a LogInt from the value held before the
		// assignment below, and rollback writes that saved value back. Assigning first would save
		// the new value instead, and a rollback would then restore nothing.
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
	public void setSkilllevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "skilllevel") {
			protected Log create() {
				return new LogInt(this, skilllevel) {
					public void rollback() { skilllevel = _xdb_saved; }
				};
			}
		});
		skilllevel = _v_;
	}

	@Override
	public void setCastrate(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "castrate") {
			protected Log create() {
				return new LogInt(this, castrate) {
					public void rollback() { castrate = _xdb_saved; }
				};
			}
		});
		castrate = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		MonsterSkill _o_ = null;
		// Only a bean or a Const (unwrapped) can match. A Data with the same values is never equal
		// to a bean, and Data.equals rejects beans too, so the relation stays symmetric.
		if (_o1_ instanceof MonsterSkill) _o_ = (MonsterSkill)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (id != _o_.id) return false;
		if (skilllevel != _o_.skilllevel) return false;
		if (castrate != _o_.castrate) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The hash is the plain sum of the fields, and overflow wraps. For example, (1,2,3) and
		// (3,2,1) both hash to 6, which is allowed because equals still tells them apart.
		int _h_ = 0;
		_h_ += id;
		_h_ += skilllevel;
		_h_ += castrate;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// The format is "(id,skilllevel,castrate)", so the values 101, 3 and 50 print as
		// "(101,3,50)".
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(skilllevel).append(",");
		_sb_.append(castrate);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, under the same names the setters use as log keys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		lb.add(new ListenableChanged().setVarName("skilllevel"));
		lb.add(new ListenableChanged().setVarName("castrate"));
		return lb;
	}

	/**
	 * The read-only view of the enclosing bean. Its getters verify the bean and then read its
	 * fields. Setters, unmarshal and both resets throw UnsupportedOperationException, and
	 * everything else delegates to the bean.
	 */
	private class Const implements xbean.MonsterSkill {
		MonsterSkill nThis() {
			return MonsterSkill.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.MonsterSkill copy() {
			return MonsterSkill.this.copy();
		}

		@Override
		public xbean.MonsterSkill toPoolData() {
			return MonsterSkill.this.toPoolData();
		}

		@Override
		public xbean.MonsterSkill toData() {
			return MonsterSkill.this.toData();
		}

		@Override
		public xbean.MonsterSkill toBean() {
			return MonsterSkill.this.toBean();
		}

		@Override
		public xbean.MonsterSkill toDataIf() {
			return MonsterSkill.this.toDataIf();
		}

		@Override
		public xbean.MonsterSkill toBeanIf() {
			return MonsterSkill.this.toBeanIf();
		}

		@Override
		public int getId() {
			MonsterSkill.this._xdb_verify_unsafe_();
			return id;
		}

		@Override
		public int getSkilllevel() {
			MonsterSkill.this._xdb_verify_unsafe_();
			return skilllevel;
		}

		@Override
		public int getCastrate() {
			MonsterSkill.this._xdb_verify_unsafe_();
			return castrate;
		}

		@Override
		public void setId(int _v_) {
			MonsterSkill.this._xdb_verify_unsafe_();
			// The bean is verified before the write is refused, so the verify check runs first
			// even though no write happens.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSkilllevel(int _v_) {
			MonsterSkill.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCastrate(int _v_) {
			MonsterSkill.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			MonsterSkill.this._xdb_verify_unsafe_();
			// Returns itself, so calling toConst again does not wrap the view a second time.
			return this;
		}

		public boolean isConst() {
			MonsterSkill.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return MonsterSkill.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return MonsterSkill.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			MonsterSkill.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return MonsterSkill.this.xdbParent(); }
		public boolean xdbManaged() { return MonsterSkill.this.xdbManaged(); }
		public String xdbVarname() { return MonsterSkill.this.xdbVarname(); }
		public Long xdbObjId() { return MonsterSkill.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return MonsterSkill.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return MonsterSkill.this.hashCode();
		}

		@Override
		public String toString() {
			return MonsterSkill.this.toString();
		}
	}

	/**
	 * A detached copy with plain getters and setters and no rollback logging. It has no parent, so
	 * the xdb* accessors and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.MonsterSkill {
		protected int id;
		protected int skilllevel;
		protected int castrate;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.MonsterSkill _o1_) {
			// Uses the same dispatch as the bean's copy constructor, but reads a bean's fields
			// without verifying it.
			if (_o1_ instanceof MonsterSkill) assign((MonsterSkill)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(MonsterSkill _o_) {
			id = _o_.id;
			skilllevel = _o_.skilllevel;
			castrate = _o_.castrate;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			skilllevel = _o_.skilllevel;
			castrate = _o_.castrate;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Uses the same wire layout as the bean's marshal, so either form can read bytes the
			// other wrote.
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(id);
			_os_.marshal((short)8194);
			_os_.marshal(skilllevel);
			_os_.marshal((short)8195);
			_os_.marshal(castrate);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					id = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					skilllevel = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					castrate = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.MonsterSkill copy() {
			// Gives a plain new Data. PoolData overrides this method so that a copy comes from the
			// pool instead.
			return new Data(this);
		}

		@Override
		public xbean.MonsterSkill toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.MonsterSkill toData() {
			return new Data(this);
		}

		@Override
		public xbean.MonsterSkill toBean() {
			// Wraps the values in a new bean with no parent. Unlike the bean's toBeanIf, this
			// always copies.
			return new MonsterSkill(this, null, null);
		}

		@Override
		public xbean.MonsterSkill toDataIf() {
			return this;
		}

		@Override
		public xbean.MonsterSkill toBeanIf() {
			return new MonsterSkill(this, null, null);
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
		public int getId() {
			return id;
		}

		@Override
		public int getSkilllevel() {
			return skilllevel;
		}

		@Override
		public int getCastrate() {
			return castrate;
		}

		@Override
		public void setId(int _v_) {
			id = _v_;
		}

		@Override
		public void setSkilllevel(int _v_) {
			skilllevel = _v_;
		}

		@Override
		public void setCastrate(int _v_) {
			castrate = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches any Data, including a PoolData subclass, that has equal fields. A bean or
			// Const with the same values is not equal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (id != _o_.id) return false;
				if (skilllevel != _o_.skilllevel) return false;
				if (castrate != _o_.castrate) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += id;
			_h_ += skilllevel;
			_h_ += castrate;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(id).append(",");
			_sb_.append(skilllevel).append(",");
			_sb_.append(castrate);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * A single static pool shared by all PoolData. newBean is how the pool makes a fresh
		 * instance when it needs one.
		 */
		public static BeanPool<xbean.MonsterSkill> dataPool = new BeanPool<xbean.MonsterSkill>() {
			protected xbean.MonsterSkill newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.MonsterSkill bean) {
			// An instance is taken from the pool before the argument is checked, and a null
			// argument then throws NullPointerException. The dispatch on the argument's form
			// matches the Data constructor.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof MonsterSkill) data.assign((MonsterSkill)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Registers the data with the current procedure only when a transaction is active.
			// Outside a transaction it is returned without being registered.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool. _reset_unsafe_ below does nothing, so a
			// returned instance keeps its old values until the next newData assign overwrites all
			// three.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * Overwrites every field, so a reused pooled instance carries none of its earlier values.
		 */
		private void assign(MonsterSkill _o_) {
			id = _o_.id;
			skilllevel = _o_.skilllevel;
			castrate = _o_.castrate;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			skilllevel = _o_.skilllevel;
			castrate = _o_.castrate;
		}

		@Override
		public xbean.MonsterSkill copy() {
			// Copying a PoolData takes another pooled instance, so the copy is also registered
			// with the procedure when a transaction is active.
			return newData(this);
		}
	}
}
