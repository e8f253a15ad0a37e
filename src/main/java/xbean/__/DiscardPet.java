/*
 * Holds a discarded pet record, a nested PetInfo plus roleid, deletedate and reason, in four forms
 * behind the xbean.DiscardPet interface. DiscardPet is the bean form: each setter registers a
 * rollback log before changing its field, and getters run _xdb_verify_unsafe_ first. Const is a
 * read-only view that reads the outer bean's live fields, Data is a parentless copy with direct
 * setters, and PoolData is a Data drawn from a shared BeanPool. Conversions build a new nested pet
 * in the target form, and every form reads and writes the same tagged four-field layout.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Consts;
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

public final class DiscardPet extends XBean implements xbean.DiscardPet {
	/**
	 * Nested pet. The constructors always attach it to this bean under the name "pet", and only
	 * _reset_unsafe_ sets it to null.
	 */
	protected xbean.PetInfo pet;
	protected long roleid;
	protected long deletedate;
	protected int reason;

	/**
	 * No-op for the bean; only PoolData gives instances back to a pool here.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only pet; roleid, deletedate and reason keep their values.
	 */
	public void _reset_unsafe_() {
		pet = null;
	}

	/**
	 * The unused int only picks this overload over the copy constructor. It creates a default
	 * PetInfo under this bean, with roleid, deletedate and reason at 0.
	 */
	DiscardPet(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		pet = new PetInfo(0, this, "pet");
	}

	public DiscardPet() {
		this(0, null, null);
	}

	public DiscardPet(DiscardPet _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from a DiscardPet, a Const (through the bean it wraps) or a Data or PoolData. Any
	 * other implementation of the interface throws UnsupportedOperationException.
	 */
	DiscardPet(xbean.DiscardPet _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof DiscardPet) assign((DiscardPet)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies field by field. The pet is built anew as a PetInfo attached to this bean, instead of
	 * reusing the source's object.
	 */
	private void assign(DiscardPet _o_) {
		_o_._xdb_verify_unsafe_();
		pet = new PetInfo(_o_.pet, this, "pet");
		roleid = _o_.roleid;
		deletedate = _o_.deletedate;
		reason = _o_.reason;
	}

	private void assign(Data _o_) {
		pet = new PetInfo(_o_.pet, this, "pet");
		roleid = _o_.roleid;
		deletedate = _o_.deletedate;
		reason = _o_.reason;
	}

	/**
	 * Writes the count 4, then each field as a short tag followed by its value, in the order pet,
	 * roleid, deletedate, reason. unmarshal selects fields by tag, so this order is not required
	 * on input.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)4);
		_os_.marshal((short)24577);
		{
			// pet goes into a scratch stream first, and is then written into the outer stream as
			// one octets block, the form that unmarshal_Octets reads back.
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			pet.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		_os_.marshal((short)10242);
		_os_.marshal(roleid);
		_os_.marshal((short)10243);
		_os_.marshal(deletedate);
		_os_.marshal((short)8196);
		_os_.marshal(reason);
		return _os_;
	}

	/**
	 * Loops as many times as the count read first. Each tag selects one field, a missing tag
	 * leaves its field unchanged, and unknown tags are passed to XBean.skipUnknownField.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 24577: {
				// Decodes pet from its own wrapped block, then continues in the outer stream just
				// after that block.
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				pet.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			case 10242: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 10243: {
				deletedate = _os_.unmarshal_long();
				break;
			}
			case 8196: {
				reason = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean return a new parentless DiscardPet. toData and toDataIf always build a new
	 * Data, while toBeanIf hands back this same bean.
	 */
	@Override
	public xbean.DiscardPet copy() {
		_xdb_verify_unsafe_();
		return new DiscardPet(this);
	}

	@Override
	public xbean.DiscardPet toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.DiscardPet toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DiscardPet toBean() {
		_xdb_verify_unsafe_();
		return new DiscardPet(this);
	}

	@Override
	public xbean.DiscardPet toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DiscardPet toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const view on every call; it reads this bean's fields live.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public xbean.PetInfo getPet() {
		_xdb_verify_unsafe_();
		return pet;
	}

	/**
	 * Returns pet.toData() rather than the live PetInfo that getPet returns.
	 */
	@Override
	public xbean.PetInfo getPetAsData() {
		return pet.toData();
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public long getDeletedate() {
		_xdb_verify_unsafe_();
		return deletedate;
	}

	@Override
	public int getReason() {
		_xdb_verify_unsafe_();
		return reason;
	}

	/**
	 * Order matters here. The LogLong is built from the current roleid before the assignment, so
	 * rollback restores the value the field had before this call.
	 */
	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, roleid) {
					public void rollback() { roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public void setDeletedate(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "deletedate") {
			protected Log create() {
				return new LogLong(this, deletedate) {
					public void rollback() { deletedate = _xdb_saved; }
				};
			}
		});
		deletedate = _v_;
	}

	/**
	 * reason is an int, so its undo entry is a LogInt. Otherwise it follows the same
	 * log-then-assign order as the long setters.
	 */
	@Override
	public void setReason(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "reason") {
			protected Log create() {
				return new LogInt(this, reason) {
					public void rollback() { reason = _xdb_saved; }
				};
			}
		});
		reason = _v_;
	}

	/**
	 * Accepts another DiscardPet, or a Const wrapping one, and compares all four fields. A Data
	 * with the same values compares unequal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		DiscardPet _o_ = null;
		if (_o1_ instanceof DiscardPet) _o_ = (DiscardPet)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!pet.equals(_o_.pet)) return false;
		if (roleid != _o_.roleid) return false;
		if (deletedate != _o_.deletedate) return false;
		if (reason != _o_.reason) return false;
		return true;
	}

	/**
	 * int += long narrows roleid and deletedate to their low 32 bits. For example, a roleid of
	 * 4294967298 (2^32 + 2) adds 2, so roleids that differ only in their upper 32 bits hash alike.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += pet.hashCode();
		_h_ += roleid;
		_h_ += deletedate;
		_h_ += reason;
		return _h_;
	}

	/**
	 * Prints the four fields in marshal order, separated by commas and enclosed in parentheses.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pet).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(deletedate).append(",");
		_sb_.append(reason);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change entry per field, named as in the setters' LogKeys and the pet's parent name.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("pet"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("deletedate"));
		lb.add(new ListenableChanged().setVarName("reason"));
		return lb;
	}

	/**
	 * Read-only view over one outer DiscardPet. All three setters, unmarshal and the reset methods
	 * throw UnsupportedOperationException. Getters read the outer fields, and the rest delegates
	 * to the outer bean.
	 */
	private class Const implements xbean.DiscardPet {
		/**
		 * Exposes the wrapped bean, so that copy constructors, PoolData.newData and equals can
		 * unwrap a Const.
		 */
		DiscardPet nThis() {
			return DiscardPet.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.DiscardPet copy() {
			return DiscardPet.this.copy();
		}

		@Override
		public xbean.DiscardPet toPoolData() {
			return DiscardPet.this.toPoolData();
		}

		@Override
		public xbean.DiscardPet toData() {
			return DiscardPet.this.toData();
		}

		@Override
		public xbean.DiscardPet toBean() {
			return DiscardPet.this.toBean();
		}

		@Override
		public xbean.DiscardPet toDataIf() {
			return DiscardPet.this.toDataIf();
		}

		@Override
		public xbean.DiscardPet toBeanIf() {
			return DiscardPet.this.toBeanIf();
		}

		/**
		 * Returns pet through Consts.toConst, so the nested pet is also handed out in its const
		 * form.
		 */
		@Override
		public xbean.PetInfo getPet() {
			DiscardPet.this._xdb_verify_unsafe_();
			return (xbean.PetInfo)Consts.toConst(pet);
		}

		@Override
		public xbean.PetInfo getPetAsData() {
			return pet.toData();
		}

		@Override
		public long getRoleid() {
			DiscardPet.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public long getDeletedate() {
			DiscardPet.this._xdb_verify_unsafe_();
			return deletedate;
		}

		@Override
		public int getReason() {
			DiscardPet.this._xdb_verify_unsafe_();
			return reason;
		}

		/**
		 * Still runs the outer bean's _xdb_verify_unsafe_ before refusing the write.
		 */
		@Override
		public void setRoleid(long _v_) {
			DiscardPet.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDeletedate(long _v_) {
			DiscardPet.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReason(int _v_) {
			DiscardPet.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			DiscardPet.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			DiscardPet.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return DiscardPet.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return DiscardPet.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			DiscardPet.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return DiscardPet.this.xdbParent(); }
		public boolean xdbManaged() { return DiscardPet.this.xdbManaged(); }
		public String xdbVarname() { return DiscardPet.this.xdbVarname(); }
		public Long xdbObjId() { return DiscardPet.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return DiscardPet.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return DiscardPet.this.hashCode();
		}

		@Override
		public String toString() {
			return DiscardPet.this.toString();
		}
	}

	/**
	 * Detached copy with plain fields: no parent, no logs and no _xdb_verify_unsafe_ calls.
	 * Setters assign directly, and getPet returns the nested PetInfo.Data itself.
	 */
	public static class Data implements xbean.DiscardPet {
		protected xbean.PetInfo pet;
		protected long roleid;
		protected long deletedate;
		protected int reason;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Begins with an empty PetInfo.Data and all numbers at 0.
		 */
		public Data() {
			pet = new PetInfo.Data();
		}

		/**
		 * Accepts the same three source forms as the bean constructor, and copies the pet into a
		 * new PetInfo.Data.
		 */
		Data(xbean.DiscardPet _o1_) {
			if (_o1_ instanceof DiscardPet) assign((DiscardPet)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(DiscardPet _o_) {
			pet = new PetInfo.Data(_o_.pet);
			roleid = _o_.roleid;
			deletedate = _o_.deletedate;
			reason = _o_.reason;
		}

		private void assign(Data _o_) {
			pet = new PetInfo.Data(_o_.pet);
			roleid = _o_.roleid;
			deletedate = _o_.deletedate;
			reason = _o_.reason;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)24577);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				pet.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			_os_.marshal((short)10242);
			_os_.marshal(roleid);
			_os_.marshal((short)10243);
			_os_.marshal(deletedate);
			_os_.marshal((short)8196);
			_os_.marshal(reason);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 24577: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					pet.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				case 10242: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 10243: {
					deletedate = _os_.unmarshal_long();
					break;
				}
				case 8196: {
					reason = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.DiscardPet copy() {
			return new Data(this);
		}

		@Override
		public xbean.DiscardPet toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.DiscardPet toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new parentless DiscardPet, while toDataIf returns this
		 * object rather than a copy.
		 */
		@Override
		public xbean.DiscardPet toBean() {
			return new DiscardPet(this, null, null);
		}

		@Override
		public xbean.DiscardPet toDataIf() {
			return this;
		}

		@Override
		public xbean.DiscardPet toBeanIf() {
			return new DiscardPet(this, null, null);
		}

		/**
		 * A Data belongs to no bean, so the four xdb identity calls and toConst all throw
		 * UnsupportedOperationException.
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
		public xbean.PetInfo getPet() {
			return pet;
		}

		@Override
		public xbean.PetInfo getPetAsData() {
			return pet.toData();
		}

		@Override
		public long getRoleid() {
			return roleid;
		}

		@Override
		public long getDeletedate() {
			return deletedate;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setDeletedate(long _v_) {
			deletedate = _v_;
		}

		@Override
		public void setReason(int _v_) {
			reason = _v_;
		}

		/**
		 * Only another Data or PoolData can be equal. A DiscardPet bean with the same values gives
		 * false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!pet.equals(_o_.pet)) return false;
				if (roleid != _o_.roleid) return false;
				if (deletedate != _o_.deletedate) return false;
				if (reason != _o_.reason) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Uses the same narrowing sum as the bean's hashCode.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += pet.hashCode();
			_h_ += roleid;
			_h_ += deletedate;
			_h_ += reason;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(pet).append(",");
			_sb_.append(roleid).append(",");
			_sb_.append(deletedate).append(",");
			_sb_.append(reason);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data. Instances come from dataPool, are filled by newData, go back through
	 * _reset_unsafe_add_, and hold a pet from PetInfo.PoolData.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.DiscardPet> dataPool = new BeanPool<xbean.DiscardPet>() {
			protected xbean.DiscardPet newBean() {
				return new PoolData();
			}
		};

		/**
		 * Draws a pooled instance and fills it from a DiscardPet, Data or Const through PoolData's
		 * own assign methods. The result goes to Procedure.paddData only when
		 * Transaction.current() is non-null. A null source throws NullPointerException, and any
		 * other type throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.DiscardPet bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof DiscardPet) data.assign((DiscardPet)bean);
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
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears pet only; the three numbers are overwritten by the next assign.
		 */
		@Override
		public void _reset_unsafe_() {
			pet = null;
		}

		/**
		 * Takes the nested pet from PetInfo.PoolData.newData, so the nested object is pooled as
		 * well.
		 */
		private void assign(DiscardPet _o_) {
			pet = PetInfo.PoolData.newData(_o_.pet);
			roleid = _o_.roleid;
			deletedate = _o_.deletedate;
			reason = _o_.reason;
		}

		private void assign(Data _o_) {
			pet = PetInfo.PoolData.newData(_o_.pet);
			roleid = _o_.roleid;
			deletedate = _o_.deletedate;
			reason = _o_.reason;
		}

		/**
		 * Copies into another pooled instance.
		 */
		@Override
		public xbean.DiscardPet copy() {
			return newData(this);
		}
	}
}
