/*
 * Holds a record of ten numeric values, eight ints and two longs, in three interchangeable forms
 * that share one wire layout. The outer bean checks access with _xdb_verify_unsafe_ on every read
 * and logs each change so it can be rolled back. Const is a read-only view over one bean, Data is
 * a detached plain copy, and PoolData is a Data taken from a shared pool. The copy, toData, toBean
 * and toPoolData methods move values between these forms by copying fields. marshal writes a count
 * followed by tag and value pairs, and unmarshal matches each tag back to its field.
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

public final class TransactionLogInfo extends XBean implements xbean.TransactionLogInfo
{
	protected int result;
	protected int itemid;
	protected int itemnum;
	protected int price;
	protected long endtime;
	protected int starid;
	protected int perfix;
	protected int level;
	protected long auditingkey;
	protected int turned;

	/**
	 * Left empty on the bean; only PoolData gives _reset_unsafe_add_ a body, which hands the
	 * instance to its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
	}

	/**
	 * The int argument is ignored. this(0, null, null) resolves here rather than to the copying
	 * constructor because 0 is an int, so a new bean starts with every field at zero.
	 */
	TransactionLogInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	public TransactionLogInfo()
	{
		this(0, null, null);
	}

	/**
	 * Copies the values into a new bean with no parent and no variable name, so the copy is not
	 * attached anywhere.
	 */
	public TransactionLogInfo(TransactionLogInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts exactly three concrete sources: a bean, a Data (which includes PoolData), or a
	 * Const, which is unwrapped to its backing bean. Any other implementation of the interface
	 * throws UnsupportedOperationException.
	 */
	TransactionLogInfo(xbean.TransactionLogInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof TransactionLogInfo) assign((TransactionLogInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(TransactionLogInfo _o_)
	{
		// Checks that reading the source bean is allowed before its fields are read directly. The
		// Data overload below has no such check, because Data carries no access rules.
		_o_._xdb_verify_unsafe_();
		result = _o_.result;
		itemid = _o_.itemid;
		itemnum = _o_.itemnum;
		price = _o_.price;
		endtime = _o_.endtime;
		starid = _o_.starid;
		perfix = _o_.perfix;
		level = _o_.level;
		auditingkey = _o_.auditingkey;
		turned = _o_.turned;
	}

	private void assign(Data _o_)
	{
		result = _o_.result;
		itemid = _o_.itemid;
		itemnum = _o_.itemnum;
		price = _o_.price;
		endtime = _o_.endtime;
		starid = _o_.starid;
		perfix = _o_.perfix;
		level = _o_.level;
		auditingkey = _o_.auditingkey;
		turned = _o_.turned;
	}

	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The count written here must match the number of tag and value pairs that follow.
		// unmarshal loops exactly that many times, so a wrong count would make it misread the
		// stream.
		_os_.marshal((short)10); // number of fields
		// Each value is preceded by its short tag. unmarshal uses the tag, not the position, to
		// pick the field, so its switch cases must stay in step with these constants.
		_os_.marshal((short)8193);
		_os_.marshal(this.result);
		_os_.marshal((short)8194);
		_os_.marshal(this.itemid);
		_os_.marshal((short)8195);
		_os_.marshal(this.itemnum);
		_os_.marshal((short)8196);
		_os_.marshal(this.price);
		_os_.marshal((short)10245);
		_os_.marshal(this.endtime);
		_os_.marshal((short)8198);
		_os_.marshal(this.starid);
		_os_.marshal((short)8199);
		_os_.marshal(this.perfix);
		_os_.marshal((short)8200);
		_os_.marshal(this.level);
		_os_.marshal((short)10249);
		_os_.marshal(this.auditingkey);
		_os_.marshal((short)8202);
		_os_.marshal(this.turned);
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Fields absent from the stream keep their current values; for a new bean that means zero.
		// The pairs can arrive in any order.
		_xdb_verify_unsafe_();
		// The count is read as a short. If it is zero or negative, the loop does not run and the
		// bean is left unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193: // result
				{
					this.result = _os_.unmarshal_int();
				}
				break;
			case 8194: // itemid
				{
					this.itemid = _os_.unmarshal_int();
				}
				break;
			case 8195: // itemnum
				{
					this.itemnum = _os_.unmarshal_int();
				}
				break;
			case 8196: // price
				{
					this.price = _os_.unmarshal_int();
				}
				break;
			case 8198: // starid
				{
					this.starid = _os_.unmarshal_int();
				}
				break;
			case 8199: // perfix
				{
					this.perfix = _os_.unmarshal_int();
				}
				break;
			case 8200: // level
				{
					this.level = _os_.unmarshal_int();
				}
				break;
			case 8202: // turned
				{
					this.turned = _os_.unmarshal_int();
				}
				break;
			case 10245: // endtime
				{
					this.endtime = _os_.unmarshal_long();
				}
				break;
			case 10249: // auditingkey
				{
					this.auditingkey = _os_.unmarshal_long();
				}
				break;
			default:
				// A tag with no matching case is passed to skipUnknownField, which consumes its
				// value so the following pairs still line up.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	/**
	 * Returns a new bean that copies the values but has no parent, so it is independent of this
	 * one.
	 */
	public xbean.TransactionLogInfo copy()
	{
		_xdb_verify_unsafe_();
		return new TransactionLogInfo(this);
	}

	/**
	 * Delegates to the pool. The result is a PoolData, which inside a transaction is also
	 * registered with the running procedure.
	 */
	public xbean.TransactionLogInfo toPoolData()
	{
		return PoolData.newData(this);
	}

	public xbean.TransactionLogInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.TransactionLogInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new TransactionLogInfo(this);
	}

	/**
	 * On the bean, toDataIf always builds a new Data, while toBeanIf returns this same instance
	 * without copying.
	 */
	public xbean.TransactionLogInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.TransactionLogInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Const is an inner class that reads this bean's fields directly. The view therefore reflects
	 * later changes to the bean rather than a snapshot of it.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getResult()
	{
		// Every bean getter performs the same access check before returning the field.
		_xdb_verify_unsafe_();
		return result;
	}

	public int getItemid()
	{
		_xdb_verify_unsafe_();
		return itemid;
	}

	public int getItemnum()
	{
		_xdb_verify_unsafe_();
		return itemnum;
	}

	public int getPrice()
	{
		_xdb_verify_unsafe_();
		return price;
	}

	public long getEndtime()
	{
		_xdb_verify_unsafe_();
		return endtime;
	}

	public int getStarid()
	{
		_xdb_verify_unsafe_();
		return starid;
	}

	public int getPerfix()
	{
		_xdb_verify_unsafe_();
		return perfix;
	}

	public int getLevel()
	{
		_xdb_verify_unsafe_();
		return level;
	}

	public long getAuditingkey()
	{
		_xdb_verify_unsafe_();
		return auditingkey;
	}

	public int getTurned()
	{
		_xdb_verify_unsafe_();
		return turned;
	}

	public void setResult(int _v_)
	{
		_xdb_verify_unsafe_();
		// The change is logged before the assignment, so when the log is created it captures the
		// old value. Its rollback writes that saved value back into the field. The key name
		// "result" matches the name registered in newListenable.
		Logs.logIf(new LogKey(this, "result") { protected Log create() { return new LogInt(this, result) { public void rollback() { result = _xdb_saved; }}; }});
		result = _v_;
		
	}

	public void setItemid(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "itemid") { protected Log create() { return new LogInt(this, itemid) { public void rollback() { itemid = _xdb_saved; }}; }});
		itemid = _v_;
		
	}

	public void setItemnum(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "itemnum") { protected Log create() { return new LogInt(this, itemnum) { public void rollback() { itemnum = _xdb_saved; }}; }});
		itemnum = _v_;
		
	}

	public void setPrice(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "price") { protected Log create() { return new LogInt(this, price) { public void rollback() { price = _xdb_saved; }}; }});
		price = _v_;
		
	}

	public void setEndtime(long _v_)
	{
		_xdb_verify_unsafe_();
		// The two long fields use LogLong instead of LogInt, so the saved value keeps all 64 bits
		// when it is restored.
		Logs.logIf(new LogKey(this, "endtime") { protected Log create() { return new LogLong(this, endtime) { public void rollback() { endtime = _xdb_saved; }}; }});
		endtime = _v_;
		
	}

	public void setStarid(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "starid") { protected Log create() { return new LogInt(this, starid) { public void rollback() { starid = _xdb_saved; }}; }});
		starid = _v_;
		
	}

	public void setPerfix(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "perfix") { protected Log create() { return new LogInt(this, perfix) { public void rollback() { perfix = _xdb_saved; }}; }});
		perfix = _v_;
		
	}

	public void setLevel(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "level") { protected Log create() { return new LogInt(this, level) { public void rollback() { level = _xdb_saved; }}; }});
		level = _v_;
		
	}

	public void setAuditingkey(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "auditingkey") { protected Log create() { return new LogLong(this, auditingkey) { public void rollback() { auditingkey = _xdb_saved; }}; }});
		auditingkey = _v_;
		
	}

	public void setTurned(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "turned") { protected Log create() { return new LogInt(this, turned) { public void rollback() { turned = _xdb_saved; }}; }});
		turned = _v_;
		
	}

	/**
	 * Accepts a bean or a Const, comparing against the Const's backing bean, and returns false for
	 * anything else, including a Data holding the same values.
	 */
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		TransactionLogInfo _o_ = null;
		if (_o1_ instanceof TransactionLogInfo) _o_ = (TransactionLogInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (result != _o_.result) return false;
		if (itemid != _o_.itemid) return false;
		if (itemnum != _o_.itemnum) return false;
		if (price != _o_.price) return false;
		if (endtime != _o_.endtime) return false;
		if (starid != _o_.starid) return false;
		if (perfix != _o_.perfix) return false;
		if (level != _o_.level) return false;
		if (auditingkey != _o_.auditingkey) return false;
		if (turned != _o_.turned) return false;
		return true;
	}

	/**
	 * Sums the fields, with each long cast to int so only its low 32 bits count. For example,
	 * endtime 4294967301 adds 5, and result 1 plus itemid 2 with every other field zero gives 3.
	 * The int sum may wrap on overflow.
	 */
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += result;
		_h_ += itemid;
		_h_ += itemnum;
		_h_ += price;
		_h_ += (int)endtime;
		_h_ += starid;
		_h_ += perfix;
		_h_ += level;
		_h_ += (int)auditingkey;
		_h_ += turned;
		return _h_;
	}

	/**
	 * Prints the values in field order inside parentheses, for example "(1,2,0,0,0,0,0,0,0,0)".
	 */
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(result).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append(price).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(starid).append(",");
		_sb_.append(perfix).append(",");
		_sb_.append(level).append(",");
		_sb_.append(auditingkey).append(",");
		_sb_.append(turned);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * A read-only view of the enclosing bean. Reads pass through the bean's access check, and
	 * every mutator throws.
	 */
	private class Const implements xbean.TransactionLogInfo
	{
		/**
		 * Lets the outer class's constructors, equals and PoolData.newData reach the real bean
		 * behind the view.
		 */
		TransactionLogInfo nThis()
		{
			return TransactionLogInfo.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * The conversion methods delegate to the bean, so every result is a new mutable object or
		 * the bean itself, never another Const.
		 */
		public xbean.TransactionLogInfo copy()
		{
			return TransactionLogInfo.this.copy();
		}

		public xbean.TransactionLogInfo toPoolData()
		{
			return TransactionLogInfo.this.toPoolData();
		}

		public xbean.TransactionLogInfo toData()
		{
			return TransactionLogInfo.this.toData();
		}

		public xbean.TransactionLogInfo toBean()
		{
			return TransactionLogInfo.this.toBean();
		}

		public xbean.TransactionLogInfo toDataIf()
		{
			return TransactionLogInfo.this.toDataIf();
		}

		public xbean.TransactionLogInfo toBeanIf()
		{
			return TransactionLogInfo.this.toBeanIf();
		}

		public int getResult()
		{
			// The access check runs against the enclosing bean, because the view holds no state of
			// its own.
			TransactionLogInfo.this._xdb_verify_unsafe_();
			return result;
		}

		public int getItemid()
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			return itemid;
		}

		public int getItemnum()
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			return itemnum;
		}

		public int getPrice()
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			return price;
		}

		public long getEndtime()
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			return endtime;
		}

		public int getStarid()
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			return starid;
		}

		public int getPerfix()
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			return perfix;
		}

		public int getLevel()
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			return level;
		}

		public long getAuditingkey()
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			return auditingkey;
		}

		public int getTurned()
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			return turned;
		}

		public void setResult(int _v_)
		{
			// The check still runs first, so a call made without access fails on that check before
			// the UnsupportedOperationException is thrown.
			TransactionLogInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setItemid(int _v_)
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setItemnum(int _v_)
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setPrice(int _v_)
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setEndtime(long _v_)
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setStarid(int _v_)
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setPerfix(int _v_)
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLevel(int _v_)
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setAuditingkey(long _v_)
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setTurned(int _v_)
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns this same view instead of wrapping it again.
		 */
		public Bean toConst()
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData()
		{
			return TransactionLogInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_)
		{
			return TransactionLogInfo.this.marshal(_os_);
		}

		/**
		 * Reading into a read-only view is refused.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			TransactionLogInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The parent, managed flag, variable name and object id all come from the backing bean.
		 */
		public Bean xdbParent()
		{
			return TransactionLogInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return TransactionLogInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return TransactionLogInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return TransactionLogInfo.this.xdbObjId();
		}

		/**
		 * Delegates to the bean's equals, so a Const equals its own bean and any bean with the
		 * same values.
		 */
		public boolean equals(Object obj)
		{
			return TransactionLogInfo.this.equals(obj);
		}

		public int hashCode()
		{
			return TransactionLogInfo.this.hashCode();
		}

		public String toString()
		{
			return TransactionLogInfo.this.toString();
		}


	}
	/**
	 * A standalone copy of the values with no access checks and no change logging. Setters
	 * therefore take effect at once and cannot be rolled back.
	 */
	public static class Data implements xbean.TransactionLogInfo
	{
		protected int result;
		protected int itemid;
		protected int itemnum;
		protected int price;
		protected long endtime;
		protected int starid;
		protected int perfix;
		protected int level;
		protected long auditingkey;
		protected int turned;

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Every field starts at zero.
		 */
		public Data()
		{
		}

		/**
		 * Uses the same three-way dispatch as the bean's copying constructor, and rejects any
		 * other implementation.
		 */
		Data(xbean.TransactionLogInfo _o1_)
		{
			if (_o1_ instanceof TransactionLogInfo) assign((TransactionLogInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly, without the bean's access check.
		 */
		private void assign(TransactionLogInfo _o_)
		{
			result = _o_.result;
			itemid = _o_.itemid;
			itemnum = _o_.itemnum;
			price = _o_.price;
			endtime = _o_.endtime;
			starid = _o_.starid;
			perfix = _o_.perfix;
			level = _o_.level;
			auditingkey = _o_.auditingkey;
			turned = _o_.turned;
		}

		private void assign(Data _o_)
		{
			result = _o_.result;
			itemid = _o_.itemid;
			itemnum = _o_.itemnum;
			price = _o_.price;
			endtime = _o_.endtime;
			starid = _o_.starid;
			perfix = _o_.perfix;
			level = _o_.level;
			auditingkey = _o_.auditingkey;
			turned = _o_.turned;
		}

		/**
		 * Writes the same count, tags and order as the bean's marshal, so bytes from either form
		 * can be read by either unmarshal.
		 */
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)10); // number of fields
			_os_.marshal((short)8193);
			_os_.marshal(this.result);
			_os_.marshal((short)8194);
			_os_.marshal(this.itemid);
			_os_.marshal((short)8195);
			_os_.marshal(this.itemnum);
			_os_.marshal((short)8196);
			_os_.marshal(this.price);
			_os_.marshal((short)10245);
			_os_.marshal(this.endtime);
			_os_.marshal((short)8198);
			_os_.marshal(this.starid);
			_os_.marshal((short)8199);
			_os_.marshal(this.perfix);
			_os_.marshal((short)8200);
			_os_.marshal(this.level);
			_os_.marshal((short)10249);
			_os_.marshal(this.auditingkey);
			_os_.marshal((short)8202);
			_os_.marshal(this.turned);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// As with the bean, fields that are absent keep their current values and unknown tags
			// are skipped.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193: // result
					{
						this.result = _os_.unmarshal_int();
					}
					break;
				case 8194: // itemid
					{
						this.itemid = _os_.unmarshal_int();
					}
					break;
				case 8195: // itemnum
					{
						this.itemnum = _os_.unmarshal_int();
					}
					break;
				case 8196: // price
					{
						this.price = _os_.unmarshal_int();
					}
					break;
				case 8198: // starid
					{
						this.starid = _os_.unmarshal_int();
					}
					break;
				case 8199: // perfix
					{
						this.perfix = _os_.unmarshal_int();
					}
					break;
				case 8200: // level
					{
						this.level = _os_.unmarshal_int();
					}
					break;
				case 8202: // turned
					{
						this.turned = _os_.unmarshal_int();
					}
					break;
				case 10245: // endtime
					{
						this.endtime = _os_.unmarshal_long();
					}
					break;
				case 10249: // auditingkey
					{
						this.auditingkey = _os_.unmarshal_long();
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		/**
		 * copy and toData each return a new Data. PoolData overrides copy to draw from the pool
		 * instead.
		 */
		public xbean.TransactionLogInfo copy()
		{
			return new Data(this);
		}

		public xbean.TransactionLogInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		public xbean.TransactionLogInfo toData()
		{
			return new Data(this);
		}

		/**
		 * Creates an unattached bean with no parent or variable name.
		 */
		public xbean.TransactionLogInfo toBean()
		{
			return new TransactionLogInfo(this, null, null);
		}

		/**
		 * On Data, toDataIf returns this same object, while toBeanIf always builds a new bean.
		 */
		public xbean.TransactionLogInfo toDataIf()
		{
			return this;
		}

		public xbean.TransactionLogInfo toBeanIf()
		{
			return new TransactionLogInfo(this, null, null);
		}

		public boolean xdbManaged()
		{
			// A detached copy has no parent, name or object id to report, so these methods throw.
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

		/**
		 * A Const exists only as a view over a bean, so Data cannot produce one.
		 */
		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		public boolean isConst()
		{
			return false;
		}

		public boolean isData()
		{
			return true;
		}

		public int getResult()
		{
			return result;
		}

		public int getItemid()
		{
			return itemid;
		}

		public int getItemnum()
		{
			return itemnum;
		}

		public int getPrice()
		{
			return price;
		}

		public long getEndtime()
		{
			return endtime;
		}

		public int getStarid()
		{
			return starid;
		}

		public int getPerfix()
		{
			return perfix;
		}

		public int getLevel()
		{
			return level;
		}

		public long getAuditingkey()
		{
			return auditingkey;
		}

		public int getTurned()
		{
			return turned;
		}

		/**
		 * A plain assignment with no log, so the change cannot be rolled back.
		 */
		public void setResult(int _v_)
		{
			result = _v_;
			
		}

		public void setItemid(int _v_)
		{
			itemid = _v_;
			
		}

		public void setItemnum(int _v_)
		{
			itemnum = _v_;
			
		}

		public void setPrice(int _v_)
		{
			price = _v_;
			
		}

		public void setEndtime(long _v_)
		{
			endtime = _v_;
			
		}

		public void setStarid(int _v_)
		{
			starid = _v_;
			
		}

		public void setPerfix(int _v_)
		{
			perfix = _v_;
			
		}

		public void setLevel(int _v_)
		{
			level = _v_;
			
		}

		public void setAuditingkey(long _v_)
		{
			auditingkey = _v_;
			
		}

		public void setTurned(int _v_)
		{
			turned = _v_;
			
		}

		public final boolean equals(Object _o1_)
		{
			// Only Data instances, including PoolData, can be equal here. A bean with the same
			// values compares as not equal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (result != _o_.result) return false;
				if (itemid != _o_.itemid) return false;
				if (itemnum != _o_.itemnum) return false;
				if (price != _o_.price) return false;
				if (endtime != _o_.endtime) return false;
				if (starid != _o_.starid) return false;
				if (perfix != _o_.perfix) return false;
				if (level != _o_.level) return false;
				if (auditingkey != _o_.auditingkey) return false;
				if (turned != _o_.turned) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Uses the same formula as the bean, so a bean and a Data holding the same values give the
		 * same hash.
		 */
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += result;
			_h_ += itemid;
			_h_ += itemnum;
			_h_ += price;
			_h_ += (int)endtime;
			_h_ += starid;
			_h_ += perfix;
			_h_ += level;
			_h_ += (int)auditingkey;
			_h_ += turned;
			return _h_;
		}

		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(result).append(",");
			_sb_.append(itemid).append(",");
			_sb_.append(itemnum).append(",");
			_sb_.append(price).append(",");
			_sb_.append(endtime).append(",");
			_sb_.append(starid).append(",");
			_sb_.append(perfix).append(",");
			_sb_.append(level).append(",");
			_sb_.append(auditingkey).append(",");
			_sb_.append(turned);
			_sb_.append(")");
			return _sb_.toString();
		}

	}
	/**
	 * A Data whose instances are handed out by a shared BeanPool rather than created with new by
	 * callers.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * The pool calls newBean when it needs a fresh instance, so every object it returns is a
		 * PoolData and the cast in newData holds.
		 */
		public static BeanPool<xbean.TransactionLogInfo> dataPool = new BeanPool<xbean.TransactionLogInfo>()
		{
			protected xbean.TransactionLogInfo newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites all ten fields from the source. The
		 * source may be a bean, a Data or a Const, and anything else throws. A null source throws
		 * NullPointerException.
		 */
		public static PoolData newData(xbean.TransactionLogInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof TransactionLogInfo) data.assign((TransactionLogInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Only while a transaction is current is the instance passed to Procedure.paddData.
			// Outside a transaction the caller just receives it.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_()
		{
			// Hands this instance to the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_()
		{
		}

		/**
		 * PoolData needs its own assign overloads, because Data's are private and not inherited.
		 * newData calls these.
		 */
		private void assign(TransactionLogInfo _o_)
		{
			result = _o_.result;
			itemid = _o_.itemid;
			itemnum = _o_.itemnum;
			price = _o_.price;
			endtime = _o_.endtime;
			starid = _o_.starid;
			perfix = _o_.perfix;
			level = _o_.level;
			auditingkey = _o_.auditingkey;
			turned = _o_.turned;
		}

		private void assign(Data _o_)
		{
			result = _o_.result;
			itemid = _o_.itemid;
			itemnum = _o_.itemnum;
			price = _o_.price;
			endtime = _o_.endtime;
			starid = _o_.starid;
			perfix = _o_.perfix;
			level = _o_.level;
			auditingkey = _o_.auditingkey;
			turned = _o_.turned;
		}

		/**
		 * Copies go through the pool as well, so the copy is a PoolData and is registered with the
		 * procedure under the same rule as newData.
		 */
		public xbean.TransactionLogInfo copy()
		{
			return newData(this);
		}


	}
	/**
	 * Registers one change listener for each field. The names match the keys the setters pass to
	 * LogKey, so a logged change to a field can be matched to its listener.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("result"));
		lb.add(new ListenableChanged().setVarName("itemid"));
		lb.add(new ListenableChanged().setVarName("itemnum"));
		lb.add(new ListenableChanged().setVarName("price"));
		lb.add(new ListenableChanged().setVarName("endtime"));
		lb.add(new ListenableChanged().setVarName("starid"));
		lb.add(new ListenableChanged().setVarName("perfix"));
		lb.add(new ListenableChanged().setVarName("level"));
		lb.add(new ListenableChanged().setVarName("auditingkey"));
		lb.add(new ListenableChanged().setVarName("turned"));
		return lb;
	}


}
