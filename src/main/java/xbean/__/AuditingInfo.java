/*
 * Holds one record of seven scalar values plus a nested pet and item, in three forms that share
 * the xbean.AuditingInfo interface. The outer bean lives under a parent with a variable name, and
 * each of its scalar setters records a log so the change can be rolled back. It can also expose
 * itself through Const, a read-only inner view over its live fields. Data is a detached copy with
 * plain setters, and PoolData is a Data drawn from a shared pool. All forms write and read the
 * same tagged binary layout, and copy, toData, toBean and their If variants move values between
 * forms.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class AuditingInfo extends XBean implements xbean.AuditingInfo
{
	/**
	 * The same names appear as strings in the setters' LogKeys, in the nested beans' variable
	 * names and in newListenable.
	 */
	protected long wareskey;
	protected long sellerid;
	/**
	 * pet and item have no setters: callers change them through the object that getPet or getItem
	 * returns. After construction they are non-null until _reset_unsafe_ clears them.
	 */
	protected xbean.PetInfo pet;
	protected xbean.Item item;
	protected int price;
	protected long entertime;
	protected long auditingtime;
	protected long buyerid;
	protected long auditingendtime;

	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
		// Once these are cleared, marshal, equals, hashCode or any other code that reads pet or
		// item throws NullPointerException until they are set again.
		pet = null;
		item = null;
	}

	/**
	 * Builds an empty bean attached to parent _xp_ under name _vn_. Its fresh nested beans have
	 * this bean as parent and use the field names as their names.
	 */
	AuditingInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		pet = new PetInfo(0, this, "pet");
		item = new Item(0, this, "item");
	}

	/**
	 * Public no-argument form, which gives a root bean with no parent or name.
	 */
	public AuditingInfo()
	{
		this(0, null, null);
	}

	public AuditingInfo(AuditingInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms by runtime type. A Const is unwrapped to the bean it
	 * views, and any other implementation of the interface is rejected.
	 */
	AuditingInfo(xbean.AuditingInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof AuditingInfo) assign((AuditingInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Makes a deep copy: scalars are copied, but pet and item are rebuilt with this bean as their
	 * parent, so the copy never shares nested objects with the source.
	 */
	private void assign(AuditingInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		wareskey = _o_.wareskey;
		sellerid = _o_.sellerid;
		pet = new PetInfo(_o_.pet, this, "pet");
		item = new Item(_o_.item, this, "item");
		price = _o_.price;
		entertime = _o_.entertime;
		auditingtime = _o_.auditingtime;
		buyerid = _o_.buyerid;
		auditingendtime = _o_.auditingendtime;
	}

	/**
	 * Same as the bean overload, but reads the Data's fields directly.
	 */
	private void assign(Data _o_)
	{
		wareskey = _o_.wareskey;
		sellerid = _o_.sellerid;
		pet = new PetInfo(_o_.pet, this, "pet");
		item = new Item(_o_.item, this, "item");
		price = _o_.price;
		entertime = _o_.entertime;
		auditingtime = _o_.auditingtime;
		buyerid = _o_.buyerid;
		auditingendtime = _o_.auditingendtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The leading count tells unmarshal how many tag-value pairs follow, so it has to change
		// along with the number of fields written below.
		_os_.marshal((short)9);
		// Each value is preceded by its short tag, the same constant that unmarshal switches on.
		_os_.marshal((short)0x2801);
		_os_.marshal(this.wareskey);
		_os_.marshal((short)0x2802);
		_os_.marshal(this.sellerid);
		_os_.marshal((short)0x6003);
		{
			// The nested bean is written into a separate stream, which is then appended as one
			// octets value. The reader can then cut out exactly that span and hand it to the
			// nested unmarshal without reading into the fields that follow.
			OctetsStream _temp_xbean_ = _os_;
			_os_ = new OctetsStream();
			this.pet.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
		}
		_os_.marshal((short)0x6004);
		{
			OctetsStream _temp_xbean_ = _os_;
			_os_ = new OctetsStream();
			this.item.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
		}
		_os_.marshal((short)0x2005);
		_os_.marshal(this.price);
		_os_.marshal((short)0x2806);
		_os_.marshal(this.entertime);
		_os_.marshal((short)0x2807);
		_os_.marshal(this.auditingtime);
		_os_.marshal((short)0x2808);
		_os_.marshal(this.buyerid);
		_os_.marshal((short)0x2809);
		_os_.marshal(this.auditingendtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads as many pairs as the count says, in any order. A field whose tag is absent keeps
		// its current value, and a repeated tag overwrites the earlier value. An unrecognized tag
		// is passed to skipUnknownField. Fields are assigned directly rather than through the
		// setters, so nothing is logged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 0x2801:
				this.wareskey = _os_.unmarshal_long();
				break;
			case 0x2802:
				this.sellerid = _os_.unmarshal_long();
				break;
			case 0x6003:
				{
					OctetsStream _temp_xbean_ = _os_;
					// Takes the nested octets value written by marshal and wraps it in its own
					// stream. _os_ is restored afterwards so the loop continues in the outer
					// stream.
					_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
					this.pet.unmarshal(_os_);
					_os_ = _temp_xbean_;
				}
				break;
			case 0x6004:
				{
					OctetsStream _temp_xbean_ = _os_;
					_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
					this.item.unmarshal(_os_);
					_os_ = _temp_xbean_;
				}
				break;
			case 0x2005:
				this.price = _os_.unmarshal_int();
				break;
			case 0x2806:
				this.entertime = _os_.unmarshal_long();
				break;
			case 0x2807:
				this.auditingtime = _os_.unmarshal_long();
				break;
			case 0x2808:
				this.buyerid = _os_.unmarshal_long();
				break;
			case 0x2809:
				this.auditingendtime = _os_.unmarshal_long();
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	/**
	 * The copy has no parent and no name, and its nested values are deep-copied.
	 */
	@Override
	public xbean.AuditingInfo copy()
	{
		_xdb_verify_unsafe_();
		return new AuditingInfo(this);
	}

	@Override
	public xbean.AuditingInfo toPoolData()
	{
		// Delegates to PoolData.newData, which fills an instance taken from the pool instead of a
		// newly built Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.AuditingInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AuditingInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new AuditingInfo(this);
	}

	/**
	 * The If forms skip the copy when the object is already of the requested form. A bean copies
	 * to become Data but returns itself as a bean, while Data does the reverse.
	 */
	@Override
	public xbean.AuditingInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AuditingInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const view on each call. The view reads this bean's live fields rather than a
	 * snapshot.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getWareskey()
	{
		_xdb_verify_unsafe_();
		return wareskey;
	}

	@Override
	public long getSellerid()
	{
		_xdb_verify_unsafe_();
		return sellerid;
	}

	@Override
	public xbean.PetInfo getPet()
	{
		_xdb_verify_unsafe_();
		return pet;
	}

	/**
	 * Unlike getPet, this gives a detached copy made by the nested bean's toData, so changes to
	 * the copy do not reach this bean.
	 */
	@Override
	public xbean.PetInfo getPetAsData()
	{
		return pet.toData();
	}

	@Override
	public xbean.Item getItem()
	{
		_xdb_verify_unsafe_();
		return item;
	}

	@Override
	public xbean.Item getItemAsData()
	{
		return item.toData();
	}

	@Override
	public int getPrice()
	{
		_xdb_verify_unsafe_();
		return price;
	}

	@Override
	public long getEntertime()
	{
		_xdb_verify_unsafe_();
		return entertime;
	}

	@Override
	public long getAuditingtime()
	{
		_xdb_verify_unsafe_();
		return auditingtime;
	}

	@Override
	public long getBuyerid()
	{
		_xdb_verify_unsafe_();
		return buyerid;
	}

	@Override
	public long getAuditingendtime()
	{
		_xdb_verify_unsafe_();
		return auditingendtime;
	}

	/**
	 * Registers a log keyed by this bean and the field name before assigning. The LogLong receives
	 * the field's value when create runs, and rollback writes that saved value back. Keeping logIf
	 * ahead of the assignment is what lets the saved value be the old one.
	 */
	@Override
	public void setWareskey(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "wareskey") {
			@Override
			protected Log create()
			{
				return new LogLong(this, wareskey) {
					@Override
					public void rollback()
					{
						wareskey = _xdb_saved;
					}
				};
			}
		});
		wareskey = _v_;
	}

	@Override
	public void setSellerid(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sellerid") {
			@Override
			protected Log create()
			{
				return new LogLong(this, sellerid) {
					@Override
					public void rollback()
					{
						sellerid = _xdb_saved;
					}
				};
			}
		});
		sellerid = _v_;
	}

	/**
	 * Same logging pattern, but with LogInt because price is an int.
	 */
	@Override
	public void setPrice(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "price") {
			@Override
			protected Log create()
			{
				return new LogInt(this, price) {
					@Override
					public void rollback()
					{
						price = _xdb_saved;
					}
				};
			}
		});
		price = _v_;
	}

	@Override
	public void setEntertime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "entertime") {
			@Override
			protected Log create()
			{
				return new LogLong(this, entertime) {
					@Override
					public void rollback()
					{
						entertime = _xdb_saved;
					}
				};
			}
		});
		entertime = _v_;
	}

	@Override
	public void setAuditingtime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "auditingtime") {
			@Override
			protected Log create()
			{
				return new LogLong(this, auditingtime) {
					@Override
					public void rollback()
					{
						auditingtime = _xdb_saved;
					}
				};
			}
		});
		auditingtime = _v_;
	}

	@Override
	public void setBuyerid(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "buyerid") {
			@Override
			protected Log create()
			{
				return new LogLong(this, buyerid) {
					@Override
					public void rollback()
					{
						buyerid = _xdb_saved;
					}
				};
			}
		});
		buyerid = _v_;
	}

	@Override
	public void setAuditingendtime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "auditingendtime") {
			@Override
			protected Log create()
			{
				return new LogLong(this, auditingendtime) {
					@Override
					public void rollback()
					{
						auditingendtime = _xdb_saved;
					}
				};
			}
		});
		auditingendtime = _v_;
	}

	/**
	 * Accepts another bean, or a Const, in which case it compares against the bean the Const
	 * views. All nine fields are compared, the nested ones with their own equals. A Data with
	 * equal values is not a match.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		AuditingInfo _o_ = null;
		if (_o1_ instanceof AuditingInfo) _o_ = (AuditingInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.wareskey != _o_.wareskey) return false;
		if (this.sellerid != _o_.sellerid) return false;
		if (!this.pet.equals(_o_.pet)) return false;
		if (!this.item.equals(_o_.item)) return false;
		if (this.price != _o_.price) return false;
		if (this.entertime != _o_.entertime) return false;
		if (this.auditingtime != _o_.auditingtime) return false;
		if (this.buyerid != _o_.buyerid) return false;
		if (this.auditingendtime != _o_.auditingendtime) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// Sums each field as an int, so longs are cut to their low 32 bits and the sum wraps on
		// overflow. For example, a wareskey of 4294967301 (2^32 + 5) adds just 5. Every field that
		// equals compares is included, so equal beans give equal sums.
		int _h_ = 0;
		_h_ += (int)this.wareskey;
		_h_ += (int)this.sellerid;
		_h_ += this.pet.hashCode();
		_h_ += this.item.hashCode();
		_h_ += this.price;
		_h_ += (int)this.entertime;
		_h_ += (int)this.auditingtime;
		_h_ += (int)this.buyerid;
		_h_ += (int)this.auditingendtime;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		// Gives the nine values in field order, comma-separated inside parentheses, e.g.
		// (1,2,<pet>,<item>,100,...), where the nested parts use their own toString.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.wareskey).append(",");
		_sb_.append(this.sellerid).append(",");
		_sb_.append(this.pet).append(",");
		_sb_.append(this.item).append(",");
		_sb_.append(this.price).append(",");
		_sb_.append(this.entertime).append(",");
		_sb_.append(this.auditingtime).append(",");
		_sb_.append(this.buyerid).append(",");
		_sb_.append(this.auditingendtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one change entry per field name, pet and item included, nine in all.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean(); 
		lb.add(new ListenableChanged().setVarName("wareskey"));
		lb.add(new ListenableChanged().setVarName("sellerid"));
		lb.add(new ListenableChanged().setVarName("pet"));
		lb.add(new ListenableChanged().setVarName("item"));
		lb.add(new ListenableChanged().setVarName("price"));
		lb.add(new ListenableChanged().setVarName("entertime"));
		lb.add(new ListenableChanged().setVarName("auditingtime"));
		lb.add(new ListenableChanged().setVarName("buyerid"));
		lb.add(new ListenableChanged().setVarName("auditingendtime"));
		return lb;
	}

	/**
	 * Read-only view bound to one outer bean. Getters read the outer fields at call time, and the
	 * nested getters pass the nested beans through Consts.toConst. Every setter, unmarshal and
	 * reset throws UnsupportedOperationException.
	 */
	private class Const implements xbean.AuditingInfo
	{
		/**
		 * Returns the viewed bean. The copy constructors, equals and PoolData.newData use it to
		 * treat a Const like the bean itself.
		 */
		AuditingInfo nThis()
		{
			return AuditingInfo.this;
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
		 * Conversions go to the outer bean, so copy and toData from a view give ordinary mutable
		 * results, and toBeanIf returns the outer, writable bean itself.
		 */
		@Override
		public xbean.AuditingInfo copy()
		{
			return AuditingInfo.this.copy();
		}

		@Override
		public xbean.AuditingInfo toPoolData()
		{
			return AuditingInfo.this.toPoolData();
		}

		@Override
		public xbean.AuditingInfo toData()
		{
			return AuditingInfo.this.toData();
		}

		@Override
		public xbean.AuditingInfo toBean()
		{
			return AuditingInfo.this.toBean();
		}

		@Override
		public xbean.AuditingInfo toDataIf()
		{
			return AuditingInfo.this.toDataIf();
		}

		@Override
		public xbean.AuditingInfo toBeanIf()
		{
			return AuditingInfo.this.toBeanIf();
		}

		@Override
		public long getWareskey()
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			return wareskey;
		}

		@Override
		public long getSellerid()
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			return sellerid;
		}

		@Override
		public xbean.PetInfo getPet()
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			return (xbean.PetInfo)Consts.toConst(pet);
		}

		@Override
		public xbean.PetInfo getPetAsData()
		{
			return pet.toData();
		}

		@Override
		public xbean.Item getItem()
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			return (xbean.Item)Consts.toConst(item);
		}

		@Override
		public xbean.Item getItemAsData()
		{
			return item.toData();
		}

		@Override
		public int getPrice()
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			return price;
		}

		@Override
		public long getEntertime()
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			return entertime;
		}

		@Override
		public long getAuditingtime()
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			return auditingtime;
		}

		@Override
		public long getBuyerid()
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			return buyerid;
		}

		@Override
		public long getAuditingendtime()
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			return auditingendtime;
		}

		/**
		 * Setters run the same check the getters do before refusing the change.
		 */
		@Override
		public void setWareskey(long _v_)
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSellerid(long _v_)
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPrice(int _v_)
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEntertime(long _v_)
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAuditingtime(long _v_)
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBuyerid(long _v_)
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAuditingendtime(long _v_)
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The view returns itself here instead of making another.
		 */
		public Bean toConst()
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return AuditingInfo.this.isData();
		}

		/**
		 * marshal is allowed because it only reads the fields. unmarshal below is refused because
		 * it would write them.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return AuditingInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			AuditingInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * 不要直接修改返回值
		 */
		public Bean xdbParent()
		{
			return AuditingInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return AuditingInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return AuditingInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return AuditingInfo.this.xdbObjId();
		}

		/**
		 * Equality, hash and text come from the outer bean. The bean's equals unwraps a Const, so
		 * a view and its bean compare equal from either side.
		 */
		@Override
		public boolean equals(Object obj)
		{
			return AuditingInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return AuditingInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return AuditingInfo.this.toString();
		}
	}

	/**
	 * Detached value with the same fields. It has no parent, no logging and no checks, and its
	 * setters assign directly. The parent-related xdb methods and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.AuditingInfo
	{
		protected long wareskey;
		protected long sellerid;
		protected xbean.PetInfo pet;
		protected xbean.Item item;
		protected int price;
		protected long entertime;
		protected long auditingtime;
		protected long buyerid;
		protected long auditingendtime;

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with empty nested Data values, so a new Data has non-null pet and item for the
		 * getters and marshal.
		 */
		public Data()
		{
			this.pet = new PetInfo.Data();
			this.item = new Item.Data();
		}

		/**
		 * Dispatches on runtime type as the bean's copy constructor does. Nested values become
		 * PetInfo.Data and Item.Data copies.
		 */
		Data(xbean.AuditingInfo _o1_)
		{
			if (_o1_ instanceof AuditingInfo) assign((AuditingInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(AuditingInfo _o_)
		{
			this.wareskey = _o_.wareskey;
			this.sellerid = _o_.sellerid;
			this.pet = new PetInfo.Data(_o_.pet);
			this.item = new Item.Data(_o_.item);
			this.price = _o_.price;
			this.entertime = _o_.entertime;
			this.auditingtime = _o_.auditingtime;
			this.buyerid = _o_.buyerid;
			this.auditingendtime = _o_.auditingendtime;
		}

		private void assign(Data _o_)
		{
			this.wareskey = _o_.wareskey;
			this.sellerid = _o_.sellerid;
			this.pet = new PetInfo.Data(_o_.pet);
			this.item = new Item.Data(_o_.item);
			this.price = _o_.price;
			this.entertime = _o_.entertime;
			this.auditingtime = _o_.auditingtime;
			this.buyerid = _o_.buyerid;
			this.auditingendtime = _o_.auditingendtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Writes exactly the layout the bean writes, so bytes from either form can be read by
			// the other.
			_os_.marshal((short)9);
			_os_.marshal((short)0x2801);
			_os_.marshal(this.wareskey);
			_os_.marshal((short)0x2802);
			_os_.marshal(this.sellerid);
			_os_.marshal((short)0x6003);
			{
				OctetsStream _temp_xbean_ = _os_;
				_os_ = new OctetsStream();
				this.pet.marshal(_os_);
				_temp_xbean_.marshal(_os_);
				_os_ = _temp_xbean_;
			}
			_os_.marshal((short)0x6004);
			{
				OctetsStream _temp_xbean_ = _os_;
				_os_ = new OctetsStream();
				this.item.marshal(_os_);
				_temp_xbean_.marshal(_os_);
				_os_ = _temp_xbean_;
			}
			_os_.marshal((short)0x2005);
			_os_.marshal(this.price);
			_os_.marshal((short)0x2806);
			_os_.marshal(this.entertime);
			_os_.marshal((short)0x2807);
			_os_.marshal(this.auditingtime);
			_os_.marshal((short)0x2808);
			_os_.marshal(this.buyerid);
			_os_.marshal((short)0x2809);
			_os_.marshal(this.auditingendtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// Follows the same reading rules as the bean's unmarshal. Nested values are read into
			// the existing pet and item objects.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 0x2801:
					this.wareskey = _os_.unmarshal_long();
					break;
				case 0x2802:
					this.sellerid = _os_.unmarshal_long();
					break;
				case 0x6003:
					{
						OctetsStream _temp_xbean_ = _os_;
						_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
						this.pet.unmarshal(_os_);
						_os_ = _temp_xbean_;
					}
					break;
				case 0x6004:
					{
						OctetsStream _temp_xbean_ = _os_;
						_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
						this.item.unmarshal(_os_);
						_os_ = _temp_xbean_;
					}
					break;
				case 0x2005:
					this.price = _os_.unmarshal_int();
					break;
				case 0x2806:
					this.entertime = _os_.unmarshal_long();
					break;
				case 0x2807:
					this.auditingtime = _os_.unmarshal_long();
					break;
				case 0x2808:
					this.buyerid = _os_.unmarshal_long();
					break;
				case 0x2809:
					this.auditingendtime = _os_.unmarshal_long();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.AuditingInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.AuditingInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.AuditingInfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.AuditingInfo toBean()
		{
			// Builds a root bean from this value. toBeanIf below does the same, since a Data is
			// never already a bean.
			return new AuditingInfo(this, null, null);
		}

		@Override
		public xbean.AuditingInfo toDataIf()
		{
			return this;
		}

		@Override
		public xbean.AuditingInfo toBeanIf()
		{
			return new AuditingInfo(this, null, null);
		}

		/**
		 * A Data has no parent or name, so these bean-only queries are refused.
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
		public long getWareskey()
		{
			return this.wareskey;
		}

		@Override
		public long getSellerid()
		{
			return this.sellerid;
		}

		@Override
		public xbean.PetInfo getPet()
		{
			return this.pet;
		}

		@Override
		public xbean.PetInfo getPetAsData()
		{
			return this.pet.toData();
		}

		@Override
		public xbean.Item getItem()
		{
			return this.item;
		}

		@Override
		public xbean.Item getItemAsData()
		{
			return this.item.toData();
		}

		@Override
		public int getPrice()
		{
			return this.price;
		}

		@Override
		public long getEntertime()
		{
			return this.entertime;
		}

		@Override
		public long getAuditingtime()
		{
			return this.auditingtime;
		}

		@Override
		public long getBuyerid()
		{
			return this.buyerid;
		}

		@Override
		public long getAuditingendtime()
		{
			return this.auditingendtime;
		}

		@Override
		public void setWareskey(long _v_)
		{
			this.wareskey = _v_;
		}

		@Override
		public void setSellerid(long _v_)
		{
			this.sellerid = _v_;
		}

		@Override
		public void setPrice(int _v_)
		{
			this.price = _v_;
		}

		@Override
		public void setEntertime(long _v_)
		{
			this.entertime = _v_;
		}

		@Override
		public void setAuditingtime(long _v_)
		{
			this.auditingtime = _v_;
		}

		@Override
		public void setBuyerid(long _v_)
		{
			this.buyerid = _v_;
		}

		@Override
		public void setAuditingendtime(long _v_)
		{
			this.auditingendtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, PoolData included, can match. As in the bean's equals, a
			// different form with the same values does not.
			if (_o1_ instanceof Data) {} else return false;
			Data _o_ = (Data)_o1_;
			if (this.wareskey != _o_.wareskey) return false;
			if (this.sellerid != _o_.sellerid) return false;
			if (!this.pet.equals(_o_.pet)) return false;
			if (!this.item.equals(_o_.item)) return false;
			if (this.price != _o_.price) return false;
			if (this.entertime != _o_.entertime) return false;
			if (this.auditingtime != _o_.auditingtime) return false;
			if (this.buyerid != _o_.buyerid) return false;
			if (this.auditingendtime != _o_.auditingendtime) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			// Same sum as the bean's hashCode, with the same 32-bit truncation of longs and wrap
			// on overflow.
			int _h_ = 0;
			_h_ += (int)this.wareskey;
			_h_ += (int)this.sellerid;
			_h_ += this.pet.hashCode();
			_h_ += this.item.hashCode();
			_h_ += this.price;
			_h_ += (int)this.entertime;
			_h_ += (int)this.auditingtime;
			_h_ += (int)this.buyerid;
			_h_ += (int)this.auditingendtime;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.wareskey).append(",");
			_sb_.append(this.sellerid).append(",");
			_sb_.append(this.pet).append(",");
			_sb_.append(this.item).append(",");
			_sb_.append(this.price).append(",");
			_sb_.append(this.entertime).append(",");
			_sb_.append(this.auditingtime).append(",");
			_sb_.append(this.buyerid).append(",");
			_sb_.append(this.auditingendtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data instance drawn from dataPool. newData fills it, and _reset_unsafe_add_ hands it back.
	 */
	public final static class PoolData extends Data
	{
		/**
		 * The pool's factory. Each bean it creates is a PoolData, which is why newData can cast
		 * what get returns.
		 */
		public static BeanPool<xbean.AuditingInfo> dataPool = new BeanPool<xbean.AuditingInfo>() {
			protected xbean.AuditingInfo newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Takes a pooled instance and copies the source into it by runtime type, unwrapping a
		 * Const. Inside a running transaction it passes the instance to Procedure.paddData. A null
		 * source throws NullPointerException, and any other implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.AuditingInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			// These calls bind to PoolData's own private assign methods, not Data's, because the
			// static type of data is PoolData. That is what gives the nested fields pooled copies
			// as well.
			if (bean instanceof AuditingInfo) data.assign((AuditingInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_()
		{
			// Hands this instance back to the pool.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_()
		{
			// Drops the nested references. A plain Data refuses a reset, but a pooled value can be
			// cleared.
			pet = null;
			item = null;
		}

		/**
		 * Like Data's assign, except that the nested values also come from the nested types'
		 * pools.
		 */
		private void assign(AuditingInfo _o_)
		{
			this.wareskey = _o_.wareskey;
			this.sellerid = _o_.sellerid;
			this.pet = PetInfo.PoolData.newData(_o_.pet);
			this.item = Item.PoolData.newData(_o_.item);
			this.price = _o_.price;
			this.entertime = _o_.entertime;
			this.auditingtime = _o_.auditingtime;
			this.buyerid = _o_.buyerid;
			this.auditingendtime = _o_.auditingendtime;
		}

		private void assign(Data _o_)
		{
			this.wareskey = _o_.wareskey;
			this.sellerid = _o_.sellerid;
			this.pet = PetInfo.PoolData.newData(_o_.pet);
			this.item = Item.PoolData.newData(_o_.item);
			this.price = _o_.price;
			this.entertime = _o_.entertime;
			this.auditingtime = _o_.auditingtime;
			this.buyerid = _o_.buyerid;
			this.auditingendtime = _o_.auditingendtime;
		}

		@Override
		public xbean.AuditingInfo copy()
		{
			// Copies stay pooled: the result comes from newData, not from a plain Data.
			return newData(this);
		}
	}
}
