/*
 * Holds one record with an int confid, a long endtime, a list of long role ids and a list of
 * RollItemBean entries, in several forms that share the xbean.Roll interface. Roll is the managed
 * form: its setters register a log holding the old value before writing, and its list getters go
 * through Logs.logList. Const is a read-only view over a live Roll, while Data and PoolData are
 * detached copies. Conversions such as copy, toData, toBean and toPoolData go through matching
 * assign overloads, which copy every item and share the immutable role Longs. Roll and Data write
 * the same tagged binary layout.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;

/**
 * Managed form. Every public accessor first calls _xdb_verify_unsafe_, and the list fields are
 * only replaced while the bean is being constructed.
 */
public final  class Roll extends XBean implements xbean.Roll {
	protected  int confid;
	protected  long endtime;
	/**
	 * Role ids in insertion order. Duplicates are kept, since this is a plain list.
	 */
	protected  LinkedList<Long> roles;
	/**
	 * Each element is a RollItemBean whose parent is this bean under the name "rollitems", as set
	 * up by assign and unmarshal.
	 */
	protected  LinkedList<xbean.RollItemBean> rollitems;

	public void _reset_unsafe_add_() {
	}
	/**
	 * Empties both lists but leaves confid and endtime as they are.
	 */
	public void _reset_unsafe_() {
		roles.clear();
		rollitems.clear();
	}

	/**
	 * Builds an empty bean with both lists allocated, so later code can add to them directly. The
	 * parent and variable name are passed on to XBean.
	 */
	Roll(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.roles = new LinkedList<Long>();
		this.rollitems = new LinkedList<xbean.RollItemBean>();
	}

	public Roll() {
		this(0, null, null);
	}

	public Roll(Roll _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copy constructor that accepts any of the forms. A Const is unwrapped to its outer Roll
	 * first, and any other xbean.Roll implementation is rejected with
	 * UnsupportedOperationException.
	 */
	Roll(xbean.Roll _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Roll) assign((Roll)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies from another managed bean. Role Longs are shared because they are immutable, but each
	 * item becomes a new RollItemBean attached to this bean.
	 */
	private void assign(Roll _o_) {
		_o_._xdb_verify_unsafe_();
		confid = _o_.confid;
		endtime = _o_.endtime;
		this.roles = new LinkedList<Long>();
		this.roles.addAll(_o_.roles);
		this.rollitems = new LinkedList<xbean.RollItemBean>();
		for (xbean.RollItemBean _v_ : _o_.rollitems)
			this.rollitems.add(new RollItemBean(_v_, this, "rollitems"));
	}

	/**
	 * Same copy as above, but from a detached Data, so no check is run on the source.
	 */
	private void assign(Data _o_) {
		confid = _o_.confid;
		endtime = _o_.endtime;
		this.roles = new LinkedList<Long>();
		this.roles.addAll(_o_.roles);
		this.rollitems = new LinkedList<xbean.RollItemBean>();
		for (xbean.RollItemBean _v_ : _o_.rollitems)
			this.rollitems.add(new RollItemBean(_v_, this, "rollitems"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes a field count of 4, then each field as a short tag followed by its value.
		// unmarshal matches on these same tags, so changing a tag or the count breaks reading data
		// already stored.
		_os_.marshal((short)4);
		_os_.marshal((short)0x2001);
		_os_.marshal(this.confid);
		_os_.marshal((short)0x2802);
		_os_.marshal(this.endtime);
		_os_.marshal((short)0x5003);
		{
			// Collections are built in a separate stream and then written into the outer one as a
			// single octets block, which unmarshal reads back with unmarshal_Octets. For roles [5,
			// 7], the inner stream holds the compact count 2 and then two longs.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(roles.size());
			for (Long _v_ : roles)
				{ _os_.marshal(_v_); }
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		// Same block layout for rollitems: a compact count, then each item writing its own fields
		// through its marshal.
		_os_.marshal((short)0x5004);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(rollitems.size());
			for (xbean.RollItemBean _v_ : rollitems)
				{ _v_.marshal(_os_); }
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag per field, so fields may arrive in any order.
		// Unknown tags go to XBean.skipUnknownField, so input with extra fields still loads, and
		// fields missing from the input keep their current values.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_> 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x2001: {
				this.confid = _os_.unmarshal_int();
				break;
			}
			case 0x2802: {
				this.endtime = _os_.unmarshal_long();
				break;
			}
			// Elements are appended to roles, so entries already present stay in front of the
			// loaded ones. _os_ is restored to the outer stream afterwards, so later fields are
			// read from the right place.
			case 0x5003: {
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					roles.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 0x5004: {
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Each item is created attached to this bean under "rollitems" before its own
					// fields are read into it.
					xbean.RollItemBean _v_ = new RollItemBean(0, this, "rollitems");
					_v_.unmarshal(_os_);
					rollitems.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	public xbean.Roll copy() {
		_xdb_verify_unsafe_();
		return new Roll(this);
	}

	/**
	 * Takes a pooled instance from PoolData instead of allocating a new Data.
	 */
	public xbean.Roll toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.Roll toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.Roll toBean() {
		_xdb_verify_unsafe_();
		return new Roll(this);
	}

	/**
	 * Returns a new detached Data copy on every call.
	 */
	public xbean.Roll toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already the managed form, so it returns this bean itself.
	 */
	public xbean.Roll toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const view over this bean on each call. The view copies nothing, so later
	 * changes to the bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public  int getConfid() {
		_xdb_verify_unsafe_();
		return confid;
	}

	@Override
	public  long getEndtime() {
		_xdb_verify_unsafe_();
		return endtime;
	}

	@Override
	public  List<Long> getRoles() {
		_xdb_verify_unsafe_();
		// Returns what Logs.logList builds from the live roles list under the key "roles", not a
		// copy; getRolesAsData gives a detached copy.
		return Logs.logList(new LogKey(this, "roles"), this.roles);
	}

	@Override
	public  List<Long> getRolesAsData() {
		_xdb_verify_unsafe_();
		// Copies the Long values into a new LinkedList, so changes to the result never reach this
		// bean.
		Roll _o_ = this;
		List<Long> roles = new LinkedList<Long>();
		roles.addAll(_o_.roles);
		return roles;
	}

	@Override
	public  List<xbean.RollItemBean> getRollitems() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "rollitems"), this.rollitems);
	}

	@Override
	public  List<xbean.RollItemBean> getRollitemsAsData() {
		_xdb_verify_unsafe_();
		Roll _o_ = this;
		List<xbean.RollItemBean> rollitems = new LinkedList<xbean.RollItemBean>();
		// Each item is copied into a RollItemBean.Data, giving a list that is detached from this
		// bean.
		for (xbean.RollItemBean _v_ : _o_.rollitems)
			rollitems.add(new RollItemBean.Data(_v_));
		return rollitems;
	}

	@Override
	public  void setConfid(int _v_) {
		_xdb_verify_unsafe_();
		// The log is created from the current value before the field is overwritten, and its
		// rollback writes that saved value back into confid.
		Logs.logIf(new LogKey(this, "confid") {
			protected Log create() {
				return new LogInt(this, confid) {
					public void rollback() { confid = _xdb_saved; }
				};
			}
		} );
		confid = _v_;
	}

	@Override
	public  void setEndtime(long _v_) {
		_xdb_verify_unsafe_();
		// Same logging as setConfid, with rollback restoring the saved endtime.
		Logs.logIf(new LogKey(this, "endtime") {
			protected Log create() {
				return new LogLong(this, endtime) {
					public void rollback() { endtime = _xdb_saved; }
				};
			}
		} );
		endtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Roll _o_ = null;
		// A Const compares as its outer Roll, so a bean equals its own view. A Data holding the
		// same values is not equal to a Roll.
		if (_o1_ instanceof Roll) _o_ = (Roll)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (confid != _o_.confid) return false;
		if (endtime != _o_.endtime) return false;
		if (!roles.equals(_o_.roles)) return false;
		if (!rollitems.equals(_o_.rollitems)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums the field hashes. The long is cast to int, keeping only its low 32 bits, so endtime
		// 4294967301 (2^32 + 5) adds 5.
		int _h_ = 0;
		_h_ += confid;
		_h_ += (int)endtime;
		_h_ += roles.hashCode();
		_h_ += rollitems.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Prints the four values in declaration order, for example (3,100,[5, 7],[]).
		_sb_.append("(");
		_sb_.append(confid).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(roles).append(",");
		_sb_.append(rollitems);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable() {
		// One change entry per field, named exactly like the names used in the LogKey objects.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("confid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("endtime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("roles"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("rollitems"));
		return lb;
	}

	/**
	 * Read-only view bound to its outer Roll. Reads, conversions and marshal pass through to it,
	 * while both setters, unmarshal and both reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.Roll {
		/**
		 * Used by the instanceof branches in the constructors, equals and PoolData.newData to
		 * reach the underlying bean.
		 */
		Roll nThis() {
			return Roll.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.Roll copy() {
			return Roll.this.copy();
		}

		public xbean.Roll toPoolData() {
			return Roll.this.toPoolData();
		}

		public xbean.Roll toData() {
			return Roll.this.toData();
		}

		public xbean.Roll toBean() {
			return Roll.this.toBean();
		}

		public xbean.Roll toDataIf() {
			return Roll.this.toDataIf();
		}

		public xbean.Roll toBeanIf() {
			return Roll.this.toBeanIf();
		}

		public  int getConfid() {
			Roll.this._xdb_verify_unsafe_();
			return confid;
		}

		public  long getEndtime() {
			Roll.this._xdb_verify_unsafe_();
			return endtime;
		}

		public  List<Long> getRoles() {
			Roll.this._xdb_verify_unsafe_();
			// Returns the live list passed through xdb.Consts.constList, not a copy.
			return xdb.Consts.constList(Roll.this.roles);
		}

		public  List<Long> getRolesAsData() {
			Roll.this._xdb_verify_unsafe_();
			Roll _o_ = Roll.this;
			List<Long> roles = new LinkedList<Long>();
			roles.addAll(_o_.roles);
			return roles;
		}

		public  List<xbean.RollItemBean> getRollitems() {
			Roll.this._xdb_verify_unsafe_();
			return xdb.Consts.constList(Roll.this.rollitems);
		}

		public  List<xbean.RollItemBean> getRollitemsAsData() {
			Roll.this._xdb_verify_unsafe_();
			Roll _o_ = Roll.this;
			List<xbean.RollItemBean> rollitems = new LinkedList<xbean.RollItemBean>();
			for (xbean.RollItemBean _v_ : _o_.rollitems)
				rollitems.add(new RollItemBean.Data(_v_));
			return rollitems;
		}

		public  void setConfid(int _v_) {
			Roll.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setEndtime(long _v_) {
			Roll.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so it returns itself rather than making another.
		 */
		public Bean toConst() {
			Roll.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			Roll.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return Roll.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return Roll.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Roll.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return Roll.this.xdbParent();
		}

		public boolean xdbManaged() {
			return Roll.this.xdbManaged();
		}

		public String xdbVarname() {
			return Roll.this.xdbVarname();
		}

		public Long xdbObjId() {
			return Roll.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return Roll.this.equals(obj);
		}

		public int hashCode() {
			return Roll.this.hashCode();
		}

		public String toString() {
			return Roll.this.toString();
		}
	}

	/**
	 * Detached copy with no parent: no logging and no verify calls. The xdb* parent and identity
	 * methods and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.Roll {
		protected  int confid;
		protected  long endtime;
		protected  LinkedList<Long> roles;
		protected  LinkedList<xbean.RollItemBean> rollitems;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			this.roles = new LinkedList<Long>();
			this.rollitems = new LinkedList<xbean.RollItemBean>();
		}

		/**
		 * Accepts the same forms as the Roll copy constructor, unwrapping a Const to its outer
		 * Roll.
		 */
		Data(xbean.Roll _o1_) {
			if (_o1_ instanceof Roll) assign((Roll)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Items become RollItemBean.Data copies, so nothing in this Data stays tied to the source
		 * bean.
		 */
		private void assign(Roll _o_) {
			confid = _o_.confid;
			endtime = _o_.endtime;
			this.roles = new LinkedList<Long>();
			this.roles.addAll(_o_.roles);
			this.rollitems = new LinkedList<xbean.RollItemBean>();
			for (xbean.RollItemBean _v_ : _o_.rollitems)
				this.rollitems.add(new RollItemBean.Data(_v_));
		}

		private void assign(Data _o_) {
			confid = _o_.confid;
			endtime = _o_.endtime;
			this.roles = new LinkedList<Long>();
			this.roles.addAll(_o_.roles);
			this.rollitems = new LinkedList<xbean.RollItemBean>();
			for (xbean.RollItemBean _v_ : _o_.rollitems)
				this.rollitems.add(new RollItemBean.Data(_v_));
		}

		/**
		 * Writes the same tags and layout as Roll.marshal, so a stream written by either form can
		 * be read by the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)0x2001);
			_os_.marshal(confid);
			_os_.marshal((short)0x2802);
			_os_.marshal(endtime);
			_os_.marshal((short)0x5003);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(roles.size());
				for (Long _v_ : roles)
					{ _os_.marshal(_v_); }
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)0x5004);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(rollitems.size());
				for (xbean.RollItemBean _v_ : rollitems)
					{ _v_.marshal(_os_); }
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_> 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x2001: {
					confid = _os_.unmarshal_int();
					break;
				}
				case 0x2802: {
					endtime = _os_.unmarshal_long();
					break;
				}
				case 0x5003: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						roles.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 0x5004: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Each item is obtained from Pod.newRollItemBeanData rather than attached
						// to a parent, since this form has none.
						xbean.RollItemBean _v_ = Pod.newRollItemBeanData();
						_v_.unmarshal(_os_);
						rollitems.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.Roll copy() {
			return new Data(this);
		}

		public xbean.Roll toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.Roll toData() {
			return new Data(this);
		}

		public xbean.Roll toBean() {
			// Builds a new managed Roll with no parent or variable name from this data.
			return new Roll(this, null, null);
		}

		public xbean.Roll toDataIf() {
			// Already detached, so it is returned as is.
			return this;
		}

		public xbean.Roll toBeanIf() {
			return new Roll(this, null, null);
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

		public  int getConfid() {
			return confid;
		}

		public  long getEndtime() {
			return endtime;
		}

		public  List<Long> getRoles() {
			// Returns the internal list itself, so changes made through it change this Data.
			return roles;
		}

		public  List<Long> getRolesAsData() {
			Data _o_ = this;
			List<Long> roles = new LinkedList<Long>();
			roles.addAll(_o_.roles);
			return roles;
		}

		public  List<xbean.RollItemBean> getRollitems() {
			return rollitems;
		}

		public  List<xbean.RollItemBean> getRollitemsAsData() {
			Data _o_ = this;
			List<xbean.RollItemBean> rollitems = new LinkedList<xbean.RollItemBean>();
			for (xbean.RollItemBean _v_ : _o_.rollitems)
				rollitems.add(new RollItemBean.Data(_v_));
			return rollitems;
		}

		public  void setConfid(int _v_) {
			confid = _v_;
		}

		public  void setEndtime(long _v_) {
			endtime = _v_;
		}

		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal. A Roll or Const holding the
			// same values returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (confid != _o_.confid) return false;
				if (endtime != _o_.endtime) return false;
				if (!roles.equals(_o_.roles)) return false;
				if (!rollitems.equals(_o_.rollitems)) return false;
				return true;
			} else return false;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += confid;
			_h_ += (int)endtime;
			_h_ += roles.hashCode();
			_h_ += rollitems.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(confid).append(",");
			_sb_.append(endtime).append(",");
			_sb_.append(roles).append(",");
			_sb_.append(rollitems);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instances that are recycled through the shared static dataPool instead of being
	 * allocated for each copy.
	 */
	public final static class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.Roll> dataPool = new xdb.util.BeanPool<xbean.Roll>() {
			protected xbean.Roll newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.Roll bean) {
			// Takes an instance from the pool and overwrites all four fields from the source. When
			// a transaction is current, the instance is passed to xdb.Procedure.paddData;
			// otherwise it is only returned.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof Roll) data.assign((Roll)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (xdb.Transaction.current() != null) {
				xdb.Procedure.paddData(data);
			}
			return data;
		}

		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool through its _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			// Clears both lists so a recycled instance carries no old elements. confid and endtime
			// are left for the next assign to overwrite.
			roles.clear();
			rollitems.clear();
		}

		/**
		 * Reuses the existing lists by clearing and refilling them, and takes each item from
		 * RollItemBean.PoolData, so items are pooled as well.
		 */
		private void assign(Roll _o_) {
			confid = _o_.confid;
			endtime = _o_.endtime;
			this.roles.clear();
			this.roles.addAll(_o_.roles);
			this.rollitems.clear();
			for (xbean.RollItemBean _v_ : _o_.rollitems)
				this.rollitems.add(RollItemBean.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			confid = _o_.confid;
			endtime = _o_.endtime;
			this.roles.clear();
			this.roles.addAll(_o_.roles);
			this.rollitems.clear();
			for (xbean.RollItemBean _v_ : _o_.rollitems)
				this.rollitems.add(RollItemBean.PoolData.newData(_v_));
		}

		public xbean.Roll copy() {
			// Copies go through newData, so a copy of pooled data is itself taken from the pool.
			return newData(this);
		}
	}

}
