/*
 * Holds a map id, an x/y/z point and a lastmapid as one transactional xdb bean, and shows it in
 * three forms. The bean form logs each write so a rollback can restore it. The private Const form
 * is a read-only view over the same fields. Data and PoolData are detached copies with plain
 * setters. The forms convert into each other through copy, toData, toPoolData, toBean, toConst and
 * the If variants. Every form writes the same tagged stream in marshal, so any form can read what
 * another wrote.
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

/**
 * Its int fields start at 0, except lastmapid, which the constructors set to -1 before any assign
 * or unmarshal runs.
 */
public final class TreasureMapLocationInfo extends XBean implements xbean.TreasureMapLocationInfo
{
	protected int mapid; // 藏宝图填入id
	protected int x; // 藏宝图填入x坐标
	protected int y; // 藏宝图填入y坐标
	protected int z; // 藏宝图填入z坐标
	protected int lastmapid; // 填入id

	public void _reset_unsafe_add_() {}
	public void _reset_unsafe_() {}
	/**
	 * Constructor that the other constructors chain into. It passes the parent bean and variable
	 * name to XBean and gives lastmapid its default of -1.
	 */
	TreasureMapLocationInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		lastmapid = -1;
	}

	public TreasureMapLocationInfo()
	{
		this(0, null, null);
	}

	public TreasureMapLocationInfo(TreasureMapLocationInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Copy constructor that accepts any of the three forms. A Const is unwrapped to the bean
	 * behind it, and any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	TreasureMapLocationInfo(xbean.TreasureMapLocationInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof TreasureMapLocationInfo) assign((TreasureMapLocationInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Reads the source bean's fields directly, so the source is checked with _xdb_verify_unsafe_
	 * first. The Data overload below skips that check.
	 */
	private void assign(TreasureMapLocationInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		mapid = _o_.mapid;
		x = _o_.x;
		y = _o_.y;
		z = _o_.z;
		lastmapid = _o_.lastmapid;
	}

	private void assign(Data _o_)
	{
		mapid = _o_.mapid;
		x = _o_.x;
		y = _o_.y;
		z = _o_.z;
		lastmapid = _o_.lastmapid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Wire layout: a short field count of 5, then each field as a short tag followed by its
		// int. unmarshal and Data.marshal rely on these same tags, so a tag must never change or
		// be reused.
		_os_.marshal((short)5);
		_os_.marshal((short)8193);
		_os_.marshal(mapid);
		_os_.marshal((short)8194);
		_os_.marshal(x);
		_os_.marshal((short)8195);
		_os_.marshal(y);
		_os_.marshal((short)8196);
		_os_.marshal(z);
		_os_.marshal((short)8197);
		_os_.marshal(lastmapid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// The loop runs as many times as the leading count says, and a count of zero or less reads
		// nothing. Fields are matched by tag, not by position, and absent fields keep their
		// current values. Example: count 2 with tags 8194 and 8197 sets only x and lastmapid.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193:
				{
					mapid = _os_.unmarshal_int();
					break;
				}
			case 8194:
				{
					x = _os_.unmarshal_int();
					break;
				}
			case 8195:
				{
					y = _os_.unmarshal_int();
					break;
				}
			case 8196:
				{
					z = _os_.unmarshal_int();
					break;
				}
			case 8197:
				{
					lastmapid = _os_.unmarshal_int();
					break;
				}
			default:
				// A tag not listed above goes to XBean.skipUnknownField, which keeps a stream from
				// a build with extra fields readable.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.TreasureMapLocationInfo copy()
	{
		_xdb_verify_unsafe_();
		return new TreasureMapLocationInfo(this);
	}

	/**
	 * Takes a recycled PoolData from the shared pool and fills it with this bean's values.
	 */
	@Override
	public xbean.TreasureMapLocationInfo toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.TreasureMapLocationInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TreasureMapLocationInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new TreasureMapLocationInfo(this);
	}

	/**
	 * Always builds a new detached Data, while toBeanIf hands back this same object. The Data
	 * class mirrors this: its toDataIf returns itself and its toBeanIf builds a new bean.
	 */
	@Override
	public xbean.TreasureMapLocationInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TreasureMapLocationInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const, but every Const reads the live fields of this bean, so later
	 * writes show through it.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getMapid()
	{
		_xdb_verify_unsafe_();
		return mapid;
	}

	@Override
	public int getX()
	{
		_xdb_verify_unsafe_();
		return x;
	}

	@Override
	public int getY()
	{
		_xdb_verify_unsafe_();
		return y;
	}

	@Override
	public int getZ()
	{
		_xdb_verify_unsafe_();
		return z;
	}

	@Override
	public int getLastmapid()
	{
		_xdb_verify_unsafe_();
		return lastmapid;
	}

	@Override
	public void setMapid(int _v_)
	{
		_xdb_verify_unsafe_();
		// The LogKey for "mapid" builds a LogInt from the value held before the write. Its
		// rollback puts _xdb_saved back into mapid. The log call must come before the assignment,
		// or the value to restore would be lost. The other setters follow the same pattern.
		Logs.logIf(new LogKey(this, "mapid") { protected Log create() { return new LogInt(this, mapid) { public void rollback() { mapid = _xdb_saved; } }; } });
		mapid = _v_;
	}

	@Override
	public void setX(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "x") { protected Log create() { return new LogInt(this, x) { public void rollback() { x = _xdb_saved; } }; } });
		x = _v_;
	}

	@Override
	public void setY(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "y") { protected Log create() { return new LogInt(this, y) { public void rollback() { y = _xdb_saved; } }; } });
		y = _v_;
	}

	@Override
	public void setZ(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "z") { protected Log create() { return new LogInt(this, z) { public void rollback() { z = _xdb_saved; } }; } });
		z = _v_;
	}

	@Override
	public void setLastmapid(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastmapid") { protected Log create() { return new LogInt(this, lastmapid) { public void rollback() { lastmapid = _xdb_saved; } }; } });
		lastmapid = _v_;
	}

	/**
	 * Accepts another bean or a Const and compares the fields behind it. A Data with equal values
	 * is not equal to a bean, because Data is not matched here.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		TreasureMapLocationInfo _o_ = null;
		if (_o1_ instanceof TreasureMapLocationInfo) _o_ = (TreasureMapLocationInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (mapid != _o_.mapid) return false;
		if (x != _o_.x) return false;
		if (y != _o_.y) return false;
		if (z != _o_.z) return false;
		if (lastmapid != _o_.lastmapid) return false;
		return true;
	}

	/**
	 * Plain sum of the fields, wrapping on int overflow. Example: (1,2,3,4,-1) gives 9, and so
	 * does (2,1,3,4,-1). equals still tells those two apart.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += mapid;
		_h_ += x;
		_h_ += y;
		_h_ += z;
		_h_ += lastmapid;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mapid).append(",");
		_sb_.append(x).append(",");
		_sb_.append(y).append(",");
		_sb_.append(z).append(",");
		_sb_.append(lastmapid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener entry per field, named exactly as the setters name their
	 * LogKeys.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("mapid"));
		lb.add(new ListenableChanged().setVarName("x"));
		lb.add(new ListenableChanged().setVarName("y"));
		lb.add(new ListenableChanged().setVarName("z"));
		lb.add(new ListenableChanged().setVarName("lastmapid"));
		return lb;
	}

	/**
	 * Read-only view over the outer bean. Reads and conversions go to the outer instance, while
	 * setters and unmarshal throw UnsupportedOperationException, so holders of a Const cannot
	 * change the bean.
	 */
	private class Const implements xbean.TreasureMapLocationInfo
	{
		TreasureMapLocationInfo nThis()
		{
			return TreasureMapLocationInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.TreasureMapLocationInfo copy()
		{
			return TreasureMapLocationInfo.this.copy();
		}

		@Override
		public xbean.TreasureMapLocationInfo toPoolData()
		{
			return TreasureMapLocationInfo.this.toPoolData();
		}

		@Override
		public xbean.TreasureMapLocationInfo toData()
		{
			return TreasureMapLocationInfo.this.toData();
		}

		public xbean.TreasureMapLocationInfo toBean()
		{
			return TreasureMapLocationInfo.this.toBean();
		}

		@Override
		public xbean.TreasureMapLocationInfo toDataIf()
		{
			return TreasureMapLocationInfo.this.toDataIf();
		}

		public xbean.TreasureMapLocationInfo toBeanIf()
		{
			return TreasureMapLocationInfo.this.toBeanIf();
		}

		@Override
		public int getMapid()
		{
			_xdb_verify_unsafe_();
			return mapid;
		}

		@Override
		public int getX()
		{
			_xdb_verify_unsafe_();
			return x;
		}

		@Override
		public int getY()
		{
			_xdb_verify_unsafe_();
			return y;
		}

		@Override
		public int getZ()
		{
			_xdb_verify_unsafe_();
			return z;
		}

		@Override
		public int getLastmapid()
		{
			_xdb_verify_unsafe_();
			return lastmapid;
		}

		/**
		 * Runs the check before throwing, so a failing check is reported first.
		 */
		@Override
		public void setMapid(int _v_)
		{ _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setX(int _v_)
		{ _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setY(int _v_)
		{ _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setZ(int _v_)
		{ _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLastmapid(int _v_)
		{ _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		 @Override
		public boolean isData()
		{
			return TreasureMapLocationInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return TreasureMapLocationInfo.this.marshal(_os_);
		}

		/**
		 * Marshalling goes through to the bean, but reading into a read-only view is refused.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_(); throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return TreasureMapLocationInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return TreasureMapLocationInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return TreasureMapLocationInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return TreasureMapLocationInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return TreasureMapLocationInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return TreasureMapLocationInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return TreasureMapLocationInfo.this.toString();
		}
	}

	/**
	 * Detached value holder with the same fields and wire format as the bean. It has no parent and
	 * no write logging, so its setters assign directly. The xdbParent-style accessors and toConst
	 * throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.TreasureMapLocationInfo
	{
		protected int mapid; // 藏宝图填入id
		protected int x; // 藏宝图填入x坐标
		protected int y; // 藏宝图填入y坐标
		protected int z; // 藏宝图填入z坐标
		protected int lastmapid; // 填入id

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		/**
		 * Keeps the same -1 default for lastmapid as the bean, so a fresh Data and a fresh bean
		 * compare alike field by field.
		 */
		public Data()
		{
			lastmapid = -1;
		}

		/**
		 * Same dispatch as the bean's copy constructor. The source's fields are read without a
		 * verify call.
		 */
		Data(xbean.TreasureMapLocationInfo _o1_)
		{
			if (_o1_ instanceof TreasureMapLocationInfo) assign((TreasureMapLocationInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(TreasureMapLocationInfo _o_)
		{
			mapid = _o_.mapid;
			x = _o_.x;
			y = _o_.y;
			z = _o_.z;
			lastmapid = _o_.lastmapid;
		}

		private void assign(Data _o_)
		{
			mapid = _o_.mapid;
			x = _o_.x;
			y = _o_.y;
			z = _o_.z;
			lastmapid = _o_.lastmapid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)5);
			_os_.marshal((short)8193);
			_os_.marshal(mapid);
			_os_.marshal((short)8194);
			_os_.marshal(x);
			_os_.marshal((short)8195);
			_os_.marshal(y);
			_os_.marshal((short)8196);
			_os_.marshal(z);
			_os_.marshal((short)8197);
			_os_.marshal(lastmapid);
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
				case 8193:
					{
						mapid = _os_.unmarshal_int();
						break;
					}
				case 8194:
					{
						x = _os_.unmarshal_int();
						break;
					}
				case 8195:
					{
						y = _os_.unmarshal_int();
						break;
					}
				case 8196:
					{
						z = _os_.unmarshal_int();
						break;
					}
				case 8197:
					{
						lastmapid = _os_.unmarshal_int();
						break;
					}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.TreasureMapLocationInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.TreasureMapLocationInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.TreasureMapLocationInfo toData()
		{
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent or variable name, so the result is not attached to any
		 * owner.
		 */
		@Override
		public xbean.TreasureMapLocationInfo toBean()
		{
			return new TreasureMapLocationInfo(this, null, null);
		}

		@Override
		public xbean.TreasureMapLocationInfo toDataIf()
		{
			return this;
		}

		@Override
		public xbean.TreasureMapLocationInfo toBeanIf()
		{
			return new TreasureMapLocationInfo(this, null, null);
		}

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
		public int getMapid()
		{
			return mapid;
		}

		@Override
		public int getX()
		{
			return x;
		}

		@Override
		public int getY()
		{
			return y;
		}

		@Override
		public int getZ()
		{
			return z;
		}

		@Override
		public int getLastmapid()
		{
			return lastmapid;
		}

		@Override
		public void setMapid(int _v_)
		{
			mapid = _v_;
		}

		@Override
		public void setX(int _v_)
		{
			x = _v_;
		}

		@Override
		public void setY(int _v_)
		{
			y = _v_;
		}

		@Override
		public void setZ(int _v_)
		{
			z = _v_;
		}

		@Override
		public void setLastmapid(int _v_)
		{
			lastmapid = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal. A bean or Const with the same
		 * values returns false.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data) {} else return false;
			Data _o_ = (Data)_o1_;
			if (mapid != _o_.mapid) return false;
			if (x != _o_.x) return false;
			if (y != _o_.y) return false;
			if (z != _o_.z) return false;
			if (lastmapid != _o_.lastmapid) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += mapid;
			_h_ += x;
			_h_ += y;
			_h_ += z;
			_h_ += lastmapid;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(mapid).append(",");
			_sb_.append(x).append(",");
			_sb_.append(y).append(",");
			_sb_.append(z).append(",");
			_sb_.append(lastmapid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data that is reused through dataPool rather than newly allocated each time. The class is
	 * final, and its private assign methods shadow the ones in Data, so newData uses these.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.TreasureMapLocationInfo> dataPool = new BeanPool<xbean.TreasureMapLocationInfo>() {
			protected xbean.TreasureMapLocationInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Gets an object from dataPool and overwrites all five fields, so nothing from its earlier
		 * use survives. A null source throws NullPointerException. Any other type not handled here
		 * throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.TreasureMapLocationInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof TreasureMapLocationInfo) data.assign((TreasureMapLocationInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();

			// When a transaction is running, the object is passed to Procedure.paddData. Outside a
			// transaction it is just returned.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this object to dataPool's _reset_unsafe_add_, where Data would throw
		 * UnsupportedOperationException instead. _reset_unsafe_ does nothing.
		 */
		@Override public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
		@Override public void _reset_unsafe_() { }

		private void assign(TreasureMapLocationInfo _o_)
		{
			mapid = _o_.mapid;
			x = _o_.x;
			y = _o_.y;
			z = _o_.z;
			lastmapid = _o_.lastmapid;
		}

		private void assign(Data _o_)
		{
			mapid = _o_.mapid;
			x = _o_.x;
			y = _o_.y;
			z = _o_.z;
			lastmapid = _o_.lastmapid;
		}

		/**
		 * Copying a PoolData gives another pooled object through newData rather than a plain Data.
		 */
		public xbean.TreasureMapLocationInfo copy()
		{
			return newData(this);
		}
	}
}
