/*
 * Stores a record made of an int counter (nextkey), an ordered list of ints and a map from int
 * keys to xbean.Mail values, in three forms that share the xbean.MailInfos interface. The outer
 * MailInfos is the managed bean: almost every method first calls _xdb_verify_unsafe_, its
 * collection getters wrap the live fields through Logs, and setNextkey registers an undo log.
 * Const is a read-only view over that same bean instance, Data is a detached plain copy, and
 * PoolData is a Data that is reused through a BeanPool. All forms write and read one tagged wire
 * format, and the assign overloads convert between forms by deep-copying each Mail into the
 * matching Mail form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Pod;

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
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

public final class MailInfos extends XBean implements xbean.MailInfos
{
	@Override
	public void _reset_unsafe_add_()
	{
	}

	@Override
	public void _reset_unsafe_()
	{
		// Reset empties both collections but leaves nextkey unchanged.
		receivemailids.clear();
		mailmap.clear();
	}

	public MailInfos() { this(0, null, null); }
	public MailInfos(MailInfos _o_) { this(_o_, null, null); }
	/**
	 * Copy constructor that accepts any of the three forms. A Const is unwrapped to its outer bean
	 * through nThis, and any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	MailInfos(xbean.MailInfos _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof MailInfos) assign((MailInfos)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The int parameter only selects this overload. Fields start at zero and with empty
	 * collections.
	 */
	MailInfos(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		nextkey = 0;
		receivemailids = new LinkedList<Integer>();
		mailmap = new HashMap<Integer, xbean.Mail>();
	}

	private void assign(MailInfos _o_)
	{
		_o_._xdb_verify_unsafe_();
		nextkey = _o_.nextkey;
		receivemailids = new LinkedList<Integer>();
		receivemailids.addAll(_o_.receivemailids);
		mailmap = new HashMap<Integer, xbean.Mail>();
		// Each Mail value is deep-copied into a new bean whose parent is this object under the
		// variable name "mailmap", so later edits never reach the source's Mail objects.
		for (Map.Entry<Integer, xbean.Mail> _e_ : _o_.mailmap.entrySet())
			mailmap.put(_e_.getKey(), new Mail(_e_.getValue(), this, "mailmap"));
	}

	private void assign(Data _o_)
	{
		nextkey = _o_.nextkey;
		receivemailids = new LinkedList<Integer>();
		receivemailids.addAll(_o_.receivemailids);
		mailmap = new HashMap<Integer, xbean.Mail>();
		for (Map.Entry<Integer, xbean.Mail> _e_ : _o_.mailmap.entrySet())
			mailmap.put(_e_.getKey(), new Mail(_e_.getValue(), this, "mailmap"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The field count comes first. unmarshal reads this short and loops that many times, so it
		// must equal the number of tag/value pairs written below, which is three.
		_os_.marshal((short)3);
		// Each field is preceded by a short tag that unmarshal switches on. The same three tag
		// constants must match here, in unmarshal and in Data.
		_os_.marshal((short)8193);
		_os_.marshal(nextkey);
		_os_.marshal((short)20482);
		{
			// The list is encoded into a scratch stream, which is then appended to the outer
			// stream as one octets block. _os_ is pointed back at the outer stream so that the
			// caller gets back the stream it passed in.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			// The element count is written with compact_uint32 before the elements. For example,
			// the list [5, 9] becomes count 2 followed by two ints.
			_os_.compact_uint32(receivemailids.size());
			for (Integer _v_ : receivemailids)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22531);
		{
			OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(mailmap.size());
			for (Map.Entry<Integer, xbean.Mail> _e_ : mailmap.entrySet())
			{
				// Each entry is the int key followed directly by that Mail's own marshal output.
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_); _os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Fields are matched by tag rather than by position, so they may arrive in any order. A
		// field absent from the stream keeps its current value here.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193:
				{
					nextkey = _os_.unmarshal_int();
				}
				break;
			case 20482:
				{
					// The list's octets block is read from the outer stream as a whole and decoded
					// from its own wrapped stream, so the outer stream has already moved past the
					// entire block.
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						Integer _v_ = 0;
						_v_ = _os_.unmarshal_int();
						// Decoded ids are appended, so decoding into a bean that already holds ids
						// extends the list rather than replacing it.
						receivemailids.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			case 22531:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// With 12 or more entries, the map is replaced by one presized to twice the
					// count (size 20 gives capacity 40), which drops any existing entries. With
					// fewer entries, decoded pairs are added to the current map.
					if (size >= 12)
						mailmap = new HashMap<Integer, xbean.Mail>(size * 2);
					for (; size > 0; --size)
					{
						Integer _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each decoded value is created as a Mail bean parented to this object
						// under "mailmap", the same way assign builds values.
						xbean.Mail _v_ = new Mail(0, this, "mailmap");
						_v_.unmarshal(_os_);
						mailmap.put(_k_, _v_);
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
	public xbean.MailInfos copy()
	{
		_xdb_verify_unsafe_();
		// copy and toBean both return a new MailInfos with no parent, built through the copy
		// constructor.
		return new MailInfos(this);
	}

	@Override
	public xbean.MailInfos toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.MailInfos toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.MailInfos toBean()
	{
		_xdb_verify_unsafe_();
		return new MailInfos(this);
	}

	@Override
	public xbean.MailInfos toDataIf()
	{
		_xdb_verify_unsafe_();
		// Here toDataIf always builds a new Data, while toBeanIf returns this same bean.
		return new Data(this);
	}

	@Override
	public xbean.MailInfos toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// The Const wraps this very instance, so later changes to the bean are visible through it.
		return new Const();
	}

	protected int nextkey;
	protected LinkedList<Integer> receivemailids;
	protected HashMap<Integer, xbean.Mail> mailmap;

	@Override
	public int getNextkey()
	{
		_xdb_verify_unsafe_();
		return nextkey;
	}

	@Override
	public List<Integer> getReceivemailids()
	{
		_xdb_verify_unsafe_();
		// Returns the live list wrapped by Logs.logList under the key "receivemailids". Edits made
		// through it act on this bean's field, whereas getReceivemailidsAsData returns a detached
		// LinkedList copy.
		return Logs.logList(new LogKey(this, "receivemailids"), receivemailids);
	}

	@Override
	public List<Integer> getReceivemailidsAsData()
	{
		_xdb_verify_unsafe_();
		MailInfos _o_ = this;
		List<Integer> receivemailids = new LinkedList<Integer>();
		receivemailids.addAll(_o_.receivemailids);
		return receivemailids;
	}

	@Override
	public Map<Integer, xbean.Mail> getMailmap()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "mailmap"), mailmap);
	}

	@Override
	public Map<Integer, xbean.Mail> getMailmapAsData()
	{
		_xdb_verify_unsafe_();
		MailInfos _o_ = this;
		Map<Integer, xbean.Mail> mailmap = new HashMap<Integer, xbean.Mail>();
		// Values are converted to Mail.Data copies, so the returned map shares no Mail objects
		// with this bean.
		for (Map.Entry<Integer, xbean.Mail> _e_ : _o_.mailmap.entrySet())
			mailmap.put(_e_.getKey(), new Mail.Data(_e_.getValue()));
		return mailmap;
	}

	@Override
	public void setNextkey(int _v_)
	{
		_xdb_verify_unsafe_();
		// Before the assignment, a LogInt is created with the current nextkey. Its rollback writes
		// _xdb_saved back into the field, which is how the old counter returns when the change is
		// undone.
		Logs.logIf(new LogKey(this, "nextkey") { protected Log create() { return new LogInt(this, nextkey) { public void rollback() { nextkey = _xdb_saved; } }; } });
		nextkey = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		MailInfos _o_ = null;
		// A Const compares as its outer bean, so a bean equals its own Const view. A Data argument
		// always gives false.
		if (_o1_ instanceof MailInfos) _o_ = (MailInfos)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (nextkey != _o_.nextkey) return false;
		if (!receivemailids.equals(_o_.receivemailids)) return false;
		if (!mailmap.equals(_o_.mailmap)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the sum of the three parts. For example, nextkey 3 with both collections
		// empty gives 3 + 1 + 0 = 4, because an empty List hashes to 1 and an empty Map hashes to
		// 0.
		_h_ += nextkey;
		_h_ += receivemailids.hashCode();
		_h_ += mailmap.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(nextkey).append(",");
		_sb_.append(receivemailids).append(",");
		_sb_.append(mailmap);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * nextkey and receivemailids are each registered with a ListenableChanged, while mailmap is
	 * registered with a ListenableMap.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("nextkey"));
		lb.add(new ListenableChanged().setVarName("receivemailids"));
		lb.add(new ListenableMap().setVarName("mailmap"));
		return lb;
	}

	/**
	 * Const forwards reads, conversions and marshal to the outer bean. The resets, setNextkey and
	 * unmarshal throw UnsupportedOperationException, and the collection getters wrap the live
	 * collections with Consts.constList and Consts.constMap.
	 */
	private class Const implements xbean.MailInfos
	{
		MailInfos nThis()
		{
			return MailInfos.this;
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
		public xbean.MailInfos copy()
		{
			return MailInfos.this.copy();
		}

		@Override
		public xbean.MailInfos toPoolData()
		{
			return MailInfos.this.toPoolData();
		}

		@Override
		public xbean.MailInfos toData()
		{
			return MailInfos.this.toData();
		}

		@Override
		public xbean.MailInfos toBean()
		{
			return MailInfos.this.toBean();
		}

		@Override
		public xbean.MailInfos toDataIf()
		{
			return MailInfos.this.toDataIf();
		}

		@Override
		public xbean.MailInfos toBeanIf()
		{
			return MailInfos.this.toBeanIf();
		}

		@Override
		public int getNextkey()
		{
			_xdb_verify_unsafe_();
			return nextkey;
		}

		@Override
		public List<Integer> getReceivemailids()
		{
			_xdb_verify_unsafe_();
			return Consts.constList(receivemailids);
		}

		@Override
		public List<Integer> getReceivemailidsAsData()
		{
			// The AsData variants return independent copies, so callers may change them without
			// touching the wrapped bean.
			MailInfos.this._xdb_verify_unsafe_();
			MailInfos _o_ = MailInfos.this;
			List<Integer> receivemailids = new LinkedList<Integer>();
			receivemailids.addAll(_o_.receivemailids);
			return receivemailids;
		}

		@Override
		public Map<Integer, xbean.Mail> getMailmap()
		{
			_xdb_verify_unsafe_();
			return Consts.constMap(mailmap);
		}

		@Override
		public Map<Integer, xbean.Mail> getMailmapAsData()
		{
			MailInfos.this._xdb_verify_unsafe_();
			MailInfos _o_ = MailInfos.this;
			Map<Integer, xbean.Mail> mailmap = new HashMap<Integer, xbean.Mail>();
			for (Map.Entry<Integer, xbean.Mail> _e_ : _o_.mailmap.entrySet())
				mailmap.put(_e_.getKey(), new Mail.Data(_e_.getValue()));
			return mailmap;
		}

		@Override
		public void setNextkey(int _v_)
		{
			MailInfos.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			MailInfos.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			MailInfos.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return MailInfos.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			// Serialising a Const produces exactly the bytes of the bean it wraps.
			return MailInfos.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException
		{
			MailInfos.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return MailInfos.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return MailInfos.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return MailInfos.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return MailInfos.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return MailInfos.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return MailInfos.this.hashCode();
		}

		@Override
		public String toString()
		{
			return MailInfos.this.toString();
		}
	}

	/**
	 * Holds the same three fields as plain values with no parent, no verification and no logging.
	 * Its getters return the live collections themselves, not wrappers.
	 */
	public static class Data implements xbean.MailInfos
	{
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
			receivemailids = new LinkedList<Integer>();
			mailmap = new HashMap<Integer, xbean.Mail>();
		}

		/**
		 * Accepts all three forms, like the bean's copy constructor, but stores each Mail value as
		 * a Mail.Data copy.
		 */
		Data(xbean.MailInfos _o1_)
		{
			if (_o1_ instanceof MailInfos) assign((MailInfos)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(MailInfos _o_)
		{
			nextkey = _o_.nextkey;
			receivemailids = new LinkedList<Integer>();
			receivemailids.addAll(_o_.receivemailids);
			mailmap = new HashMap<Integer, xbean.Mail>();
			for (Map.Entry<Integer, xbean.Mail> _e_ : _o_.mailmap.entrySet())
				mailmap.put(_e_.getKey(), new Mail.Data(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			nextkey = _o_.nextkey;
			receivemailids = new LinkedList<Integer>();
			receivemailids.addAll(_o_.receivemailids);
			mailmap = new HashMap<Integer, xbean.Mail>();
			for (Map.Entry<Integer, xbean.Mail> _e_ : _o_.mailmap.entrySet())
				mailmap.put(_e_.getKey(), new Mail.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(nextkey);
			_os_.marshal((short)20482);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(receivemailids.size());
				for (Integer _v_ : receivemailids)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22531);
			{
				OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(mailmap.size());
				for (Map.Entry<Integer, xbean.Mail> _e_ : mailmap.entrySet())
				{
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_); _os_ = _temp_map_;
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
						nextkey = _os_.unmarshal_int();
					}
					break;
				case 20482:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size)
						{
							Integer _v_ = 0;
							_v_ = _os_.unmarshal_int();
							receivemailids.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				case 22531:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							mailmap = new HashMap<Integer, xbean.Mail>(size * 2);
						for (; size > 0; --size)
						{
							Integer _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Decoded Mail values come from Pod.newMailData instead of being
							// parented beans, so the whole Data tree stays detached.
							xbean.Mail _v_ = Pod.newMailData();
							_v_.unmarshal(_os_);
							mailmap.put(_k_, _v_);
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
		public xbean.MailInfos copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.MailInfos toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.MailInfos toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.MailInfos toBean()
		{
			// Both toBean and toBeanIf build a new unparented bean from this data. toDataIf, by
			// contrast, returns this object.
			return new MailInfos(this, null, null);
		}

		@Override
		public xbean.MailInfos toDataIf()
		{
			return this;
		}

		@Override
		public xbean.MailInfos toBeanIf()
		{
			return new MailInfos(this, null, null);
		}

		/**
		 * A Data has no managing parent, so these identity methods and toConst throw
		 * UnsupportedOperationException.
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

		protected int nextkey;
		protected LinkedList<Integer> receivemailids;
		protected HashMap<Integer, xbean.Mail> mailmap;

		@Override
		public int getNextkey()
		{
			return nextkey;
		}

		@Override
		public List<Integer> getReceivemailids()
		{
			return receivemailids;
		}

		@Override
		public List<Integer> getReceivemailidsAsData()
		{
			Data _o_ = this;
			List<Integer> receivemailids = new LinkedList<Integer>();
			receivemailids.addAll(_o_.receivemailids);
			return receivemailids;
		}

		@Override
		public Map<Integer, xbean.Mail> getMailmap()
		{
			return mailmap;
		}

		@Override
		public Map<Integer, xbean.Mail> getMailmapAsData()
		{
			Data _o_ = this;
			Map<Integer, xbean.Mail> mailmap = new HashMap<Integer, xbean.Mail>();
			for (Map.Entry<Integer, xbean.Mail> _e_ : _o_.mailmap.entrySet())
				mailmap.put(_e_.getKey(), new Mail.Data(_e_.getValue()));
			return mailmap;
		}

		@Override
		public void setNextkey(int _v_)
		{
			nextkey = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, including a PoolData, can be equal. A bean or a Const passed here
			// gives false, even though the bean's equals accepts a Const.
			if (_o1_ instanceof Data) { Data _o_ = (Data)_o1_;
				if (nextkey != _o_.nextkey) return false;
				if (!receivemailids.equals(_o_.receivemailids)) return false;
				if (!mailmap.equals(_o_.mailmap)) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += nextkey;
			_h_ += receivemailids.hashCode();
			_h_ += mailmap.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(nextkey).append(",");
			_sb_.append(receivemailids).append(",");
			_sb_.append(mailmap);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Instances come from dataPool and are refilled by assign, which clears and refills the
	 * existing collections instead of allocating new ones.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * The pool creates a fresh PoolData through newBean whenever it needs a new instance.
		 */
		public static BeanPool<xbean.MailInfos> dataPool = new BeanPool<xbean.MailInfos>() { protected xbean.MailInfos newBean() { return new PoolData(); } };

		public static PoolData newData(xbean.MailInfos bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof MailInfos) data.assign((MailInfos)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the filled data is also handed to Procedure.paddData. Outside
			// one, it is returned without that step.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			// Clears the collections but keeps nextkey, which the next assign overwrites.
			receivemailids.clear();
			mailmap.clear();
		}

		private void assign(MailInfos _o_)
		{
			nextkey = _o_.nextkey;
			receivemailids.clear();
			receivemailids.addAll(_o_.receivemailids);
			mailmap.clear();
			// Mail values are likewise drawn from Mail's pool through Mail.PoolData.newData.
			for (Map.Entry<Integer, xbean.Mail> _e_ : _o_.mailmap.entrySet())
				mailmap.put(_e_.getKey(), Mail.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			nextkey = _o_.nextkey;
			receivemailids.clear();
			receivemailids.addAll(_o_.receivemailids);
			mailmap.clear();
			for (Map.Entry<Integer, xbean.Mail> _e_ : _o_.mailmap.entrySet())
				mailmap.put(_e_.getKey(), Mail.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.MailInfos copy()
		{
			// copy returns another pooled instance built by newData, not a plain Data.
			return newData(this);
		}
	}
}
