/*
 * A transactional xdb record that holds one nested DynamicMapInfo value in three forms. The
 * managed bean has a parent, a variable name and verification calls. A Const view is read-only: it
 * forwards reads to the bean and refuses changes. Data is a detached copy, and PoolData is a
 * pooled subclass of it. Converting between forms builds a new DynamicMapInfo, DynamicMapInfo.Data
 * or pooled child from the source's field. The stream format is a field count followed by a tag
 * and a length-prefixed block per field, and unmarshal hands tags it does not know to
 * XBean.skipUnknownField.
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

public final class FactionCarbonInfo extends XBean implements xbean.FactionCarbonInfo
{
	/**
	 * The child is created with this bean as parent and the variable name "dynamicmap", the same
	 * name that newListenable registers for change tracking.
	 */
	protected xbean.DynamicMapInfo dynamicmap;

	/**
	 * Nothing to do for the managed bean; only PoolData overrides this, to hand itself back to its
	 * pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Leaves the field null, so anything that reads dynamicmap needs it reassigned first.
	 */
	public void _reset_unsafe_() {
		dynamicmap = null;
	}

	@SuppressWarnings("deprecation")
	FactionCarbonInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		dynamicmap = new DynamicMapInfo(0, this, "dynamicmap");
	}

	public FactionCarbonInfo() {
		// Creates a root bean with no parent and no variable name.
		this(0, null, null);
	}

	public FactionCarbonInfo(FactionCarbonInfo _o_) {
		this(_o_, null, null);
	}

	@SuppressWarnings("deprecation")
	FactionCarbonInfo(xbean.FactionCarbonInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// A Const view is unwrapped to its outer bean, so it copies the same way as a managed
		// bean; any other implementation throws.
		if (_o1_ instanceof FactionCarbonInfo)
			assign((FactionCarbonInfo)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	@SuppressWarnings("deprecation")
	private void assign(FactionCarbonInfo _o_) {
		// The source is verified before its field is read; the Data overload below has no such
		// call.
		_o_._xdb_verify_unsafe_();
		// A new DynamicMapInfo is built from the source's child and parented to this bean.
		dynamicmap = new DynamicMapInfo(_o_.dynamicmap, this, "dynamicmap");
	}

	@SuppressWarnings("deprecation")
	private void assign(Data _o_) {
		dynamicmap = new DynamicMapInfo(_o_.dynamicmap, this, "dynamicmap");
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout: short count 1, short tag 24577, then the child as one nested Octets block;
		// unmarshal below reads the same sequence.
		_os_.marshal((short)1);
		_os_.marshal((short)24577);
		{
			OctetsStream _temp_xbean_ = _os_;
			// The child is written into a fresh stream so it can be embedded whole; the caller's
			// stream is restored and returned.
			_os_ = new OctetsStream();

			dynamicmap.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// A count of 0 or less reads nothing and leaves the field as it was. With count 2 and tags
		// 24577 then some other tag, the first fills dynamicmap and the second goes to
		// skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 24577: {
				OctetsStream _temp_xbean_ = _os_;
				// The block is wrapped in its own stream, so the child reads only its own bytes,
				// and the outer stream resumes right after the block.
				_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());

				dynamicmap.unmarshal(_os_);
				_os_ = _temp_xbean_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.FactionCarbonInfo copy() {
		_xdb_verify_unsafe_();
		return new FactionCarbonInfo(this);
	}

	@Override
	public xbean.FactionCarbonInfo toPoolData() {
		// Unlike toData, this makes no verification call before copying.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionCarbonInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionCarbonInfo toBean() {
		_xdb_verify_unsafe_();
		return new FactionCarbonInfo(this);
	}

	@Override
	public xbean.FactionCarbonInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionCarbonInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, while toDataIf always builds a new Data.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call builds a new wrapper that reads the live bean rather than a snapshot.
		return new Const();
	}

	@Override
	public xbean.DynamicMapInfo getDynamicmap() {
		_xdb_verify_unsafe_();
		return dynamicmap;
	}

	@Override
	public xbean.DynamicMapInfo getDynamicmapAsData() {
		// Returns the child's own toData result and makes no verification call.
		return dynamicmap.toData();
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionCarbonInfo _o_ = null;
		// Accepts a bean or a Const view of one; a Data with the same map is neither, so it
		// returns false.
		if (_o1_ instanceof FactionCarbonInfo)
			_o_ = (FactionCarbonInfo)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (!dynamicmap.equals(_o_.dynamicmap)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash comes only from the child, matching equals, which compares only the child.
		_h_ += dynamicmap.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(dynamicmap);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Read-only view over the outer bean: the reset methods and unmarshal throw
	 * UnsupportedOperationException, and the other methods forward.
	 */
	private class Const implements xbean.FactionCarbonInfo {
		FactionCarbonInfo nThis() {
			return FactionCarbonInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FactionCarbonInfo copy() {
			return FactionCarbonInfo.this.copy();
		}

		@Override
		public xbean.FactionCarbonInfo toPoolData() {
			return FactionCarbonInfo.this.toPoolData();
		}

		@Override
		public xbean.FactionCarbonInfo toData() {
			return FactionCarbonInfo.this.toData();
		}

		@Override
		public xbean.FactionCarbonInfo toBean() {
			return FactionCarbonInfo.this.toBean();
		}

		@Override
		public xbean.FactionCarbonInfo toDataIf() {
			return FactionCarbonInfo.this.toDataIf();
		}

		@Override
		public xbean.FactionCarbonInfo toBeanIf() {
			return FactionCarbonInfo.this.toBeanIf();
		}

		@Override
		public xbean.DynamicMapInfo getDynamicmap() {
			FactionCarbonInfo.this._xdb_verify_unsafe_();
			// The child is passed through Consts.toConst instead of being returned as the mutable
			// instance.
			return (xbean.DynamicMapInfo)Consts.toConst(FactionCarbonInfo.this.dynamicmap);
		}

		@Override
		public xbean.DynamicMapInfo getDynamicmapAsData() {
			return FactionCarbonInfo.this.dynamicmap.toData();
		}

		public Bean toConst() {
			FactionCarbonInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			FactionCarbonInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionCarbonInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionCarbonInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FactionCarbonInfo.this._xdb_verify_unsafe_();
			// The verification call runs before the exception is thrown.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FactionCarbonInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FactionCarbonInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return FactionCarbonInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FactionCarbonInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FactionCarbonInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionCarbonInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionCarbonInfo.this.toString();
		}
	}

	/**
	 * Detached form with no parent: the xdb identity methods and toConst throw, and isData reports
	 * true.
	 */
	public static class Data implements xbean.FactionCarbonInfo {
		protected xbean.DynamicMapInfo dynamicmap;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		public Data() {
			// A default Data starts with an empty DynamicMapInfo.Data child.
			dynamicmap = new DynamicMapInfo.Data();
		}

		@SuppressWarnings("deprecation")
		Data(xbean.FactionCarbonInfo _o1_) {
			// Same dispatch as the bean's copying constructor, but the child is built as a
			// DynamicMapInfo.Data.
			if (_o1_ instanceof FactionCarbonInfo)
				assign((FactionCarbonInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		private void assign(FactionCarbonInfo _o_) {
			dynamicmap = new DynamicMapInfo.Data(_o_.dynamicmap);
		}

		@SuppressWarnings("deprecation")
		private void assign(Data _o_) {
			dynamicmap = new DynamicMapInfo.Data(_o_.dynamicmap);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)24577);
			{
				OctetsStream _temp_xbean_ = _os_;
				_os_ = new OctetsStream();

				dynamicmap.marshal(_os_);
				_temp_xbean_.marshal(_os_);
				_os_ = _temp_xbean_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 24577: {
					OctetsStream _temp_xbean_ = _os_;
					_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());

					dynamicmap.unmarshal(_os_);
					_os_ = _temp_xbean_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionCarbonInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionCarbonInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionCarbonInfo toData() {
			return new Data(this);
		}

		@SuppressWarnings("deprecation")
		@Override
		public xbean.FactionCarbonInfo toBean() {
			// Both toBean and toBeanIf build a new unparented bean from this Data.
			return new FactionCarbonInfo(this, null, null);
		}

		@Override
		public xbean.FactionCarbonInfo toDataIf() {
			// Already a Data, so it returns itself.
			return this;
		}

		@SuppressWarnings("deprecation")
		@Override
		public xbean.FactionCarbonInfo toBeanIf() {
			return new FactionCarbonInfo(this, null, null);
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
		public xbean.DynamicMapInfo getDynamicmap() {
			return dynamicmap;
		}

		@Override
		public xbean.DynamicMapInfo getDynamicmapAsData() {
			return dynamicmap.toData();
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data, including PoolData, can compare equal; a managed bean with the same map
			// returns false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!dynamicmap.equals(_o_.dynamicmap)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += dynamicmap.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(dynamicmap);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data objects taken from dataPool instead of allocated with new; _reset_unsafe_add_ hands an
	 * instance back to the pool.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.FactionCarbonInfo> dataPool = new BeanPool<xbean.FactionCarbonInfo>() {
			@Override
			protected xbean.FactionCarbonInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FactionCarbonInfo bean) {
			// A pooled instance is taken first and then filled from the source; null input throws
			// NullPointerException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof FactionCarbonInfo)
				data.assign((FactionCarbonInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a transaction the new data is registered through Procedure.paddData; outside
			// one, it is returned without registration.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Drops the child reference, unlike Data, whose reset methods throw.
			dynamicmap = null;
		}

		@SuppressWarnings("deprecation")
		private void assign(FactionCarbonInfo _o_) {
			// The child also comes from the DynamicMapInfo pool rather than a new
			// DynamicMapInfo.Data.
			dynamicmap = DynamicMapInfo.PoolData.newData(_o_.dynamicmap);
		}

		@SuppressWarnings("deprecation")
		private void assign(Data _o_) {
			dynamicmap = DynamicMapInfo.PoolData.newData(_o_.dynamicmap);
		}

		@Override
		public xbean.FactionCarbonInfo copy() {
			// Copying yields another pooled instance through newData, not a plain Data.
			return newData(this);
		}
	}

	public Listenable newListenable() {
		// One ListenableChanged is registered for "dynamicmap", matching the variable name given
		// to the child in the constructors.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("dynamicmap"));
		return lb;
	}
}
