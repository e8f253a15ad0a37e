/*
 * Holds a discarded item record, an Item plus a long deletedate, in four forms behind the
 * xbean.DiscardItem interface. DiscardItem is the bean form: its setter registers a rollback log
 * before changing the field, and its getters run _xdb_verify_unsafe_ first. Const is a read-only
 * view over one DiscardItem, Data is a detached copy with plain fields, and PoolData is a Data
 * taken from a shared BeanPool. The conversion methods (copy, toData, toBean, toPoolData, toConst)
 * move values between these forms and build a new nested item each time. Every form writes and
 * reads the same tagged binary layout.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class DiscardItem extends XBean implements xbean.DiscardItem {
	/**
	 * Nested item. The constructors always create it with this bean as parent and the name "item",
	 * and only _reset_unsafe_ sets it back to null.
	 */
	protected xbean.Item item;
	protected long deletedate;

	/**
	 * Empty for the bean. PoolData overrides this to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Drops only the nested item; deletedate keeps its value.
	 */
	public void _reset_unsafe_() {
		item = null;
	}

	/**
	 * The int parameter only picks this overload over the copy constructor. It starts a default
	 * Item under this bean with the name "item", and deletedate is 0.
	 */
	DiscardItem(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		item = new Item(0, this, "item");
	}

	public DiscardItem() {
		this(0, null, null);
	}

	public DiscardItem(DiscardItem _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copy constructor for any form. A DiscardItem, or a Const through the bean it wraps, is
	 * copied from the bean, and a Data (so also a PoolData) is copied from its fields. Any other
	 * implementation throws UnsupportedOperationException.
	 */
	DiscardItem(xbean.DiscardItem _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof DiscardItem) assign((DiscardItem)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(DiscardItem _o_) {
		_o_._xdb_verify_unsafe_();
		// Builds a new Item from the source's item and attaches it to this bean as "item", instead
		// of reusing the source's object.
		item = new Item(_o_.item, this, "item");
		deletedate = _o_.deletedate;
	}

	private void assign(Data _o_) {
		item = new Item(_o_.item, this, "item");
		deletedate = _o_.deletedate;
	}

	/**
	 * Layout: a short field count (2), then for each field a short tag followed by its value. The
	 * item is marshalled into a scratch stream, and that stream is then written into the outer
	 * stream as one octets block, matching the unmarshal_Octets read in unmarshal.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)24577);
		{
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			item.marshal(_os_);
			// Writes the scratch stream into the outer one and restores _os_, so the next tag
			// lands in the outer stream.
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		_os_.marshal((short)10242);
		_os_.marshal(deletedate);
		return _os_;
	}

	/**
	 * Reads as many tagged fields as the leading count says, in any order. A field whose tag is
	 * absent keeps its current value, and unknown tags are handed to XBean.skipUnknownField
	 * instead of failing here.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 24577: {
				// Decodes the item from its own wrapped octets block. It then switches back to the
				// outer stream, so the next tag is read after that block.
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				item.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			case 10242: {
				deletedate = _os_.unmarshal_long();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both build a new DiscardItem with no parent. toBeanIf returns this same
	 * bean, while toDataIf always makes a new Data.
	 */
	@Override
	public xbean.DiscardItem copy() {
		_xdb_verify_unsafe_();
		return new DiscardItem(this);
	}

	/**
	 * Takes a PoolData from the shared pool and fills it from this bean; see PoolData.newData.
	 */
	@Override
	public xbean.DiscardItem toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.DiscardItem toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DiscardItem toBean() {
		_xdb_verify_unsafe_();
		return new DiscardItem(this);
	}

	@Override
	public xbean.DiscardItem toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DiscardItem toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new read-only Const each call. The Const reads this bean's fields live, so later
	 * changes to the bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public xbean.Item getItem() {
		_xdb_verify_unsafe_();
		return item;
	}

	/**
	 * Returns item.toData(), a Data form of the nested item, instead of the live item that getItem
	 * returns.
	 */
	@Override
	public xbean.Item getItemAsData() {
		return item.toData();
	}

	@Override
	public long getDeletedate() {
		_xdb_verify_unsafe_();
		return deletedate;
	}

	/**
	 * The log is created through Logs.logIf with the key (this, "deletedate") before the
	 * assignment. That way LogLong saves the old deletedate, and rollback writes that old value
	 * back.
	 */
	@Override
	public void setDeletedate(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "deletedate") {
			protected Log create() {
				return new LogLong(this, deletedate) {
					public void rollback() { deletedate = _xdb_saved; }
				};
			}
		});
		deletedate = _v_;
	}

	/**
	 * Equal to another DiscardItem, or to a Const over one, when item and deletedate both match. A
	 * Data with the same values is not equal, because only the two bean forms are accepted.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		DiscardItem _o_ = null;
		if (_o1_ instanceof DiscardItem) _o_ = (DiscardItem)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!item.equals(_o_.item)) return false;
		if (deletedate != _o_.deletedate) return false;
		return true;
	}

	/**
	 * Sums the parts. Because += on an int narrows, only the low 32 bits of the long deletedate
	 * are added: a deletedate of 4294967301 (2^32 + 5) adds 5.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += item.hashCode();
		_h_ += deletedate;
		return _h_;
	}

	/**
	 * Output has the form "(item,deletedate)", where the item part comes from the item's own
	 * toString.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(item).append(",");
		_sb_.append(deletedate);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change entry per field, under the same names used for the item's parent name
	 * and for the setter's LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("item"));
		lb.add(new ListenableChanged().setVarName("deletedate"));
		return lb;
	}

	/**
	 * Read-only view bound to one outer DiscardItem. Getters read the outer bean's live fields.
	 * setDeletedate, unmarshal and the reset methods throw UnsupportedOperationException.
	 * Conversions, equality and marshalling delegate to the outer bean.
	 */
	private class Const implements xbean.DiscardItem {
		/**
		 * Gives back the outer bean, so that copy constructors, PoolData.newData and equals can
		 * treat a Const like the bean it wraps.
		 */
		DiscardItem nThis() {
			return DiscardItem.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.DiscardItem copy() {
			return DiscardItem.this.copy();
		}

		@Override
		public xbean.DiscardItem toPoolData() {
			return DiscardItem.this.toPoolData();
		}

		@Override
		public xbean.DiscardItem toData() {
			return DiscardItem.this.toData();
		}

		@Override
		public xbean.DiscardItem toBean() {
			return DiscardItem.this.toBean();
		}

		@Override
		public xbean.DiscardItem toDataIf() {
			return DiscardItem.this.toDataIf();
		}

		@Override
		public xbean.DiscardItem toBeanIf() {
			return DiscardItem.this.toBeanIf();
		}

		/**
		 * Hands out the nested item through Consts.toConst, rather than returning the item field
		 * as it is.
		 */
		@Override
		public xbean.Item getItem() {
			DiscardItem.this._xdb_verify_unsafe_();
			return (xbean.Item)Consts.toConst(item);
		}

		@Override
		public xbean.Item getItemAsData() {
			return item.toData();
		}

		@Override
		public long getDeletedate() {
			DiscardItem.this._xdb_verify_unsafe_();
			return deletedate;
		}

		@Override
		public void setDeletedate(long _v_) {
			DiscardItem.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			DiscardItem.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Always true here. Data returns false, and isData is delegated to the outer bean.
		 */
		public boolean isConst() {
			DiscardItem.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return DiscardItem.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return DiscardItem.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			DiscardItem.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return DiscardItem.this.xdbParent(); }
		public boolean xdbManaged() { return DiscardItem.this.xdbManaged(); }
		public String xdbVarname() { return DiscardItem.this.xdbVarname(); }
		public Long xdbObjId() { return DiscardItem.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return DiscardItem.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return DiscardItem.this.hashCode();
		}

		@Override
		public String toString() {
			return DiscardItem.this.toString();
		}
	}

	/**
	 * Detached value form with plain fields. It has no parent, no logging and no
	 * _xdb_verify_unsafe_ calls. Setters assign directly, and getItem returns the nested Item.Data
	 * itself.
	 */
	public static class Data implements xbean.DiscardItem {
		protected xbean.Item item;
		protected long deletedate;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with an empty Item.Data and deletedate 0.
		 */
		public Data() {
			item = new Item.Data();
		}

		/**
		 * Accepts the same three source forms as the bean's copy constructor, and copies the
		 * nested item into a new Item.Data.
		 */
		Data(xbean.DiscardItem _o1_) {
			if (_o1_ instanceof DiscardItem) assign((DiscardItem)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(DiscardItem _o_) {
			item = new Item.Data(_o_.item);
			deletedate = _o_.deletedate;
		}

		private void assign(Data _o_) {
			item = new Item.Data(_o_.item);
			deletedate = _o_.deletedate;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)24577);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				item.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			_os_.marshal((short)10242);
			_os_.marshal(deletedate);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 24577: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					item.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				case 10242: {
					deletedate = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.DiscardItem copy() {
			return new Data(this);
		}

		@Override
		public xbean.DiscardItem toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.DiscardItem toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new parentless DiscardItem from these fields, while
		 * toDataIf returns this Data unchanged.
		 */
		@Override
		public xbean.DiscardItem toBean() {
			return new DiscardItem(this, null, null);
		}

		@Override
		public xbean.DiscardItem toDataIf() {
			return this;
		}

		@Override
		public xbean.DiscardItem toBeanIf() {
			return new DiscardItem(this, null, null);
		}

		/**
		 * A Data has no owning bean, so the xdb identity queries and toConst throw
		 * UnsupportedOperationException.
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
		public xbean.Item getItem() {
			return item;
		}

		@Override
		public xbean.Item getItemAsData() {
			return item.toData();
		}

		@Override
		public long getDeletedate() {
			return deletedate;
		}

		@Override
		public void setDeletedate(long _v_) {
			deletedate = _v_;
		}

		/**
		 * Only a Data, including a PoolData, can be equal. Comparing with a DiscardItem bean
		 * returns false even when the values match.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!item.equals(_o_.item)) return false;
				if (deletedate != _o_.deletedate) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Narrows deletedate to its low 32 bits, the same way the bean's hashCode does.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += item.hashCode();
			_h_ += deletedate;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(item).append(",");
			_sb_.append(deletedate);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data taken from a shared BeanPool. newData fills it, _reset_unsafe_add_ hands it back, and
	 * its nested item comes from Item.PoolData instead of a new Item.Data.
	 */
	public static final class PoolData extends Data {
		/**
		 * Pool shared by every PoolData of this type; newBean supplies fresh empty instances to
		 * it.
		 */
		public static BeanPool<xbean.DiscardItem> dataPool = new BeanPool<xbean.DiscardItem>() {
			protected xbean.DiscardItem newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies the source into it. The copy is passed to
		 * Procedure.paddData only when a transaction is current. A null source throws
		 * NullPointerException, and an unknown type throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.DiscardItem bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			// Because data is typed PoolData, these calls bind to PoolData's private assign
			// overloads, which take the nested item from Item.PoolData.
			if (bean instanceof DiscardItem) data.assign((DiscardItem)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears only item; deletedate is overwritten by the next assign.
		 */
		@Override
		public void _reset_unsafe_() {
			item = null;
		}

		private void assign(DiscardItem _o_) {
			item = Item.PoolData.newData(_o_.item);
			deletedate = _o_.deletedate;
		}

		private void assign(Data _o_) {
			item = Item.PoolData.newData(_o_.item);
			deletedate = _o_.deletedate;
		}

		@Override
		public xbean.DiscardItem copy() {
			// Copies into another pooled instance rather than into a plain Data.
			return newData(this);
		}
	}
}
