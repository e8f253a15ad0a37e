/*
 * Holds a map from int keys to DailyGiftInfo values in several interchangeable forms.
 * DailyGiftInfos is the managed bean with a parent and var name, Const is a read-only view over
 * one bean, Data is a detached copy, and PoolData is a Data taken from a reuse pool. Converting
 * between forms walks the map and deep-copies each value into the matching DailyGiftInfo form. All
 * forms share one wire layout: a short field count, the short tag 22529, then the map as nested
 * octets holding a compact size and int-key/value pairs. Most bean methods call
 * _xdb_verify_unsafe_ before touching state.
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
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class DailyGiftInfos extends XBean implements xbean.DailyGiftInfos {
	/**
	 * Values stored here are DailyGiftInfo beans whose parent is this bean and whose var name is
	 * "infos", as set by assign and unmarshal.
	 */
	protected HashMap<Integer, xbean.DailyGiftInfo> infos;

	public void _reset_unsafe_add_() {
}
	/**
	 * Empties the map in place rather than replacing it, so the same HashMap instance stays in
	 * use.
	 */
	public void _reset_unsafe_() {
		infos.clear();
	}

	/**
	 * The int parameter only selects this overload; the parent and var name go to XBean, and the
	 * map starts empty.
	 */
	DailyGiftInfos(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		infos = new HashMap<Integer, xbean.DailyGiftInfo>();
	}

	public DailyGiftInfos() {
		this(0, null, null);
	}

	public DailyGiftInfos(DailyGiftInfos _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three source forms; a Const is unwrapped to the bean it views, and any
	 * other implementation is rejected.
	 */
	DailyGiftInfos(xbean.DailyGiftInfos _o_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o_ instanceof DailyGiftInfos) assign((DailyGiftInfos)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each value becomes a new DailyGiftInfo parented to this bean, so the copy shares
	 * no value objects with the source.
	 */
	private void assign(DailyGiftInfos _o_) {
		_o_._xdb_verify_unsafe_();
		infos = new HashMap<Integer, xbean.DailyGiftInfo>();
		for (Map.Entry<Integer, xbean.DailyGiftInfo> _e_ : _o_.infos.entrySet())
			infos.put(_e_.getKey(), new DailyGiftInfo(_e_.getValue(), this, "infos"));
	}

	/**
	 * Same deep copy from a detached Data, without verifying the source, since Data carries no
	 * managed state.
	 */
	private void assign(Data _o_) {
		infos = new HashMap<Integer, xbean.DailyGiftInfo>();
		for (Map.Entry<Integer, xbean.DailyGiftInfo> _e_ : _o_.infos.entrySet())
			infos.put(_e_.getKey(), new DailyGiftInfo(_e_.getValue(), this, "infos"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// One field follows; unmarshal reads this count to know how many tagged fields to consume.
		_os_.marshal((short)1);

		_os_.marshal((short)22529);
		OctetsStream _save_ = _os_;
		// The map is written into a scratch stream first so it can be embedded as one
		// length-carrying block, which lets readers skip the field whole by its tag. With two
		// entries the block holds the compact count 2, then for each entry a 4-byte key followed
		// by the marshalled value.
		_os_ = new OctetsStream();
		_os_.compact_uint32(infos.size());
		for (Map.Entry<Integer, xbean.DailyGiftInfo> _e_ : infos.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		// Writes the scratch block into the caller's stream, and the caller's stream is what gets
		// returned.
		_save_.marshal(_os_);
		_os_ = _save_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the count says, so streams with extra or missing fields
		// still load.
		for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
			short _type_ = _os_.unmarshal_short();
			switch (_type_) {
			case 22529:
				{
					OctetsStream _save_ = _os_;
					// The map is read from its own wrapped block, so a value that reads fewer
					// bytes than were written cannot shift the outer stream.
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _s_ = _os_.uncompact_uint32();
					// Large maps get a fresh HashMap presized to twice the count, so 20 entries
					// gives capacity 40; for fewer than 12 entries, values are put into the
					// current map.
					if (_s_ >= 12)
						infos = new HashMap<Integer, xbean.DailyGiftInfo>(_s_*2);
					for (; _s_ > 0; _s_--) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each value is created as a bean parented to this one under "infos"
						// before it reads its own fields.
						xbean.DailyGiftInfo _v_ = new DailyGiftInfo(0, this, "infos");
						_v_.unmarshal(_os_);
						infos.put(_k_, _v_);
					}
					// Switches back to the outer stream, which has already moved past the whole
					// block.
					_os_ = _save_;
				}
				break;
			default:
				// Unrecognised tags are skipped rather than failing the read.
				skipUnknownField(_type_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.DailyGiftInfos copy() {
		_xdb_verify_unsafe_();
		return new DailyGiftInfos(this);
	}

	@Override
	public xbean.DailyGiftInfos toPoolData() {
		// Unlike toData, this skips _xdb_verify_unsafe_ and takes its copy from the PoolData pool.
		return PoolData.newData(this);
	}

	@Override
	public xbean.DailyGiftInfos toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DailyGiftInfos toBean() {
		_xdb_verify_unsafe_();
		return new DailyGiftInfos(this);
	}

	@Override
	public xbean.DailyGiftInfos toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DailyGiftInfos toBeanIf() {
		// The bean is already the bean form, so no copy is made; toBeanIf on Data makes a new bean
		// instead.
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Integer, xbean.DailyGiftInfo> getInfos() {
		_xdb_verify_unsafe_();
		// Returns the live map wrapped by Logs.logMap under a LogKey for this bean's "infos"
		// field, not the raw HashMap.
		return Logs.logMap(new LogKey(this, "infos"), infos);
	}

	@Override
	public Map<Integer, xbean.DailyGiftInfo> getInfosAsData() {
		_xdb_verify_unsafe_();
		DailyGiftInfos _o_ = this;
		// Builds a new map of DailyGiftInfo.Data copies, so edits to the result never reach this
		// bean.
		Map<Integer, xbean.DailyGiftInfo> i = new HashMap<Integer, xbean.DailyGiftInfo>();
		for (Map.Entry<Integer, xbean.DailyGiftInfo> _e_ : _o_.infos.entrySet())
			i.put(_e_.getKey(), new DailyGiftInfo.Data(_e_.getValue()));
		return i;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		DailyGiftInfos _o_ = null;
		// A Const compares by the bean it views; a Data never equals a bean, even with the same
		// contents.
		if (_o1_ instanceof DailyGiftInfos) _o_ = (DailyGiftInfos)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!infos.equals(_o_.infos)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += infos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(infos);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The map's listenable uses the var name "infos", the same name used for the LogKey and for
	 * child values.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("infos"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Reads and conversions forward to it, while reset and
	 * unmarshal throw.
	 */
	private class Const implements xbean.DailyGiftInfos {
		DailyGiftInfos nThis() {
			return DailyGiftInfos.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.DailyGiftInfos copy() {
			return DailyGiftInfos.this.copy();
		}

		@Override
		public xbean.DailyGiftInfos toPoolData() {
			return DailyGiftInfos.this.toPoolData();
		}

		@Override
		public xbean.DailyGiftInfos toData() {
			return DailyGiftInfos.this.toData();
		}

		@Override
		public xbean.DailyGiftInfos toBean() {
			return DailyGiftInfos.this.toBean();
		}

		@Override
		public xbean.DailyGiftInfos toDataIf() {
			return DailyGiftInfos.this.toDataIf();
		}

		@Override
		public xbean.DailyGiftInfos toBeanIf() {
			return DailyGiftInfos.this.toBeanIf();
		}

		@Override
		public Map<Integer, xbean.DailyGiftInfo> getInfos() {
			_xdb_verify_unsafe_();
			// Hands out the bean's map through Consts.constMap rather than the logged wrapper that
			// the bean's getInfos returns.
			return Consts.constMap(DailyGiftInfos.this.infos);
		}

		@Override
		public Map<Integer, xbean.DailyGiftInfo> getInfosAsData() {
			_xdb_verify_unsafe_();
			DailyGiftInfos _o_ = DailyGiftInfos.this;
			Map<Integer, xbean.DailyGiftInfo> i = new HashMap<Integer, xbean.DailyGiftInfo>();
			for (Map.Entry<Integer, xbean.DailyGiftInfo> _e_ : _o_.infos.entrySet())
				i.put(_e_.getKey(), new DailyGiftInfo.Data(_e_.getValue()));
			return i;
		}

		public Bean toConst() { _xdb_verify_unsafe_(); return this; }
		public boolean isConst() { _xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() { return DailyGiftInfos.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return DailyGiftInfos.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			// The check runs before the throw, so it still applies even though this view never
			// loads data.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return DailyGiftInfos.this.xdbParent(); }
		public boolean xdbManaged() { return DailyGiftInfos.this.xdbManaged(); }
		public String xdbVarname() { return DailyGiftInfos.this.xdbVarname(); }
		public Long xdbObjId() { return DailyGiftInfos.this.xdbObjId(); }
		@Override
		public boolean equals(Object _o1_) { return DailyGiftInfos.this.equals(_o1_); }
		@Override
		public int hashCode() { return DailyGiftInfos.this.hashCode(); }
		@Override
		public String toString() { return DailyGiftInfos.this.toString(); }
	}

	/**
	 * Detached copy with no parent or var name, so the xdb parent and identity accessors below
	 * throw. Its map and its values can be changed directly.
	 */
	public static class Data implements xbean.DailyGiftInfos {
		protected HashMap<Integer, xbean.DailyGiftInfo> infos;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			infos = new HashMap<Integer, xbean.DailyGiftInfo>();
		}

		Data(xbean.DailyGiftInfos _o_) {
			if (_o_ instanceof DailyGiftInfos) assign((DailyGiftInfos)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(DailyGiftInfos _o_) {
			infos = new HashMap<Integer, xbean.DailyGiftInfo>();
			for (Map.Entry<Integer, xbean.DailyGiftInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), new DailyGiftInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			infos = new HashMap<Integer, xbean.DailyGiftInfo>();
			for (Map.Entry<Integer, xbean.DailyGiftInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), new DailyGiftInfo.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);

			_os_.marshal((short)22529);
			OctetsStream _save_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(infos.size());
			for (Map.Entry<Integer, xbean.DailyGiftInfo> _e_ : infos.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_save_.marshal(_os_);
			_os_ = _save_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
				short _type_ = _os_.unmarshal_short();
				switch (_type_) {
				case 22529:
					{
						OctetsStream _save_ = _os_;
						_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
						int _s_ = _os_.uncompact_uint32();
						if (_s_ >= 12)
							infos = new HashMap<Integer, xbean.DailyGiftInfo>(_s_*2);
						for (; _s_ > 0; _s_--) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Values are created through Pod.newDailyGiftInfoData() rather than as
							// beans parented to this object.
							xbean.DailyGiftInfo _v_ = Pod.newDailyGiftInfoData();
							_v_.unmarshal(_os_);
							infos.put(_k_, _v_);
						}
						_os_ = _save_;
					}
					break;
				default:
					skipUnknownField(_type_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.DailyGiftInfos copy() {
			return new Data(this);
		}

		@Override
		public xbean.DailyGiftInfos toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.DailyGiftInfos toData() {
			return new Data(this);
		}

		@Override
		public xbean.DailyGiftInfos toBean() {
			return new DailyGiftInfos(this, null, null);
		}

		@Override
		public xbean.DailyGiftInfos toDataIf() {
			return this;
		}

		@Override
		public xbean.DailyGiftInfos toBeanIf() {
			return new DailyGiftInfos(this, null, null);
		}

		/**
		 * A Data has no owner, so asking for its parent, var name or object id is unsupported.
		 */
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		@Override
		public Map<Integer, xbean.DailyGiftInfo> getInfos() {
			return infos;
		}

		@Override
		public Map<Integer, xbean.DailyGiftInfo> getInfosAsData() {
			Data _o_ = this;
			Map<Integer, xbean.DailyGiftInfo> i = new HashMap<Integer, xbean.DailyGiftInfo>();
			for (Map.Entry<Integer, xbean.DailyGiftInfo> _e_ : _o_.infos.entrySet())
				i.put(_e_.getKey(), new DailyGiftInfo.Data(_e_.getValue()));
			return i;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal, so comparing with a bean or a Const gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!infos.equals(_o_.infos)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += infos.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(infos);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * Shared pool of reusable PoolData objects; newBean supplies a new one when the pool has
		 * none to hand out.
		 */
		public static BeanPool<xbean.DailyGiftInfos> dataPool = new BeanPool<xbean.DailyGiftInfos>() {
			@Override
			protected xbean.DailyGiftInfos newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.DailyGiftInfos _o_) {
			PoolData _d_ = (PoolData)dataPool.get();
			// The pooled object is fetched before the null check.
			if (_o_ == null)
				throw new NullPointerException();
			if (_o_ instanceof DailyGiftInfos) _d_.assign((DailyGiftInfos)_o_);
			else if (_o_ instanceof Data) _d_.assign((Data)_o_);
			else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the pooled copy is passed to Procedure.paddData; outside one it
			// is returned without that call.
			if (Transaction.current() != null)
				Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this object back to the pool instead of clearing its map.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			infos.clear();
		}

		private void assign(DailyGiftInfos _o_) {
			infos.clear();
			// Reuses the pooled map after clearing it, and fills it with pooled DailyGiftInfo
			// copies rather than plain Data values.
			for (Map.Entry<Integer, xbean.DailyGiftInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), DailyGiftInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			infos.clear();
			for (Map.Entry<Integer, xbean.DailyGiftInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), DailyGiftInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.DailyGiftInfos copy() {
			return newData(this);
		}
	}
}
