/*
 * Holds two int-to-int maps and one int list in three forms that convert into each other. The bean
 * itself sits under an xdb parent and returns its collections through Logs wrappers. The inner
 * Const view forwards reads to the bean and refuses mutation. Data is a detached copy, and
 * PoolData is a Data reused through a BeanPool. Each conversion deep-copies the three collections
 * through assign overloads chosen by the source's runtime type. marshal writes a field count and
 * then tag-prefixed nested blocks. unmarshal reads those blocks back by tag and hands unknown tags
 * to XBean.skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class OpenServiceTask extends XBean implements xbean.OpenServiceTask
{
	/**
	 * Maps int keys to int values; assign copies it entry by entry, and marshal writes each entry
	 * as a key int followed by a value int.
	 */
	protected HashMap<Integer, Integer> tasknum;
	protected HashMap<Integer, Integer> taskstatus;
	/**
	 * Keeps insertion order; marshal writes the elements in list order, and unmarshal appends them
	 * in stream order.
	 */
	protected ArrayList<Integer> hadrewardlist;

	@Override
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Clears the three collections in place and keeps the same instances, where assign would
	 * allocate new ones.
	 */
	@Override
	public void _reset_unsafe_()
	{
		tasknum.clear();
		taskstatus.clear();
		hadrewardlist.clear();
	}

	/**
	 * Starts with three empty collections and passes the parent and variable name to XBean.
	 */
	OpenServiceTask(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		tasknum = new HashMap<Integer, Integer>();
		taskstatus = new HashMap<Integer, Integer>();
		hadrewardlist = new ArrayList<Integer>();
	}

	/**
	 * Public entry point that builds an empty bean with no parent and no variable name.
	 */
	public OpenServiceTask()
	{
		this(0, null, null);
	}

	public OpenServiceTask(OpenServiceTask _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped with nThis so the copy reads the
	 * underlying bean's collections, and any other implementation throws
	 * UnsupportedOperationException. This constructor does not chain to the one that allocates the
	 * collections, so each assign overload must create them itself.
	 */
	OpenServiceTask(xbean.OpenServiceTask _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof OpenServiceTask) assign((OpenServiceTask)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: fresh HashMaps and a fresh ArrayList are filled from the source, so later changes
	 * to one bean do not show in the other. Copying the Integer references is enough because
	 * Integer is immutable.
	 */
	private void assign(OpenServiceTask _o_)
	{
		_o_._xdb_verify_unsafe_();
		tasknum = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.tasknum.entrySet())
			tasknum.put(_e_.getKey(), _e_.getValue());
		taskstatus = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.taskstatus.entrySet())
			taskstatus.put(_e_.getKey(), _e_.getValue());
		hadrewardlist = new ArrayList<Integer>();
		hadrewardlist.addAll(_o_.hadrewardlist);
	}

	/**
	 * Same copy as the bean overload, but without a verify call, because Data has none.
	 */
	private void assign(Data _o_)
	{
		tasknum = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.tasknum.entrySet())
			tasknum.put(_e_.getKey(), _e_.getValue());
		taskstatus = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.taskstatus.entrySet())
			taskstatus.put(_e_.getKey(), _e_.getValue());
		hadrewardlist = new ArrayList<Integer>();
		hadrewardlist.addAll(_o_.hadrewardlist);
	}

	/**
	 * Example: with tasknum {1=5}, taskstatus empty and hadrewardlist [7], the output is short 3,
	 * then tag 22529 with a block holding size 1 and ints 1,5, then tag 22530 with a block holding
	 * size 0, then tag 20483 with a block holding size 1 and int 7.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The leading 3 is the number of tagged fields that follow, and unmarshal loops exactly
		// that many times, so it must match the count of fields written below.
		_os_.marshal((short)3);
		_os_.marshal((short)22529);
		{
			// Parks the outer stream, writes the entries into a fresh stream, and appends that
			// whole stream to the outer one as a single nested block. Restoring _os_ afterwards is
			// required because the next tag and the return value use it.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(tasknum.size());
			// HashMap iteration order is unspecified, so two equal maps can be written with their
			// entries in different orders; decoding only needs the key/value pairing.
			for (Map.Entry<Integer, Integer> _e_ : tasknum.entrySet())
				{
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)22530);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(taskstatus.size());
			for (Map.Entry<Integer, Integer> _e_ : taskstatus.entrySet())
				{
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)20483);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(hadrewardlist.size());
			for (Integer _v_ : hadrewardlist)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	/**
	 * Reads the field count, then one tag plus its nested block per field. Known tags fill the
	 * matching collection. Fields may arrive in any order, and a field missing from the stream
	 * leaves that collection as it was.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// A count of zero or less reads no fields and returns the stream untouched after the
		// count.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 22529:
				{
					OctetsStream _temp_map_ = _os_;
					// Wraps the nested block as its own stream, so the outer stream moves past the
					// whole block in one step while the entries are read from the wrapper.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// At 12 or more entries, a new map presized to twice the count replaces the
					// current one; for example, size 20 gives new HashMap(40). Below 12, the
					// entries go into the map already held. A repeated key keeps the last value
					// read.
					if (size >= 12)
						tasknum = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						tasknum.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			case 22530:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						taskstatus = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						taskstatus.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			case 20483:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					// The list gets no presizing, and each value is appended to the end of the
					// current list.
					int size = _os_.uncompact_uint32();
					for (; size > 0; --size)
					{
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						hadrewardlist.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			default:
				// Hands an unrecognised tag and the stream to XBean.skipUnknownField instead of
				// throwing from the switch.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both return a new bean with no parent, deep-copied from this one.
	 */
	@Override
	public xbean.OpenServiceTask copy()
	{
		_xdb_verify_unsafe_();
		return new OpenServiceTask(this);
	}

	/**
	 * Takes a pooled instance and fills it from this bean through PoolData.newData.
	 */
	@Override
	public xbean.OpenServiceTask toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.OpenServiceTask toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OpenServiceTask toBean()
	{
		_xdb_verify_unsafe_();
		return new OpenServiceTask(this);
	}

	/**
	 * toDataIf always copies into a new Data, while toBeanIf returns this bean, which is already
	 * the bean form.
	 */
	@Override
	public xbean.OpenServiceTask toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OpenServiceTask toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new read-only view that reads this bean's live fields rather than a copy
	 * of them.
	 */
	@Override
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view over the enclosing bean. Plain getters verify the bean and return Consts
	 * wrappers around the live collections, while the AsData getters return independent copies.
	 * Resets and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.OpenServiceTask
	{
		/**
		 * Exposes the wrapped bean so constructors, equals and PoolData.newData can copy from or
		 * compare against it.
		 */
		OpenServiceTask nThis()
		{
			return OpenServiceTask.this;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.OpenServiceTask copy()
		{
			return OpenServiceTask.this.copy();
		}

		@Override
		public xbean.OpenServiceTask toPoolData()
		{
			return OpenServiceTask.this.toPoolData();
		}

		@Override
		public xbean.OpenServiceTask toData()
		{
			return OpenServiceTask.this.toData();
		}

		@Override
		public xbean.OpenServiceTask toBean()
		{
			return OpenServiceTask.this.toBean();
		}

		@Override
		public xbean.OpenServiceTask toDataIf()
		{
			return OpenServiceTask.this.toDataIf();
		}

		@Override
		public xbean.OpenServiceTask toBeanIf()
		{
			return OpenServiceTask.this.toBeanIf();
		}

		@Override
		public Map<Integer, Integer> getTasknum()
		{
			OpenServiceTask.this._xdb_verify_unsafe_();
			return Consts.constMap(tasknum);
		}

		@Override
		public Map<Integer, Integer> getTasknumAsData()
		{
			OpenServiceTask.this._xdb_verify_unsafe_();
			OpenServiceTask _o_ = OpenServiceTask.this;
			Map<Integer, Integer> tasknum = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.tasknum.entrySet())
				tasknum.put(_e_.getKey(), _e_.getValue());
			return tasknum;
		}

		@Override
		public Map<Integer, Integer> getTaskstatus()
		{
			OpenServiceTask.this._xdb_verify_unsafe_();
			return Consts.constMap(taskstatus);
		}

		@Override
		public Map<Integer, Integer> getTaskstatusAsData()
		{
			OpenServiceTask.this._xdb_verify_unsafe_();
			OpenServiceTask _o_ = OpenServiceTask.this;
			Map<Integer, Integer> taskstatus = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.taskstatus.entrySet())
				taskstatus.put(_e_.getKey(), _e_.getValue());
			return taskstatus;
		}

		@Override
		public List<Integer> getHadrewardlist()
		{
			OpenServiceTask.this._xdb_verify_unsafe_();
			return Consts.constList(hadrewardlist);
		}

		@Override
		public List<Integer> getHadrewardlistAsData()
		{
			OpenServiceTask.this._xdb_verify_unsafe_();
			OpenServiceTask _o_ = OpenServiceTask.this;
			List<Integer> hadrewardlist = new ArrayList<Integer>();
			hadrewardlist.addAll(_o_.hadrewardlist);
			return hadrewardlist;
		}

		@Override
		public Bean toConst()
		{
			OpenServiceTask.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst()
		{
			OpenServiceTask.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return OpenServiceTask.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return OpenServiceTask.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			OpenServiceTask.this._xdb_verify_unsafe_();
			// Verification runs before the throw, so a failed check is reported first.
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			return OpenServiceTask.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return OpenServiceTask.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return OpenServiceTask.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return OpenServiceTask.this.xdbObjId();
		}

		/**
		 * Delegating makes a view and its bean equal in both directions, because
		 * OpenServiceTask.equals unwraps Const as well.
		 */
		@Override
		public boolean equals(Object obj)
		{
			return OpenServiceTask.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return OpenServiceTask.this.hashCode();
		}

		@Override
		public String toString()
		{
			return OpenServiceTask.this.toString();
		}
	}

	/**
	 * Detached holder with its own collections. Getters return the fields themselves, so callers
	 * change this Data directly. The xdb-management queries, toConst and both resets throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.OpenServiceTask
	{
		protected HashMap<Integer, Integer> tasknum;
		protected HashMap<Integer, Integer> taskstatus;
		protected ArrayList<Integer> hadrewardlist;

		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
			tasknum = new HashMap<Integer, Integer>();
			taskstatus = new HashMap<Integer, Integer>();
			hadrewardlist = new ArrayList<Integer>();
		}

		/**
		 * Uses the same dispatch as the bean's constructor, so a Data can be built from a bean,
		 * another Data or a Const view.
		 */
		Data(xbean.OpenServiceTask _o1_)
		{
			if (_o1_ instanceof OpenServiceTask) assign((OpenServiceTask)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(OpenServiceTask _o_)
		{
			tasknum = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.tasknum.entrySet())
				tasknum.put(_e_.getKey(), _e_.getValue());
			taskstatus = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.taskstatus.entrySet())
				taskstatus.put(_e_.getKey(), _e_.getValue());
			hadrewardlist = new ArrayList<Integer>();
			hadrewardlist.addAll(_o_.hadrewardlist);
		}

		private void assign(Data _o_)
		{
			tasknum = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.tasknum.entrySet())
				tasknum.put(_e_.getKey(), _e_.getValue());
			taskstatus = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.taskstatus.entrySet())
				taskstatus.put(_e_.getKey(), _e_.getValue());
			hadrewardlist = new ArrayList<Integer>();
			hadrewardlist.addAll(_o_.hadrewardlist);
		}

		/**
		 * Writes the same layout as the bean's marshal, so bytes written by either form can be
		 * read by either form's unmarshal.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)3);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(tasknum.size());
				for (Map.Entry<Integer, Integer> _e_ : tasknum.entrySet())
					{
						_os_.marshal(_e_.getKey().intValue());
						_os_.marshal(_e_.getValue().intValue());
					}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)22530);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(taskstatus.size());
				for (Map.Entry<Integer, Integer> _e_ : taskstatus.entrySet())
					{
						_os_.marshal(_e_.getKey().intValue());
						_os_.marshal(_e_.getValue().intValue());
					}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)20483);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(hadrewardlist.size());
				for (Integer _v_ : hadrewardlist)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 22529:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							tasknum = new HashMap<Integer, Integer>(size * 2);
						for (; size > 0; --size)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							tasknum.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				case 22530:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							taskstatus = new HashMap<Integer, Integer>(size * 2);
						for (; size > 0; --size)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							taskstatus.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				case 20483:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						for (; size > 0; --size)
						{
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							hadrewardlist.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * copy and toData return a new Data, toDataIf returns this, and toBean and toBeanIf build
		 * a new bean with no parent.
		 */
		@Override
		public xbean.OpenServiceTask copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.OpenServiceTask toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.OpenServiceTask toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.OpenServiceTask toBean()
		{
			return new OpenServiceTask(this, null, null);
		}

		@Override
		public xbean.OpenServiceTask toDataIf()
		{
			return this;
		}

		@Override
		public xbean.OpenServiceTask toBeanIf()
		{
			return new OpenServiceTask(this, null, null);
		}

		@Override
		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		/**
		 * Returns the live field, not a copy; use getTasknumAsData for an independent map.
		 */
		@Override
		public Map<Integer, Integer> getTasknum()
		{
			return tasknum;
		}

		@Override
		public Map<Integer, Integer> getTasknumAsData()
		{
			Data _o_ = this;
			Map<Integer, Integer> tasknum = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.tasknum.entrySet())
				tasknum.put(_e_.getKey(), _e_.getValue());
			return tasknum;
		}

		@Override
		public Map<Integer, Integer> getTaskstatus()
		{
			return taskstatus;
		}

		@Override
		public Map<Integer, Integer> getTaskstatusAsData()
		{
			Data _o_ = this;
			Map<Integer, Integer> taskstatus = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.taskstatus.entrySet())
				taskstatus.put(_e_.getKey(), _e_.getValue());
			return taskstatus;
		}

		@Override
		public List<Integer> getHadrewardlist()
		{
			return hadrewardlist;
		}

		@Override
		public List<Integer> getHadrewardlistAsData()
		{
			Data _o_ = this;
			List<Integer> hadrewardlist = new ArrayList<Integer>();
			hadrewardlist.addAll(_o_.hadrewardlist);
			return hadrewardlist;
		}

		/**
		 * Matches only other Data instances, PoolData included, by comparing all three
		 * collections; a bean with the same contents is not equal to a Data.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data)
			{
				Data _o_ = (Data)_o1_;
				if (!tasknum.equals(_o_.tasknum)) return false;
				if (!taskstatus.equals(_o_.taskstatus)) return false;
				if (!hadrewardlist.equals(_o_.hadrewardlist)) return false;
				return true;
			}
			return false;
		}

		/**
		 * Sums the three collection hashes, which agrees with equals because both look at the same
		 * three collections.
		 */
		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += tasknum.hashCode();
			_h_ += taskstatus.hashCode();
			_h_ += hadrewardlist.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(tasknum).append(",");
			_sb_.append(taskstatus).append(",");
			_sb_.append(hadrewardlist);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subclass whose instances come from a shared static pool. Its assign overloads clear and
	 * refill the existing collections instead of allocating new ones.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * The anonymous pool's newBean supplies new empty PoolData instances.
		 */
		public static BeanPool<xbean.OpenServiceTask> dataPool = new BeanPool<xbean.OpenServiceTask>() { protected xbean.OpenServiceTask newBean() { return new PoolData(); } };

		/**
		 * Takes an instance from the pool and copies the source into it according to the source's
		 * runtime type; a null source throws NullPointerException. Inside a current transaction,
		 * the instance is also passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.OpenServiceTask bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof OpenServiceTask) data.assign((OpenServiceTask)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Passes this instance to the pool's _reset_unsafe_add_ instead of throwing as Data
			// does.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			tasknum.clear();
			taskstatus.clear();
			hadrewardlist.clear();
		}

		/**
		 * These private overloads hide Data's. Because newData calls assign on a PoolData-typed
		 * reference, these clearing versions run there.
		 */
		private void assign(OpenServiceTask _o_)
		{
			tasknum.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.tasknum.entrySet())
				tasknum.put(_e_.getKey(), _e_.getValue());
			taskstatus.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.taskstatus.entrySet())
				taskstatus.put(_e_.getKey(), _e_.getValue());
			hadrewardlist.clear();
			hadrewardlist.addAll(_o_.hadrewardlist);
		}

		private void assign(Data _o_)
		{
			tasknum.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.tasknum.entrySet())
				tasknum.put(_e_.getKey(), _e_.getValue());
			taskstatus.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.taskstatus.entrySet())
				taskstatus.put(_e_.getKey(), _e_.getValue());
			hadrewardlist.clear();
			hadrewardlist.addAll(_o_.hadrewardlist);
		}

		@Override
		public xbean.OpenServiceTask copy()
		{
			// Returns another pooled instance instead of a plain Data.
			return newData(this);
		}
	}

	/**
	 * Passes the live map to Logs.logMap under a LogKey made of this bean and "tasknum", the same
	 * name newListenable registers.
	 */
	@Override
	public Map<Integer, Integer> getTasknum()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "tasknum"), tasknum);
	}

	/**
	 * Returns a plain HashMap copy that holds no link to this bean.
	 */
	@Override
	public Map<Integer, Integer> getTasknumAsData()
	{
		_xdb_verify_unsafe_();
		OpenServiceTask _o_ = this;
		Map<Integer, Integer> tasknum = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.tasknum.entrySet())
			tasknum.put(_e_.getKey(), _e_.getValue());
		return tasknum;
	}

	@Override
	public Map<Integer, Integer> getTaskstatus()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "taskstatus"), taskstatus);
	}

	@Override
	public Map<Integer, Integer> getTaskstatusAsData()
	{
		_xdb_verify_unsafe_();
		OpenServiceTask _o_ = this;
		Map<Integer, Integer> taskstatus = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.taskstatus.entrySet())
			taskstatus.put(_e_.getKey(), _e_.getValue());
		return taskstatus;
	}

	@Override
	public List<Integer> getHadrewardlist()
	{
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "hadrewardlist"), hadrewardlist);
	}

	@Override
	public List<Integer> getHadrewardlistAsData()
	{
		_xdb_verify_unsafe_();
		OpenServiceTask _o_ = this;
		List<Integer> hadrewardlist = new ArrayList<Integer>();
		hadrewardlist.addAll(_o_.hadrewardlist);
		return hadrewardlist;
	}

	/**
	 * Accepts another bean or a Const view, unwrapping the view with nThis before comparing the
	 * three collections; a Data is never equal.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		OpenServiceTask _o_ = null;
		if ( _o1_ instanceof OpenServiceTask ) _o_ = (OpenServiceTask)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!tasknum.equals(_o_.tasknum)) return false;
		if (!taskstatus.equals(_o_.taskstatus)) return false;
		if (!hadrewardlist.equals(_o_.hadrewardlist)) return false;
		return true;
	}

	/**
	 * Sums the three collection hashes, matching the fields that equals compares.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += tasknum.hashCode();
		_h_ += taskstatus.hashCode();
		_h_ += hadrewardlist.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(tasknum).append(",");
		_sb_.append(taskstatus).append(",");
		_sb_.append(hadrewardlist);
		_sb_.append(")");
		return _sb_.toString();
	}

    /**
     * Builds one listener per field under the same names the getters use: a ListenableMap for each
     * map and a ListenableChanged for the list.
     */
    @Override
    public Listenable newListenable() {
    	ListenableBean lb = new ListenableBean();
    	lb.add(new ListenableMap().setVarName("tasknum"));
    	lb.add(new ListenableMap().setVarName("taskstatus"));
    	lb.add(new ListenableChanged().setVarName("hadrewardlist"));
    	return lb;
    }
}
