/*
 * Stores six int counters and one long timestamp for ghost catching in an xdb bean whose setters
 * log each old value so that a transaction rollback can restore it. The outer class is the live,
 * logged form. Const is a read-only view that reads the outer fields directly and rejects writes.
 * Data is a detached, unlogged copy, and PoolData is a Data drawn from a shared BeanPool. The
 * conversion methods (copy, toData, toBean, toDataIf, toBeanIf, toPoolData) move values between
 * these forms, and each constructor or assign picks its copy path from the concrete class of its
 * source. Every form uses one wire layout, a short field count followed by tag/value pairs, which
 * unmarshal reads back in any order.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Live form: every getter and setter first calls _xdb_verify_unsafe_, and each setter records the
 * old value through Logs.logIf before writing.
 */
public final class CatchGhostInfo extends XBean implements xbean.CatchGhostInfo
{
	protected int                  currentnum; // 当前今日捉鬼
	protected int                  leftcatchnum; // 剩余捕鬼次数
	protected long                 lastcatchtime; // 上次抓鬼的时间
	protected int                  leftrewardnum; // 剩余奖励次数
	protected int                  doubleexpnum; // 双倍经验次数
	protected int                  totalnum; // 抓鬼总次数
	protected int                  daynum;

	/**
	 * Both reset hooks do nothing on the live bean. Data throws from both, and PoolData uses
	 * _reset_unsafe_add_ to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
	}

	/**
	 * Passes only the parent bean and variable name to XBean, leaving every counter and the time
	 * at the Java default of zero.
	 */
	CatchGhostInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	/**
	 * A fresh bean has no parent and no variable name, and all seven fields start at zero.
	 */
	public CatchGhostInfo()
	{
		this(0, null, null);
	}

	/**
	 * Copies another live bean's values into a new bean that has no parent.
	 */
	public CatchGhostInfo(CatchGhostInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts a live bean, a Data (PoolData included, as a subclass) or a Const view; a Const is
	 * unwrapped with nThis so that its outer bean's fields are copied. Null or any other
	 * implementation fails every instanceof test and throws UnsupportedOperationException.
	 */
	CatchGhostInfo(xbean.CatchGhostInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof CatchGhostInfo) assign((CatchGhostInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Reads the source's fields directly, after first running the source's own _xdb_verify_unsafe_
	 * check.
	 */
	private void assign(CatchGhostInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		currentnum = _o_.currentnum;
		leftcatchnum = _o_.leftcatchnum;
		lastcatchtime = _o_.lastcatchtime;
		leftrewardnum = _o_.leftrewardnum;
		doubleexpnum = _o_.doubleexpnum;
		totalnum = _o_.totalnum;
		daynum = _o_.daynum;
	}

	private void assign(Data _o_)
	{
		currentnum = _o_.currentnum;
		leftcatchnum = _o_.leftcatchnum;
		lastcatchtime = _o_.lastcatchtime;
		leftrewardnum = _o_.leftrewardnum;
		doubleexpnum = _o_.doubleexpnum;
		totalnum = _o_.totalnum;
		daynum = _o_.daynum;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The leading count must equal the number of tag/value pairs written below, seven here.
		// Adding or removing a field means changing this count and the matching case in unmarshal.
		_os_.marshal((short)7);
		// variable currentnum
		_os_.marshal((short)8193);
		_os_.marshal(currentnum);
		// variable leftcatchnum
		_os_.marshal((short)8194);
		_os_.marshal(leftcatchnum);
		// variable lastcatchtime
		_os_.marshal((short)10243);
		// Only lastcatchtime is written as a long. Unmarshal must read it with unmarshal_long, or
		// every later field would be read from the wrong position.
		_os_.marshal(lastcatchtime);
		// variable leftrewardnum
		_os_.marshal((short)8196);
		_os_.marshal(leftrewardnum);
		// variable doubleexpnum
		_os_.marshal((short)8197);
		_os_.marshal(doubleexpnum);
		// variable totalnum
		_os_.marshal((short)8198);
		_os_.marshal(totalnum);
		// variable daynum
		_os_.marshal((short)8199);
		_os_.marshal(daynum);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the count first, then that many tag/value pairs in whatever order they arrive; a
		// count of zero or below reads nothing. A field missing from the stream keeps its current
		// value, e.g. a count of 2 with tags 8193 and 8199 sets only currentnum and daynum.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193:
				currentnum = _os_.unmarshal_int();
				break;
			case 8194:
				leftcatchnum = _os_.unmarshal_int();
				break;
			case 10243:
				lastcatchtime = _os_.unmarshal_long();
				break;
			case 8196:
				leftrewardnum = _os_.unmarshal_int();
				break;
			case 8197:
				doubleexpnum = _os_.unmarshal_int();
				break;
			case 8198:
				totalnum = _os_.unmarshal_int();
				break;
			case 8199:
				daynum = _os_.unmarshal_int();
				break;
			default:
				// A tag with no case here is passed to XBean.skipUnknownField together with the
				// stream instead of ending the loop.
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CatchGhostInfo copy()
	{
		_xdb_verify_unsafe_();
		// Returns a new bean with no parent, the same result as toBean.
		return new CatchGhostInfo(this);
	}

	@Override
	public xbean.CatchGhostInfo toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.CatchGhostInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CatchGhostInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new CatchGhostInfo(this);
	}

	@Override
	public xbean.CatchGhostInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		// On the live bean this gives the same result as toData: a new detached copy every time.
		return new Data(this);
	}

	@Override
	public xbean.CatchGhostInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Returns this bean itself rather than a copy, so writes through the result are logged
		// writes on this bean.
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Each call makes a new Const view that holds no values of its own, so it reflects later
		// changes to this bean.
		return new Const();
	}

	// Accessors

	@Override
	public int getCurrentnum()
	{
		_xdb_verify_unsafe_();
		return currentnum;
	}

	@Override
	public int getLeftcatchnum()
	{
		_xdb_verify_unsafe_();
		return leftcatchnum;
	}

	@Override
	public long getLastcatchtime()
	{
		_xdb_verify_unsafe_();
		return lastcatchtime;
	}

	@Override
	public int getLeftrewardnum()
	{
		_xdb_verify_unsafe_();
		return leftrewardnum;
	}

	@Override
	public int getDoubleexpnum()
	{
		_xdb_verify_unsafe_();
		return doubleexpnum;
	}

	@Override
	public int getTotalnum()
	{
		_xdb_verify_unsafe_();
		return totalnum;
	}

	@Override
	public int getDaynum()
	{
		_xdb_verify_unsafe_();
		return daynum;
	}

	@Override
	public void setCurrentnum(int _v_)
	{
		_xdb_verify_unsafe_();
		// logIf is called before the assignment so that, when it creates the LogInt, the saved
		// value is the one from before this change; rollback writes that saved value back into the
		// field.
		Logs.logIf(new LogKey(this, "currentnum") {
			protected Log create() { return new LogInt(this, CatchGhostInfo.this.currentnum) { public void rollback() { CatchGhostInfo.this.currentnum = _xdb_saved; }}; }});
		currentnum = _v_;
	}

	@Override
	public void setLeftcatchnum(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "leftcatchnum") {
			protected Log create() { return new LogInt(this, CatchGhostInfo.this.leftcatchnum) { public void rollback() { CatchGhostInfo.this.leftcatchnum = _xdb_saved; }}; }});
		leftcatchnum = _v_;
	}

	@Override
	public void setLastcatchtime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastcatchtime") {
			// Same pattern as the int setters, but uses LogLong because lastcatchtime is a long.
			protected Log create() { return new LogLong(this, CatchGhostInfo.this.lastcatchtime) { public void rollback() { CatchGhostInfo.this.lastcatchtime = _xdb_saved; }}; }});
		lastcatchtime = _v_;
	}

	@Override
	public void setLeftrewardnum(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "leftrewardnum") {
			protected Log create() { return new LogInt(this, CatchGhostInfo.this.leftrewardnum) { public void rollback() { CatchGhostInfo.this.leftrewardnum = _xdb_saved; }}; }});
		leftrewardnum = _v_;
	}

	@Override
	public void setDoubleexpnum(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "doubleexpnum") {
			protected Log create() { return new LogInt(this, CatchGhostInfo.this.doubleexpnum) { public void rollback() { CatchGhostInfo.this.doubleexpnum = _xdb_saved; }}; }});
		doubleexpnum = _v_;
	}

	@Override
	public void setTotalnum(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "totalnum") {
			protected Log create() { return new LogInt(this, CatchGhostInfo.this.totalnum) { public void rollback() { CatchGhostInfo.this.totalnum = _xdb_saved; }}; }});
		totalnum = _v_;
	}

	@Override
	public void setDaynum(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "daynum") {
			protected Log create() { return new LogInt(this, CatchGhostInfo.this.daynum) { public void rollback() { CatchGhostInfo.this.daynum = _xdb_saved; }}; }});
		daynum = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		CatchGhostInfo _o_ = null;
		// Accepts another live bean, or a Const view compared through its outer bean. A Data never
		// equals a live bean, even with identical values, and null returns false.
		if ( _o1_ instanceof CatchGhostInfo ) _o_ = (CatchGhostInfo)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (currentnum != _o_.currentnum) return false;
		if (leftcatchnum != _o_.leftcatchnum) return false;
		if (lastcatchtime != _o_.lastcatchtime) return false;
		if (leftrewardnum != _o_.leftrewardnum) return false;
		if (doubleexpnum != _o_.doubleexpnum) return false;
		if (totalnum != _o_.totalnum) return false;
		if (daynum != _o_.daynum) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += currentnum;
		_h_ += leftcatchnum;
		// Compound assignment narrows the int-plus-long sum back to int, so only the low 32 bits
		// of lastcatchtime affect the hash; e.g. lastcatchtime 4294967301 adds 5. Sums wrap on
		// overflow, and equal field values always give equal hashes.
		_h_ += lastcatchtime;
		_h_ += leftrewardnum;
		_h_ += doubleexpnum;
		_h_ += totalnum;
		_h_ += daynum;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Writes the seven values in declaration order without field names, e.g. (1,3,0,2,0,10,1).
		_sb_.append("(");
		_sb_.append(currentnum).append(",");
		_sb_.append(leftcatchnum).append(",");
		_sb_.append(lastcatchtime).append(",");
		_sb_.append(leftrewardnum).append(",");
		_sb_.append(doubleexpnum).append(",");
		_sb_.append(totalnum).append(",");
		_sb_.append(daynum).append(")");
		return _sb_.toString();
	}

	// ListenableBean
	public Listenable newListenable()
	{
		// Registers one change listener per field, using the same names as the LogKey strings in
		// the setters.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("currentnum"));
		lb.add(new ListenableChanged().setVarName("leftcatchnum"));
		lb.add(new ListenableChanged().setVarName("lastcatchtime"));
		lb.add(new ListenableChanged().setVarName("leftrewardnum"));
		lb.add(new ListenableChanged().setVarName("doubleexpnum"));
		lb.add(new ListenableChanged().setVarName("totalnum"));
		lb.add(new ListenableChanged().setVarName("daynum"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Getters read the outer fields live, and conversions,
	 * marshal, equals and hashCode are delegated to the outer bean. Setters, unmarshal and both
	 * reset hooks throw UnsupportedOperationException.
	 */
	private class Const implements xbean.CatchGhostInfo
	{
		CatchGhostInfo nThis()
		{
			// The bean constructor, Data, PoolData.newData and equals call this to reach the bean
			// behind a view.
			return CatchGhostInfo.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CatchGhostInfo copy()
		{
			return CatchGhostInfo.this.copy();
		}

		@Override
		public xbean.CatchGhostInfo toPoolData()
		{
			return CatchGhostInfo.this.toPoolData();
		}

		@Override
		public xbean.CatchGhostInfo toData()
		{
			return CatchGhostInfo.this.toData();
		}

		@Override
		public xbean.CatchGhostInfo toBean()
		{
			return CatchGhostInfo.this.toBean();
		}

		@Override
		public xbean.CatchGhostInfo toDataIf()
		{
			return CatchGhostInfo.this.toDataIf();
		}

		@Override
		public xbean.CatchGhostInfo toBeanIf()
		{
			return CatchGhostInfo.this.toBeanIf();
		}

		public Bean toConst()
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return CatchGhostInfo.this.isData();
		}

		// Accessors

		@Override
		public int getCurrentnum()
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			return currentnum;
		}

		@Override
		public int getLeftcatchnum()
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			return leftcatchnum;
		}

		@Override
		public long getLastcatchtime()
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			return lastcatchtime;
		}

		@Override
		public int getLeftrewardnum()
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			return leftrewardnum;
		}

		@Override
		public int getDoubleexpnum()
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			return doubleexpnum;
		}

		@Override
		public int getTotalnum()
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			return totalnum;
		}

		@Override
		public int getDaynum()
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			return daynum;
		}

		@Override
		public void setCurrentnum(int _v_)
		{
			// The outer check runs before the throw, so if that check throws, its exception is
			// raised instead of UnsupportedOperationException.
			CatchGhostInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLeftcatchnum(int _v_)
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastcatchtime(long _v_)
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLeftrewardnum(int _v_)
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDoubleexpnum(int _v_)
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTotalnum(int _v_)
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDaynum(int _v_)
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return CatchGhostInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			CatchGhostInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The xdb identity calls return the outer bean's parent, managed flag, variable name and
		 * id, so a view reports the same identity as its bean.
		 */
		public Bean xdbParent()
		{
			return CatchGhostInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return CatchGhostInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return CatchGhostInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return CatchGhostInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return CatchGhostInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return CatchGhostInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return CatchGhostInfo.this.toString();
		}
	}

	/**
	 * Detached form with the same fields and wire layout but no parent, no logging and no verify
	 * calls. Its setters write fields directly, while the xdb identity methods and toConst throw.
	 */
	public static class Data implements xbean.CatchGhostInfo
	{
		protected int                  currentnum;
		protected int                  leftcatchnum;
		protected long                 lastcatchtime;
		protected int                  leftrewardnum;
		protected int                  doubleexpnum;
		protected int                  totalnum;
		protected int                  daynum;

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
		}

		/**
		 * Uses the same dispatch as the bean constructor: null or an unknown implementation throws
		 * UnsupportedOperationException. It is package-private, so code outside the package gets a
		 * Data through toData or the public no-argument constructor.
		 */
		Data(xbean.CatchGhostInfo _o1_)
		{
			if (_o1_ instanceof CatchGhostInfo) assign((CatchGhostInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CatchGhostInfo _o_)
		{
			currentnum = _o_.currentnum;
			leftcatchnum = _o_.leftcatchnum;
			lastcatchtime = _o_.lastcatchtime;
			leftrewardnum = _o_.leftrewardnum;
			doubleexpnum = _o_.doubleexpnum;
			totalnum = _o_.totalnum;
			daynum = _o_.daynum;
		}

		private void assign(Data _o_)
		{
			currentnum = _o_.currentnum;
			leftcatchnum = _o_.leftcatchnum;
			lastcatchtime = _o_.lastcatchtime;
			leftrewardnum = _o_.leftrewardnum;
			doubleexpnum = _o_.doubleexpnum;
			totalnum = _o_.totalnum;
			daynum = _o_.daynum;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Must stay identical to the bean's layout, so that bytes written by either form can
			// be read by the other's unmarshal.
			_os_.marshal((short)7);
			// variable currentnum
			_os_.marshal((short)8193);
			_os_.marshal(currentnum);
			// variable leftcatchnum
			_os_.marshal((short)8194);
			_os_.marshal(leftcatchnum);
			// variable lastcatchtime
			_os_.marshal((short)10243);
			_os_.marshal(lastcatchtime);
			// variable leftrewardnum
			_os_.marshal((short)8196);
			_os_.marshal(leftrewardnum);
			// variable doubleexpnum
			_os_.marshal((short)8197);
			_os_.marshal(doubleexpnum);
			// variable totalnum
			_os_.marshal((short)8198);
			_os_.marshal(totalnum);
			// variable daynum
			_os_.marshal((short)8199);
			_os_.marshal(daynum);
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
					currentnum = _os_.unmarshal_int();
					break;
				case 8194:
					leftcatchnum = _os_.unmarshal_int();
					break;
				case 10243:
					lastcatchtime = _os_.unmarshal_long();
					break;
				case 8196:
					leftrewardnum = _os_.unmarshal_int();
					break;
				case 8197:
					doubleexpnum = _os_.unmarshal_int();
					break;
				case 8198:
					totalnum = _os_.unmarshal_int();
					break;
				case 8199:
					daynum = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.CatchGhostInfo copy()
		{
			// Copying a Data gives another plain Data, not a bean.
			return new Data(this);
		}

		@Override
		public xbean.CatchGhostInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.CatchGhostInfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.CatchGhostInfo toBean()
		{
			return new CatchGhostInfo(this, null, null);
		}

		@Override
		public xbean.CatchGhostInfo toDataIf()
		{
			// Returns itself, so changes made through the result are changes to this Data.
			return this;
		}

		@Override
		public xbean.CatchGhostInfo toBeanIf()
		{
			// Always builds a new bean with no parent, the same as toBean.
			return new CatchGhostInfo(this, null, null);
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

		// Accessors

		@Override
		public int getCurrentnum()
		{
			return currentnum;
		}

		@Override
		public int getLeftcatchnum()
		{
			return leftcatchnum;
		}

		@Override
		public long getLastcatchtime()
		{
			return lastcatchtime;
		}

		@Override
		public int getLeftrewardnum()
		{
			return leftrewardnum;
		}

		@Override
		public int getDoubleexpnum()
		{
			return doubleexpnum;
		}

		@Override
		public int getTotalnum()
		{
			return totalnum;
		}

		@Override
		public int getDaynum()
		{
			return daynum;
		}

		@Override
		public void setCurrentnum(int _v_)
		{
			currentnum = _v_;
		}

		@Override
		public void setLeftcatchnum(int _v_)
		{
			leftcatchnum = _v_;
		}

		@Override
		public void setLastcatchtime(long _v_)
		{
			lastcatchtime = _v_;
		}

		@Override
		public void setLeftrewardnum(int _v_)
		{
			leftrewardnum = _v_;
		}

		@Override
		public void setDoubleexpnum(int _v_)
		{
			doubleexpnum = _v_;
		}

		@Override
		public void setTotalnum(int _v_)
		{
			totalnum = _v_;
		}

		@Override
		public void setDaynum(int _v_)
		{
			daynum = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, PoolData included, can be equal; a live bean or a Const view
			// always gives false.
			if ( _o1_ instanceof Data ) {} else return false;
			Data _o_ = (Data)_o1_;
			if (currentnum != _o_.currentnum) return false;
			if (leftcatchnum != _o_.leftcatchnum) return false;
			if (lastcatchtime != _o_.lastcatchtime) return false;
			if (leftrewardnum != _o_.leftrewardnum) return false;
			if (doubleexpnum != _o_.doubleexpnum) return false;
			if (totalnum != _o_.totalnum) return false;
			if (daynum != _o_.daynum) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += currentnum;
			_h_ += leftcatchnum;
			// Same int narrowing as the bean's hashCode, so a Data and a bean with equal values
			// also hash alike.
			_h_ += lastcatchtime;
			_h_ += leftrewardnum;
			_h_ += doubleexpnum;
			_h_ += totalnum;
			_h_ += daynum;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(currentnum).append(",");
			_sb_.append(leftcatchnum).append(",");
			_sb_.append(lastcatchtime).append(",");
			_sb_.append(leftrewardnum).append(",");
			_sb_.append(doubleexpnum).append(",");
			_sb_.append(totalnum).append(",");
			_sb_.append(daynum).append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data subclass whose instances come from the shared dataPool; newBean creates a fresh
	 * PoolData whenever the pool needs a new one.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.CatchGhostInfo> dataPool = new BeanPool<xbean.CatchGhostInfo>() {
			@Override protected xbean.CatchGhostInfo newBean() { return new PoolData(); }};

		public static PoolData newData(xbean.CatchGhostInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			// Null throws NullPointerException, and an unknown implementation throws
			// UnsupportedOperationException. Otherwise the pooled object is overwritten with the
			// source's values.
			if (bean == null) throw new NullPointerException();
			else if (bean instanceof CatchGhostInfo) data.assign((CatchGhostInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction the filled object is also passed to Procedure.paddData;
			// outside one it is returned without that step.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this object back to dataPool through the pool's own _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
		}

		/**
		 * PoolData has its own assign methods, and newData calls these. They copy the fields
		 * without the _xdb_verify_unsafe_ call that the bean's assign makes.
		 */
		private void assign(CatchGhostInfo _o_)
		{
			currentnum = _o_.currentnum;
			leftcatchnum = _o_.leftcatchnum;
			lastcatchtime = _o_.lastcatchtime;
			leftrewardnum = _o_.leftrewardnum;
			doubleexpnum = _o_.doubleexpnum;
			totalnum = _o_.totalnum;
			daynum = _o_.daynum;
		}

		private void assign(Data _o_)
		{
			currentnum = _o_.currentnum;
			leftcatchnum = _o_.leftcatchnum;
			lastcatchtime = _o_.lastcatchtime;
			leftrewardnum = _o_.leftrewardnum;
			doubleexpnum = _o_.doubleexpnum;
			totalnum = _o_.totalnum;
			daynum = _o_.daynum;
		}

		@Override
		public xbean.CatchGhostInfo copy()
		{
			// Copying a pooled object also takes the copy from the pool, unlike Data.copy, which
			// returns a plain Data.
			return newData(this);
		}
	}

}
