/*
 * Holds two maps of MutualFriendInfo keyed by long, plus an update time, in several forms that
 * share one interface. The managed bean runs xdb checks and logs its changes for rollback. Const
 * is a read-only view over a bean. Data is a detached copy, and PoolData is a Data reused from a
 * pool. Every conversion goes through an assign that rebuilds both maps with new child objects of
 * the target form, so no two forms share child entries. The bean and Data write and read the same
 * tagged byte layout, so bytes marshalled from either can be unmarshalled into the other.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xbean.Pod;

import xdb.XBean;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class MutualFriend extends xdb.XBean implements xbean.MutualFriend {
	protected       java.util.HashMap<Long,xbean.MutualFriendInfo> mutualfriendinfos; // 互关好友列表 //和这个号码互关了
	protected       java.util.HashMap<Long,xbean.MutualFriendInfo> usedinfos; // 使用过的用户列表 //帮这个人顶过号
	protected       long updatetime; // 更新时间 // 更新历史列表时间

	/**
	 * Does nothing on the bean and throws on Data; only PoolData gives it a body, which hands the
	 * instance back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears the raw fields directly, not the logMap wrappers, so no change log is made for this
	 * clear; updatetime keeps its value.
	 */
	public void _reset_unsafe_() {
		mutualfriendinfos.clear();
		usedinfos.clear();
	}

	/**
	 * Gives the parent bean and variable name to XBean and starts with two empty maps and
	 * updatetime 0.
	 */
	MutualFriend(int __, xdb.XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		mutualfriendinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
		usedinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
	}

	public MutualFriend() {
		this(0,null,null);
	}

	/**
	 * Passes a null parent and name, so the copy is not attached under any other bean.
	 */
	public MutualFriend(MutualFriend _o_) {
		this(_o_,null,null);
	}

	/**
	 * Picks the copy path by runtime type: a Const is unwrapped to the bean behind it, and any
	 * other implementation of the interface throws UnsupportedOperationException.
	 */
	MutualFriend(xbean.MutualFriend _o1_, xdb.XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof MutualFriend) assign((MutualFriend)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each child is rebuilt as a MutualFriendInfo bean whose parent is this bean, with
	 * the name of the map that holds it, so no child is shared with the source.
	 */
	private void assign(MutualFriend _o_) {
		_o_._xdb_verify_unsafe_();
		mutualfriendinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
		for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.mutualfriendinfos.entrySet())
			mutualfriendinfos.put(_e_.getKey(), new MutualFriendInfo(_e_.getValue(), this, "mutualfriendinfos"));
		usedinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
		for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.usedinfos.entrySet())
			usedinfos.put(_e_.getKey(), new MutualFriendInfo(_e_.getValue(), this, "usedinfos"));
		updatetime = _o_.updatetime;
	}

	/**
	 * Data is not a managed bean, so this path has no verify call on the source.
	 */
	private void assign(Data _o_) {
		mutualfriendinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
		for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.mutualfriendinfos.entrySet())
			mutualfriendinfos.put(_e_.getKey(), new MutualFriendInfo(_e_.getValue(), this, "mutualfriendinfos"));
		usedinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
		for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.usedinfos.entrySet())
			usedinfos.put(_e_.getKey(), new MutualFriendInfo(_e_.getValue(), this, "usedinfos"));
		updatetime = _o_.updatetime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count first, because unmarshal reads exactly that many tagged fields;
		// adding a field means raising this count and adding a matching tag in both marshal
		// methods.
		_os_.marshal((short)3);
		_os_.marshal((short)22529);
		// Writes the map into a fresh stream, then appends it to the outer stream as one octets
		// block: a compact size, then key and value for each entry, so a reader can lift out the
		// whole map with unmarshal_Octets.
		Object _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(mutualfriendinfos.size());
		for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : mutualfriendinfos.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		((OctetsStream)_temp_map_).marshal(_os_);
		// Restores the outer stream so the next tag follows the map block.
		_os_ = (OctetsStream)_temp_map_;
		_os_.marshal((short)22530);
		_temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(usedinfos.size());
		for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : usedinfos.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		((OctetsStream)_temp_map_).marshal(_os_);
		_os_ = (OctetsStream)_temp_map_;
		_os_.marshal((short)10243);
		_os_.marshal(updatetime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then that many tag-value pairs in any order; unknown tags are
		// skipped, so a stream that carries extra fields still loads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				Object _temp_map_ = _os_;
				// Reads the map's octets block as a whole and parses it from its own stream; after
				// the loop the outer stream is restored and sits just past the block.
				_os_ = OctetsStream.wrap(((OctetsStream)_temp_map_).unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Presizes to twice the count for 12 or more entries; for example 20 entries gives
				// capacity 40, which holds 30 entries at the default 0.75 load factor before
				// resizing. Smaller counts go into the existing map.
				if (size >= 12)
					mutualfriendinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Each value is made as a child bean of this one, named after its map, before
					// its own fields are read.
					xbean.MutualFriendInfo _v_ = new MutualFriendInfo(0, this, "mutualfriendinfos");
					_v_.unmarshal(_os_);
					// If a key repeats in the stream, the later value replaces the earlier one.
					mutualfriendinfos.put(_k_, _v_);
				}
				_os_ = (OctetsStream)_temp_map_;
				break;
			}
			case 22530: {
				Object _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(((OctetsStream)_temp_map_).unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12)
					usedinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					xbean.MutualFriendInfo _v_ = new MutualFriendInfo(0, this, "usedinfos");
					_v_.unmarshal(_os_);
					usedinfos.put(_k_, _v_);
				}
				_os_ = (OctetsStream)_temp_map_;
				break;
			}
			case 10243:
				updatetime = _os_.unmarshal_long();
				break;
			default:
			skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;

	}

	@Override
	public xbean.MutualFriend copy() {
		_xdb_verify_unsafe_();
		return new MutualFriend(this);
	}

	@Override
	public xbean.MutualFriend toPoolData() { return PoolData.newData(this); }

	@Override
	public xbean.MutualFriend toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.MutualFriend toBean() {
		_xdb_verify_unsafe_();
		return new MutualFriend(this);
	}

	@Override
	public xbean.MutualFriend toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.MutualFriend toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@Override
	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.Map<Long, xbean.MutualFriendInfo> getMutualfriendinfos() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "mutualfriendinfos"), mutualfriendinfos);
	}

	@Override
	public java.util.Map<Long, xbean.MutualFriendInfo> getMutualfriendinfosAsData() {
		_xdb_verify_unsafe_();
		MutualFriend _o_ = this;
		java.util.Map<Long, xbean.MutualFriendInfo> mutualfriendinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
		for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.mutualfriendinfos.entrySet())
			mutualfriendinfos.put(_e_.getKey(), new MutualFriendInfo.Data(_e_.getValue()));
		return mutualfriendinfos;
	}

	@Override
	public java.util.Map<Long, xbean.MutualFriendInfo> getUsedinfos() {
		_xdb_verify_unsafe_();
		// Same as getMutualfriendinfos, logged under the name "usedinfos".
		return xdb.Logs.logMap(new xdb.LogKey(this, "usedinfos"), usedinfos);
	}

	@Override
	public java.util.Map<Long, xbean.MutualFriendInfo> getUsedinfosAsData() {
		_xdb_verify_unsafe_();
		MutualFriend _o_ = this;
		java.util.Map<Long, xbean.MutualFriendInfo> usedinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
		for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.usedinfos.entrySet())
			usedinfos.put(_e_.getKey(), new MutualFriendInfo.Data(_e_.getValue()));
		return usedinfos;
	}

	@Override
	public long getUpdatetime() {
		_xdb_verify_unsafe_();
		return updatetime;
	}

	@Override
	public void setUpdatetime(long _v_) {
		_xdb_verify_unsafe_();
		// Registers a LogLong whose rollback writes _xdb_saved back into updatetime; _xdb_saved is
		// the updatetime value held when that LogLong was built.
		xdb.Logs.logIf(new xdb.LogKey(this, "updatetime") {
			@Override
			protected xdb.Log create() { return new LogLong(this, updatetime) { @Override public void rollback() { updatetime = _xdb_saved; }}; }
		});
		updatetime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		MutualFriend _o_ = null;
		if (_o1_ instanceof MutualFriend) _o_ = (MutualFriend)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!mutualfriendinfos.equals(_o_.mutualfriendinfos)) return false;
		if (!usedinfos.equals(_o_.usedinfos)) return false;
		if (updatetime != _o_.updatetime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += mutualfriendinfos.hashCode();
		_h_ += usedinfos.hashCode();
		_h_ += (int)updatetime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mutualfriendinfos);
		_sb_.append(",");
		_sb_.append(usedinfos);
		_sb_.append(",");
		_sb_.append(updatetime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The variable names given here must match the LogKey names used in the getters and in
	 * setUpdatetime.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableMap().setVarName("mutualfriendinfos"));
		lb.add(new xdb.logs.ListenableMap().setVarName("usedinfos"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("updatetime"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: reads pass through to its live fields, while
	 * setUpdatetime, unmarshal and both resets throw.
	 */
	private class Const implements xbean.MutualFriend {
		MutualFriend nThis() {
			return MutualFriend.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}

		/**
		 * Copy and conversion calls go to the bean, so they return writable objects, not views.
		 */
		@Override
		public xbean.MutualFriend copy() {
			return MutualFriend.this.copy();
		}

		@Override
		public xbean.MutualFriend toPoolData()
		{
			return MutualFriend.this.toPoolData();
		}

		@Override
		public xbean.MutualFriend toData() {
			return MutualFriend.this.toData();
		}

		@Override
		public xbean.MutualFriend toBean() {
			return MutualFriend.this.toBean();
		}

		@Override
		public xbean.MutualFriend toDataIf() {
			return MutualFriend.this.toDataIf();
		}

		@Override
		public xbean.MutualFriend toBeanIf() {
			return MutualFriend.this.toBeanIf();
		}

		@Override
		public java.util.Map<Long, xbean.MutualFriendInfo> getMutualfriendinfos() {
			MutualFriend.this._xdb_verify_unsafe_();
			// Wraps the live map read-only rather than copying it, so it shows later changes made
			// to the bean.
			return xdb.Consts.constMap(mutualfriendinfos);
		}

		@Override
		public java.util.Map<Long, xbean.MutualFriendInfo> getMutualfriendinfosAsData() {
			MutualFriend.this._xdb_verify_unsafe_();
			MutualFriend _o_ = MutualFriend.this;
			java.util.Map<Long, xbean.MutualFriendInfo> mutualfriendinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.mutualfriendinfos.entrySet())
				mutualfriendinfos.put(_e_.getKey(), new MutualFriendInfo.Data(_e_.getValue()));
			return mutualfriendinfos;
		}

		@Override
		public java.util.Map<Long, xbean.MutualFriendInfo> getUsedinfos() {
			MutualFriend.this._xdb_verify_unsafe_();
			return xdb.Consts.constMap(usedinfos);
		}

		@Override
		public java.util.Map<Long, xbean.MutualFriendInfo> getUsedinfosAsData() {
			MutualFriend.this._xdb_verify_unsafe_();
			MutualFriend _o_ = MutualFriend.this;
			java.util.Map<Long, xbean.MutualFriendInfo> usedinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.usedinfos.entrySet())
				usedinfos.put(_e_.getKey(), new MutualFriendInfo.Data(_e_.getValue()));
			return usedinfos;
		}

		@Override
		public long getUpdatetime() {
			MutualFriend.this._xdb_verify_unsafe_();
			return updatetime;
		}

		@Override
		public void setUpdatetime(long _v_) {
			MutualFriend.this._xdb_verify_unsafe_();
			// Runs the bean's verify check before refusing the write.
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public xdb.Bean toConst() {
			MutualFriend.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			MutualFriend.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return MutualFriend.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return MutualFriend.this.marshal(_os_);
		}

		@Override
		public xdb.Bean xdbParent() {
			return MutualFriend.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return MutualFriend.this.xdbManaged();
		}

		@Override
		public java.lang.String xdbVarname() {
			return MutualFriend.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return MutualFriend.this.xdbObjId();
		}

		@Override
		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
			MutualFriend.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public boolean equals(Object obj) {
			return MutualFriend.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return MutualFriend.this.hashCode();
		}

		@Override
		public String toString() {
			return MutualFriend.this.toString();
		}

	}

	/**
	 * Detached plain copy: no xdb checks and no change logs. Getters return the live maps, so
	 * callers edit this object directly. The xdb* methods and toConst throw because it has no
	 * parent.
	 */
	public static class Data implements xbean.MutualFriend {
		protected       java.util.HashMap<Long,xbean.MutualFriendInfo> mutualfriendinfos; // 互关好友列表 //和这个号码互关了
		protected       java.util.HashMap<Long,xbean.MutualFriendInfo> usedinfos; // 使用过的用户列表 //帮这个人顶过号
		protected       long updatetime; // 更新时间 // 更新历史列表时间

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data()
		{
			mutualfriendinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
			usedinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
		}

		/**
		 * Uses the same type dispatch as the bean constructor, unwrapping a Const to its bean.
		 */
		Data(xbean.MutualFriend _o1_)
		{
			if (_o1_ instanceof MutualFriend) assign((MutualFriend)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without a verify call; each child becomes a
		 * MutualFriendInfo.Data.
		 */
		private void assign(MutualFriend _o_)
		{
			mutualfriendinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.mutualfriendinfos.entrySet())
				mutualfriendinfos.put(_e_.getKey(), new MutualFriendInfo.Data(_e_.getValue()));
			usedinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.usedinfos.entrySet())
				usedinfos.put(_e_.getKey(), new MutualFriendInfo.Data(_e_.getValue()));
			updatetime = _o_.updatetime;
		}

		private void assign(Data _o_)
		{
			mutualfriendinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.mutualfriendinfos.entrySet())
				mutualfriendinfos.put(_e_.getKey(), new MutualFriendInfo.Data(_e_.getValue()));
			usedinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.usedinfos.entrySet())
				usedinfos.put(_e_.getKey(), new MutualFriendInfo.Data(_e_.getValue()));
			updatetime = _o_.updatetime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)22529);
			Object _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(mutualfriendinfos.size());
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : mutualfriendinfos.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			((OctetsStream)_temp_map_).marshal(_os_);
			_os_ = (OctetsStream)_temp_map_;
			_os_.marshal((short)22530);
			_temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(usedinfos.size());
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : usedinfos.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			((OctetsStream)_temp_map_).marshal(_os_);
			_os_ = (OctetsStream)_temp_map_;
			_os_.marshal((short)10243);
			_os_.marshal(updatetime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					Object _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(((OctetsStream)_temp_map_).unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						mutualfriendinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Values come from Pod.newMutualFriendInfoData rather than as child beans,
						// since Data has no parent to attach them to.
						xbean.MutualFriendInfo _v_ = Pod.newMutualFriendInfoData();
						_v_.unmarshal(_os_);
						mutualfriendinfos.put(_k_, _v_);
					}
					_os_ = (OctetsStream)_temp_map_;
					break;
				}
				case 22530: {
					Object _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(((OctetsStream)_temp_map_).unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						usedinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						xbean.MutualFriendInfo _v_ = Pod.newMutualFriendInfoData();
						_v_.unmarshal(_os_);
						usedinfos.put(_k_, _v_);
					}
					_os_ = (OctetsStream)_temp_map_;
					break;
				}
				case 10243:
					updatetime = _os_.unmarshal_long();
					break;
				default:
				// Calls the static XBean helper here, because Data does not extend XBean.
				XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;

		}

		@Override
		public xbean.MutualFriend copy() {
			return new Data(this);
		}

		@Override
		public xbean.MutualFriend toPoolData() { return PoolData.newData(this); }

		@Override
		public xbean.MutualFriend toData() {
			return new Data(this);
		}

		@Override
		public xbean.MutualFriend toBean() {
			// Builds a new bean with no parent from this data.
			return new MutualFriend(this, null, null);
		}

		@Override
		public xbean.MutualFriend toDataIf() {
			// Returns itself with no copy, so the caller shares this object.
			return this;
		}

		@Override
		public xbean.MutualFriend toBeanIf() {
			return new MutualFriend(this, null, null);
		}

		@Override
		public boolean xdbManaged() { throw new java.lang.UnsupportedOperationException(); }

		@Override
		public xdb.Bean xdbParent() { throw new java.lang.UnsupportedOperationException(); }

		@Override
		public java.lang.String xdbVarname() { throw new java.lang.UnsupportedOperationException(); }

		@Override
		public Long xdbObjId() { throw new java.lang.UnsupportedOperationException(); }

		@Override
		public xdb.Bean toConst() { throw new java.lang.UnsupportedOperationException(); }

		@Override
		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		@Override
		public java.util.Map<Long, xbean.MutualFriendInfo> getMutualfriendinfos() {
			return mutualfriendinfos;
		}

		@Override
		public java.util.Map<Long, xbean.MutualFriendInfo> getMutualfriendinfosAsData() {
			Data _o_ = this;
			java.util.Map<Long, xbean.MutualFriendInfo> mutualfriendinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.mutualfriendinfos.entrySet())
				mutualfriendinfos.put(_e_.getKey(), new MutualFriendInfo.Data(_e_.getValue()));
			return mutualfriendinfos;
		}

		@Override
		public java.util.Map<Long, xbean.MutualFriendInfo> getUsedinfos() {
			return usedinfos;
		}

		@Override
		public java.util.Map<Long, xbean.MutualFriendInfo> getUsedinfosAsData() {
			Data _o_ = this;
			java.util.Map<Long, xbean.MutualFriendInfo> usedinfos = new java.util.HashMap<Long,xbean.MutualFriendInfo>();
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.usedinfos.entrySet())
				usedinfos.put(_e_.getKey(), new MutualFriendInfo.Data(_e_.getValue()));
			return usedinfos;
		}

		@Override
		public long getUpdatetime() {
			return updatetime;
		}

		@Override
		public void setUpdatetime(long _v_) {
			updatetime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal, and PoolData counts as one since it is a subclass; a
			// bean or Const with the same content returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!mutualfriendinfos.equals(_o_.mutualfriendinfos)) return false;
				if (!usedinfos.equals(_o_.usedinfos)) return false;
				if (updatetime != _o_.updatetime) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += mutualfriendinfos.hashCode();
			_h_ += usedinfos.hashCode();
			_h_ += (int)updatetime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(mutualfriendinfos);
			_sb_.append(",");
			_sb_.append(usedinfos);
			_sb_.append(",");
			_sb_.append(updatetime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data that is reused: newData takes an instance from the pool and refills it, and its child
	 * entries are pooled MutualFriendInfo.PoolData objects.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool makes new PoolData objects through Data(), so they start with empty maps.
		 */
		public static BeanPool<xbean.MutualFriend> dataPool = new BeanPool<xbean.MutualFriend>() {
			@Override
			protected xbean.MutualFriend newBean() { return new PoolData(); }
		};

		public static PoolData newData(xbean.MutualFriend bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) throw new NullPointerException();
			// data has the static type PoolData, so these calls bind to PoolData's private assign
			// overloads, which give pooled children, not to Data's overloads.
			if (bean instanceof MutualFriend) data.assign((MutualFriend)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the filled data is registered with the current procedure
			// through paddData; outside one, nothing registers it.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		@Override
		public void _reset_unsafe_()
		{
			mutualfriendinfos.clear();
			usedinfos.clear();
		}

		private void assign(MutualFriend _o_)
		{
			// Clears and refills the maps, so each pooled object keeps the same two map instances
			// across reuse.
			mutualfriendinfos.clear();
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.mutualfriendinfos.entrySet())
				mutualfriendinfos.put(_e_.getKey(), xbean.__.MutualFriendInfo.PoolData.newData(_e_.getValue()));
			usedinfos.clear();
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.usedinfos.entrySet())
				usedinfos.put(_e_.getKey(), xbean.__.MutualFriendInfo.PoolData.newData(_e_.getValue()));
			updatetime = _o_.updatetime;
		}

		private void assign(Data _o_)
		{
			mutualfriendinfos.clear();
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.mutualfriendinfos.entrySet())
				mutualfriendinfos.put(_e_.getKey(), xbean.__.MutualFriendInfo.PoolData.newData(_e_.getValue()));
			usedinfos.clear();
			for (java.util.Map.Entry<Long, xbean.MutualFriendInfo> _e_ : _o_.usedinfos.entrySet())
				usedinfos.put(_e_.getKey(), xbean.__.MutualFriendInfo.PoolData.newData(_e_.getValue()));
			updatetime = _o_.updatetime;
		}

		@Override
		public xbean.MutualFriend copy() { return newData(this); }
	}
}
