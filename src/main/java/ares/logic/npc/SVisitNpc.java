/*
 * Carries an NPC key with lists of service ids, scenario quest ids and string parameters as a
 * protocol message of type 4395914. marshal validates first and then writes the key, followed by
 * each list as a compact count and its elements. unmarshal reads the same sequence and validates
 * only after all data is read. The field order in both methods must match for a message to
 * round-trip.
 */
package ares.logic.npc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.LinkedList;

public class SVisitNpc extends __SVisitNpc__
{

 public final static int PROTOCOL_TYPE = 4395914;

	public long npckey;
	public ArrayList<Integer> services;
	public ArrayList<Integer> scenarioquests;
	public LinkedList<String> params;


	protected void process() 
	{
	}

    public int getType() {  return PROTOCOL_TYPE;  } 

    public  SVisitNpc()
        {
                
                // Lists start empty so unmarshal can append into them and marshal can take their
                // sizes.
                services = new ArrayList<Integer>();
	        scenarioquests = new ArrayList<Integer>();
	        params = new LinkedList<String>();
        }

	/**
	 * Stores the given list references without copying, so later edits to those lists change this
	 * message; marshal calls size() on each, so none may be null.
	 */
	public  SVisitNpc(long _npckey_, ArrayList<Integer> _services_, ArrayList<Integer> _scenarioquests_, LinkedList<String> _params_)
        {
                this.npckey = _npckey_;
                this.services = _services_;
                this.scenarioquests = _scenarioquests_;
                this.params = _params_;
                
        }

       public final boolean _validator_()
       		{
       			// Only a negative key fails; zero and every positive key pass.
       			if (npckey < 0) return false;
       			 return true;
       		}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

			_os_.marshal(npckey);
                    	// Each list is written as its size in compact form followed by its
                    	// elements, e.g. services [7,9] becomes count 2, then ints 7 and 9.
                    	_os_.compact_uint32(services.size());                                 
	                for (Integer _v_ : services)                                          
	                        _os_.marshal(_v_.intValue());                                 
	                    	_os_.compact_uint32(scenarioquests.size());                                 
	                for (Integer _v_ : scenarioquests)                                          
	                        _os_.marshal(_v_.intValue());                                 
	                    	_os_.compact_uint32(params.size());                                 
	                for (String _v_ : params)                                          
	                        _os_.marshal(_v_, "UTF-16LE");                                 
	                return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
	    // Reads in the order marshal wrote: key, services, scenarioquests, params.
	    npckey = _os_.unmarshal_long();
		
		 // Elements are appended without clearing, so the lists must be empty beforehand or
		 // earlier entries remain; a count of zero skips the loop.
		 for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)               
		                {                                                             
		                        int _v_;                                              
		                        _v_ = _os_.unmarshal_int();                           
		                        services.add(_v_);                                    
		                }                                                             
		 for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)               
		                {                                                             
		                        int _v_;                                              
		                        _v_ = _os_.unmarshal_int();                           
		                        scenarioquests.add(_v_);                                    
		                } 
		 for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)               
		                {                                                             
		                        String _v_;                                              
		                        _v_ = _os_.unmarshal_String("UTF-16LE");                           
		                        params.add(_v_);                                    
		                }                                                             
		// A negative key is caught only here, after the whole message has been consumed from the
		// stream.
		if (!_validator_())
			throw new VerifyError("validator failed");
	        return _os_;
	}

	public boolean equals(Object _o1_)
	{
	 if (_o1_ == this) return true;
	        if (_o1_ instanceof SVisitNpc)
	        {
	                SVisitNpc _o_ = (SVisitNpc)_o1_;
	                if (npckey != _o_.npckey) return false;
	                if (!services.equals(_o_.services)) return false;
	                if (!scenarioquests.equals(_o_.scenarioquests)) return false;
	                if (!params.equals(_o_.params)) return false;
	                return true;
	        }
	        return false;
	}

	public int hashCode()
	{
	        int _h_ = 0;
	        // The compound += narrows the long sum to int, keeping only its low 32 bits.
	        _h_ += npckey;
                _h_ += services.hashCode();
                _h_ += scenarioquests.hashCode();
                _h_ += params.hashCode();
                
	        return _h_;
	}

	public String toString()
	{
	        StringBuilder _sb_ = new StringBuilder();
	        _sb_.append("(");
	        _sb_.append(npckey).append(",");
	        _sb_.append(services).append(",");
	        _sb_.append(scenarioquests).append(",");
	        // A trailing comma stays before the closing bracket, e.g. key 5 with services [1] and
	        // empty lists gives (5,[1],[],[],).
	        _sb_.append(params).append(",");
	        _sb_.append(")");
	        return _sb_.toString();
	}
}
