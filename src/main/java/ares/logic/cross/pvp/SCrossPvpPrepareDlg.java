/*
 * Protocol message, type 4402576, describing one PvP match's prepare dialog. It carries the
 * current and total round, each side's CrossPvpMatchInfo, the match start time, the current stage,
 * and the start and end of the prepare area. On the wire the eight fields go in declaration order,
 * each side marshalled as a nested object. Both sides are validated before marshalling and after
 * unmarshalling, and a failure throws VerifyError. process is empty.
 */
package ares.logic.cross.pvp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCrossPvpPrepareDlg extends __SCrossPvpPrepareDlg__ {
	public final static int PROTOCOL_TYPE = 4402576;

	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public byte curround; // 对战的当前轮
	public byte totalround; // 一场对战总共round数
	public CrossPvpMatchInfo leftsideteam; // 对战中左边队伍的信息
	public CrossPvpMatchInfo rightsideteam; // 对战中右边队伍的信息
	public long starttime; // 对战的开始时间
	public byte curstage; // 跨服比武当前的阶段
	public long preparestarttime; // 准备区的开始时间
	public long prepareendtime; // 准备区的结束时间

	/**
	 * Both sides are created up front because unmarshal fills them in place and never allocates
	 * them.
	 */
	public SCrossPvpPrepareDlg() {
		leftsideteam = new CrossPvpMatchInfo();
		rightsideteam = new CrossPvpMatchInfo();
	}

	/**
	 * Stores the given CrossPvpMatchInfo objects by reference, without copying them.
	 */
	public SCrossPvpPrepareDlg(byte _curround_, byte _totalround_, CrossPvpMatchInfo _leftsideteam_,
			CrossPvpMatchInfo _rightsideteam_, long _starttime_, byte _curstage_, long _preparestarttime_,
			long _prepareendtime_) {
		this.curround = _curround_;
		this.totalround = _totalround_;
		this.leftsideteam = _leftsideteam_;
		this.rightsideteam = _rightsideteam_;
		this.starttime = _starttime_;
		this.curstage = _curstage_;
		this.preparestarttime = _preparestarttime_;
		this.prepareendtime = _prepareendtime_;
	}

	/**
	 * Valid only when both nested side infos pass their own validators.
	 */
	public final boolean _validator_() {
		if (!leftsideteam._validator_())
			return false;
		if (!rightsideteam._validator_())
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(curround);
		_os_.marshal(totalround);
		// Each side is written through its own marshal, so this layout depends on how
		// CrossPvpMatchInfo lays out its fields.
		_os_.marshal(leftsideteam);
		_os_.marshal(rightsideteam);
		_os_.marshal(starttime);
		_os_.marshal(curstage);
		_os_.marshal(preparestarttime);
		_os_.marshal(prepareendtime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		curround = _os_.unmarshal_byte();
		totalround = _os_.unmarshal_byte();
		// The sides are read in the same left-then-right order in which they were written.
		leftsideteam.unmarshal(_os_);
		rightsideteam.unmarshal(_os_);
		starttime = _os_.unmarshal_long();
		curstage = _os_.unmarshal_byte();
		preparestarttime = _os_.unmarshal_long();
		prepareendtime = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SCrossPvpPrepareDlg) {
			SCrossPvpPrepareDlg _o_ = (SCrossPvpPrepareDlg) _o1_;
			if (curround != _o_.curround)
				return false;
			if (totalround != _o_.totalround)
				return false;
			if (!leftsideteam.equals(_o_.leftsideteam))
				return false;
			if (!rightsideteam.equals(_o_.rightsideteam))
				return false;
			if (starttime != _o_.starttime)
				return false;
			if (curstage != _o_.curstage)
				return false;
			if (preparestarttime != _o_.preparestarttime)
				return false;
			if (prepareendtime != _o_.prepareendtime)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Field hashes are added together, and each long time value is cast to int (its low 32 bits),
	 * keeping the result consistent with equals, which compares all eight fields.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += curround;
		_h_ += totalround;
		_h_ += leftsideteam.hashCode();
		_h_ += rightsideteam.hashCode();
		_h_ += (int) starttime;
		_h_ += curstage;
		_h_ += (int) preparestarttime;
		_h_ += (int) prepareendtime;
		return _h_;
	}

	/**
	 * Prints the fields in wire order, separated by commas, with a trailing comma before the
	 * closing parenthesis.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(curround).append(",");
		_sb_.append(totalround).append(",");
		_sb_.append(leftsideteam).append(",");
		_sb_.append(rightsideteam).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(curstage).append(",");
		_sb_.append(preparestarttime).append(",");
		_sb_.append(prepareendtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
