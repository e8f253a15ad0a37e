/*
 * Message reporting the practice state as four values: accepted round, consumed yinpiao, reward
 * rate and obtained exp. marshal and unmarshal move them through OctetsStream in one fixed order.
 * equals, hashCode and toString each cover all four fields, and process is empty.
 */
package ares.logic.task.wuxingpractice;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 五行修炼信息
 *
 */
public class SWuxingPracticeInfo extends __SWuxingPracticeInfo__
{
    public static final int PROTOCOL_TYPE = 4399039;
    public int acceptround;
    public int consumeyinpiao;
    public float rewardrate;
    public int obtainedexp;

    protected void process(){}

    @Override
    public int getType()
    {
        return 4399039;
    }

    public SWuxingPracticeInfo()
    {
    }

    /**
     * Arguments are taken in wire order, so a constructed message marshals its parameters in the
     * order given.
     */
    public SWuxingPracticeInfo(int _acceptround_, int _consumeyinpiao_, float _rewardrate_, int _obtainedexp_)
    {
        acceptround = _acceptround_;
        consumeyinpiao = _consumeyinpiao_;
        rewardrate = _rewardrate_;
        obtainedexp = _obtainedexp_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        // Field order here is the wire format: unmarshal reads int, int, float, int in the same
        // sequence, and reordering either side shifts every later value.
        _os_.marshal(acceptround);
        _os_.marshal(consumeyinpiao);
        _os_.marshal(rewardrate);
        _os_.marshal(obtainedexp);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        acceptround = _os_.unmarshal_int();
        consumeyinpiao = _os_.unmarshal_int();
        rewardrate = _os_.unmarshal_float();
        obtainedexp = _os_.unmarshal_int();
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this)
        {
            return true;
        }
        if (_o1_ instanceof SWuxingPracticeInfo)
        {
            SWuxingPracticeInfo _o_ = (SWuxingPracticeInfo) _o1_;
            if (acceptround != _o_.acceptround)
            {
                return false;
            }
            if (consumeyinpiao != _o_.consumeyinpiao)
            {
                return false;
            }
            // The rate is compared with !=, so it must match exactly, with no tolerance.
            if (rewardrate != _o_.rewardrate)
            {
                return false;
            }
            if (obtainedexp != _o_.obtainedexp)
            {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += acceptround;
        _h_ += consumeyinpiao;
        // The float enters the sum through its bit pattern rather than a truncated value, so rates
        // such as 1.5 and 1.0 hash differently.
        _h_ += Float.floatToIntBits(rewardrate);
        _h_ += obtainedexp;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Produces, for example, (3,100,1.5,200,) for round 3, cost 100, rate 1.5 and exp 200,
        // trailing comma included.
        _sb_.append(acceptround).append(",");
        _sb_.append(consumeyinpiao).append(",");
        _sb_.append(rewardrate).append(",");
        _sb_.append(obtainedexp).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
