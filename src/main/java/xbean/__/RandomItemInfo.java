/*
 * Holds one nested item record in forms that share the xbean.RandomItemInfo interface: a managed
 * bean tied to a parent and a variable name, a read-only Const view over a bean, and a detached
 * Data copy with a pooled PoolData variant. The assign overloads perform the conversions between
 * forms. They dispatch on the source's runtime class and build a new productitem from the source's
 * item instead of reusing the same object. Every form writes the same layout, a field count
 * followed by tag 24580 and the item's bytes in one framed block, so output from any form can be
 * read back by the bean or by Data.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Consts;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class RandomItemInfo extends XBean implements xbean.RandomItemInfo {
	/**
	 * Set by each shown constructor, so getters and marshal can use it directly; only
	 * _reset_unsafe_ clears it.
	 */
	protected xbean.Item productitem;

	public void _reset_unsafe_add_() {
		
	}
	
	public void _reset_unsafe_() {
		productitem = null;
	}

	/**
	 * Raw constructor: attaches an empty Item to this bean under the name productitem, the same
	 * name newListenable registers for change tracking.
	 */
	RandomItemInfo(int _xdb_raw_flag_, XBean _o_, String _v_) {
		super(_o_, _v_);
		productitem = new Item(0, this, "productitem");
	}

	public RandomItemInfo() {
		this(0, null, null);
	}

	public RandomItemInfo(final RandomItemInfo _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Conversion into a bean. A Const source is unwrapped with nThis so the copy reads the
	 * underlying bean's fields, and any other implementation of the interface is rejected with
	 * UnsupportedOperationException.
	 */
	RandomItemInfo(final xbean.RandomItemInfo _o1_, XBean _o_, String _v_) {
		super(_o_, _v_);
		if (_o1_ instanceof RandomItemInfo)
			assign((RandomItemInfo)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading it, then builds a new Item from the source's item
	 * with this bean as its parent.
	 */
	private void assign(final RandomItemInfo _o1_) {
		_o1_._xdb_verify_unsafe_();
		productitem = new Item(_o1_.productitem, this, "productitem");
	}

	private void assign(final Data _o1_) {
		productitem = new Item(_o1_.productitem, this, "productitem");
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The field count comes first; unmarshal reads it to learn how many tagged fields follow.
		_os_.marshal((short)1);
		_os_.marshal((short)24580);
		{
			// The item is written into its own stream and appended as one octets block, so
			// unmarshal can wrap exactly that block and decode the item from it alone.
			OctetsStream _temp_ = _os_;
			_os_ = new OctetsStream();
			productitem.marshal(_os_);
			_temp_.marshal(_os_);
			_os_ = _temp_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops over the declared count. For example, a count of 2 with tag 24580 and one other
		// tag decodes productitem from the first and hands the second to skipUnknownField.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 24580: {
				OctetsStream _temp_ = _os_;
				// The item is decoded from its wrapped block, and the outer stream is then
				// restored so the loop continues after that block.
				_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				productitem.unmarshal(_os_);
				_os_ = _temp_;
			}
			break;
			default: {
				skipUnknownField(_t_, _os_);
			}
			break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.RandomItemInfo copy() {
		_xdb_verify_unsafe_();
		return new RandomItemInfo(this);
	}

	/**
	 * Unlike toData, which allocates a new Data, this takes its copy from the shared pool.
	 */
	@Override
	public xbean.RandomItemInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.RandomItemInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RandomItemInfo toBean() {
		_xdb_verify_unsafe_();
		return new RandomItemInfo(this); // same as copy
	}

	@Override
	public xbean.RandomItemInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself without copying, while toDataIf copies on every call.
	 */
	@Override
	public xbean.RandomItemInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new view bound to this bean; the view holds no fields of its own and
	 * reads the bean's state.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public xbean.Item getProductitem() {
		_xdb_verify_unsafe_();
		return productitem;
	}

	/**
	 * Delegates to the item's own toData instead of returning the live field.
	 */
	@Override
	public xbean.Item getProductitemAsData() {
		return productitem.toData();
	}

	/**
	 * Accepts another bean or a Const view and compares only productitem; a Data with equal
	 * content compares false here.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RandomItemInfo _o_ = null;
		if (_o1_ instanceof RandomItemInfo) _o_ = (RandomItemInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!productitem.equals(_o_.productitem)) return false;
		return true;
	}

	/**
	 * Sums the single field's hash, which keeps it consistent with equals.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += productitem.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(productitem);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change entry named productitem, matching the name given to the item in the
	 * constructors.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("productitem"));
		return lb;
	}

	/**
	 * Read-only view: both resets and unmarshal throw, getProductitem wraps the item through
	 * Consts.toConst, and the remaining methods forward to the enclosing bean.
	 */
	private class Const implements xbean.RandomItemInfo {

		/**
		 * Lets the assign dispatchers and equals reach the bean behind a view.
		 */
		RandomItemInfo nThis() {
			return RandomItemInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RandomItemInfo copy() {
			return RandomItemInfo.this.copy();
		}

		@Override
		public xbean.RandomItemInfo toPoolData() {
			return RandomItemInfo.this.toPoolData();
		}

		@Override
		public xbean.RandomItemInfo toData() {
			return RandomItemInfo.this.toData();
		}

		@Override
		public xbean.RandomItemInfo toBean() {
			return RandomItemInfo.this.toBean();
		}

		@Override
		public xbean.RandomItemInfo toDataIf() {
			return RandomItemInfo.this.toDataIf();
		}

		@Override
		public xbean.RandomItemInfo toBeanIf() {
			return RandomItemInfo.this.toBeanIf();
		}

		/**
		 * Returns a wrapped item, so the view does not expose the bean's live item directly.
		 */
		@Override
		public xbean.Item getProductitem() {
			_xdb_verify_unsafe_();
			return (xbean.Item)Consts.toConst(productitem);
		}

		@Override
		public xbean.Item getProductitemAsData() {
			return productitem.toData();
		}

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
			return RandomItemInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RandomItemInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RandomItemInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RandomItemInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return RandomItemInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return RandomItemInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			return RandomItemInfo.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return RandomItemInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return RandomItemInfo.this.toString();
		}
	}

	/**
	 * Detached copy with no parent: the xdb bookkeeping methods and toConst throw, and no
	 * verification calls are made.
	 */
	public static class Data implements xbean.RandomItemInfo {
		protected xbean.Item productitem;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with an empty Item.Data so getters, marshal and equals do not meet a null item.
		 */
		public Data() {
			productitem = new Item.Data();
		}

		Data(final xbean.RandomItemInfo _o1_) {
			if (_o1_ instanceof RandomItemInfo)
				assign((RandomItemInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		/**
		 * Copies the bean's item into a new Item.Data without calling the bean's verification.
		 */
		private void assign(final RandomItemInfo _o1_) {
			productitem = new Item.Data(_o1_.productitem);
		}

		private void assign(final Data _o1_) {
			productitem = new Item.Data(_o1_.productitem);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)24580);
			{
				OctetsStream _temp_ = _os_;
				_os_ = new OctetsStream();
				productitem.marshal(_os_);
				_temp_.marshal(_os_);
				_os_ = _temp_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 24580: {
					OctetsStream _temp_ = _os_;
					_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					productitem.unmarshal(_os_);
					_os_ = _temp_;
				}
				break;
				default: {
					XBean.skipUnknownField(_t_, _os_);
				}
				break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.RandomItemInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.RandomItemInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RandomItemInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.RandomItemInfo toBean() {
			// Builds a new bean with no parent or variable name.
			return new RandomItemInfo(this, null, null);
		}

		/**
		 * Already data, so it returns itself, whereas toData copies.
		 */
		@Override
		public xbean.RandomItemInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.RandomItemInfo toBeanIf() {
			return new RandomItemInfo(this, null, null);
		}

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
		public xbean.Item getProductitem() {
			return productitem;
		}

		@Override
		public xbean.Item getProductitemAsData() {
			return productitem.toData();
		}

		/**
		 * Only another Data, PoolData included, can be equal; a bean with the same item compares
		 * false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!productitem.equals(_o_.productitem)) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += productitem.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(productitem);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances come from dataPool, and whose item is itself an Item.PoolData.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RandomItemInfo> dataPool = new BeanPool<xbean.RandomItemInfo>() {
			@Override
			protected xbean.RandomItemInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and fills it using the same runtime-class dispatch as
		 * the constructors. A null bean throws NullPointerException after the instance has been
		 * taken.
		 */
		public static PoolData newData(xbean.RandomItemInfo bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof RandomItemInfo)
				data.assign((RandomItemInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// The pooled instance is passed to Procedure.paddData only while a transaction is
			// current.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance to dataPool's _reset_unsafe_add_ instead of throwing as Data
			// does.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_() {
			// Unlike the bean's own reset, this overrides Data's throwing version and clears the
			// item reference, so a recycled instance carries no item from its previous use.
			productitem = null;
		}

		private void assign(final RandomItemInfo _o1_) {
			productitem = Item.PoolData.newData(_o1_.productitem);
		}

		private void assign(final Data _o1_) {
			productitem = Item.PoolData.newData(_o1_.productitem);
		}

		/**
		 * Copies through newData, so the copy also comes from the pool rather than from Data's
		 * plain new Data.
		 */
		@Override
		public xbean.RandomItemInfo copy() {
			return newData(this);
		}
	}
}
