/*
 * Holds an int value and two maps, one from long keys to SwornData and one from int keys to
 * ToastInfo, in four forms of the xbean.SwornRoleInfo interface. The bean form sits under an xdb
 * parent, reports writes through xdb log calls and hands out wrapped maps. Const is a read-only
 * view over one bean, Data is a detached copy with its own maps, and PoolData is a Data reused
 * through a static BeanPool. Copies between forms go through assign overloads that pick a branch
 * by the source's runtime type and copy every map value into the child form that matches the
 * target. The bean and Data classes write and read the same tagged layout, so bytes marshaled by
 * one can be unmarshaled by the other.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.XBean;
import xdb.logs.LogInt;

/**
 * Bean form, which is attached to a parent XBean under a variable name; every public accessor
 * first calls _xdb_verify_unsafe_ before it touches the fields.
 */
public final class SwornRoleInfo extends XBean implements xbean . SwornRoleInfo
{
	public void _reset_unsafe_add_() { }
	/**
	 * Clears both maps but leaves sworntimes unchanged.
	 */
	public void _reset_unsafe_() { sworndata.clear(); toastinfo.clear(); }

	protected int sworntimes;
	/**
	 * Each value placed here by assign or unmarshal is a SwornData bean created with this object
	 * as its parent and "sworndata" as its name.
	 */
	protected HashMap< Long, xbean.SwornData > sworndata = new HashMap<>();
	protected HashMap< Integer, xbean.ToastInfo > toastinfo = new HashMap<>();

	/**
	 * The int argument is never read; it only gives this package-level constructor a signature
	 * distinct from the public ones. The parent and name go straight to XBean.
	 */
	SwornRoleInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	public SwornRoleInfo()
	{
		this(0, null, null);
	}

	public SwornRoleInfo(SwornRoleInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Chooses the copy path by the source's runtime type: a bean, a Data (PoolData included), or a
	 * Const that is unwrapped to its bean. Any other implementation throws
	 * UnsupportedOperationException.
	 */
	SwornRoleInfo(xbean . SwornRoleInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof SwornRoleInfo) assign((SwornRoleInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies deeply: it builds fresh maps and rebuilds each child as a bean owned by this object,
	 * so the new bean never shares child objects with the source.
	 */
	private void assign(SwornRoleInfo _o_)
	{
		// The source is checked here as well as this object, because its fields are read directly
		// below.
		_o_._xdb_verify_unsafe_();
		sworntimes = _o_.sworntimes;
		sworndata = new HashMap<>();
		for (java.util.Map.Entry<Long, xbean.SwornData> _e_ : _o_.sworndata.entrySet())
			sworndata.put(_e_.getKey(), new SwornData(_e_.getValue(), this, "sworndata"));
		toastinfo = new HashMap<>();
		for (java.util.Map.Entry<Integer, xbean.ToastInfo> _e_ : _o_.toastinfo.entrySet())
			toastinfo.put(_e_.getKey(), new ToastInfo(_e_.getValue(), this, "toastinfo"));
	}

	/**
	 * Data carries no verification hook, so this overload reads the source fields without a check.
	 * The children still become beans parented to this object.
	 */
	private void assign(Data _o_)
	{
		sworntimes = _o_.sworntimes;
		sworndata = new HashMap<>();
		for (java.util.Map.Entry<Long, xbean.SwornData> _e_ : _o_.sworndata.entrySet())
			sworndata.put(_e_.getKey(), new SwornData(_e_.getValue(), this, "sworndata"));
		toastinfo = new HashMap<>();
		for (java.util.Map.Entry<Integer, xbean.ToastInfo> _e_ : _o_.toastinfo.entrySet())
			toastinfo.put(_e_.getKey(), new ToastInfo(_e_.getValue(), this, "toastinfo"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The leading short is the number of tagged fields that follow. It must stay equal to the
		// tag blocks written below, because unmarshal loops exactly that many times.
		_os_.marshal((short)3);

		// Each field is written as a short tag and then its value. The tags must match the case
		// labels in both unmarshal methods.
		_os_.marshal((short) 8193);
		_os_.marshal(sworntimes);
		_os_.marshal((short) 22530);
		{
			// The map goes into a fresh stream first, as a compact count followed by key/value
			// pairs. That stream is then written into the outer one as a single Octets value,
			// which unmarshal reads back with unmarshal_Octets.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(sworndata.size());
			for (java.util.Map.Entry<Long, xbean.SwornData> _e_ : sworndata.entrySet())
			{
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			// Switches back to the caller's stream so the next tag, and the returned stream,
			// belong to the caller and not to the scratch buffer.
			_os_ = _temp_map_;
		}
		_os_.marshal((short) 22531);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(toastinfo.size());
			for (java.util.Map.Entry<Integer, xbean.ToastInfo> _e_ : toastinfo.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}

		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Runs once for each field the writer declared. A field absent from the input keeps its
		// current value, and tags that no case handles go to XBean.skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193:
				{
					sworntimes = _os_.unmarshal_int();
				}
				break;
			case 22530:
				{
					OctetsStream _temp_map_ = _os_;
					// Wraps the map's Octets block as its own stream, so that reads inside the
					// loop stay within that block.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Only large maps are replaced with a pre-sized HashMap of twice the count;
					// for example, a count of 20 gives an initial capacity of 40.
					if (size >= 12) {
						sworndata = new HashMap<>(size * 2);
					}
					for (; size > 0; --size)
					{
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Each value is built as a child bean of this object under "sworndata" and
						// then filled from the inner stream.
						xbean.SwornData _v_ = new SwornData(0, this, "sworndata");
						_v_.unmarshal(_os_);
						sworndata.put(_k_, _v_);
					}
					// Switches back to the outer stream, which is already positioned after the map
					// block.
					_os_ = _temp_map_;
				}
				break;
			case 22531:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						toastinfo = new HashMap<>(size * 2);
					}
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.ToastInfo _v_ = new ToastInfo(0, this, "toastinfo");
						_v_.unmarshal(_os_);
						toastinfo.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.SwornRoleInfo copy()
	{
		_xdb_verify_unsafe_();
		// Returns a new bean with no parent and no name, deep-copied through assign.
		return new SwornRoleInfo(this);
	}

	@Override
	public xbean.SwornRoleInfo toPoolData()
	{
		// Returns a PoolData taken from the shared pool rather than a newly allocated Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.SwornRoleInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SwornRoleInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new SwornRoleInfo(this);
	}

	@Override
	public xbean.SwornRoleInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		// Unlike toBeanIf, the bean form always allocates here, because a bean is never a Data.
		return new Data(this);
	}

	@Override
	public xbean.SwornRoleInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Already a bean, so this returns itself without copying; toBean always copies.
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Each call wraps this bean in a new read-only Const view.
		return new Const();
	}


	@Override
	public int getSworntimes()
	{
		_xdb_verify_unsafe_();
		return sworntimes;
	}

	@Override
	public java.util.Map< Long, xbean.SwornData > getSworndata()
	{
		_xdb_verify_unsafe_();
		// Returns the live field map wrapped by xdb.Logs.logMap under a LogKey for "sworndata", so
		// edits go through that wrapper instead of reaching the raw HashMap.
		return xdb.Logs.logMap(new LogKey(this, "sworndata"), sworndata);
	}

	@Override
	public java.util.Map< Long, xbean.SwornData > getSworndataAsData()
	{
		_xdb_verify_unsafe_();
		SwornRoleInfo _o_ = this;
		// Builds a separate HashMap of SwornData.Data copies, so later changes to the result do
		// not touch this bean.
		java.util.Map< Long, xbean.SwornData > sworndata = new java.util.HashMap< Long, xbean.SwornData >();
		for (java.util.Map.Entry<Long, xbean.SwornData> _e_ : _o_.sworndata.entrySet())
			sworndata.put(_e_.getKey(), new SwornData.Data(_e_.getValue()));
		return sworndata;
	}

	@Override
	public java.util.Map< Integer, xbean.ToastInfo > getToastinfo()
	{
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new LogKey(this, "toastinfo"), toastinfo);
	}

	@Override
	public java.util.Map< Integer, xbean.ToastInfo > getToastinfoAsData()
	{
		_xdb_verify_unsafe_();
		SwornRoleInfo _o_ = this;
		java.util.Map< Integer, xbean.ToastInfo > toastinfo = new java.util.HashMap< Integer, xbean.ToastInfo >();
		for (java.util.Map.Entry<Integer, xbean.ToastInfo> _e_ : _o_.toastinfo.entrySet())
			toastinfo.put(_e_.getKey(), new ToastInfo.Data(_e_.getValue()));
		return toastinfo;
	}

	@Override
	public void setSworntimes(int _v_)
	{
		_xdb_verify_unsafe_();
		// The log is registered before the assignment, so LogInt captures the old value. For
		// example, if sworntimes is 2 and is set to 5, rollback writes 2 back.
		xdb.Logs.logIf(new LogKey(this, "sworntimes") {
			protected Log create() {
				return new LogInt(this, SwornRoleInfo.this.sworntimes) {
					public void rollback() { SwornRoleInfo.this.sworntimes = _xdb_saved; }
				};
			}
		});
		sworntimes = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		SwornRoleInfo _o_ = null;
		// Both a bean and a Const view of a bean compare by fields. A Data object, or any other
		// type, returns false.
		if (_o1_ instanceof SwornRoleInfo) _o_ = (SwornRoleInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (sworntimes != _o_.sworntimes) return false;
		if (!sworndata.equals(_o_.sworndata)) return false;
		if (!toastinfo.equals(_o_.toastinfo)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the sum of the field hashes, and int overflow simply wraps. This matches the
		// fields that equals compares.
		_h_ += sworntimes;
		_h_ += sworndata.hashCode();
		_h_ += toastinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(sworntimes);
		_sb_.append(",");
		_sb_.append(sworndata);
		_sb_.append(",");
		_sb_.append(toastinfo);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one listenable per field, named like the LogKey names used by the setter and the map
	 * getters.
	 */
	public xdb.logs.Listenable newListenable()
	{
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("sworntimes"));
		lb.add(new xdb.logs.ListenableMap().setVarName("sworndata"));
		lb.add(new xdb.logs.ListenableMap().setVarName("toastinfo"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Reads go to that bean's fields, and every mutator
	 * throws UnsupportedOperationException.
	 */
	private class Const implements xbean . SwornRoleInfo
	{
		SwornRoleInfo nThis()
		{
			// Used by the assign and equals branches to reach the bean behind a view.
			return SwornRoleInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		/**
		 * Both reset hooks throw, so a view can never clear the bean it wraps.
		 */
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.SwornRoleInfo copy()
		{
			return SwornRoleInfo.this.copy();
		}

		@Override
		public xbean.SwornRoleInfo toPoolData()
		{
			return SwornRoleInfo.this.toPoolData();
		}

		@Override
		public xbean.SwornRoleInfo toData()
		{
			return SwornRoleInfo.this.toData();
		}

		@Override
		public xbean.SwornRoleInfo toBean()
		{
			return SwornRoleInfo.this.toBean();
		}

		@Override
		public xbean.SwornRoleInfo toDataIf()
		{
			return SwornRoleInfo.this.toDataIf();
		}

		@Override
		public xbean.SwornRoleInfo toBeanIf()
		{
			return SwornRoleInfo.this.toBeanIf();
		}


		@Override
		public int getSworntimes()
		{
			SwornRoleInfo.this._xdb_verify_unsafe_();
			return sworntimes;
		}

		@Override
		public java.util.Map< Long, xbean.SwornData > getSworndata()
		{
			SwornRoleInfo.this._xdb_verify_unsafe_();
			// Returns the bean's live map through xdb.Consts.constMap, not a logged wrapper.
			return xdb.Consts.constMap(sworndata);
		}

		@Override
		public java.util.Map< Long, xbean.SwornData > getSworndataAsData()
		{
			SwornRoleInfo.this._xdb_verify_unsafe_();
			SwornRoleInfo _o_ = SwornRoleInfo.this;
			java.util.Map< Long, xbean.SwornData > sworndata = new java.util.HashMap< Long, xbean.SwornData >();
			for (java.util.Map.Entry<Long, xbean.SwornData> _e_ : _o_.sworndata.entrySet())
				sworndata.put(_e_.getKey(), new SwornData.Data(_e_.getValue()));
			return sworndata;
		}

		@Override
		public java.util.Map< Integer, xbean.ToastInfo > getToastinfo()
		{
			SwornRoleInfo.this._xdb_verify_unsafe_();
			return xdb.Consts.constMap(toastinfo);
		}

		@Override
		public java.util.Map< Integer, xbean.ToastInfo > getToastinfoAsData()
		{
			SwornRoleInfo.this._xdb_verify_unsafe_();
			SwornRoleInfo _o_ = SwornRoleInfo.this;
			java.util.Map< Integer, xbean.ToastInfo > toastinfo = new java.util.HashMap< Integer, xbean.ToastInfo >();
			for (java.util.Map.Entry<Integer, xbean.ToastInfo> _e_ : _o_.toastinfo.entrySet())
				toastinfo.put(_e_.getKey(), new ToastInfo.Data(_e_.getValue()));
			return toastinfo;
		}

		@Override
		public void setSworntimes(int _v_)
		{
			SwornRoleInfo.this._xdb_verify_unsafe_();
			// The verify call runs first, then the write is refused.
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			SwornRoleInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			SwornRoleInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return SwornRoleInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			// Marshaling only reads state, so the view delegates it to the bean; unmarshal is
			// refused below.
			return SwornRoleInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			SwornRoleInfo.this._xdb_verify_unsafe_();
			// Reading into a view would change the bean, so this throws after the check.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return SwornRoleInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return SwornRoleInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return SwornRoleInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return SwornRoleInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			// Delegates to the bean, so a view equals its own bean and any other bean with the
			// same fields.
			return SwornRoleInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return SwornRoleInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return SwornRoleInfo.this.toString();
		}
	}

	/**
	 * Detached value form with no parent. Its accessors do no verification, and its getters hand
	 * out the raw maps.
	 */
	public static class Data implements xbean . SwornRoleInfo
	{
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		protected int sworntimes;
		protected HashMap< Long, xbean.SwornData > sworndata = new HashMap<>();
		protected HashMap< Integer, xbean.ToastInfo > toastinfo = new HashMap<>();

		public Data()
		{
		}

		/**
		 * Uses the same runtime-type dispatch as the bean constructor, but the children are copied
		 * as SwornData.Data and ToastInfo.Data instead of child beans.
		 */
		Data(xbean . SwornRoleInfo _o1_)
		{
			if (_o1_ instanceof SwornRoleInfo) assign((SwornRoleInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SwornRoleInfo _o_)
		{
			sworntimes = _o_.sworntimes;
			sworndata = new HashMap<>();
			for (java.util.Map.Entry<Long, xbean.SwornData> _e_ : _o_.sworndata.entrySet())
				sworndata.put(_e_.getKey(), new SwornData.Data(_e_.getValue()));
			toastinfo = new HashMap<>();
			for (java.util.Map.Entry<Integer, xbean.ToastInfo> _e_ : _o_.toastinfo.entrySet())
				toastinfo.put(_e_.getKey(), new ToastInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			sworntimes = _o_.sworntimes;
			sworndata = new HashMap<>();
			for (java.util.Map.Entry<Long, xbean.SwornData> _e_ : _o_.sworndata.entrySet())
				sworndata.put(_e_.getKey(), new SwornData.Data(_e_.getValue()));
			toastinfo = new HashMap<>();
			for (java.util.Map.Entry<Integer, xbean.ToastInfo> _e_ : _o_.toastinfo.entrySet())
				toastinfo.put(_e_.getKey(), new ToastInfo.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)3);

			_os_.marshal((short) 8193);
			_os_.marshal(sworntimes);
			_os_.marshal((short) 22530);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(sworndata.size());
				for (java.util.Map.Entry<Long, xbean.SwornData> _e_ : sworndata.entrySet())
				{
					_os_.marshal(_e_.getKey().longValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short) 22531);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(toastinfo.size());
				for (java.util.Map.Entry<Integer, xbean.ToastInfo> _e_ : toastinfo.entrySet())
				{
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}

			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193:
					{
						sworntimes = _os_.unmarshal_int();
					}
					break;
				case 22530:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) {
							sworndata = new HashMap<>(size * 2);
						}
						for (; size > 0; --size)
						{
							long _k_ = 0;
							_k_ = _os_.unmarshal_long();
							// With no parent bean to attach to, the children come from the
							// xbean.Pod factories and are filled from the inner stream.
							xbean.SwornData _v_ = xbean.Pod.newSwornDataData();
							_v_.unmarshal(_os_);
							sworndata.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				case 22531:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) {
							toastinfo = new HashMap<>(size * 2);
						}
						for (; size > 0; --size)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							xbean.ToastInfo _v_ = xbean.Pod.newToastInfoData();
							_v_.unmarshal(_os_);
							toastinfo.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.SwornRoleInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.SwornRoleInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.SwornRoleInfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.SwornRoleInfo toBean()
		{
			// Builds a new bean with no parent and no name from this Data through the bean
			// constructor's Data branch.
			return new SwornRoleInfo(this, null, null);
		}

		@Override
		public xbean.SwornRoleInfo toDataIf()
		{
			// Already a Data, so this returns itself; toBeanIf always builds a new bean.
			return this;
		}

		@Override
		public xbean.SwornRoleInfo toBeanIf()
		{
			return new SwornRoleInfo(this, null, null);
		}

		/**
		 * A Data has no place in an xdb tree, so all four xdb identity queries throw.
		 */
		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}


		@Override
		public int getSworntimes()
		{
			return sworntimes;
		}

		@Override
		public java.util.Map< Long, xbean.SwornData > getSworndata()
		{
			// Returns the backing HashMap itself, so callers edit this Data directly and no change
			// is logged.
			return sworndata;
		}

		@Override
		public java.util.Map< Long, xbean.SwornData > getSworndataAsData()
		{
			Data _o_ = this;
			java.util.Map< Long, xbean.SwornData > sworndata = new java.util.HashMap< Long, xbean.SwornData >();
			for (java.util.Map.Entry<Long, xbean.SwornData> _e_ : _o_.sworndata.entrySet())
				sworndata.put(_e_.getKey(), new SwornData.Data(_e_.getValue()));
			return sworndata;
		}

		@Override
		public java.util.Map< Integer, xbean.ToastInfo > getToastinfo()
		{
			return toastinfo;
		}

		@Override
		public java.util.Map< Integer, xbean.ToastInfo > getToastinfoAsData()
		{
			Data _o_ = this;
			java.util.Map< Integer, xbean.ToastInfo > toastinfo = new java.util.HashMap< Integer, xbean.ToastInfo >();
			for (java.util.Map.Entry<Integer, xbean.ToastInfo> _e_ : _o_.toastinfo.entrySet())
				toastinfo.put(_e_.getKey(), new ToastInfo.Data(_e_.getValue()));
			return toastinfo;
		}

		@Override
		public void setSworntimes(int _v_)
		{
			sworntimes = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, including a PoolData, can be equal. A bean passed here returns
			// false, and a bean likewise rejects a Data.
			if (_o1_ instanceof Data) {}
			else return false;
			Data _o_ = (Data)_o1_;
			if (sworntimes != _o_.sworntimes) return false;
			if (!sworndata.equals(_o_.sworndata)) return false;
			if (!toastinfo.equals(_o_.toastinfo)) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += sworntimes;
			_h_ += sworndata.hashCode();
			_h_ += toastinfo.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(sworntimes);
			_sb_.append(",");
			_sb_.append(sworndata);
			_sb_.append(",");
			_sb_.append(toastinfo);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subclass whose instances are handed out and taken back by dataPool, so its maps are
	 * reused instead of reallocated.
	 */
	public final static class PoolData extends Data
	{
		/**
		 * Shared pool that builds a new PoolData through newBean.
		 */
		public static xdb.util.BeanPool<xbean.SwornRoleInfo> dataPool =
				new xdb.util.BeanPool<xbean.SwornRoleInfo>() {
					@Override
					protected xbean.SwornRoleInfo newBean() { return new PoolData(); }
				};

		/**
		 * Takes an instance from the pool and fills it by the source's runtime type. A null source
		 * throws NullPointerException.
		 */
		public static PoolData newData(xbean.SwornRoleInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof SwornRoleInfo) data.assign((SwornRoleInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is current, the filled object is passed to xdb.Procedure.paddData
			// before it is returned.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
		@Override
		public void _reset_unsafe_() { sworndata.clear(); toastinfo.clear(); }

		/**
		 * Clears and refills the existing maps instead of replacing them, so a reused instance
		 * keeps its HashMaps. Each child also comes from its own type's pool.
		 */
		private void assign(SwornRoleInfo _o_)
		{
			sworntimes = _o_.sworntimes;
			sworndata.clear();
			for (java.util.Map.Entry<Long, xbean.SwornData> _e_ : _o_.sworndata.entrySet())
				sworndata.put(_e_.getKey(), SwornData.PoolData.newData(_e_.getValue()));
			toastinfo.clear();
			for (java.util.Map.Entry<Integer, xbean.ToastInfo> _e_ : _o_.toastinfo.entrySet())
				toastinfo.put(_e_.getKey(), ToastInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			sworntimes = _o_.sworntimes;
			sworndata.clear();
			for (java.util.Map.Entry<Long, xbean.SwornData> _e_ : _o_.sworndata.entrySet())
				sworndata.put(_e_.getKey(), SwornData.PoolData.newData(_e_.getValue()));
			toastinfo.clear();
			for (java.util.Map.Entry<Integer, xbean.ToastInfo> _e_ : _o_.toastinfo.entrySet())
				toastinfo.put(_e_.getKey(), ToastInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.SwornRoleInfo copy()
		{
			// Unlike Data.copy, a copy of a pooled object is itself taken from the pool.
			return newData(this);
		}
	}
}
