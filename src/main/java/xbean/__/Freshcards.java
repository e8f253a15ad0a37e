/*
 * Holds one record of timing, level range, item count, status, two string sets and a server list
 * string, in three forms that convert into one another. The Freshcards bean is the managed form:
 * every read first calls _xdb_verify_unsafe_, and every setter registers a rollback log before it
 * writes. Const is a read-only view of a bean, and Data is a detached copy with plain fields and
 * HashSets. PoolData is a Data whose instances are reused through a shared BeanPool. All forms
 * write and read the same tagged binary layout, so any of them can decode what another wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashSet;
import java.util.Set;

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
import xdb.logs.ListenableSet;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;
import xdb.util.SetX;

/**
 * The managed form: the set fields are SetX instances that are only handed out wrapped, and scalar
 * changes go through logged setters.
 */
public  final class Freshcards extends XBean implements xbean.Freshcards {
	/**
	 * Does nothing here; PoolData overrides it to give its instance back to the pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties both sets and resets serverids to the empty string; the seven numeric fields keep
	 * their values.
	 */
	public void _reset_unsafe_() {
		forbidcardtypes.clear();
		cardids.clear();
		serverids = "";
	}

protected long starttime; //开始时间
protected long endtime; //结束时间
protected int itemid; //商城id
protected int minlv; //最小等级
protected int maxlv; //最大等级
protected int availablenumber; //可用商品物品数量
protected int status; //物品状态
protected SetX<String> forbidcardtypes; //禁用货币列表
protected SetX<String> cardids; //商城物品的cardId
protected String serverids; //服务器列表

	/**
	 * The int parameter is not read. The sets start empty and serverids starts as "", so none of
	 * the reference fields is null on a new bean.
	 */
	Freshcards(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		forbidcardtypes = new SetX<String>();
		cardids = new SetX<String>();
		serverids = "";

	}

	/**
	 * Builds a bean with no parent and no variable name.
	 */
	public Freshcards() {
		this(0, null, null);
	}

	/**
	 * Copies every field of another bean through the converting constructor; the copy gets no
	 * parent or name.
	 */
	public Freshcards(Freshcards _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to the bean behind it. Any other
	 * implementation of the interface raises UnsupportedOperationException.
	 */
	Freshcards(xbean.Freshcards _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Freshcards) assign((Freshcards)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source before reading it, then copies each field. Both sets are rebuilt as new
	 * SetX instances, so later changes to one bean's sets do not show in the other. Strings are
	 * shared because they are immutable.
	 */
	private void assign(Freshcards _o_) {
		_o_._xdb_verify_unsafe_();
		starttime = _o_.starttime;
		endtime = _o_.endtime;
		itemid = _o_.itemid;
		minlv = _o_.minlv;
		maxlv = _o_.maxlv;
		availablenumber = _o_.availablenumber;
		status = _o_.status;
		forbidcardtypes = new SetX<String>();
		forbidcardtypes.addAll(_o_.forbidcardtypes);
		cardids = new SetX<String>();
		cardids.addAll(_o_.cardids);
		serverids = _o_.serverids;
	}

	/**
	 * Same field copy from a Data. No verify step is needed, because Data has none.
	 */
	private void assign(Data _o_) {
		starttime = _o_.starttime;
		endtime = _o_.endtime;
		itemid = _o_.itemid;
		minlv = _o_.minlv;
		maxlv = _o_.maxlv;
		availablenumber = _o_.availablenumber;
		status = _o_.status;
		forbidcardtypes = new SetX<String>();
		forbidcardtypes.addAll(_o_.forbidcardtypes);
		cardids = new SetX<String>();
		cardids.addAll(_o_.cardids);
		serverids = _o_.serverids;
	}

	/**
	 * The layout is a short field count, then one short tag before each value. Every string uses
	 * UTF-16LE. unmarshal must use the same tags and encodings to read the data back.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Ten is the number of tagged fields written below; unmarshal runs its loop that many
		// times.
		_os_.marshal((short)10);
		_os_.marshal((short)10241);
		_os_.marshal(starttime);
		_os_.marshal((short)10242);
		_os_.marshal(endtime);
		_os_.marshal((short)8195);
		_os_.marshal(itemid);
		_os_.marshal((short)8196);
		_os_.marshal(minlv);
		_os_.marshal((short)8197);
		_os_.marshal(maxlv);
		_os_.marshal((short)8198);
		_os_.marshal(availablenumber);
		_os_.marshal((short)8199);
		_os_.marshal(status);
		_os_.marshal((short)20488);
		{
			// Each set is built in its own stream as a compact count followed by its strings. That
			// stream is then written into the outer stream as one octets value, which unmarshal
			// reads back with unmarshal_Octets.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(forbidcardtypes.size());
			for(String _v_ : forbidcardtypes)
				_os_.marshal(_v_, "UTF-16LE");
			_temp_col_.marshal(_os_);
			// Points _os_ back at the outer stream. Without this, every later tag and value would
			// land in the nested stream.
			_os_ = _temp_col_;
		}
		_os_.marshal((short)20489);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(cardids.size());
			for(String _v_ : cardids)
				_os_.marshal(_v_, "UTF-16LE");
			_temp_col_.marshal(_os_);
			// Same restore for the second set, so serverids goes to the outer stream.
			_os_ = _temp_col_;
		}
		_os_.marshal((short)18442);
		_os_.marshal(serverids, "UTF-16LE");
		return _os_;
	}

	/**
	 * Reads as many tagged fields as the leading count says. A tag that appears in no case goes to
	 * skipUnknownField.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			// Fields are matched by tag, so their order in the input does not matter. A field that
			// is absent keeps the value it already had.
			switch (_tid_) {
			case 10241: {
				starttime = _os_.unmarshal_long();
				break;
			}
			case 10242: {
				endtime = _os_.unmarshal_long();
				break;
			}
			case 8195: {
				itemid = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				minlv = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				maxlv = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				availablenumber = _os_.unmarshal_int();
				break;
			}
			case 8199: {
				status = _os_.unmarshal_int();
				break;
			}
			// The nested block is wrapped as its own stream, and its count controls the loop.
			// Strings are added to the existing set, so entries that were already there stay; a
			// repeated string is only stored once.
			case 20488: {
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for(int size = _os_.uncompact_uint32(); size > 0; --size) {
					String _v_ = "";
					_v_ = _os_.unmarshal_String("UTF-16LE");
					forbidcardtypes.add(_v_);
				}
				// Switches back to the outer stream before the next tag is read.
				_os_ = _temp_col_;
				break;
			}
			case 20489: {
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for(int size = _os_.uncompact_uint32(); size > 0; --size) {
					String _v_ = "";
					_v_ = _os_.unmarshal_String("UTF-16LE");
					cardids.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 18442: {
				serverids = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			// An unrecognised tag is handed to skipUnknownField instead of ending the loop.
			default:
				skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	/**
	 * Returns a new managed bean with no parent. Both the copy and toBean build the same kind of
	 * object.
	 */
	@Override
	public xbean.Freshcards copy() {
		_xdb_verify_unsafe_();
		return new Freshcards(this);
	}

	/**
	 * Takes a reused PoolData from the pool and fills it from this bean.
	 */
	@Override
	public xbean.Freshcards toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * Builds a fresh Data that holds its own HashSet copies of both sets.
	 */
	@Override
	public xbean.Freshcards toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Freshcards toBean() {
		_xdb_verify_unsafe_();
		return new Freshcards(this);
	}

	@Override
	public xbean.Freshcards toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already in bean form, so it returns this object itself instead of a copy.
	 */
	@Override
	public xbean.Freshcards toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new read-only Const. The Const reads through to the live
	 * fields, so it does not hold a snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getStarttime() {
		_xdb_verify_unsafe_();
		return starttime;
	}

	@Override
	public long getEndtime() {
		_xdb_verify_unsafe_();
		return endtime;
	}

	@Override
	public int getItemid() {
		_xdb_verify_unsafe_();
		return itemid;
	}

	@Override
	public int getMinlv() {
		_xdb_verify_unsafe_();
		return minlv;
	}

	@Override
	public int getMaxlv() {
		_xdb_verify_unsafe_();
		return maxlv;
	}

	@Override
	public int getAvailablenumber() {
		_xdb_verify_unsafe_();
		return availablenumber;
	}

	@Override
	public int getStatus() {
		_xdb_verify_unsafe_();
		return status;
	}

	/**
	 * Returns a Logs.logSet wrapper keyed to this bean and the name "forbidcardtypes", not the raw
	 * SetX. Changes made to the set therefore go through that wrapper.
	 */
	@Override
	public Set<String> getForbidcardtypes() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "forbidcardtypes"), forbidcardtypes);
	}

	/**
	 * Returns a new SetX filled from the current set. Changes to it do not reach this bean.
	 */
	@Override
	public Set<String> getForbidcardtypesAsData() {
		_xdb_verify_unsafe_();
		Freshcards _o_ = this;
		Set<String> forbidcardtypes = new SetX<String>();
		forbidcardtypes.addAll(_o_.forbidcardtypes);
		return forbidcardtypes;
	}

	@Override
	public Set<String> getCardids() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "cardids"), cardids);
	}

	@Override
	public Set<String> getCardidsAsData() {
		_xdb_verify_unsafe_();
		Freshcards _o_ = this;
		Set<String> cardids = new SetX<String>();
		cardids.addAll(_o_.cardids);
		return cardids;
	}

	@Override
	public String getServerids() {
		_xdb_verify_unsafe_();
		return serverids;
	}

	/**
	 * Encodes serverids as UTF-16LE, the same encoding marshal uses.
	 */
	@Override
	public Octets getServeridsOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getServerids(), "UTF-16LE");
	}

	/**
	 * Each setter follows the same order: verify, register a LogKey for the field, then assign.
	 * The log's create() captures the field's current value, and rollback writes that value back.
	 */
	@Override
	public void setStarttime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "starttime") {
					@Override
					protected Log create() {
						return new LogLong(this, starttime) {
							@Override
							public void rollback() { starttime = (long)_xdb_saved; }
						};
					}
				});
		// The assignment comes after logIf returns, so a log created during that call holds the
		// old value, not the new one.
		starttime = _v_;
	}

	@Override
	public void setEndtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "endtime") {
					@Override
					protected Log create() {
						return new LogLong(this, endtime) {
							@Override
							public void rollback() { endtime = (long)_xdb_saved; }
						};
					}
				});
		endtime = _v_;
	}

	@Override
	public void setItemid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "itemid") {
					@Override
					protected Log create() {
						return new LogInt(this, itemid) {
							@Override
							public void rollback() { itemid = (int)_xdb_saved; }
						};
					}
				});
		itemid = _v_;
	}

	@Override
	public void setMinlv(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "minlv") {
					@Override
					protected Log create() {
						return new LogInt(this, minlv) {
							@Override
							public void rollback() { minlv = (int)_xdb_saved; }
						};
					}
				});
		minlv = _v_;
	}

	@Override
	public void setMaxlv(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "maxlv") {
					@Override
					protected Log create() {
						return new LogInt(this, maxlv) {
							@Override
							public void rollback() { maxlv = (int)_xdb_saved; }
						};
					}
				});
		maxlv = _v_;
	}

	@Override
	public void setAvailablenumber(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "availablenumber") {
					@Override
					protected Log create() {
						return new LogInt(this, availablenumber) {
							@Override
							public void rollback() { availablenumber = (int)_xdb_saved; }
						};
					}
				});
		availablenumber = _v_;
	}

	@Override
	public void setStatus(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "status") {
					@Override
					protected Log create() {
						return new LogInt(this, status) {
							@Override
							public void rollback() { status = (int)_xdb_saved; }
						};
					}
				});
		status = _v_;
	}

	/**
	 * Rejects null before anything is logged, which keeps serverids non-null for equals, hashCode
	 * and marshal.
	 */
	@Override
	public void setServerids(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "serverids") {
					@Override
					protected Log create() {
						return new LogString(this, serverids) {
							@Override
							public void rollback() { serverids = (String)_xdb_saved; }
						};
					}
				});
		serverids = _v_;
	}

	/**
	 * Decodes the octets as UTF-16LE and goes through setServerids, so the null check and rollback
	 * log still apply. A null argument fails on the getString call.
	 */
	@Override
	public void setServeridsOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setServerids(_v_.getString("UTF-16LE"));
	}

	/**
	 * A Const argument is unwrapped to its bean and compared field by field. A Data or any other
	 * type returns false, even if its values match.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Freshcards _o_ = null;
		if (_o1_ instanceof Freshcards) _o_ = (Freshcards)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (starttime != _o_.starttime) return false;
		if (endtime != _o_.endtime) return false;
		if (itemid != _o_.itemid) return false;
		if (minlv != _o_.minlv) return false;
		if (maxlv != _o_.maxlv) return false;
		if (availablenumber != _o_.availablenumber) return false;
		if (status != _o_.status) return false;
		// Sets are compared as whole sets, so the order of their elements does not matter.
		if (!forbidcardtypes.equals(_o_.forbidcardtypes)) return false;
		if (!cardids.equals(_o_.cardids)) return false;
		if (!serverids.equals(_o_.serverids)) return false;
		return true;
	}

	/**
	 * Sums the field hashes with int wraparound. Each long is cut to its low 32 bits, so a
	 * starttime of 4294967301 contributes 5, the same as a starttime of 5.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)starttime;
		_h_ += (int)endtime;
		_h_ += itemid;
		_h_ += minlv;
		_h_ += maxlv;
		_h_ += availablenumber;
		_h_ += status;
		_h_ += forbidcardtypes.hashCode();
		_h_ += cardids.hashCode();
		_h_ += serverids.hashCode();
		return _h_;
	}

	/**
	 * Lists the fields in declaration order, comma separated, inside parentheses, with serverids
	 * in single quotes. For example, with all numbers 0, empty sets and serverids "a", it ends in
	 * ,'a').
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(starttime).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(minlv).append(",");
		_sb_.append(maxlv).append(",");
		_sb_.append(availablenumber).append(",");
		_sb_.append(status).append(",");
		_sb_.append(forbidcardtypes).append(",");
		_sb_.append(cardids).append(",");
		_sb_.append("'").append(serverids).append("'");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Gives one listener entry per field: ListenableSet for the two sets and ListenableChanged for
	 * the rest. The names match the LogKey names used by the setters and set getters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("starttime"));
		lb.add(new ListenableChanged().setVarName("endtime"));
		lb.add(new ListenableChanged().setVarName("itemid"));
		lb.add(new ListenableChanged().setVarName("minlv"));
		lb.add(new ListenableChanged().setVarName("maxlv"));
		lb.add(new ListenableChanged().setVarName("availablenumber"));
		lb.add(new ListenableChanged().setVarName("status"));
		lb.add(new ListenableSet().setVarName("forbidcardtypes"));
		lb.add(new ListenableSet().setVarName("cardids"));
		lb.add(new ListenableChanged().setVarName("serverids"));
		return lb;
	}

	/**
	 * A read-only view bound to the enclosing bean. Reads pass through to the bean's live fields,
	 * and each mutator throws UnsupportedOperationException.
	 */
	private class Const implements xbean.Freshcards {
		/**
		 * Gives the bean behind this view; the converting constructors, assign methods and equals
		 * use it to unwrap a Const.
		 */
		Freshcards nThis() {
			return Freshcards.this;
		}

		/**
		 * A view cannot be reset; only the bean itself or a PoolData can be.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Freshcards copy() {
			return Freshcards.this.copy();
		}

		@Override
		public xbean.Freshcards toPoolData() {
			return Freshcards.this.toPoolData();
		}

		@Override
		public xbean.Freshcards toData() {
			return Freshcards.this.toData();
		}

		@Override
		public xbean.Freshcards toBean() {
			return Freshcards.this.toBean();
		}

		@Override
		public xbean.Freshcards toDataIf() {
			return Freshcards.this.toDataIf();
		}

		@Override
		public xbean.Freshcards toBeanIf() {
			return Freshcards.this.toBeanIf();
		}

		@Override
		public long getStarttime() {
			// Const declares no _xdb_verify_unsafe_, so this call runs the enclosing bean's check
			// before the field is read.
			_xdb_verify_unsafe_();
			return starttime;
		}

		@Override
		public long getEndtime() {
			_xdb_verify_unsafe_();
			return endtime;
		}

		@Override
		public int getItemid() {
			_xdb_verify_unsafe_();
			return itemid;
		}

		@Override
		public int getMinlv() {
			_xdb_verify_unsafe_();
			return minlv;
		}

		@Override
		public int getMaxlv() {
			_xdb_verify_unsafe_();
			return maxlv;
		}

		@Override
		public int getAvailablenumber() {
			_xdb_verify_unsafe_();
			return availablenumber;
		}

		@Override
		public int getStatus() {
			_xdb_verify_unsafe_();
			return status;
		}

		@Override
		public Set<String> getForbidcardtypes() {
			_xdb_verify_unsafe_();
			// Hands out the set through Consts.constSet instead of the logged wrapper the bean
			// returns.
			return Consts.constSet(forbidcardtypes);
		}

		/**
		 * Like the bean version, this gives a fresh SetX that the caller may change freely.
		 */
		@Override
		public Set<String> getForbidcardtypesAsData() {
			_xdb_verify_unsafe_();
			Freshcards _o_ = Freshcards.this;
			Set<String> forbidcardtypes = new SetX<String>();
			forbidcardtypes.addAll(_o_.forbidcardtypes);
			return forbidcardtypes;
		}

		@Override
		public Set<String> getCardids() {
			_xdb_verify_unsafe_();
			return Consts.constSet(cardids);
		}

		@Override
		public Set<String> getCardidsAsData() {
			_xdb_verify_unsafe_();
			Freshcards _o_ = Freshcards.this;
			Set<String> cardids = new SetX<String>();
			cardids.addAll(_o_.cardids);
			return cardids;
		}

		@Override
		public String getServerids() {
			_xdb_verify_unsafe_();
			return serverids;
		}

		@Override
		public Octets getServeridsOctets() {
			_xdb_verify_unsafe_();
			return Freshcards.this.getServeridsOctets();
		}

		/**
		 * Every setter runs the bean's verify check first and then refuses the write.
		 */
		@Override
		public void setStarttime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEndtime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setItemid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMinlv(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMaxlv(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAvailablenumber(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStatus(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setServerids(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setServeridsOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a read-only view, so it returns itself.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Freshcards.this.isData();
		}

		/**
		 * Writing is delegated to the bean, so a view and its bean marshal the same bytes.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Freshcards.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Parent, managed flag, variable name and object id all come from the enclosing bean.
		 */
		public Bean xdbParent() {
			return Freshcards.this.xdbParent();
		}

		public boolean xdbManaged() {
			return Freshcards.this.xdbManaged();
		}

		public String xdbVarname() {
			return Freshcards.this.xdbVarname();
		}

		public Long xdbObjId() {
			return Freshcards.this.xdbObjId();
		}

		/**
		 * Equality, hash and text are the bean's, so a view equals its own bean.
		 */
		@Override
		public boolean equals(Object obj) {
			return Freshcards.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return Freshcards.this.hashCode();
		}

		@Override
		public String toString() {
			return Freshcards.this.toString();
		}

	}

	/**
	 * A detached, unmanaged copy of the record. It has no verify checks, no rollback logs and no
	 * parent, and its sets are plain HashSets.
	 */
	public static class Data implements xbean.Freshcards  {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected long starttime; //开始时间
		protected long endtime; //结束时间
		protected int itemid; //商城id
		protected int minlv; //最小等级
		protected int maxlv; //最大等级
		protected int availablenumber; //可用商品物品数量
		protected int status; //物品状态
		protected HashSet<String> forbidcardtypes; //禁用货币列表
		protected HashSet<String> cardids; //商城物品的cardId
		protected String serverids; //服务器列表

		public Data() {
			forbidcardtypes = new HashSet<String>();
			cardids = new HashSet<String>();
			serverids = "";

		}

		/**
		 * Accepts a bean, another Data or a Const, which is unwrapped to its bean; anything else
		 * throws. Unlike the bean's assign, this reads a bean's fields without calling its verify
		 * check.
		 */
		Data(xbean.Freshcards _o1_) {
			if (_o1_ instanceof Freshcards) assign((Freshcards)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Copies each field and rebuilds both sets as new HashSets, so this Data shares no set
		 * with its source.
		 */
		private void assign(Freshcards _o_) {
			starttime = _o_.starttime;
			endtime = _o_.endtime;
			itemid = _o_.itemid;
			minlv = _o_.minlv;
			maxlv = _o_.maxlv;
			availablenumber = _o_.availablenumber;
			status = _o_.status;
			forbidcardtypes = new HashSet<String>();
			forbidcardtypes.addAll(_o_.forbidcardtypes);
			cardids = new HashSet<String>();
			cardids.addAll(_o_.cardids);
			serverids = _o_.serverids;
		}

		private void assign(Data _o_) {
			starttime = _o_.starttime;
			endtime = _o_.endtime;
			itemid = _o_.itemid;
			minlv = _o_.minlv;
			maxlv = _o_.maxlv;
			availablenumber = _o_.availablenumber;
			status = _o_.status;
			forbidcardtypes = new HashSet<String>();
			forbidcardtypes.addAll(_o_.forbidcardtypes);
			cardids = new HashSet<String>();
			cardids.addAll(_o_.cardids);
			serverids = _o_.serverids;
		}

		/**
		 * Writes the same tags, count and nested set blocks as the bean's marshal. Because the
		 * formats match, bytes from either form can be read by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)10);
			_os_.marshal((short)10241);
			_os_.marshal(starttime);
			_os_.marshal((short)10242);
			_os_.marshal(endtime);
			_os_.marshal((short)8195);
			_os_.marshal(itemid);
			_os_.marshal((short)8196);
			_os_.marshal(minlv);
			_os_.marshal((short)8197);
			_os_.marshal(maxlv);
			_os_.marshal((short)8198);
			_os_.marshal(availablenumber);
			_os_.marshal((short)8199);
			_os_.marshal(status);
			_os_.marshal((short)20488);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(forbidcardtypes.size());
				for(String _v_ : forbidcardtypes)
				_os_.marshal(_v_, "UTF-16LE");
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)20489);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(cardids.size());
				for(String _v_ : cardids)
				_os_.marshal(_v_, "UTF-16LE");
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)18442);
			_os_.marshal(serverids, "UTF-16LE");
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Tag matching, handling of absent fields and appending to sets all work the same way
			// as in the bean's unmarshal.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 10241: {
						starttime = _os_.unmarshal_long();
						break;
					}
					case 10242: {
						endtime = _os_.unmarshal_long();
						break;
					}
					case 8195: {
						itemid = _os_.unmarshal_int();
						break;
					}
					case 8196: {
						minlv = _os_.unmarshal_int();
						break;
					}
					case 8197: {
						maxlv = _os_.unmarshal_int();
						break;
					}
					case 8198: {
						availablenumber = _os_.unmarshal_int();
						break;
					}
					case 8199: {
						status = _os_.unmarshal_int();
						break;
					}
					case 20488: {
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for(int size = _os_.uncompact_uint32(); size > 0; --size) {
							String _v_ = "";
							_v_ = _os_.unmarshal_String("UTF-16LE");
							forbidcardtypes.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					case 20489: {
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for(int size = _os_.uncompact_uint32(); size > 0; --size) {
							String _v_ = "";
							_v_ = _os_.unmarshal_String("UTF-16LE");
							cardids.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					case 18442: {
						serverids = _os_.unmarshal_String("UTF-16LE");
						break;
					}
					default:
						// Calls the static helper on XBean, because Data does not extend it.
						XBean.skipUnknownField(_tid_, _os_);
						break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.Freshcards copy() {
			return new Data(this);
		}

		/**
		 * Takes a pooled instance and fills it from this Data.
		 */
		@Override
		public xbean.Freshcards toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Freshcards toData() {
			return new Data(this);
		}

		/**
		 * Builds a new managed bean with no parent from this Data's values.
		 */
		@Override
		public xbean.Freshcards toBean() {
			return new Freshcards(this, null, null);
		}

		/**
		 * Already in data form, so it returns this object itself.
		 */
		@Override
		public xbean.Freshcards toDataIf() {
			return this;
		}

		@Override
		public xbean.Freshcards toBeanIf() {
			return new Freshcards(this, null, null);
		}

		/**
		 * A Data belongs to no bean tree, so each of the four tree queries throws.
		 */
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Data has no read-only view; only the managed bean builds a Const.
		 */
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public long getStarttime() {
			return starttime;
		}

		@Override
		public long getEndtime() {
			return endtime;
		}

		@Override
		public int getItemid() {
			return itemid;
		}

		@Override
		public int getMinlv() {
			return minlv;
		}

		@Override
		public int getMaxlv() {
			return maxlv;
		}

		@Override
		public int getAvailablenumber() {
			return availablenumber;
		}

		@Override
		public int getStatus() {
			return status;
		}

		/**
		 * Returns the live internal HashSet, so a caller's changes affect this Data directly.
		 */
		@Override
		public Set<String> getForbidcardtypes() {
			return forbidcardtypes;
		}

		/**
		 * Returns a separate HashSet copy; changes to it do not reach this Data.
		 */
		@Override
		public Set<String> getForbidcardtypesAsData() {
			Data _o_ = this;
			Set<String> forbidcardtypes = new HashSet<String>();
			forbidcardtypes.addAll(_o_.forbidcardtypes);
			return forbidcardtypes;
		}

		@Override
		public Set<String> getCardids() {
			return cardids;
		}

		@Override
		public Set<String> getCardidsAsData() {
			Data _o_ = this;
			Set<String> cardids = new HashSet<String>();
			cardids.addAll(_o_.cardids);
			return cardids;
		}

		@Override
		public String getServerids() {
			return serverids;
		}

		@Override
		public Octets getServeridsOctets() {
			return Octets.wrap(getServerids(), "UTF-16LE");
		}

		@Override
		public void setStarttime(long _v_) {
			starttime = _v_;
		}

		@Override
		public void setEndtime(long _v_) {
			endtime = _v_;
		}

		@Override
		public void setItemid(int _v_) {
			itemid = _v_;
		}

		@Override
		public void setMinlv(int _v_) {
			minlv = _v_;
		}

		@Override
		public void setMaxlv(int _v_) {
			maxlv = _v_;
		}

		@Override
		public void setAvailablenumber(int _v_) {
			availablenumber = _v_;
		}

		@Override
		public void setStatus(int _v_) {
			status = _v_;
		}

		/**
		 * Keeps serverids non-null for the same reasons as the bean's setter, but writes without
		 * any log.
		 */
		@Override
		public void setServerids(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			serverids = _v_;
		}

		@Override
		public void setServeridsOctets(Octets _v_) {
			setServerids(_v_.getString("UTF-16LE"));
		}

		/**
		 * Matches only another Data, including a PoolData. A bean or a Const returns false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (starttime != _o_.starttime) return false;
				if (endtime != _o_.endtime) return false;
				if (itemid != _o_.itemid) return false;
				if (minlv != _o_.minlv) return false;
				if (maxlv != _o_.maxlv) return false;
				if (availablenumber != _o_.availablenumber) return false;
				if (status != _o_.status) return false;
				if (!forbidcardtypes.equals(_o_.forbidcardtypes)) return false;
				if (!cardids.equals(_o_.cardids)) return false;
				if (!serverids.equals(_o_.serverids)) return false;
				return true;
			} else return false;
		}

		/**
		 * Uses the same formula as the bean, so the low 32 bits of each long are what count.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)starttime;
			_h_ += (int)endtime;
			_h_ += itemid;
			_h_ += minlv;
			_h_ += maxlv;
			_h_ += availablenumber;
			_h_ += status;
			_h_ += forbidcardtypes.hashCode();
			_h_ += cardids.hashCode();
			_h_ += serverids.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(starttime).append(",");
			_sb_.append(endtime).append(",");
			_sb_.append(itemid).append(",");
			_sb_.append(minlv).append(",");
			_sb_.append(maxlv).append(",");
			_sb_.append(availablenumber).append(",");
			_sb_.append(status).append(",");
			_sb_.append(forbidcardtypes).append(",");
			_sb_.append(cardids).append(",");
			_sb_.append("'").append(serverids).append("'");
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances are handed out and taken back by dataPool instead of being allocated
	 * each time.
	 */
	public final static class PoolData extends Data {
		/**
		 * One pool shared by all threads of the class. When it needs a new instance, it makes an
		 * empty PoolData.
		 */
		public static BeanPool<xbean.Freshcards> dataPool = new BeanPool<xbean.Freshcards>() {
			@Override
			protected xbean.Freshcards newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites all ten fields from the source; a null
		 * source throws NullPointerException. When a transaction is current, the instance is also
		 * passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.Freshcards bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof Freshcards) data.assign((Freshcards)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Gives this instance back to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the sets and serverids but leaves the numbers. The next assign overwrites every
		 * field, so values left over from an earlier use do not carry through.
		 */
		@Override
		public void _reset_unsafe_() {
			forbidcardtypes.clear();
			cardids.clear();
			serverids = "";
		}

		/**
		 * Clears and refills the sets it already has instead of creating new ones. This lets a
		 * reused instance keep its HashSets while dropping all previous entries.
		 */
		private void assign(Freshcards _o_) {
			starttime = _o_.starttime;
			endtime = _o_.endtime;
			itemid = _o_.itemid;
			minlv = _o_.minlv;
			maxlv = _o_.maxlv;
			availablenumber = _o_.availablenumber;
			status = _o_.status;
			forbidcardtypes.clear();
			forbidcardtypes.addAll(_o_.forbidcardtypes);
			cardids.clear();
			cardids.addAll(_o_.cardids);
			serverids = _o_.serverids;
		}

		private void assign(Data _o_) {
			starttime = _o_.starttime;
			endtime = _o_.endtime;
			itemid = _o_.itemid;
			minlv = _o_.minlv;
			maxlv = _o_.maxlv;
			availablenumber = _o_.availablenumber;
			status = _o_.status;
			forbidcardtypes.clear();
			forbidcardtypes.addAll(_o_.forbidcardtypes);
			cardids.clear();
			cardids.addAll(_o_.cardids);
			serverids = _o_.serverids;
		}

		/**
		 * Copying a pooled instance gives another pooled instance.
		 */
		@Override
		public xbean.Freshcards copy() {
			return newData(this);
		}

	}

}
