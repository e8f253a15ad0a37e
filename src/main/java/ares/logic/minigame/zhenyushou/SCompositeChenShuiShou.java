/*
 * Server reply for a sleeping-beast composite. It carries the new beast's tips, the optional extra
 * ZhenYuShouItem tips and a flag saying whether the extra beast was granted.
 * PCompositeChenShuiShou fills it and sends it through CommonUtil.sendProtocol. The protocol type
 * 4392764 appears both as PROTOCOL_TYPE and in getType and must stay identical. process is empty
 * on this side.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SCompositeChenShuiShou extends __SCompositeChenShuiShou__ {
	public static final int PROTOCOL_TYPE = 4392764;
	public Octets zhenyushouitemtips;
	public Octets chenshuishouitemtips;
	public byte haszhenyushou;

	protected void process() {
	}

	public int getType() {
		return 4392764;
	}

	/**
	 * Both Octets start empty, so marshal, equals, hashCode and toString work even when no extra
	 * beast was set.
	 */
	public SCompositeChenShuiShou() {
		this.zhenyushouitemtips = new Octets();
		this.chenshuishouitemtips = new Octets();
	}

	public SCompositeChenShuiShou(Octets _zhenyushouitemtips_, Octets _chenshuishouitemtips_, byte _haszhenyushou_) {
		this.zhenyushouitemtips = _zhenyushouitemtips_;
		this.chenshuishouitemtips = _chenshuishouitemtips_;
		this.haszhenyushou = _haszhenyushou_;
	}

	/**
	 * Always true, so the VerifyError branches in marshal and unmarshal are never taken.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!(_validator_())) {
			throw new VerifyError("validator failed");
		}

		// The wire order is zhenyushouitemtips, chenshuishouitemtips, then haszhenyushou;
		// unmarshal reads in the same order.
		_os_.marshal(this.zhenyushouitemtips);

		_os_.marshal(this.chenshuishouitemtips);

		_os_.marshal(this.haszhenyushou);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.zhenyushouitemtips = _os_.unmarshal_Octets();

		this.chenshuishouitemtips = _os_.unmarshal_Octets();

		this.haszhenyushou = _os_.unmarshal_byte();
		if (!(_validator_())) {
			throw new VerifyError("validator failed");
		}

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SCompositeChenShuiShou)) {
			SCompositeChenShuiShou _o_ = (SCompositeChenShuiShou) _o1_;
			if (!(this.zhenyushouitemtips.equals(_o_.zhenyushouitemtips)))
				return false;
			if (!(this.chenshuishouitemtips.equals(_o_.chenshuishouitemtips)))
				return false;
			if (this.haszhenyushou != _o_.haszhenyushou)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.zhenyushouitemtips.hashCode();

		_h_ += this.chenshuishouitemtips.hashCode();
		_h_ += this.haszhenyushou;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();

		_sb_.append("(");

		// Only byte counts are printed, not contents. For example, 12-byte and 0-byte tips with
		// flag 1 print as "(B12,B0,1,)".
		_sb_.append("B").append(this.zhenyushouitemtips.size()).append(",");

		_sb_.append("B").append(this.chenshuishouitemtips.size()).append(",");

		_sb_.append(this.haszhenyushou).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
