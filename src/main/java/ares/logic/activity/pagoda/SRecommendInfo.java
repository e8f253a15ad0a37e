/*
 * Carries two int values, fightpower and layer, as a network message. marshal writes them in that
 * order and unmarshal reads them back in the same order, so both ends must keep that order.
 * Receiving it runs the empty process, so nothing happens here on arrival. getType returns the
 * fixed PROTOCOL_TYPE that identifies the message.
 */
package ares.logic.activity.pagoda;

import com.goldhuman.Common.Marshal.OctetsStream;

public class SRecommendInfo extends __SRecommendInfo__ {	

	/**
	 * Left empty, so an incoming message of this type is decoded and then dropped without any
	 * action.
	 */
	@Override
	protected void process() {
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
    public SRecommendInfo()
    {
        fightpower = 0;
        layer = 0;
    }

    public SRecommendInfo(int _fightpower_, int _layer_)
    {
        this.fightpower = _fightpower_;
        this.layer = _layer_;
    }

    /**
     * Always returns true, so the checks in marshal and unmarshal never throw.
     */
    public final boolean _validator_()
    {
        boolean _ret_ = true;
        return _ret_;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.marshal(fightpower);
        _os_.marshal(layer);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
    {
        fightpower = _os_.unmarshal_int();
        layer = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SRecommendInfo)
        {
            SRecommendInfo _o_ = (SRecommendInfo)_o1_;
            if (fightpower != _o_.fightpower) return false;
            if (layer != _o_.layer) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += fightpower;
        _h_ += layer;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(fightpower).append(",");
        _sb_.append(layer).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by fightpower first and then by layer; for example (100,3) against (100,5) gives 3 -
     * 5 = -2.
     */
    public int compareTo(SRecommendInfo _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = fightpower - _o_.fightpower;
        if (0 != _c_) return _c_;
        _c_ = layer - _o_.layer;
        if (0 != _c_) return _c_;
        return _c_;
    }

    public static final int PROTOCOL_TYPE = 4402470;

    public int fightpower;
    public int layer;

}
