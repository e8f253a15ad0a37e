/*
 * Holds one role's map from integer keys to LimitInfo records and offers it in several forms that
 * share one wire format. The PresentLimitRole bean lives under a parent XBean, calls
 * _xdb_verify_unsafe_ in most of its methods, and hands out its map wrapped by Logs.logMap under a
 * LogKey named presentlimitinfos. Const is a read-only view over the live bean, Data is a detached
 * copy with no parent, and PoolData is a Data drawn from the static dataPool. Whenever one form is
 * built from another, each entry is copied into the matching LimitInfo form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Transaction;
import xdb.XBean;

/**
 * The bean form; its children are LimitInfo beans built with this instance as parent and
 * "presentlimitinfos" as their variable name.
 */
public final class PresentLimitRole extends XBean implements xbean.PresentLimitRole
{

	public void _reset_unsafe_add_() {
	}
	/**
	 * Only the map is cleared; the object keeps its parent and name.
	 */
	public void _reset_unsafe_() {
		this.presentlimitinfos.clear();
	}

	/**
	 * Base constructor reached by the public no-argument constructor; the map starts empty.
	 */
	PresentLimitRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.presentlimitinfos = new HashMap<Integer, xbean.LimitInfo>();
	}

	public PresentLimitRole() {
		this(0, null, null);
	}

	public PresentLimitRole(PresentLimitRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to its bean first, and any other
	 * implementation of the interface is refused with UnsupportedOperationException.
	 */
	PresentLimitRole(xbean.PresentLimitRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PresentLimitRole) assign((PresentLimitRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is checked with its own _xdb_verify_unsafe_ before its map is read.
	 */
	private void assign(PresentLimitRole _o_) {
		_o_._xdb_verify_unsafe_();
		this.presentlimitinfos = new HashMap<Integer, xbean.LimitInfo>();
		// Each value is rebuilt as a new LimitInfo bean owned by this instance, so the copy shares
		// no child objects with the source.
		for (java.util.Map.Entry<Integer, xbean.LimitInfo> _e_ : _o_.presentlimitinfos.entrySet())
			this.presentlimitinfos.put(_e_.getKey(), new LimitInfo(_e_.getValue(), this, "presentlimitinfos"));
	}

	private void assign(Data _o_) {
		this.presentlimitinfos = new HashMap<Integer, xbean.LimitInfo>();
		for (java.util.Map.Entry<Integer, xbean.LimitInfo> _e_ : _o_.presentlimitinfos.entrySet())
			this.presentlimitinfos.put(_e_.getKey(), new LimitInfo(_e_.getValue(), this, "presentlimitinfos"));
	}

	/**
	 * Writes a field count of 1, then the field tag, then the whole map as one octets block. For a
	 * map holding only key 3, the block holds compact size 1, the int 3, then that LimitInfo's own
	 * marshaled bytes.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// The map is built in a separate stream so it can be written to the outer stream as one
		// octets value, which unmarshal reads back with unmarshal_Octets.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(this.presentlimitinfos.size());
		for (java.util.Map.Entry<Integer, xbean.LimitInfo> _e_ : this.presentlimitinfos.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		// The caller's stream is restored and returned, so chained calls continue on the outer
		// stream.
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		return _os_;
	}

	/**
	 * Reads as many tagged fields as the leading short says; only tag 22529 fills the map, and any
	 * other tag is handed to skipUnknownField.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					// The map block is read in one piece and its entries are parsed from a stream
					// wrapped around those bytes; the outer stream is put back afterwards.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// With 12 or more entries the map is replaced by a new one with capacity twice
					// the count, e.g. 20 entries gives 40; with fewer, entries are put into the
					// map already present.
					if (size >= 12) {
						// presize for larger maps
						this.presentlimitinfos = new HashMap<Integer, xbean.LimitInfo>(size * 2);
					}
					for (; size > 0; size--) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each value starts as a fresh child bean with this instance as parent,
						// and its fields are then filled from the stream.
						xbean.LimitInfo _v_ = new LimitInfo(0, this, "presentlimitinfos");
						_v_.unmarshal(_os_);
						this.presentlimitinfos.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
				default: skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	public xbean.PresentLimitRole copy() {
		_xdb_verify_unsafe_();
		return new PresentLimitRole(this);
	}

	public xbean.PresentLimitRole toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.PresentLimitRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Like copy, returns a new detached bean, whereas toBeanIf returns this instance itself.
	 */
	public xbean.PresentLimitRole toBean() {
		_xdb_verify_unsafe_();
		return new PresentLimitRole(this); // same as copy()
	}

	public xbean.PresentLimitRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.PresentLimitRole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst()
	{ _xdb_verify_unsafe_(); return new Const(); }

	/**
	 * The live map is returned through Logs.logMap with a LogKey naming this field, so callers
	 * never get the raw field.
	 */
	public Map<Integer, xbean.LimitInfo> getPresentlimitinfos() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "presentlimitinfos"), this.presentlimitinfos);
	}

	/**
	 * Builds a new HashMap whose values are LimitInfo.Data copies, so editing the result leaves
	 * this bean untouched.
	 */
	public Map<Integer, xbean.LimitInfo> getPresentlimitinfosAsData() {
		_xdb_verify_unsafe_();
		PresentLimitRole _o_ = this;
		Map<Integer, xbean.LimitInfo> presentlimitinfos = new HashMap<Integer, xbean.LimitInfo>();
		for (java.util.Map.Entry<Integer, xbean.LimitInfo> _e_ : _o_.presentlimitinfos.entrySet())
			presentlimitinfos.put(_e_.getKey(), new LimitInfo.Data(_e_.getValue()));
		return presentlimitinfos;
	}

	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PresentLimitRole _o_ = null;
		if (_o1_ instanceof PresentLimitRole) _o_ = (PresentLimitRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// HashMap equality compares keys and values with their own equals, so two roles are equal
		// when every key maps to an equal LimitInfo; a Const is compared through the bean it
		// wraps.
		if (!this.presentlimitinfos.equals(_o_.presentlimitinfos)) return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.presentlimitinfos.hashCode();
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.presentlimitinfos).append(",");
		// The trailing comma is overwritten with a closing parenthesis, so an empty map prints as
		// "({})".
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}

	/**
	 * Set by every bean constructor path and replaced, not nulled, by unmarshal.
	 */
	protected HashMap<Integer, xbean.LimitInfo> presentlimitinfos;

	/**
	 * The listenable map is registered under the same name used by the LogKey and the child
	 * varnames.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableMap().setVarName("presentlimitinfos"));
		return lb;
	}


	/**
	 * Read-only view of the enclosing bean: reads, marshal and conversions go to the bean, while
	 * reset and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.PresentLimitRole {
		PresentLimitRole nThis() {
			return PresentLimitRole.this;
		}


		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public xbean.PresentLimitRole copy() {
			return PresentLimitRole.this.copy();
		}

		public xbean.PresentLimitRole toPoolData() {
			return PresentLimitRole.this.toPoolData();
		}

		public xbean.PresentLimitRole toData() {
			return PresentLimitRole.this.toData();
		}

		public xbean.PresentLimitRole toBean() {
			return PresentLimitRole.this.toBean();
		}

		public xbean.PresentLimitRole toDataIf() {
			return PresentLimitRole.this.toDataIf();
		}

		public xbean.PresentLimitRole toBeanIf() {
			return PresentLimitRole.this.toBeanIf();
		}

		/**
		 * Wraps the same live map with Consts.constMap instead of the Logs.logMap wrapper the bean
		 * uses.
		 */
		public Map<Integer, xbean.LimitInfo> getPresentlimitinfos() {
			PresentLimitRole.this._xdb_verify_unsafe_();
			return Consts.constMap(PresentLimitRole.this.presentlimitinfos);
		}

		public Map<Integer, xbean.LimitInfo> getPresentlimitinfosAsData() {
			PresentLimitRole.this._xdb_verify_unsafe_();
			PresentLimitRole _o_ = PresentLimitRole.this;
			Map<Integer, xbean.LimitInfo> presentlimitinfos = new HashMap<Integer, xbean.LimitInfo>();
			for (java.util.Map.Entry<Integer, xbean.LimitInfo> _e_ : _o_.presentlimitinfos.entrySet())
				presentlimitinfos.put(_e_.getKey(), new LimitInfo.Data(_e_.getValue()));
			return presentlimitinfos;
		}


		public Bean toConst() {
			PresentLimitRole.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() { PresentLimitRole.this._xdb_verify_unsafe_(); return true; }

		public boolean isData() {
			return PresentLimitRole.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return PresentLimitRole.this.marshal(_os_);
		}

		/**
		 * The access check still runs before the refusal.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			PresentLimitRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return PresentLimitRole.this.xdbParent();
		}

		public boolean xdbManaged() {
			return PresentLimitRole.this.xdbManaged();
		}

		public String xdbVarname() {
			return PresentLimitRole.this.xdbVarname();
		}

		public Long xdbObjId() {
			return PresentLimitRole.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return PresentLimitRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PresentLimitRole.this.hashCode();
		}

		@Override
		public String toString() {
			return PresentLimitRole.this.toString();
		}
	}

	/**
	 * Detached form with no parent: its map is returned directly, its values are LimitInfo data
	 * objects, and the xdb parent accessors and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.PresentLimitRole {
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			this.presentlimitinfos = new HashMap<Integer, xbean.LimitInfo>();
		}

		/**
		 * Same dispatch as the bean constructor, but each value becomes a LimitInfo.Data and no
		 * access check is made on the source.
		 */
		Data(xbean.PresentLimitRole _o1_) {
			if (_o1_ instanceof PresentLimitRole) assign((PresentLimitRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PresentLimitRole _o_) {
			this.presentlimitinfos = new HashMap<Integer, xbean.LimitInfo>();
			for (java.util.Map.Entry<Integer, xbean.LimitInfo> _e_ : _o_.presentlimitinfos.entrySet())
				this.presentlimitinfos.put(_e_.getKey(), new LimitInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			this.presentlimitinfos = new HashMap<Integer, xbean.LimitInfo>();
			for (java.util.Map.Entry<Integer, xbean.LimitInfo> _e_ : _o_.presentlimitinfos.entrySet())
				this.presentlimitinfos.put(_e_.getKey(), new LimitInfo.Data(_e_.getValue()));
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(this.presentlimitinfos.size());
			for (java.util.Map.Entry<Integer, xbean.LimitInfo> _e_ : this.presentlimitinfos.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 22529: {
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) {
							// presize for larger maps
							this.presentlimitinfos = new HashMap<Integer, xbean.LimitInfo>(size * 2);
						}
						for (; size > 0; size--) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Values are created by Pod.newLimitInfoData instead of as child
							// beans; otherwise the format matches the bean's unmarshal, including
							// the 12-entry presizing.
							xbean.LimitInfo _v_ = Pod.newLimitInfoData();
							_v_.unmarshal(_os_);
							this.presentlimitinfos.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
					default: skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.PresentLimitRole copy() {
			return new Data(this);
		}

		public xbean.PresentLimitRole toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.PresentLimitRole toData() {
			return new Data(this);
		}

		public xbean.PresentLimitRole toBean() {
			return new PresentLimitRole(this, null, null);
		}

		/**
		 * Already data, so this instance is returned uncopied; toData and copy build a new one.
		 */
		public xbean.PresentLimitRole toDataIf() {
			return this;
		}

		public xbean.PresentLimitRole toBeanIf() {
			return new PresentLimitRole(this, null, null);
		}

		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public xdb.Bean xdbParent() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst() { return false; }
		public boolean isData() { return true; }

		/**
		 * Returns the stored map itself, unwrapped, so changes through it change this object.
		 */
		public Map<Integer, xbean.LimitInfo> getPresentlimitinfos() {
			return this.presentlimitinfos;
		}

		public Map<Integer, xbean.LimitInfo> getPresentlimitinfosAsData() {
			PresentLimitRole.Data _o_ = this;
			Map<Integer, xbean.LimitInfo> presentlimitinfos = new HashMap<Integer, xbean.LimitInfo>();
			for (java.util.Map.Entry<Integer, xbean.LimitInfo> _e_ : _o_.presentlimitinfos.entrySet())
				presentlimitinfos.put(_e_.getKey(), new LimitInfo.Data(_e_.getValue()));
			return presentlimitinfos;
		}

		/**
		 * Only another Data, a PoolData included, can be equal; a bean or Const is never equal to
		 * a Data even with the same entries.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!this.presentlimitinfos.equals(_o_.presentlimitinfos)) return false;
				return true;
			} else return false;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.presentlimitinfos.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.presentlimitinfos).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}

		protected HashMap<Integer, xbean.LimitInfo> presentlimitinfos;
	}

	/**
	 * Pooled Data: dataPool creates instances on demand, newData fills one from any form, and
	 * assign clears the map a reused instance already holds instead of replacing it.
	 */
	public static final class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.PresentLimitRole> dataPool = new xdb.util.BeanPool<xbean.PresentLimitRole>() {
			protected xbean.PresentLimitRole newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool, copies the source into it with pooled LimitInfo values,
		 * and, when a current Transaction exists, passes it to xdb.Procedure.paddData. A null
		 * source raises NullPointerException.
		 */
		public static PoolData newData(xbean.PresentLimitRole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof PresentLimitRole) data.assign((PresentLimitRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		/**
		 * Passes this instance to dataPool._reset_unsafe_add_, while _reset_unsafe_ only empties
		 * the map.
		 */
		public void _reset_unsafe_add_() {
			this.dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			this.presentlimitinfos.clear();
		}

		/**
		 * Entries left from an earlier use are cleared first, then each value is copied into a
		 * pooled LimitInfo.
		 */
		private void assign(PresentLimitRole _o_) {
			this.presentlimitinfos.clear();
			for (java.util.Map.Entry<Integer, xbean.LimitInfo> _e_ : _o_.presentlimitinfos.entrySet())
				this.presentlimitinfos.put(_e_.getKey(), LimitInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			this.presentlimitinfos.clear();
			for (java.util.Map.Entry<Integer, xbean.LimitInfo> _e_ : _o_.presentlimitinfos.entrySet())
				this.presentlimitinfos.put(_e_.getKey(), LimitInfo.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Copies come from the pool too, unlike Data.copy, which allocates a new Data.
		 */
		@Override
		public xbean.PresentLimitRole copy() {
			return newData(this);
		}
	}
}
