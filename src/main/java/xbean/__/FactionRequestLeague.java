/*
 * Holds two sets of long values, named for league requests and antagonize requests, in several
 * forms that convert into one another. The outer bean keeps SetX fields and hands them out through
 * logged views. It writes them to an OctetsStream as a field count followed by one tagged block
 * per set, and unmarshal reads the same layout back. Const is a view that forwards to the
 * enclosing bean and refuses resets and unmarshal, Data is a detached copy on plain HashSets, and
 * PoolData is a Data drawn from and reset for a BeanPool. The constructors and newData that
 * convert between forms go through assign methods, which duplicate set contents rather than share
 * the sets.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.Set;

import xdb.Bean;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableSet;
import xdb.util.BeanPool;
import xdb.util.SetX;

public final class FactionRequestLeague extends XBean implements xbean.FactionRequestLeague
{
	/**
	 * Live set of league request ids; each bean constructor gives it a fresh SetX, and callers
	 * outside reach it only through the logged view from getRequestleagues or through a copy.
	 */
	protected SetX<Long> requestleagues;
	/**
	 * Second id set, handled the same way as requestleagues in every method of this class.
	 */
	protected SetX<Long> requestantagonizes;

	/**
	 * The bean has nothing to do here; PoolData overrides this to return itself to dataPool, while
	 * Data and Const throw.
	 */
	@Override
	public void _reset_unsafe_add_()
	{
	}

	@Override
	public void _reset_unsafe_()
	{
		// Empties both sets in place, so the SetX objects themselves and any references to them
		// stay the same.
		requestleagues.clear();
		requestantagonizes.clear();
	}

	/**
	 * The int argument is not read; it keeps this overload apart from the copying constructor that
	 * takes an interface value in the same position. Starts with two empty sets under the given
	 * parent and variable name.
	 */
	FactionRequestLeague(int __, XBean _xp_, String _vn_)
	{
		super(_xp_,_vn_);
		requestleagues = new SetX<Long>();
		requestantagonizes = new SetX<Long>();
	}

	public FactionRequestLeague()
	{
		// Yields a bean with no parent, no variable name and two empty sets.
		this(0,null,null);
	}

	public FactionRequestLeague(FactionRequestLeague _o_)
	{
		// Copies another bean's contents into a new detached bean whose sets are new objects, not
		// shared with _o_.
		this(_o_,null,null);
	}

	/**
	 * Dispatches on the runtime form of _o1_: a bean or a Const view copies the enclosing bean's
	 * sets, and a Data copies its HashSets. Any other implementation is rejected with
	 * UnsupportedOperationException, and a null _o1_ matches no instanceof test, so it takes that
	 * same branch.
	 */
	FactionRequestLeague(xbean.FactionRequestLeague _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_,_vn_);
		if (_o1_ instanceof FactionRequestLeague) assign((FactionRequestLeague)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(FactionRequestLeague _o_)
	{
		_o_._xdb_verify_unsafe_();
		// Fresh sets are created before copying, so the new bean never shares a SetX with the
		// source; Long values are immutable, so copying the references is enough.
		requestleagues = new SetX<Long>();
		requestleagues.addAll(_o_.requestleagues);
		requestantagonizes = new SetX<Long>();
		requestantagonizes.addAll(_o_.requestantagonizes);
	}

	/**
	 * Data is not an XBean and has no verify step, so its HashSets are copied straight into new
	 * SetX instances.
	 */
	private void assign(Data _o_)
	{
		requestleagues = new SetX<Long>();
		requestleagues.addAll(_o_.requestleagues);
		requestantagonizes = new SetX<Long>();
		requestantagonizes.addAll(_o_.requestantagonizes);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Field count first: unmarshal loops this many times reading a tag and its block, so it
		// must match the number of tagged blocks written below.
		_os_.marshal((short)2);
		_os_.marshal((short)20481);
		{
			// Each set is written into a scratch stream and then appended to the outer stream as
			// one octets block, which unmarshal reopens with unmarshal_Octets and
			// OctetsStream.wrap. The outer reference is restored afterwards so the next tag goes
			// to the outer stream.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			// The element count is written in compact form before the elements, which follow in
			// the set's iteration order; an empty set writes a count of 0 and no longs.
			_os_.compact_uint32(requestleagues.size());
			for (Long _v_ : requestleagues)
			{
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		// Second tag, written with the same nested-block layout as the first.
		_os_.marshal((short)20482);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(requestantagonizes.size());
			for (Long _v_ : requestantagonizes)
			{
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the field count written by marshal, then that many tag-and-block pairs; tags may
		// arrive in any order because the switch dispatches each one. A count of 0 or less reads
		// nothing more.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 20481:
				{
					OctetsStream _temp_col_ = _os_;
					// The block is unwrapped into its own stream so the inner loop reads only this
					// set's bytes; restoring _temp_col_ afterwards continues at the next tag in
					// the outer stream.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32();size > 0; size--)
					{
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						// Values are added to whatever the set already holds, and a repeated value
						// leaves a single entry: a block with count 3 and values 5, 5, 7 adds {5,
						// 7}.
						requestleagues.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			case 20482:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32();size > 0; size--)
					{
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						requestantagonizes.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			default:
				// Any tag other than the two known ones is passed to XBean.skipUnknownField with
				// the outer stream, and the loop moves on to the next count.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FactionRequestLeague copy()
	{
		_xdb_verify_unsafe_();
		return new FactionRequestLeague(this);
	}

	@Override
	public xbean.FactionRequestLeague toPoolData()
	{
		// Gives a PoolData taken from the shared pool and filled with this bean's sets, rather
		// than a newly allocated Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionRequestLeague toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionRequestLeague toBean()
	{
		_xdb_verify_unsafe_();
		return new FactionRequestLeague(this); // same as copy()
	}

	@Override
	public xbean.FactionRequestLeague toDataIf()
	{
		_xdb_verify_unsafe_();
		// For the bean, toDataIf builds a new Data every time, while toBeanIf below returns this
		// same object.
		return new Data(this);
	}

	@Override
	public xbean.FactionRequestLeague toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Returns a Const view bound to this bean; it holds no copy, so later changes to this bean
		// show through it.
		return new Const();
	}

	@Override
	public Set<Long> getRequestleagues()
	{
		_xdb_verify_unsafe_();
		// The result is a view built by xdb.Logs.logSet under a LogKey of this bean and the field
		// name, not the raw SetX; the same name string is used in newListenable.
		return xdb.Logs.logSet(new xdb.LogKey(this, "requestleagues"), requestleagues);
	}

	@Override
	public Set<Long> getRequestleaguesAsData()
	{
		_xdb_verify_unsafe_();
		FactionRequestLeague _o_ = this;
		// Copies into a new SetX, so changes to the result never reach this bean and later changes
		// to the bean never reach the result.
		Set<Long> requestleagues = new SetX<Long>();
		requestleagues.addAll(_o_.requestleagues);
		return requestleagues;
	}

	@Override
	public Set<Long> getRequestantagonizes()
	{
		_xdb_verify_unsafe_();
		// Same logged-view approach as getRequestleagues, keyed by the other field name.
		return xdb.Logs.logSet(new xdb.LogKey(this, "requestantagonizes"), requestantagonizes);
	}

	@Override
	public Set<Long> getRequestantagonizesAsData()
	{
		_xdb_verify_unsafe_();
		FactionRequestLeague _o_ = this;
		Set<Long> requestantagonizes = new SetX<Long>();
		requestantagonizes.addAll(_o_.requestantagonizes);
		return requestantagonizes;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		FactionRequestLeague _o_ = null;
		// Only a bean or a Const view can equal this bean; a Data with the same contents compares
		// as not equal, and null falls to the false branch.
		if (_o1_ instanceof FactionRequestLeague) _o_ = (FactionRequestLeague)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!requestleagues.equals(_o_.requestleagues)) return false;
		if (!requestantagonizes.equals(_o_.requestantagonizes)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// Sum of both set hashes, matching equals, which compares the same two sets. Example:
		// requestleagues {1} and an empty requestantagonizes give 1 + 0 = 1, since a set's hash is
		// the sum of its element hashes and Long 1 hashes to 1.
		int _h_ = 0;
		_h_ += requestleagues.hashCode();
		_h_ += requestantagonizes.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Both sets in their own toString form, separated by a comma and wrapped in parentheses.
		_sb_.append("(");
		_sb_.append(requestleagues);
		_sb_.append(",");
		_sb_.append(requestantagonizes);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable()
	{
		// One ListenableSet per field, named with the same strings that the getters pass to
		// LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableSet().setVarName("requestleagues"));
		lb.add(new ListenableSet().setVarName("requestantagonizes"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: reads and conversions are forwarded, while resets and
	 * unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.FactionRequestLeague
	{
		/**
		 * Gives the enclosing bean to the dispatch code in the constructors, equals and newData,
		 * which treat a Const exactly like its bean.
		 */
		FactionRequestLeague nThis()
		{
			return FactionRequestLeague.this;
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
		public xbean.FactionRequestLeague copy()
		{
			return FactionRequestLeague.this.copy();
		}

		@Override
		public xbean.FactionRequestLeague toPoolData()
		{
			return FactionRequestLeague.this.toPoolData();
		}

		@Override
		public xbean.FactionRequestLeague toData()
		{
			return FactionRequestLeague.this.toData();
		}

		@Override
		public xbean.FactionRequestLeague toBean()
		{
			return FactionRequestLeague.this.toBean();
		}

		@Override
		public xbean.FactionRequestLeague toDataIf()
		{
			return FactionRequestLeague.this.toDataIf();
		}

		@Override
		public xbean.FactionRequestLeague toBeanIf()
		{
			return FactionRequestLeague.this.toBeanIf();
		}

		@Override
		public Set<Long> getRequestleagues()
		{
			FactionRequestLeague.this._xdb_verify_unsafe_();
			// Wraps the live SetX with xdb.Consts.constSet instead of the logged view that the
			// bean's own getter returns.
			return xdb.Consts.constSet(FactionRequestLeague.this.requestleagues);
		}

		@Override
		public Set<Long> getRequestleaguesAsData()
		{
			FactionRequestLeague.this._xdb_verify_unsafe_();
			FactionRequestLeague _o_ = FactionRequestLeague.this;
			// Unlike getRequestleagues in this view, this returns a separate modifiable copy.
			Set<Long> requestleagues = new SetX<Long>();
			requestleagues.addAll(_o_.requestleagues);
			return requestleagues;
		}

		@Override
		public Set<Long> getRequestantagonizes()
		{
			FactionRequestLeague.this._xdb_verify_unsafe_();
			return xdb.Consts.constSet(FactionRequestLeague.this.requestantagonizes);
		}

		@Override
		public Set<Long> getRequestantagonizesAsData()
		{
			FactionRequestLeague.this._xdb_verify_unsafe_();
			FactionRequestLeague _o_ = FactionRequestLeague.this;
			Set<Long> requestantagonizes = new SetX<Long>();
			requestantagonizes.addAll(_o_.requestantagonizes);
			return requestantagonizes;
		}

		public Bean toConst()
		{
			FactionRequestLeague.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Always true, after the same verify call the other Const accessors make.
		 */
		public boolean isConst()
		{
			FactionRequestLeague.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			// isData is forwarded, so the view answers with the bean's own result.
			return FactionRequestLeague.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return FactionRequestLeague.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			FactionRequestLeague.this._xdb_verify_unsafe_();
			// Reading into a view is refused, but only after the verify call, so that check still
			// runs first.
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		public Bean xdbParent()
		{
			return FactionRequestLeague.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return FactionRequestLeague.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return FactionRequestLeague.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return FactionRequestLeague.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			// Equality, hashing and text all come from the enclosing bean, so a Const equals its
			// own bean and hashes the same.
			return FactionRequestLeague.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return FactionRequestLeague.this.hashCode();
		}

		@Override
		public String toString()
		{
			return FactionRequestLeague.this.toString();
		}
	}

	/**
	 * Detached form on plain HashSets: the getters return the live sets with no logging, and none
	 * of the parent or identity methods are supported.
	 */
	public static class Data implements xbean.FactionRequestLeague
	{
		protected HashSet<Long> requestleagues;
		protected HashSet<Long> requestantagonizes;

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
			requestleagues = new HashSet<Long>();
			requestantagonizes = new HashSet<Long>();
		}

		/**
		 * Same dispatch as the bean's copying constructor; a null or foreign implementation throws
		 * UnsupportedOperationException.
		 */
		@SuppressWarnings("deprecation")
		Data(xbean.FactionRequestLeague _o1_)
		{
			if (_o1_ instanceof FactionRequestLeague) assign((FactionRequestLeague)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's SetX fields directly, without the verify call that the bean's own copy
		 * paths make.
		 */
		private void assign(FactionRequestLeague _o_)
		{
			requestleagues = new HashSet<Long>();
			requestleagues.addAll(_o_.requestleagues);
			requestantagonizes = new HashSet<Long>();
			requestantagonizes.addAll(_o_.requestantagonizes);
		}

		private void assign(Data _o_)
		{
			requestleagues = new HashSet<Long>();
			requestleagues.addAll(_o_.requestleagues);
			requestantagonizes = new HashSet<Long>();
			requestantagonizes.addAll(_o_.requestantagonizes);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Same layout as the bean's marshal, so a Data and a bean with equal sets write the
			// same field count, tags and element counts.
			_os_.marshal((short)2);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(requestleagues.size());
				for (Long _v_ : requestleagues)
				{
					_os_.marshal(_v_.longValue());
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)20482);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(requestantagonizes.size());
				for (Long _v_ : requestantagonizes)
				{
					_os_.marshal(_v_.longValue());
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// Same reading as the bean's unmarshal, except that no verify call comes first.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 20481:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32();size > 0; size--)
						{
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							requestleagues.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				case 20482:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32();size > 0; size--)
						{
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							requestantagonizes.add(_v_);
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

		@Override
		public xbean.FactionRequestLeague copy()
		{
			// A plain Data copy; PoolData overrides this to draw from the pool instead.
			return new Data(this);
		}

		@Override
		public xbean.FactionRequestLeague toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionRequestLeague toData()
		{
			return new Data(this); // same as copy()
		}

		@Override
		public xbean.FactionRequestLeague toBean()
		{
			// toBean and toBeanIf both build a new detached bean with no parent, while toDataIf
			// returns this object itself.
			return new FactionRequestLeague(this, null, null);
		}

		@Override
		public xbean.FactionRequestLeague toDataIf()
		{
			return this;
		}

		@Override
		public xbean.FactionRequestLeague toBeanIf()
		{
			return new FactionRequestLeague(this, null, null);
		}

		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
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
		public Set<Long> getRequestleagues()
		{
			// Returns the live HashSet, so changes made through it change this Data directly.
			return requestleagues;
		}

		@Override
		public Set<Long> getRequestleaguesAsData()
		{
			Data _o_ = this;
			Set<Long> requestleagues = new HashSet<Long>();
			requestleagues.addAll(_o_.requestleagues);
			return requestleagues;
		}

		@Override
		public Set<Long> getRequestantagonizes()
		{
			return requestantagonizes;
		}

		@Override
		public Set<Long> getRequestantagonizesAsData()
		{
			Data _o_ = this;
			Set<Long> requestantagonizes = new HashSet<Long>();
			requestantagonizes.addAll(_o_.requestantagonizes);
			return requestantagonizes;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, including a PoolData, can be equal; a bean or Const with the same
			// sets compares as not equal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!requestleagues.equals(_o_.requestleagues)) return false;
				if (!requestantagonizes.equals(_o_.requestantagonizes)) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += requestleagues.hashCode();
			_h_ += requestantagonizes.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(requestleagues);
			_sb_.append(",");
			_sb_.append(requestantagonizes);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances come from dataPool; its sets are created once by the Data constructor
	 * and then cleared and refilled on each reuse.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * newBean supplies PoolData instances, which the cast in newData relies on.
		 */
		public static BeanPool<xbean.FactionRequestLeague> dataPool = new BeanPool<xbean.FactionRequestLeague>()
		{
			@Override
			protected xbean.FactionRequestLeague newBean()
			{
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FactionRequestLeague bean)
		{
			// dataPool.get is called before bean is checked for null, so the pool is consulted
			// even when a NullPointerException follows.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof FactionRequestLeague) data.assign((FactionRequestLeague)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is running, the new data is passed to xdb.Procedure.paddData;
			// outside a transaction it is returned without that step.
			if (Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance back through the pool's own _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			// Clears the inherited HashSets in place so a reused instance starts empty.
			requestleagues.clear();
			requestantagonizes.clear();
		}

		/**
		 * Clears before adding so values from an earlier use of this pooled instance do not
		 * remain; newData calls these private overloads, not Data's, on a PoolData.
		 */
		private void assign(FactionRequestLeague _o_)
		{
			requestleagues.clear();
			requestleagues.addAll(_o_.requestleagues);
			requestantagonizes.clear();
			requestantagonizes.addAll(_o_.requestantagonizes);
		}

		private void assign(Data _o_)
		{
			requestleagues.clear();
			requestleagues.addAll(_o_.requestleagues);
			requestantagonizes.clear();
			requestantagonizes.addAll(_o_.requestantagonizes);
		}

		@Override
		public xbean.FactionRequestLeague copy()
		{
			// Copying a PoolData draws another pooled instance rather than allocating a plain
			// Data.
			return newData(this);
		}
	}
}
