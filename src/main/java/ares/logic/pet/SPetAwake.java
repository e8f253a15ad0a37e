/*
 * Carries a pet's awakening result as a message: a pet key, awakening level and experience, a
 * score before and after, and two int-to-float maps holding values before and after. marshal
 * writes the five ints in declaration order, then each map as a compact count followed by
 * key/value pairs. unmarshal reads the same sequence back, so the two methods must change
 * together. equals, hashCode and toString cover every field, and process does nothing here.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

public class SPetAwake
    extends __SPetAwake__
{
	
	public int petkey;
    public int awakelevel;
    public int awakeexp;
    public int oldscore;
    public int newscore;
    /**
     * The no-arg constructor creates both maps empty; the seven-argument constructor stores the
     * given maps as passed, so the message and the caller share them.
     */
    public HashMap<Integer,Float> oldpetapt;
    public HashMap<Integer,Float> newpetapt;

    protected void process()
    {
    	
    }

    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    public SPetAwake()
    {
        oldpetapt = new HashMap<Integer,Float>();
        newpetapt = new HashMap<Integer,Float>();
    }

    public SPetAwake(int _petkey_, int _awakelevel_, int _awakeexp_, int _oldscore_, int _newscore_, HashMap<Integer,Float> _oldpetapt_, HashMap<Integer,Float> _newpetapt_)
    {
        petkey = _petkey_;
        awakelevel = _awakelevel_;
        awakeexp = _awakeexp_;
        oldscore = _oldscore_;
        newscore = _newscore_;
        oldpetapt = _oldpetapt_;
        newpetapt = _newpetapt_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    public OctetsStream marshal(OctetsStream os)
    {
        // _validator_ returns true here, so this check passes for any field values.
        if(!_validator_())
            throw new VerifyError("validator failed");
        os.marshal(petkey);
        os.marshal(awakelevel);
        os.marshal(awakeexp);
        os.marshal(oldscore);
        os.marshal(newscore);
        os.compact_uint32(oldpetapt.size());
        java.util.Map.Entry entry;
        // The loop's update clause writes the float after the body writes the key, so each entry
        // goes out as key then value. HashMap iteration order is unspecified, so two equal maps
        // may write their entries in different orders.
        for(java.util.Iterator iterator = oldpetapt.entrySet().iterator(); iterator.hasNext(); os.marshal(((Float)entry.getValue()).floatValue()))
        {
            entry = (java.util.Map.Entry)iterator.next();
            os.marshal(((Integer)entry.getKey()).intValue());
        }

        os.compact_uint32(newpetapt.size());
        java.util.Map.Entry entry1;
        for(java.util.Iterator iterator1 = newpetapt.entrySet().iterator(); iterator1.hasNext(); os.marshal(((Float)entry1.getValue()).floatValue()))
        {
            entry1 = (java.util.Map.Entry)iterator1.next();
            os.marshal(((Integer)entry1.getKey()).intValue());
        }

        return os;
    }

    public OctetsStream unmarshal(OctetsStream os)
        throws MarshalException
    {
        petkey = os.unmarshal_int();
        awakelevel = os.unmarshal_int();
        awakeexp = os.unmarshal_int();
        oldscore = os.unmarshal_int();
        newscore = os.unmarshal_int();
        // Entries are added to whatever the map already holds rather than replacing it; on a fresh
        // instance the map starts empty. A repeated key keeps the later value: a count of 2
        // followed by (3, 1.5) and (3, 2.0) leaves the single entry 3=2.0.
        for(int i = os.uncompact_uint32(); i > 0; i--)
        {
            int key = os.unmarshal_int();
            float value = os.unmarshal_float();
            oldpetapt.put(Integer.valueOf(key), Float.valueOf(value));
        }

        for(int size = os.uncompact_uint32(); size > 0; size--)
        {
            int key = os.unmarshal_int();
            float value = os.unmarshal_float();
            newpetapt.put(Integer.valueOf(key), Float.valueOf(value));
        }

        if(!_validator_())
            throw new VerifyError("validator failed");
        else
            return os;
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(obj instanceof SPetAwake)
        {
            SPetAwake sawake = (SPetAwake)obj;
            if(petkey != sawake.petkey)
                return false;
            if(awakelevel != sawake.awakelevel)
                return false;
            if(awakeexp != sawake.awakeexp)
                return false;
            if(oldscore != sawake.oldscore)
                return false;
            if(newscore != sawake.newscore)
                return false;
            if(!oldpetapt.equals(sawake.oldpetapt))
                return false;
            if(!newpetapt.equals(sawake.newpetapt))
                return false;
            else
                return true;
        } else
        {
            return false;
        }
    }

    /**
     * Sums the five ints and both map hashes with int wraparound; equal messages give equal sums
     * because equals compares the same fields.
     */
    public int hashCode()
    {
        int i = 0;
        i += petkey;
        i += awakelevel;
        i += awakeexp;
        i += oldscore;
        i += newscore;
        i += oldpetapt.hashCode();
        i += newpetapt.hashCode();
        return i;
    }

    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("(");
        stringbuilder.append(petkey).append(",");
        stringbuilder.append(awakelevel).append(",");
        stringbuilder.append(awakeexp).append(",");
        stringbuilder.append(oldscore).append(",");
        stringbuilder.append(newscore).append(",");
        stringbuilder.append(oldpetapt).append(",");
        // A trailing comma comes before the closing parenthesis, so an instance with ints 1 to 5
        // and empty maps prints (1,2,3,4,5,{},{},).
        stringbuilder.append(newpetapt).append(",");
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
   
    public static final int PROTOCOL_TYPE = 4392473;
}
